/*
 * Binds item_lv_device_option rows without writing any bean data into them. convert registers this
 * adapter as its own item-click listener on every bind, but onItemClick is empty, so taps have no
 * effect.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class DeviceOptionAdapter extends BaseAppAdapter<SuperBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    public DeviceOptionAdapter(List mDatas) {
        super(R.layout.item_lv_device_option, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder holder, final SuperBean o) {
        setOnItemClickListener(this);// 设置ItemClick监听
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
