/*
 * Fills a two-per-row news tile: it sizes the image frame to half the usable screen width, shows a
 * title, loads a square image, and on tap opens NewsDetailAct. Which id is sent depends on the
 * inherited from field.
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
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class NewsGridAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;

    FrameLayout flContainer;
    TextView tvTitle;
    LinearLayout llContainer;

    public NewsGridAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_news_home_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
        setOnItemClickListener(this);
        // The width is (device width - dip2px(20)) / 2, using integer division. For example, a
        // device width of 1080 with dip2px(20) returning 60 gives (1080 - 60) / 2 = 510. The last
        // two arguments are passed as 1 and 1.
        mDataManager.setViewLinearLayoutParams(flContainer, (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(20)) / 2, 1, 1);
        // A blank title falls back to collectName.
        if (!ZStringUtil.isBlank(bean.getTitle())) {
            mDataManager.setValueToView(tvTitle, bean.getTitle());
        } else {
            mDataManager.setValueToView(tvTitle, bean.getCollectName());
        }
        ivImage.loadSquareImage(bean.getImageUrl());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SuperBean bean = mDataList.get(position);
        Bundle bundle = new Bundle();
        // Items opened from the favourites list carry the news id in fkId
        if (!ZStringUtil.isBlank(from) && from.equals("收藏")) {
            bundle.putString("id", bean.getFkId());
        } else {
            // Any other value of from, blank or null included, sends the item's own id.
            bundle.putString("id", bean.getId());
        }
        gotoActivity(NewsDetailAct.class, bundle);
    }
}
