/*
 * Binds tvTime and rvRecycler of a SignHistoryAdapter from source by id, failing if either view is
 * missing, and sets both to null in unbind.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class SignHistoryAdapter$$ViewBinder<T extends SignHistoryAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
        // rvRecycler is cast to the RecyclerView type declared on the target, so the view with
        // this id must be a RecyclerView.
        view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
        target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.tvTime = null;
        target.rvRecycler = null;
    }
}
