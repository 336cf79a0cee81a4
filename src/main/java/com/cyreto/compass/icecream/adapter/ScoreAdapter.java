/*
 * Lists point records with a time, title and signed amount. convert picks the sign and colour from
 * the record type; taps do nothing.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class ScoreAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvTitle;
    TextView tvTime;
    TextView tvMoney;

    public ScoreAdapter(List data) {
        super(R.layout.item_lv_score, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SuperBean redBean) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTime, redBean.getCreateTime());
        mDataManager.setValueToView(tvTitle, redBean.getIntegralInfoTitle());
        // Only type "1" counts as a gain: with integral 50 it shows "+50" in blue, while "2",
        // blank or null show "-50" in red.
        if (ZStringUtil.isBlank(redBean.getIntegralInfoType()) || !redBean.getIntegralInfoType().equals("1")) {
            mDataManager.setValueToView(tvMoney, "-"+redBean.getIntegral());
            // Text and colour are set in both branches, so nothing is left over from a previously
            // bound record.
            tvMoney.setTextColor(mDataManager.getColor(R.color.red));
        } else {
            mDataManager.setValueToView(tvMoney, "+"+redBean.getIntegral());
            tvMoney.setTextColor(mDataManager.getColor(R.color.blue));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
