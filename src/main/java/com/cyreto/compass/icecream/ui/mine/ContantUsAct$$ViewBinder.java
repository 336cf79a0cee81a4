/*
 * Binds the contact screen's views into a ContantUsAct and wires its four contact entries to the
 * activity's onClick. bind finds each view by id and casts it, storing lineNav uncast. For tvWx,
 * tvQQ, tvPhone and tvEmail it also sets a DebouncingOnClickListener that forwards the clicked
 * view. The activity's switch on that view's id then chooses to copy, call or mail. unbind nulls
 * all ten fields.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;

public class ContantUsAct$$ViewBinder<T extends ContantUsAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.znzToolBar = finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
    target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.znzRemind = finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
    target.llNetworkStatus = finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.ivLogo = finder.castView((View) finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'"), R.id.ivLogo, "field 'ivLogo'");
    target.tvVer = finder.castView((View) finder.findRequiredView(source, R.id.tvVer, "field 'tvVer'"), R.id.tvVer, "field 'tvVer'");
    // view holds each clickable lookup long enough to assign the field and attach the listener,
    // then is reused for the next id.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvWx, "field 'tvWx' and method 'onClick'");
    target.tvWx = finder.castView(view, R.id.tvWx, "field 'tvWx'");
    // target is final so the anonymous listener can reach it. All four listeners call the same
    // onClick, which tells the views apart by id, and rapid repeat taps are swallowed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvQQ, "field 'tvQQ' and method 'onClick'");
    target.tvQQ = finder.castView(view, R.id.tvQQ, "field 'tvQQ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail' and method 'onClick'");
    target.tvEmail = finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls the ten fields from bind. Keep this list in step with bind when views change.
    target.znzToolBar = null;
    target.lineNav = null;
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivLogo = null;
    target.tvVer = null;
    target.tvWx = null;
    target.tvQQ = null;
    target.tvPhone = null;
    target.tvEmail = null;
  }
}
