/*
 * Looks up the five views of one GoodsTaocanAdapter row and assigns them to the adapter's fields.
 * These are the image, name, price, tvView and llContainer. unbind nulls all five.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class GoodsTaocanAdapter$$ViewBinder<T extends GoodsTaocanAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails with the quoted field description when an id is missing from
        // source. castView converts each view to its field's type, including LinearLayout for
        // llContainer.
        View view;
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tvView, "field 'tvView'");
        target.tvView = finder.castView(view, R.id.tvView, "field 'tvView'");
        view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
        target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
    }

    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvView = null;
        target.llContainer = null;
    }
}
