/*
 * Backs a list laid out with item_lv_demo that takes nothing from its items. convert only
 * registers the adapter as the click listener, and onItemClick is empty, so a tap does nothing.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class NewsTopAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public NewsTopAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_demo, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean item) {
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
