package com.cyreto.compass.icecream.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

/**
 * Binds the three views of item_lv_sign to SignAdapter; each lookup is required and cast to the
 * field's own type.
 */
public class SignAdapter$$ViewBinder<T extends SignAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.ivSign, "field 'ivSign'");
        target.ivSign = finder.castView(view, R.id.ivSign, "field 'ivSign'");
        view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
        target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
    }

    @Override
    public void unbind(T target) {
        // Drops the view references so they are not held after unbind.
        target.tvTitle = null;
        target.ivSign = null;
        target.tvScore = null;
    }
}
