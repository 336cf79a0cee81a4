/*
 * Binds the registration screen's fourteen views to RegisterAct's fields through ButterKnife and
 * attaches click listeners to five of them, each forwarding to the activity's onClick. bind finds
 * every view by id in source, casts it to the field's type and assigns it. unbind sets the same
 * fields back to null. onClick dispatches on view id, so tvCountry and llCountrySelect, though
 * bound separately, both land in the same country-list case.
 */
package com.cyreto.compass.icecream.ui.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class RegisterAct$$ViewBinder<T extends RegisterAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup here is required, so a missing id makes bind fail with the given
        // description instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.etPhone = finder.castView((View) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'"), R.id.etPhone, "field 'etPhone'");
        target.etCode = finder.castView((View) finder.findRequiredView(source, R.id.etCode, "field 'etCode'"), R.id.etCode, "field 'etCode'");
        view = finder.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onClick'");
        target.tvCode = finder.castView(view, R.id.tvCode, "field 'tvCode'");
        // tvCode's listener reaches the code-request branch of onClick. The debouncing wrapper
        // keeps a quick double tap from sending two requests back to back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etPsd = finder.castView((View) finder.findRequiredView(source, R.id.etPsd, "field 'etPsd'"), R.id.etPsd, "field 'etPsd'");
        target.etPsdSure = finder.castView((View) finder.findRequiredView(source, R.id.etPsdSure, "field 'etPsdSure'"), R.id.etPsdSure, "field 'etPsdSure'");
        // Submit shares onClick with the other four clickable views. The view id picks the
        // registration branch with its full set of input checks.
        view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The tvLoginGo case in onClick only finishes the activity.
        view = finder.findRequiredView(source, R.id.tvLoginGo, "field 'tvLoginGo' and method 'onClick'");
        target.tvLoginGo = finder.castView(view, R.id.tvLoginGo, "field 'tvLoginGo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvCountry and llCountrySelect each get their own listener but fall through to one
        // onClick case. Tapping either opens the country list.
        view = finder.findRequiredView(source, R.id.tvCountry, "field 'tvCountry' and method 'onClick'");
        target.tvCountry = finder.castView(view, R.id.tvCountry, "field 'tvCountry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llCountrySelect, "field 'llCountrySelect' and method 'onClick'");
        target.llCountrySelect = finder.castView(view, R.id.llCountrySelect, "field 'llCountrySelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvCountryCode is bound without a listener; the activity only writes the stored dialing
        // code into it.
        target.tvCountryCode = finder.castView((View) finder.findRequiredView(source, R.id.tvCountryCode, "field 'tvCountryCode'"), R.id.tvCountryCode, "field 'tvCountryCode'");
    }

    @Override
    public void unbind(T target) {
        // Nulling all fourteen references lets the views go. The activity's countdown callbacks
        // check tvCode for null before touching it.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvCode = null;
        target.etPsd = null;
        target.etPsdSure = null;
        target.tvSubmit = null;
        target.tvLoginGo = null;
        target.tvCountry = null;
        target.llCountrySelect = null;
        target.tvCountryCode = null;
    }
}
