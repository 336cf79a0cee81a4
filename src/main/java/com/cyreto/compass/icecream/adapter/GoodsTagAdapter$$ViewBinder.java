/*
 * Finds the required tvName view of a tag row, casts it into GoodsTagAdapter's tvName field, and
 * unbind sets that field back to null.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class GoodsTagAdapter$$ViewBinder<T extends GoodsTagAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
    }
}
