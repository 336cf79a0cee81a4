/*
 * Binds SelectMultiAdapter's icon and name views to one row layout and clears them; convert reads
 * them, so binding comes first.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class SelectMultiAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.SelectMultiAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * ButterKnife throws, naming the field, if either id is missing or has another view type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        target.ivImage = finder.castView((View)finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvName = finder.castView((View)finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    }

    /**
     * Nulls both fields.
     */
    @Override
    public void unbind(T target) {

        target.ivImage = null;
        target.tvName = null;
    }
}
