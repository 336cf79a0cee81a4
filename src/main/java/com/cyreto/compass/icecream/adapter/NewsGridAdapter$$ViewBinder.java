/*
 * Connects NewsGridAdapter's image, frame, title and container fields to the views with matching
 * ids in a source, and unbind nulls the four fields.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class NewsGridAdapter$$ViewBinder<T extends NewsGridAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // flContainer must be present because the adapter resizes it on every bind. Like every
        // lookup here, a missing id or a wrong view type fails with a message naming the field.
        target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.flContainer = finder.castView((View) finder.findRequiredView(source, R.id.flContainer, "field 'flContainer'"), R.id.flContainer, "field 'flContainer'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.llContainer = finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");

    }

    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.flContainer = null;
        target.tvTitle = null;
        target.llContainer = null;
    }
}
