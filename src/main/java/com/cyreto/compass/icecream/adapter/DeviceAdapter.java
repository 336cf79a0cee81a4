/*
 * Shows each device row as a single image loaded from the bean's goods image path, sized to the
 * screen width less a margin. Tapping a row opens the device detail screen, but only after the
 * login check passes.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.ui.device.DeviceDetailAct;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class DeviceAdapter extends BaseAppAdapter<SuperBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    HttpImageView ivImage;
    TextView tvTitle;
    LinearLayout llName;
    TextView tvNo;
    LinearLayout llContainer;

    public DeviceAdapter(List mDatas) {
        super(R.layout.item_lv_device, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder holder, final SuperBean o) {
        setOnItemClickListener(this);// 设置ItemClick监听
        ivImage.loadSquareImage(o.getGoodsImgPath());
        // Width is getDeviceWidth minus dip2px(30f). For example, on a 1080-pixel screen where
        // dip2px(30f) is 90, the width passed is 990; 335 and 270 are passed through as given.
        mDataManager.setViewFrameLayoutParams(ivImage,mDataManager.getDeviceWidth(mContext)- DipUtil.dip2px(30f),335,270);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When doLoginJudge returns false the tap is dropped. Otherwise DeviceDetailAct is opened
        // without the tapped position or bean being passed to it.
        if(!appUtils.doLoginJudge(mContext)){
            return ;
        }
        gotoActivity(DeviceDetailAct.class);
    }
}
