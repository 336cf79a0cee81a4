/*
 * Connects NewsHomeAdapter's more-link layout, nested RecyclerView and name text fields to the
 * views with matching ids in a source, and unbind nulls the three fields.
 */
package com.cyreto.compass.icecream.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class NewsHomeAdapter$$ViewBinder<T extends NewsHomeAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.llMore = finder.castView((View) finder.findRequiredView(source, R.id.llMore, "field 'llMore'"), R.id.llMore, "field 'llMore'");
        // rvRecycler must resolve to a RecyclerView, since the adapter installs a grid layout and
        // a child adapter on it at every bind.
        target.rvRecycler = finder.castView((View) finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.llMore = null;
        target.rvRecycler = null;
        target.tvName = null;
    }
}
