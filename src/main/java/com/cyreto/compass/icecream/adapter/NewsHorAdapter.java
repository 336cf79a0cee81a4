/*
 * Shows a horizontally listed news card with a sized image frame, title, relative time and square
 * image, and opens NewsDetailAct with the item's id on tap. convert registers the adapter as its
 * own click listener, so taps work only once a row has been drawn.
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
import com.cyreto.compass.icecream.ui.home.news.NewsDetailAct;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class NewsHorAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;

    LinearLayout llContainer;
    FrameLayout flContainer;
    TextView tvTitle;
    TextView tvView;
    TextView tvTime;

    public NewsHorAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_news_hor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
        setOnItemClickListener(this);
        // The frame width is the device width minus dip2px(80), with no division. For example, a
        // device width of 1080 with dip2px(80) returning 240 gives 840.
        mDataManager.setViewLinearLayoutParams(flContainer, (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(80)), 1, 1);
        mDataManager.setValueToView(tvTitle, bean.getTitle());
        // createTime goes through TimeUtils.getFriendlyTimeSpanByNow, together with the context,
        // before it is shown.
        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(mContext, bean.getCreateTime()));
        ivImage.loadSquareImage(bean.getImageUrl());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes mDataList directly, and no login check is made before the detail
        // screen opens.
        SuperBean bean = mDataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        gotoActivity(NewsDetailAct.class, bundle);
    }
}
