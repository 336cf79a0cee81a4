/*
 * Shows a news row with a rounded image, title and view count, and opens NewsDetailAct for the
 * tapped item. convert registers the adapter as its own click listener, so taps are handled only
 * after a row has been drawn. The tap then passes that item's id on.
 */
package com.cyreto.compass.icecream.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.ui.home.news.NewsDetailAct;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class NewsAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvCountView;
    LinearLayout llContainer;

    public NewsAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
        setOnItemClickListener(this);
        ivImage.loadRoundImage(bean.getImageUrl(), 6);
        mDataManager.setValueToView(tvTitle, bean.getTitle());
        mDataManager.setValueToView(tvCountView, bean.getViewsNumber());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SuperBean bean = mDataList.get(position);
        // When the login check returns false, the tap is dropped and no screen opens. The position
        // indexes mDataList directly.
        if (!appUtils.doLoginJudge(mContext)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The detail screen receives the news id under the "id" key.
        bundle.putString("id", bean.getId());
        gotoActivity(NewsDetailAct.class, bundle);
    }
}
