/*
 * Binds LoginAct's layout views to its fields and sends every click to its single onClick method.
 * bind looks up each view by resource id in the source through the Finder and casts it to the
 * field's declared type. For clickable views, bind also attaches a DebouncingOnClickListener that
 * forwards to target.onClick. unbind nulls every field that bind set. The fields are
 * package-private in LoginAct, so this class has to stay in the same package, and bind must run
 * before LoginAct reads any of them.
 */
package com.cyreto.compass.icecream.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;

/**
 * T extends LoginAct, so an instance of any subclass is accepted. Every field assigned here is
 * declared in LoginAct itself.
 */
public class LoginAct$$ViewBinder<T extends LoginAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.llLeft1, "field 'llLeft1' and method 'onClick'");
        target.llLeft1 = finder.castView(view, R.id.llLeft1, "field 'llLeft1'");
        // The debouncing listener ignores further clicks until the main thread has run its pending
        // re-enable, so a fast double tap on a button such as tvLogin or tvCode reaches onClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener forwards to the same onClick, and LoginAct tells the sources
                // apart by view id.
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.llRight1, "field 'llRight1' and method 'onClick'");
        target.llRight1 = finder.castView(view, R.id.llRight1, "field 'llRight1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // llLeft and llRight are bound only as fields, with no listener. LoginAct toggles their
        // visibility when the login mode changes.
        target.llLeft = finder.castView(finder.findRequiredView(source, R.id.llLeft, "field 'llLeft'"),R.id.llLeft, "field 'llLeft'");
        view = finder.findRequiredView(source, R.id.llLeft2, "field 'llLeft2' and method 'onClick'");
        target.llLeft2 = finder.castView(view, R.id.llLeft2, "field 'llLeft2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.llRight2, "field 'llRight2' and method 'onClick'");
        target.llRight2 = finder.castView(view, R.id.llRight2, "field 'llRight2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.llRight = finder.castView(finder.findRequiredView(source, R.id.llRight, "field 'llRight'"),R.id.llRight, "field 'llRight'");
        view = finder.findRequiredView(source, R.id.tvCountry, "field 'tvCountry' and method 'onClick'");
        target.tvCountry = finder.castView(view, R.id.tvCountry, "field 'tvCountry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.llCountrySelect, "field 'llCountrySelect' and method 'onClick'");
        target.llCountrySelect = finder.castView(view, R.id.llCountrySelect, "field 'llCountrySelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The input fields etPhone and etCode get no listener. LoginAct reads their text, and in
        // debug builds it also writes etCode.
        target.etPhone = finder.castView(finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'"), R.id.etPhone, "field 'etPhone'");
        target.etCode = finder.castView(finder.findRequiredView(source, R.id.etCode, "field 'etCode'"), R.id.etCode, "field 'etCode'");
        view = finder.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onClick'");
        target.tvCode = finder.castView(view, R.id.tvCode, "field 'tvCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.llCode = finder.castView(finder.findRequiredView(source, R.id.llCode, "field 'llCode'"),R.id.llCode, "field 'llCode'");
        target.etPsd = finder.castView(finder.findRequiredView(source, R.id.etPsd, "field 'etPsd'"), R.id.etPsd, "field 'etPsd'");
        target.llPsd = finder.castView(finder.findRequiredView(source, R.id.llPsd, "field 'llPsd'"),R.id.llPsd, "field 'llPsd'");
        view = finder.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onClick'");
        target.tvRegister = finder.castView(view, R.id.tvRegister, "field 'tvRegister'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tvForget, "field 'tvForget' and method 'onClick'");
        target.tvForget = finder.castView(view, R.id.tvForget, "field 'tvForget'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.llWechat, "field 'llWechat' and method 'onClick'");
        target.llWechat = finder.castView(view, R.id.llWechat, "field 'llWechat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // ivXieyi and tvXieyi get no click listener here. The click target is llXieyi, whose
        // handler swaps ivXieyi's image, and tvXieyi gets its own touch listener in
        // initializeView.
        target.ivXieyi = finder.castView(finder.findRequiredView(source, R.id.ivXieyi, "field 'ivXieyi'"),R.id.ivXieyi, "field 'ivXieyi'");
        target.tvXieyi = finder.castView(finder.findRequiredView(source, R.id.tvXieyi, "field 'tvXieyi'"),R.id.tvXieyi, "field 'tvXieyi'");
        view = finder.findRequiredView(source, R.id.llXieyi, "field 'llXieyi' and method 'onClick'");
        target.llXieyi = finder.castView(view, R.id.llXieyi, "field 'llXieyi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // tvCountryCode is display only. LoginAct refreshes it from temp storage.
        target.tvCountryCode = finder.castView(finder.findRequiredView(source, R.id.tvCountryCode, "field 'tvCountryCode'"),R.id.tvCountryCode, "field 'tvCountryCode'");
    }

    /**
     * Clears the same 22 fields that bind assigned, in the same order, so the activity keeps no
     * stale view references. Listeners already set on the views are not removed. Adding a field in
     * bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.llLeft1 = null;
        target.llRight1 = null;
        target.llLeft = null;
        target.llLeft2 = null;
        target.llRight2 = null;
        target.llRight = null;
        target.tvCountry = null;
        target.llCountrySelect = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvCode = null;
        target.llCode = null;
        target.etPsd = null;
        target.llPsd = null;
        target.tvRegister = null;
        target.tvForget = null;
        target.tvLogin = null;
        target.llWechat = null;
        target.ivXieyi = null;
        target.tvXieyi = null;
        target.llXieyi = null;
        target.tvCountryCode = null;
    }
}
