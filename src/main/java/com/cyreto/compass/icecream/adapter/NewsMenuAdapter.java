/*
 * Shows menu entries as tiles, three to a row, each with an image loaded by loadVerImage and a
 * name. Tapping a tile opens NewsTabAct with that entry's id and name.
 */
package com.cyreto.compass.icecream.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.ui.home.news.NewsTabAct;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class NewsMenuAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.flContainer)
    FrameLayout flContainer;
    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvName)
    TextView tvName;

    public NewsMenuAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_news_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean item) {
        // Sets this adapter as the click listener on every bind, as the other news adapters do.
        setOnItemClickListener(this);
        // three tiles per row with a 10:14 aspect ratio
        mDataManager.setViewLinearLayoutParams(flContainer, (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(60.0f))/3,10,14);
        mDataManager.setValueToView(tvName, item.getName());
        ivImage.loadVerImage(item.getImageUrl());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SuperBean bean = mDataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        // The entry's name travels under the key "title" next to its id, so NewsTabAct receives
        // both.
        bundle.putString("title", bean.getName());
        gotoActivity(NewsTabAct.class, bundle);
    }
}
