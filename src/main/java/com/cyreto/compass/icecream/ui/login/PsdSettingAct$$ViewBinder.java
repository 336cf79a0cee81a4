/*
 * Binds the password screen's views to PsdSettingAct's fields through ButterKnife and wires two of
 * them to the activity's onClick. bind looks up each view by id in source, casts it to the field's
 * type and stores it on the target. unbind sets the same ten fields back to null. Only tvCode and
 * tvSubmit get click listeners, and onClick tells them apart by view id, so an id given a listener
 * here needs a matching case there.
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

public class PsdSettingAct$$ViewBinder<T extends PsdSettingAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the description string when the id is absent, so each of
        // these views must exist in the inflated layout rather than being left null.
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.etPhone = finder.castView((View) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'"), R.id.etPhone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.llPsdOld, "field 'llPsdOld'");
        target.llPsdOld = finder.castView(view, R.id.llPsdOld, "field 'llPsdOld'");
        target.etCode = finder.castView((View) finder.findRequiredView(source, R.id.etCode, "field 'etCode'"), R.id.etCode, "field 'etCode'");
        view = finder.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onClick'");
        target.tvCode = finder.castView(view, R.id.tvCode, "field 'tvCode'");
        // The debouncing wrapper keeps a quick double tap on the send-code view from reaching
        // onClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etPsd = finder.castView((View) finder.findRequiredView(source, R.id.etPsd, "field 'etPsd'"), R.id.etPsd, "field 'etPsd'");
        view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
        // Submit goes through the same onClick as tvCode, which switches on the view id to pick
        // the password-reset branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After these fields are cleared, code that can still run later, such as the countdown
        // timer's callbacks, has to null-check them before use.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.etPhone = null;
        target.llPsdOld = null;
        target.etCode = null;
        target.tvCode = null;
        target.etPsd = null;
        target.tvSubmit = null;
    }
}
