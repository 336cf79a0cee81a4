/*
 * Binds the seven view fields of a ShopAdapter target by looking up each view id in source and
 * casting it to the field's declared type, then sets them back to null in unbind. bind and unbind
 * have to list the same fields, so a view field added to ShopAdapter needs both a lookup-and-cast
 * pair here and a matching null reset below.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class ShopAdapter$$ViewBinder<T extends ShopAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from
        // source, so every id here must exist in item_lv_shop. castView returns the type of the
        // field being assigned, for example HttpImageView for ivImage.
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
        target.llContainer = finder.castView(view, R.id.llContainer, "field 'llContainer'");
        view = finder.findRequiredView(source, R.id.tvDaohang, "field 'tvDaohang'");
        target.tvDaohang = finder.castView(view, R.id.tvDaohang, "field 'tvDaohang'");
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each reference lets the target let go of the row's views once the binding ends;
        // nothing else is cleaned up here.
        target.ivImage = null;
        target.tvTitle = null;
        target.tvState = null;
        target.tvAddress = null;
        target.llContainer = null;
        target.tvDaohang = null;
        target.tvTime = null;
    }
}
