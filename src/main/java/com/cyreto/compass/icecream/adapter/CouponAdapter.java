/*
 * Fills each coupon row from a SuperBean. One of four coupon panels is shown according to the
 * coupon type, a usage-rule line is set from the restriction code, and either a buy panel with a
 * pay price or a claim panel is shown. Tapping the claim panel sends a claim request for that
 * coupon, while the buy panel's id is handed to the row holder instead. The row views are the
 * adapter's own fields, filled by CouponAdapter$$ViewBinder rather than looked up through the
 * holder, so convert depends on them being bound first.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.mine.MineCouponAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponAdapter extends BaseAppAdapter<SuperBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    LinearLayout llCouponCar;
    LinearLayout llCouponZhe;
    LinearLayout llCouponMan;
    LinearLayout llCouponTiyan;
    TextView tvPriceMan;
    TextView tvPriceFull;
    TextView tvRul;
    LinearLayout llLing;
    TextView tvPriceBuy;
    LinearLayout llBuy;
    TextView tvPriceCar;
    TextView tvPriceZhe;

    public CouponAdapter(List mDatas) {
        super(R.layout.item_lv_coupon, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder holder, final SuperBean o) {
        // Registers this adapter as its own item-click listener on each bind. onItemClick is
        // empty, so tapping a row does nothing beyond what the panels' own listeners do.
        setOnItemClickListener(this);// 设置ItemClick监听
        // All four panels are hidden first so the switch only has to show one. A couponType
        // outside "1" to "4" leaves all four hidden, and a null couponType throws
        // NullPointerException because a switch on a String dereferences it.
        mDataManager.setViewVisibility(llCouponCar,false);
        mDataManager.setViewVisibility(llCouponZhe,false);
        mDataManager.setViewVisibility(llCouponMan,false);
        mDataManager.setViewVisibility(llCouponTiyan,false);
        switch (o.getCouponType()){
            case "1":
                mDataManager.setViewVisibility(llCouponMan,true);
                mDataManager.setValueToView(tvPriceMan,o.getMoney());
                // Builds the threshold label around getFullMoney; for example, a full money of
                // "100" gives "满100元可用".
                mDataManager.setValueToView(tvPriceFull,"满"+o.getFullMoney()+"元可用");
                break;
            case "2":
                // Type "2" shows its panel without setting any text.
                mDataManager.setViewVisibility(llCouponTiyan,true);
                break;
            case "3":
                mDataManager.setViewVisibility(llCouponZhe,true);
                mDataManager.setValueToView(tvPriceZhe,o.getDiscount());
                break;
            case "4":
                mDataManager.setViewVisibility(llCouponCar,true);
                mDataManager.setValueToView(tvPriceCar,o.getMoney());
                break;
        }
        // Restriction codes other than "0", "1" and "2" match no case and leave tvRul with
        // whatever text it already held; a null value throws as the first switch does.
        switch (o.getRestrictions()){
            case "0":
                mDataManager.setValueToView(tvRul,"使用规则：无限制");
                break;
            case "1":
                mDataManager.setValueToView(tvRul,"使用规则：购买全课时使用");
                break;
            case "2":
                mDataManager.setValueToView(tvRul,"使用规则：购买全课时VIP使用");
                break;
        }
        // Blankness is checked before equals, so a blank isFree falls to the else branch. Only the
        // exact string "1" shows the buy panel with getPayMoney; any other value shows the claim
        // panel llLing.
        if(!ZStringUtil.isBlank(o.getIsFree())&&o.getIsFree().equals("1")){
            mDataManager.setViewVisibility(llBuy,true);
            mDataManager.setViewVisibility(llLing,false);
            mDataManager.setValueToView(tvPriceBuy,o.getPayMoney());
        }else{
            mDataManager.setViewVisibility(llBuy,false);
            mDataManager.setViewVisibility(llLing,true);
        }
        // The claim request sends only the coupon id. On success it opens the user's coupon screen
        // and posts REFRESH_COUPON so listeners can reload.
        llLing.setOnClickListener(view -> {
            Map<String,String> map = new HashMap<>();
            // o is declared final in convert so the lambda can capture it. The couponId sent is
            // that of the bean this row was bound to when the listener was set.
            map.put("couponId",o.getCouponId());
            mModel.request(apiService.requestCouponLingqu(map), new ZnzHttpListener()
                {
                    @Override
                    public void onSuccess(JSONObject js)
                    {
                        // The toast, navigation and event follow the base handling in that order,
                        // so REFRESH_COUPON is posted after the coupon screen has been requested.
                        super.onSuccess(js);
                        mDataManager.showToast("领取成功");
                        gotoActivity(MineCouponAct.class);
                        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_COUPON));
                    }

                    @Override
                    public void onFail(String msg)
                    {
                        // Failure only defers to the base listener; no toast, navigation or
                        // refresh happens here.
                        super.onFail(msg);
                    }
                }, 2
            );
        });
        // llBuy gets no listener in this adapter. Registering its id with the holder leaves its
        // clicks to the holder's child-click handling.
        holder.addOnClickListener(R.id.llBuy);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
