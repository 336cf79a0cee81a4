/*
 * Renders search results as two-column cells with an image, a title, a formatted price and a cart
 * icon, and opens the goods detail screen for a tapped cell. The image and title fall back to a
 * second bean field when the first is blank, and tvNo shows only when from is "配件". The detail
 * Bundle falls back to the fk id and to "商品". Cart taps are registered separately from whole-cell
 * taps.
 */
package com.cyreto.compass.icecream.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class GoodsSearchAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    HttpImageView ivImage;
    FrameLayout flContainer;
    TextView tvTitle;
    TextView tvPrice;
    LinearLayout llContainer;
    TextView tvNo;
    ImageView ivCart;

    public GoodsSearchAdapter(List<SuperBean> data) {
        super(R.layout.item_gv_good_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
        setOnItemClickListener(this);

        // Two cells per row. For example, a device width of 1080 with dip2px(20) returning 60
        // gives (1080 - 60) / 2 = 510.
        int width = (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(20)) / 2;
        mDataManager.setViewLinearLayoutParams(flContainer, width, 1, 1);

        if (!ZStringUtil.isBlank(bean.getGoodsImgPath())) {
            ivImage.loadSquareImage(bean.getGoodsImgPath());
        } else {
            ivImage.loadSquareImage(bean.getImageUrl());
        }
        if (!ZStringUtil.isBlank(bean.getGoodsName())) {
            mDataManager.setValueToView(tvTitle, bean.getGoodsName());
        } else {
            mDataManager.setValueToView(tvTitle, bean.getCollectName());
        }

        mDataManager.setValueToView(tvPrice, mContext.getString(R.string.money_unit) + " " + ZStringUtil.getPriceFormat(bean.getMinPrice()));

        if (!ZStringUtil.isBlank(from) && from.equals("配件")) {
            mDataManager.setViewVisibility(tvNo, true);
        } else {
            mDataManager.setViewVisibility(tvNo, false);
        }
        // Registers the cart icon's id with the holder so its taps are reported as a child click
        // on that id, separate from the whole-cell click handled by onItemClick.
        helper.addOnClickListener(R.id.ivCart);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SuperBean bean = mDataList.get(position);
        Bundle bundle = new Bundle();
        // A blank goods id falls back to getFkId() and a blank from falls back to "商品", so the
        // detail screen always gets both keys.
        if (!ZStringUtil.isBlank(bean.getGoodsId())) {
            bundle.putString("id", bean.getGoodsId());
        } else {
            bundle.putString("id", bean.getFkId());
        }
        if (!ZStringUtil.isBlank(from)) {
            bundle.putString("from", from);
        } else {
            bundle.putString("from", "商品");
        }
        gotoActivity(GoodsDetailAct.class, bundle);
    }
}
