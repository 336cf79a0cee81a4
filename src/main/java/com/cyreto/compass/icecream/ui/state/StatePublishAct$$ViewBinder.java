/*
 * Attaches the views of a StatePublishAct layout to that activity's fields and routes four of them
 * to its click handler. bind looks up each view by id in the source and casts it to the field's
 * declared type. It then stores the view on the target, in layout-field order. ivVideoAdd,
 * ivVVPlay, ivVVDelete and llLocation also get a click listener that forwards to
 * target.onViewClicked. unbind sets the same thirteen fields back to null.
 */
package com.cyreto.compass.icecream.ui.state;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.uploadimage.UploadImageLayout;

public class StatePublishAct$$ViewBinder<T extends com.cyreto.compass.icecream.ui.state.StatePublishAct> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source, so every one of these
        // views must exist in the layout, and the quoted description names the field in that
        // error.
        view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
        target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
        view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        // lineNav is declared as a plain View on the target, so it is stored without a castView
        // step.
        target.lineNav = view;
        view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
        target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
        view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
        view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
        view = finder.findRequiredView(source, R.id.uploadImageLayout, "field 'uploadImageLayout'");
        target.uploadImageLayout = finder.castView(view, R.id.uploadImageLayout, "field 'uploadImageLayout'");
        // The description names both the field and onViewClicked, because this view feeds both and
        // a missing view breaks both.
        view = finder.findRequiredView(source, R.id.ivVideoAdd, "field 'ivVideoAdd' and method 'onViewClicked'");
        target.ivVideoAdd = finder.castView(view, R.id.ivVideoAdd, "field 'ivVideoAdd'");
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same method; onViewClicked tells them apart by the
                // clicked view's id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ivVVVideo, "field 'ivVVVideo'");
        target.ivVVVideo = finder.castView(view, R.id.ivVVVideo, "field 'ivVVVideo'");
        view = finder.findRequiredView(source, R.id.ivVVPlay, "field 'ivVVPlay' and method 'onViewClicked'");
        target.ivVVPlay = finder.castView(view, R.id.ivVVPlay, "field 'ivVVPlay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ivVVDelete, "field 'ivVVDelete' and method 'onViewClicked'");
        target.ivVVDelete = finder.castView(view, R.id.ivVVDelete, "field 'ivVVDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.flVV, "field 'flVV'");
        target.flVV = finder.castView(view, R.id.flVV, "field 'flVV'");
        view = finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'");
        target.tvLocation = finder.castView(view, R.id.tvLocation, "field 'tvLocation'");
        view = finder.findRequiredView(source, R.id.llLocation, "field 'llLocation' and method 'onViewClicked'");
        target.llLocation = finder.castView(view, R.id.llLocation, "field 'llLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the click listeners set in bind stay on the
        // views themselves.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.etContent = null;
        target.uploadImageLayout = null;
        target.ivVideoAdd = null;
        target.ivVVVideo = null;
        target.ivVVPlay = null;
        target.ivVVDelete = null;
        target.flVV = null;
        target.tvLocation = null;
        target.llLocation = null;
    }
}
