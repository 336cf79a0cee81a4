package com.cyreto.compass.znzlibray.base;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

/**
 * The list wiring that BaseListActivity and BaseListFragment share.
 */
final class ListRefresh {

    private ListRefresh() {
    }

    /**
     * Gives the list its layout manager (a vertical one when the screen names none), hooks
     * pull-to-refresh to onRefresh and the last row to onLoadMore, and starts the first load.
     */
    static void wire(Context context, RecyclerView list, SwipeRefreshLayout refresh, BaseQuickAdapter adapter,
                     RecyclerView.LayoutManager layoutManager, Runnable onRefresh, Runnable onLoadMore) {
        // A layout manager the screen names replaces any already set. Otherwise one set in the
        // layout file is kept, and only a list without one gets a vertical manager.
        if (layoutManager != null) {
            list.setLayoutManager(layoutManager);
        } else if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(context));
        }
        if (adapter != null) {
            adapter.setOnLoadMoreListener(onLoadMore);
        }
        // A pull calls onRefresh directly, since the layout has already shown its own spinner.
        refresh.setOnRefreshListener(onRefresh::run);
        reset(refresh, onRefresh);
    }

    static void reset(SwipeRefreshLayout refresh, Runnable onRefresh) {
        // Spinner first, so a reload started in code looks like a pull.
        refresh.setRefreshing(true);
        onRefresh.run();
    }

    /**
     * A list the screen fills itself: nothing to page, just show it.
     */
    static void showLocal(SwipeRefreshLayout refresh, BaseQuickAdapter adapter) {
        refresh.setRefreshing(false);
        if (adapter != null) {
            adapter.setEnableLoadMore(false);
            adapter.notifyDataSetChanged();
        }
    }
}
