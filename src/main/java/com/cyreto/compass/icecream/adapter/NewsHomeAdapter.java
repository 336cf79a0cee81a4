/*
 * Draws a news section: a name, a nested two-column grid of the section's news through
 * NewsGridAdapter, and a more link that opens NewsModelAct. Every bind rebuilds the grid from the
 * bean, so the inner list matches the item being shown.
 */
package com.cyreto.compass.icecream.adapter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.ui.home.news.NewsModelAct;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class NewsHomeAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    LinearLayout llMore;
    RecyclerView rvRecycler;

    TextView tvName;

    public NewsHomeAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_news_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperBean bean) {
        setOnItemClickListener(this);
        mDataManager.setValueToView(tvName, bean.getName());
        // A new child adapter and GridLayoutManager are created on each bind rather than reused.
        NewsGridAdapter adapter = new NewsGridAdapter(bean.getNewsEntities());
        rvRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvRecycler.setAdapter(adapter);
        // Nested scrolling is switched off so that the inner grid does not take scroll gestures
        // from the outer list.
        rvRecycler.setNestedScrollingEnabled(false);
        // The lambda captures this bind's bean, and rebinding replaces the listener, so a tap
        // sends the current section's id and the whole bean. The bean must therefore be
        // Serializable.
        llMore.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId());
            bundle.putSerializable("bean", bean);
            gotoActivity(NewsModelAct.class, bundle);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
