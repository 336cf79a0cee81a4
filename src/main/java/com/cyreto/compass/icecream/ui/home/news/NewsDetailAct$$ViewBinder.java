/*
 * Binds the ten views of the news detail layout into NewsDetailAct and wires the favourite button
 * to its onClick method. Each view is found with findRequiredView and cast to the field's declared
 * type. A missing id or a wrong type fails during bind, and the quoted description names the
 * field. unbind clears every field bound here, so nothing outside this binder should assume those
 * references stay non-null after it runs.
 */
package com.cyreto.compass.icecream.ui.home.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.view.NestedScrollWebView;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;

public class NewsDetailAct$$ViewBinder<T extends NewsDetailAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    // lineNav is declared as a plain View, so it is assigned without a castView call.
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'");
    target.wvHtml = (NestedScrollWebView) finder.castView(view, R.id.wvHtml, "field 'wvHtml'");
    // The description names both the field and the method because this one view also gets a click
    // handler below.
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    // DebouncingOnClickListener drops a rapid repeated tap, so one tap sends at most one favourite
    // request through target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvCountView, "field 'tvCountView'");
    target.tvCountView = (TextView) finder.castView(view, R.id.tvCountView, "field 'tvCountView'");
    view = finder.findRequiredView(source, R.id.detailPlayer, "field 'detailPlayer'");
    target.detailPlayer = (StandardGSYVideoPlayer) finder.castView(view, R.id.detailPlayer, "field 'detailPlayer'");
  }

  @Override
  public void unbind(T target) {
    // Fields are nulled in the same order they were bound; code in the activity that runs after
    // this, such as a late network callback, sees null views.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.wvHtml = null;
    target.tvSubmit = null;
    target.tvCountView = null;
    target.detailPlayer = null;
  }
}
