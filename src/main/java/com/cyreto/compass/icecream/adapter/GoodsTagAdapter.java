/*
 * Shows goods specification names as tags, drawn blue when the bean is checked and gray when it is
 * not. convert only reads the checked flag. The onItemClick the adapter registers has an empty
 * body, so tapping a tag changes nothing here.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class GoodsTagAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.tvName)
    TextView tvName;


    public GoodsTagAdapter(List data) {
        super(R.layout.item_lv_goods_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvName, bean.getGoodsSpecifName());
        // Each branch sets both the background and the text colour, so a recycled view never keeps
        // the other state's style.
        if (bean.isChecked()) {
            tvName.setBackgroundResource(R.drawable.bg_border_blue_50);
            tvName.setTextColor(mDataManager.getColor(R.color.blue));
        } else {
            tvName.setBackgroundResource(R.drawable.bg_border_gray_50);
            tvName.setTextColor(mDataManager.getColor(R.color.text_gray));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
