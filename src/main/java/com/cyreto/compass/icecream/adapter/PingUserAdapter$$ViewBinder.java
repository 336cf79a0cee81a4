/*
 * Binds PingUserAdapter's four view fields to one row layout and releases them; convert only loads
 * into and shows or hides these fields, so they must be bound to a row's view first.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class PingUserAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.PingUserAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Every id is required: ButterKnife throws, naming the field, if one is missing or cannot be
     * cast.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        target.ivImage = finder.castView((View)finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvTuan = finder.castView((View)finder.findRequiredView(source, R.id.tvTuan, "field 'tvTuan'"), R.id.tvTuan, "field 'tvTuan'");
        target.flUser = finder.castView((View)finder.findRequiredView(source, R.id.flUser, "field 'flUser'"), R.id.flUser, "field 'flUser'");
        target.llWehao = finder.castView((View)finder.findRequiredView(source, R.id.llWehao, "field 'llWehao'"), R.id.llWehao, "field 'llWehao'");
    }

    /**
     * Clears all four fields, leaving the adapter without view references.
     */
    @Override
    public void unbind(T target) {

        target.ivImage = null;
        target.tvTuan = null;
        target.flUser = null;
        target.llWehao = null;
    }
}
