/*
 * Binds each goods item into a two-column grid cell and opens the goods detail screen when a cell
 * is tapped. convert sizes the cell to half the usable screen width, takes the image and title
 * from whichever of two bean fields is filled, formats the price, and shows tvNo only when the
 * inherited from value is the literal "配件". onItemClick builds the detail Bundle with an id and a
 * from value. It falls back to a second id field when the first is blank, and to "商品" when from is
 * blank.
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

public class GoodsGridAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    FrameLayout flContainer;
    TextView tvTitle;
    TextView tvPrice;
    LinearLayout llContainer;
    TextView tvNo;

    public GoodsGridAdapter(List<SuperBean> data) {
        super(R.layout.item_gv_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
        // Sets this adapter as the item-click listener on each bind, so taps on a cell reach
        // onItemClick below.
        setOnItemClickListener(this);

        // Example: with a device width of 1080 and dip2px(20) returning 60, width is (1080 - 60) /
        // 2 = 510. Integer division drops the odd pixel when the difference is odd.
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
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SuperBean bean = getItem(position);
        Bundle bundle = new Bundle();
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
