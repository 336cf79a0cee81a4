/*
 * Connects MenuShopAdapter's image, title and container fields to the views with the same ids in a
 * source, and unbind nulls those three fields again.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class MenuShopAdapter$$ViewBinder<T extends MenuShopAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id or a view of another type makes the lookup fail with a message naming the
     * field, so the row layout needs all three ids.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.llContainer = finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
    }

    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvTitle = null;
        target.llContainer = null;
    }
}
