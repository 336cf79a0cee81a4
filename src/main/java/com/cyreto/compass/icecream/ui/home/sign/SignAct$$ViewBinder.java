/*
 * Connects SignAct's fields to the views in its layout and hooks up the sign button's click. bind
 * looks up each view by id in source through the finder, casts it to the field's type and assigns
 * it to target. findRequiredView fails when an id is absent, so every listed view must exist in
 * the layout. The tvSign view also gets a click listener that forwards to target.onClick. unbind
 * sets each field that bind filled back to null, so bind must run before the fields are used and
 * unbind after the views are gone.
 */
package com.cyreto.compass.icecream.ui.home.sign;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class SignAct$$ViewBinder<T extends SignAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.ivTop, "field 'ivTop'");
        target.ivTop = finder.castView(view, R.id.ivTop, "field 'ivTop'");
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'");
        target.rvRecycler = finder.castView(view, R.id.rvRecycler, "field 'rvRecycler'");
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is declared as a plain View, so it is assigned without a cast.
        target.lineNav = view;
        // The description names both the field and the click method, so a missing tvSign reports
        // that both depend on it.
        view = finder.findRequiredView(source, R.id.tvSign, "field 'tvSign' and method 'onClick'");
        target.tvSign = finder.castView(view, R.id.tvSign, "field 'tvSign'");
        // The debouncing listener drops further clicks until the main thread has reset it, so a
        // quick double tap on tvSign sends one sign request rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tvDay, "field 'tvDay'");
        target.tvDay = finder.castView(view, R.id.tvDay, "field 'tvDay'");
        view = finder.findRequiredView(source, R.id.tvDayCount, "field 'tvDayCount'");
        target.tvDayCount = finder.castView(view, R.id.tvDayCount, "field 'tvDayCount'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same eleven fields bind assigned, so the activity no longer holds references
        // to the views.
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.ivTop = null;
        target.ivImage = null;
        target.tvName = null;
        target.rvRecycler = null;
        target.znzToolBar = null;
        target.lineNav = null;
        target.tvSign = null;
        target.tvDay = null;
        target.tvDayCount = null;
    }
}
