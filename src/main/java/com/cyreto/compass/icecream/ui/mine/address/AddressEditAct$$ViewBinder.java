/*
 * Looks up each view of the address form by id and casts it into the matching AddressEditAct
 * field, in the order the fields are declared. tvCountry and tvSubmit get a listener that calls
 * the activity's single onClick, which tells the two apart by view id. unbind clears the same six
 * fields.
 */
package com.cyreto.compass.icecream.ui.mine.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;

/**
 * Binds the address form's fields; taps on tvCountry and tvSubmit go to target.onClick.
 */
public class AddressEditAct$$ViewBinder<T extends AddressEditAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Kept as a raw View for the two clickable ids, because the listener is set on the found
        // view, not on the cast field.
        View view;
        target.etName = finder.castView(finder.findRequiredView(source, R.id.etName, "field 'etName'"), R.id.etName, "field 'etName'");
        target.etPhone = finder.castView(finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'"), R.id.etPhone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.tvCountry, "field 'tvCountry' and method 'onClick'");
        target.tvCountry = finder.castView(view, R.id.tvCountry, "field 'tvCountry'");
        // ButterKnife's debouncing listener ignores taps that arrive before the first one is
        // handled, so a quick double tap on tvSubmit does not send the form twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCountryCode = finder.castView(finder.findRequiredView(source, R.id.tvCountryCode, "field 'tvCountryCode'"), R.id.tvCountryCode, "field 'tvCountryCode'");
        target.etAddress = finder.castView(finder.findRequiredView(source, R.id.etAddress, "field 'etAddress'"), R.id.etAddress, "field 'etAddress'");
        view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field means the activity holds no views once it is unbound.
        target.etName = null;
        target.etPhone = null;
        target.tvCountry = null;
        target.tvCountryCode = null;
        target.etAddress = null;
        target.tvSubmit = null;
    }
}
