/*
 * Fills one sign-in entry within a month of history with its name, date and points, each read from
 * a SuperBean and written as text through mDataManager.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 签到
 */

public class SignHistoryChildAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvTitle;
    TextView tvTime;
    TextView tvScore;

    public SignHistoryChildAdapter(List data) {
        super(R.layout.item_lv_sign_history_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean item) {
        // The adapter registers itself for item clicks, but onItemClick does nothing.
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTitle, item.getSignName());
        mDataManager.setValueToView(tvTime, item.getSignDate());
        // Points always get a leading plus, so an integral of 5 shows as +5, and tvScore is never
        // hidden here.
        mDataManager.setValueToView(tvScore, "+" + item.getIntegral());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
