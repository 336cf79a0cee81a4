/*
 * Binds ScoreAdapter's title, time and amount text views to one row layout and clears them again;
 * convert writes only through these fields.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class ScoreAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.ScoreAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * All three ids are required; ButterKnife throws, naming the field, if one is missing.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        target.tvTitle = finder.castView((View)finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvTime = finder.castView((View)finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.tvMoney = finder.castView((View)finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'"), R.id.tvMoney, "field 'tvMoney'");
    }

    /**
     * Nulls the three fields.
     */
    @Override
    public void unbind(T target) {

        target.tvTitle = null;
        target.tvTime = null;
        target.tvMoney = null;
    }
}
