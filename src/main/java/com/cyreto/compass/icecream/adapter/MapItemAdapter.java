package com.cyreto.compass.icecream.adapter;

import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.MenuBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * A choice of the map filter popup (distance or area) by its name; the checked one is shown in
 * red. Taps go to the listener the popup sets.
 */
public class MapItemAdapter extends BaseAppAdapter<MenuBean, BaseViewHolder> {

    public MapItemAdapter(List<MenuBean> data) {
        super(R.layout.item_lv_map_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean bean) {
        TextView tvName = helper.getView(R.id.tvName);
        mDataManager.setValueToView(tvName, bean.getName());
        // Both branches set the color because rows are reused. Without the else, a row that was
        // once checked would stay red after it is unchecked.
        if (bean.isChecked()) {
            tvName.setTextColor(mDataManager.getColor(R.color.red));
        } else {
            tvName.setTextColor(mDataManager.getColor(R.color.text_color));
        }
    }
}
