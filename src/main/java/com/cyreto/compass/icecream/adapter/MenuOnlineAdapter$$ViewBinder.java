/*
 * Connects MenuOnlineAdapter's four view fields to views found in a source. bind looks up each id
 * and assigns the cast view, and unbind sets every one of those fields back to null.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class MenuOnlineAdapter$$ViewBinder<T extends MenuOnlineAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup fails with a message naming the field if the id is absent or the view has
     * another type, so the row layout must contain all four ids.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.llContainer = finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
        target.llDark = finder.castView((View) finder.findRequiredView(source, R.id.llDark, "field 'llDark'"), R.id.llDark, "field 'llDark'");
    }

    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvTitle = null;
        target.llContainer = null;
        target.llDark = null;
    }
}
