/*
 * Binds the five views of VideoPlayAct's layout to the activity's package-visible fields by id,
 * and clears them again. bind looks each id up with findRequiredView, so a missing view makes
 * binding fail instead of leaving a field null. It then casts each view to its field's type,
 * except lineNav, which stays a plain View. unbind sets every field back to null so the views are
 * not held after the activity is done.
 */
package com.cyreto.compass.icecream.ui.state;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayAct$$ViewBinder<T extends com.cyreto.compass.icecream.ui.state.VideoPlayAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string names the field in the error raised when the id is missing or the cast does not
    // fit.
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = (ZnzToolBar) finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.lineNav = view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = (ZnzRemind) finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = (LinearLayout) finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.detailPlayer, "field 'detailPlayer'");
    target.detailPlayer = (StandardGSYVideoPlayer) finder.castView(view, R.id.detailPlayer, "field 'detailPlayer'");
  }

  @Override
  public void unbind(T target) {
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.detailPlayer = null;
  }
}
