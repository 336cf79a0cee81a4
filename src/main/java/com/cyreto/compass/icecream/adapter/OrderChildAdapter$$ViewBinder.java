/*
 * Finds the five item-row views by id through ButterKnife's Finder and assigns them to
 * OrderChildAdapter's fields, throwing at bind time if any is missing or of the wrong type; unbind
 * sets the same five fields to null. convert reads those fields, so a row must be bound before it
 * is converted.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class OrderChildAdapter$$ViewBinder<T extends OrderChildAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The layout must declare ivImage as an HttpImageView for castView to succeed, since
        // convert calls loadRoundImage on it.
        target.ivImage = (HttpImageView) finder.castView((View)finder.findRequiredView( source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvTitle = (TextView) finder.castView((View)finder.findRequiredView( source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvCount = (TextView) finder.castView((View)finder.findRequiredView( source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'");
        target.tvGuige = (TextView) finder.castView((View)finder.findRequiredView( source, R.id.tvGuige, "field 'tvGuige'"), R.id.tvGuige, "field 'tvGuige'");
        target.tvPrice = (TextView) finder.castView((View)finder.findRequiredView( source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, convert would throw NullPointerException on these fields until the row is
        // bound again.
        target.ivImage = null;
        target.tvTitle = null;
        target.tvCount = null;
        target.tvGuige = null;
        target.tvPrice = null;
    }
}
