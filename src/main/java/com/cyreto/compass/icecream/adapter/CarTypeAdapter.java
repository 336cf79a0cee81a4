/*
 * Renders MenuBean items as selectable car type chips: convert shows the bean's name and styles
 * the bound text view by the bean's checked flag.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.MenuBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CarTypeAdapter extends BaseAppAdapter<MenuBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvName;

    public CarTypeAdapter(List data) {
        super(R.layout.item_lv_car_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MenuBean bean) {
        mDataManager.setValueToView(tvName, bean.getName());
        // Checked items get the filled orange background with white text, unchecked ones the
        // orange border with orange text; both branches set background and color, so a reused view
        // never keeps the other state's look.
        if (bean.isChecked()) {
            tvName.setBackgroundResource(R.drawable.bg_round_orange_8);
            tvName.setTextColor(mDataManager.getColor(R.color.white));
        } else {
            tvName.setBackgroundResource(R.drawable.bg_border_orange_8);
            tvName.setTextColor(mDataManager.getColor(R.color.orange));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
