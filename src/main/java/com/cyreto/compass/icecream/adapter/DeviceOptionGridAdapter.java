/*
 * Sizes each option grid cell to a third of the screen width left after a fixed margin, and writes
 * no bean data. Item taps reach an empty onItemClick.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class DeviceOptionGridAdapter extends BaseAppAdapter<SuperBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    LinearLayout llContainer;

    public DeviceOptionGridAdapter(List mDatas) {
        super(R.layout.item_lv_device_option_grid, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder holder, final SuperBean o) {
        setOnItemClickListener(this);// 设置ItemClick监听
        // Integer division rounds down. For example, on a 1080-pixel screen where dip2px(90f) is
        // 270, each cell is (1080 - 270) / 3 = 270 pixels wide; 1 and 1 are passed through as
        // given.
        mDataManager.setViewLinearLayoutParams(llContainer,(mDataManager.getDeviceWidth(mContext)- DipUtil.dip2px(90f))/3,1,1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
