/*
 * Connects NewsAdapter's image, title, view-count text and container fields to the views with
 * matching ids in a source, and unbind nulls those four fields.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class NewsAdapter$$ViewBinder<T extends NewsAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Lookups run in field order, and the first missing or mistyped view stops binding with a
        // message naming that field, so the fields after it stay unassigned.
        target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvCountView = finder.castView((View) finder.findRequiredView(source, R.id.tvCountView, "field 'tvCountView'"), R.id.tvCountView, "field 'tvCountView'");
        target.llContainer = finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
    }

    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvTitle = null;
        target.tvCountView = null;
        target.llContainer = null;
    }
}
