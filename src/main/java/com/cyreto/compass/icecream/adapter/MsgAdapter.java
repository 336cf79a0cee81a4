/*
 * Renders a message row by copying detail, title and createTime from a SuperBean into three text
 * fields bound to the current row.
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

public class MsgAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvTitle;
    TextView tvContent;
    TextView tvTime;

    public MsgAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
        // Because the listener is registered here, it is set only once at least one row has been
        // drawn, and it is set again on every bind. The handler below does nothing with the click.
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvContent, bean.getDetail());
        mDataManager.setValueToView(tvTitle, bean.getTitle());
        mDataManager.setValueToView(tvTime, bean.getCreateTime());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
