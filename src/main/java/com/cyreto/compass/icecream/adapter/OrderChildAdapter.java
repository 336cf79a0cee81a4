/*
 * Shows one line item of an order: a rounded image, the goods name, price, quantity and spec,
 * using the item_lv_order_child layout. OrderAdapter creates one of these per order row over
 * getOrderDetailEntities and sets its own click listener on it.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class OrderChildAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvCount;
    TextView tvGuige;
    TextView tvPrice;

    public OrderChildAdapter(List data) {
        super(R.layout.item_lv_order_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
        ivImage.loadRoundImage(bean.getGoodsImgPath());
        mDataManager.setValueToView(tvTitle, bean.getGoodsName());
        // The money_unit string is prefixed to the price, and the count is shown as "x" plus the
        // number; for example, a buyNumber of 3 gives "x3".
        mDataManager.setValueToView(tvPrice, mContext.getString(R.string.money_unit) + bean.getGoodsSpecifPrice());
        mDataManager.setValueToView(tvCount, "x" + bean.getBuyNumber());
        mDataManager.setValueToView(tvGuige, bean.getGoodsSpecifName());
    }

    /**
     * Item taps are handled by the listener OrderAdapter sets on each child adapter, which opens
     * the parent order's detail.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
