/*
 * Binds the three TextView fields of a SignHistoryChildAdapter by id from source and sets them
 * back to null in unbind. Each id must exist in the row layout, because findRequiredView fails on
 * a missing one.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class SignHistoryChildAdapter$$ViewBinder<T extends SignHistoryChildAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
        target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears exactly the fields that bind set, so the two lists must be changed
        // together.
        target.tvTitle = null;
        target.tvTime = null;
        target.tvScore = null;
    }
}
