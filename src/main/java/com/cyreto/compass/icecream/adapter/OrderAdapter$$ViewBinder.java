/*
 * Looks up each order-row view by its resource id through ButterKnife's Finder and stores it in
 * the matching package-private field of OrderAdapter, then sets those fields back to null on
 * unbind. OrderAdapter's convert reads these fields directly, so bind has to have run on the row
 * before it is converted.
 */
package com.cyreto.compass.icecream.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class OrderAdapter$$ViewBinder<T extends OrderAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an exception naming the field if the id is not in source, and
        // castView throws if the view is not the declared type. A layout that drops or changes one
        // of these nine views therefore fails here at bind time, not later as a null in convert.
        target.tvNo = (TextView) finder.castView((View)finder.findRequiredView( source, R.id.tvNo, "field 'tvNo'"), R.id.tvNo, "field 'tvNo'");
        target.tvState = (TextView) finder.castView((View)finder.findRequiredView( source, R.id.tvState, "field 'tvState'"), R.id.tvState, "field 'tvState'");
        target.rvRecycler = (RecyclerView) finder.castView((View)finder.findRequiredView( source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
        target.tvTui = (TextView) finder.castView((View)finder.findRequiredView( source, R.id.tvTui, "field 'tvTui'"), R.id.tvTui, "field 'tvTui'");
        target.tvAddressChange = (TextView) finder.castView((View)finder.findRequiredView( source, R.id.tvAddressChange, "field 'tvAddressChange'"), R.id.tvAddressChange, "field 'tvAddressChange'");
        target.tvCancel = (TextView) finder.castView((View)finder.findRequiredView( source, R.id.tvCancel, "field 'tvCancel'"), R.id.tvCancel, "field 'tvCancel'");
        target.tvSubmit = (TextView) finder.castView((View)finder.findRequiredView( source, R.id.tvSubmit, "field 'tvSubmit'"), R.id.tvSubmit, "field 'tvSubmit'");
        target.llContainer = (LinearLayout) finder.castView((View)finder.findRequiredView( source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
        target.llOption = (LinearLayout) finder.castView((View)finder.findRequiredView( source, R.id.llOption, "field 'llOption'"), R.id.llOption, "field 'llOption'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field releases the adapter's references to the old row views; convert
        // would throw NullPointerException until the next bind.
        target.tvNo = null;
        target.tvState = null;
        target.rvRecycler = null;
        target.tvTui = null;
        target.tvAddressChange = null;
        target.tvCancel = null;
        target.tvSubmit = null;
        target.llContainer = null;
        target.llOption = null;
    }
}
