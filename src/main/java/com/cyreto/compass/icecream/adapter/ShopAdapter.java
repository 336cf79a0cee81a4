/*
 * Fills each shop row from a SuperBean: a round picture, the service name, a joined address,
 * opening hours, a status badge chosen by licenseType, and a navigation link. convert reads the
 * view fields that ShopAdapter$$ViewBinder fills and writes text through mDataManager. It wires
 * tvDaohang to open map navigation with the row's coordinates and address. The badge and the
 * listener are reset or replaced on every call, so nothing from an earlier item stays on the same
 * views.
 */
package com.cyreto.compass.icecream.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 店铺
 */

public class ShopAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvState;
    TextView tvAddress;
    LinearLayout llContainer;
    TextView tvDaohang;
    TextView tvTime;

    /**
     * data is the list of SuperBean items, and each row uses the item_lv_shop layout.
     */
    public ShopAdapter(List data) {
        super(R.layout.item_lv_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean item) {
        // The adapter registers itself as its own item-click listener on every bind, but
        // onItemClick is empty, so only taps on tvDaohang do anything.
        setOnItemClickListener(this);
        ivImage.loadRoundImage(item.getStorePic());
        mDataManager.setValueToView(tvTitle, item.getServiceName());
        // Address parts are joined with no separator and blank parts are skipped. For example,
        // province P, city C, a blank area and address A give PCA, and all blank parts give an
        // empty string.
        String content = "";
        if (!ZStringUtil.isBlank(item.getProvince())) {
            content += item.getProvince();
        }
        if (!ZStringUtil.isBlank(item.getCity())) {
            content += item.getCity();
        }
        if (!ZStringUtil.isBlank(item.getArea())) {
            content += item.getArea();
        }
        if (!ZStringUtil.isBlank(item.getAddress())) {
            content += item.getAddress();
        }
        mDataManager.setValueToView(tvAddress, content);
        mDataManager.setValueToView(tvTime, "营业时间：" + item.getLicenseTime());
        // Any licenseType other than "1", "2" or "3", or a blank one, leaves tvState empty, with no
        // background.
        mDataManager.setValueToView(tvState, "");
        // Background resource 0 removes the background, clearing any badge colour left from an
        // earlier item.
        tvState.setBackgroundResource(0);
        if (!ZStringUtil.isBlank(item.getLicenseType())) {
            switch (item.getLicenseType()) {
                case "1":
                    mDataManager.setValueToView(tvState, "营业中");
                    tvState.setBackgroundResource(R.drawable.bg_round_blue_50);
                    break;
                case "2":
                    mDataManager.setValueToView(tvState, "未营业");
                    tvState.setBackgroundResource(R.drawable.bg_round_red_50);
                    break;
                case "3":
                    mDataManager.setValueToView(tvState, "休息中");
                    tvState.setBackgroundResource(R.drawable.bg_round_gray_30_50);
                    break;
            }
        }
        // The navigation tap hands on this row's own address, read once tvAddress is filled above;
        // only lat is checked for blank, not lng.
        String address = mDataManager.getValueFromView(tvAddress);
        // The listener captures this row's item and address and replaces any listener set on an
        // earlier bind.
        tvDaohang.setOnClickListener(view -> {
            if (ZStringUtil.isBlank(item.getLat())) {
                mDataManager.showToast("未设置定位信息");
            } else {
                // mContext must be an Activity at tap time; otherwise this cast throws
                // ClassCastException.
                appUtils.gotoMapNav((Activity) mContext, item.getLat(), item.getLng(), address);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
