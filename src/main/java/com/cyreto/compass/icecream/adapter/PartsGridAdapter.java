/*
 * Shows goods as a two-column grid and opens the goods detail screen on tap. convert fills the
 * view fields the binder set for the row: it sizes the image frame to half the usable width, loads
 * the square image and writes the code, name and price. onItemClick reads the tapped bean back
 * from the data list by position.
 */
package com.cyreto.compass.icecream.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 商品列表
 */
public class PartsGridAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    FrameLayout flContainer;
    TextView tvTitle;
    TextView tvPrice;
    TextView tvBuy;
    LinearLayout llContainer;
    LinearLayout llCart;
    TextView tvNo;

    public PartsGridAdapter(List data) {
        super(R.layout.item_gv_parts, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SuperBean bean) {
        setOnItemClickListener(this);
        // Half the device width less 20 dp, by integer division: if the width is 1080 px and
        // dip2px(20) gives 60, each cell is (1080 - 60) / 2 = 510 px, and an odd remainder is
        // dropped.
        int width = (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(20)) / 2;
        mDataManager.setViewLinearLayoutParams(flContainer, width, 1, 1);
        ivImage.loadSquareImage(bean.getGoodsImgPath());
        mDataManager.setValueToView(tvNo, "ID:" + bean.getGoodsCode());
        mDataManager.setValueToView(tvTitle, bean.getGoodsName());
        mDataManager.setValueToView(tvPrice, mContext.getString(R.string.money_unit) + " " + ZStringUtil.getPriceFormat(bean.getMinPrice()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SuperBean bean = mDataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getGoodsId());
        // Besides the goods id, a fixed "from" marker is passed in the bundle to GoodsDetailAct.
        bundle.putString("from", "配件");
        gotoActivity(GoodsDetailAct.class, bundle);
    }
}
