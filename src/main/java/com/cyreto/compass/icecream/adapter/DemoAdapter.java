/*
 * Binds item_lv_demo rows without putting any SuperBean data into them. convert only registers the
 * adapter as its own item-click listener, and that listener is empty, so rows show the layout as
 * it stands.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class DemoAdapter extends BaseAppAdapter<SuperBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    public DemoAdapter(List mDatas) {
        super(R.layout.item_lv_demo, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder holder, final SuperBean o) {
        setOnItemClickListener(this);// 设置ItemClick监听
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
