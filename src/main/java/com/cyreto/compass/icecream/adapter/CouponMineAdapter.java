/*
 * Fills each row from a SuperBean using one fixed arrangement: llCouponMan is always shown and the
 * other three coupon panels are always hidden. The amount goes to tvPriceMan, and the coupon name
 * is used twice, once as the threshold line and once after the rule prefix. Views come from fields
 * set by CouponMineAdapter$$ViewBinder, and no click handling is registered.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CouponMineAdapter extends BaseAppAdapter<SuperBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    TextView tvPriceCar;
    LinearLayout llCouponCar;
    TextView tvPriceZhe;
    LinearLayout llCouponZhe;
    TextView tvPriceMan;
    TextView tvPriceFull;
    LinearLayout llCouponMan;
    LinearLayout llCouponTiyan;
    TextView tvRul;
    LinearLayout llUse;

    public CouponMineAdapter(List mDatas) {
        super(R.layout.item_lv_coupon_mine, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean o) {
        mDataManager.setViewVisibility(llCouponCar,false);
        mDataManager.setViewVisibility(llCouponZhe,false);
        mDataManager.setViewVisibility(llCouponMan,true);
        mDataManager.setViewVisibility(llCouponTiyan,false);
        mDataManager.setValueToView(tvPriceMan,o.getCouponAmount());
        mDataManager.setValueToView(tvPriceFull,o.getCouponName());
        // The name is appended to the fixed rule prefix; for example, a name X gives "使用规则：X".
        mDataManager.setValueToView(tvRul,"使用规则："+o.getCouponName());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
