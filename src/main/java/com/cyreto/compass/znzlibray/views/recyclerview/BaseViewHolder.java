/*
 * Wraps a row view for BaseQuickAdapter. It looks children up by id and forwards taps on chosen
 * children to the adapter's child-click listener, which it reads at tap time.
 */
package com.cyreto.compass.znzlibray.views.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row of BaseQuickAdapter: finds its child views and reports taps on registered children to
 * the adapter's child-click listener.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by BaseQuickAdapter for data rows. It stays null on the empty row, where child taps are
     * ignored.
     */
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return (V) itemView.findViewById(viewId);
    }

    public BaseViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    @SuppressWarnings("unchecked")
    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> {
            if (adapter != null && adapter.getOnItemChildClickListener() != null) {
                adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, getAdapterPosition());
            }
        });
        return this;
    }
}
