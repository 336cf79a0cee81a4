/*
 * Fills one month of sign-in history. The month label goes in tvTime, and that month's sign
 * entries are listed below it by a SignHistoryChildAdapter inside the nested rvRecycler.
 */
package com.cyreto.compass.icecream.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class SignHistoryAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    TextView tvTime;
    RecyclerView rvRecycler;

    public SignHistoryAdapter(List data) {
        super(R.layout.item_lv_sign_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean item) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvTime, item.getMonthData());
        // A new child adapter and LinearLayoutManager are created on every bind, so the nested
        // list always shows this item's getSignList rather than an earlier item's.
        SignHistoryChildAdapter adapter = new SignHistoryChildAdapter(item.getSignList());
        rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecycler.setAdapter(adapter);
        // With nested scrolling turned off, the inner list does not scroll on its own and scrolls
        // along with the outer list.
        rvRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
