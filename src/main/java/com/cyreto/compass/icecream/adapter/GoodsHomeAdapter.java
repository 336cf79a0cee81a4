/*
 * Renders one home-page section per bean: a name line plus a nested two-column grid of that bean's
 * goods list. GoodsGridAdapter fills that grid, and its cell taps open the detail screen, while
 * this adapter's own onItemClick does nothing.
 */
package com.cyreto.compass.icecream.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class GoodsHomeAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvName;
    LinearLayout llMore;
    RecyclerView rvRecycler;

    public GoodsHomeAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_goods_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        setOnItemClickListener(this);

        mDataManager.setValueToView(tvName, bean.getGoodsName());

        // A new grid adapter and layout manager are made on each bind, so the inner grid shows the
        // list of the bean just bound. Nested scrolling is turned off so the inner grid doesn't
        // scroll apart from the outer list.
        GoodsGridAdapter adapter = new GoodsGridAdapter(bean.getGoodsList());
        rvRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvRecycler.setAdapter(adapter);
        rvRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
