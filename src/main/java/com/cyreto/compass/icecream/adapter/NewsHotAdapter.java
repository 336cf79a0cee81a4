/*
 * Lists hot news items, each with a title, a square image and a creation time shown relative to
 * now, and opens NewsDetailAct with the item's id on a tap. The row views are adapter fields bound
 * by ButterKnife, and convert writes each item into them.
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

import butterknife.Bind;

public class NewsHotAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvView)
    TextView tvView;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.flContainer)
    FrameLayout flContainer;
    @Bind(R.id.llContainer)
    LinearLayout llContainer;

    public NewsHotAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_news_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean item) {
        // Registers this adapter as its own item click listener; this runs on every bind, setting
        // the same listener again.
        setOnItemClickListener(this);

        mDataManager.setValueToView(tvTitle, item.getTitle());
        ivImage.loadSquareImage(item.getImageUrl());
        // The image width is the device width less 30dp. For instance, if dip2px(30) gives 90 on a
        // 1080-pixel-wide screen, 990 is passed along with 400 and 240.
        mDataManager.setViewFrameLayoutParams(ivImage, mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(30.0f), 400, 240);
        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(mContext, item.getCreateTime()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mDataList, so it must follow the order of the shown list. Only the
        // item's id is forwarded, under the key "id".
        SuperBean bean = mDataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        gotoActivity(NewsDetailAct.class,bundle);
    }
}
