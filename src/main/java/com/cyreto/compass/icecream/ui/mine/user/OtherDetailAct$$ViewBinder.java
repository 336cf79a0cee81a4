package com.cyreto.compass.icecream.ui.mine.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;

/**
 * Wires the profile activity's view fields to the layout ids; every id must be present or binding
 * fails.
 */
public class OtherDetailAct$$ViewBinder<T extends com.cyreto.compass.icecream.ui.mine.user.OtherDetailAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'");
    target.znzRemind = finder.castView(view, R.id.znzRemind, "field 'znzRemind'");
    view = finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    target.llNetworkStatus = finder.castView(view, R.id.llNetworkStatus, "field 'llNetworkStatus'");
    view = finder.findRequiredView(source, R.id.ivBg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.ivBg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvSign, "field 'tvSign'");
    target.tvSign = finder.castView(view, R.id.tvSign, "field 'tvSign'");
    view = finder.findRequiredView(source, R.id.llUser, "field 'llUser'");
    target.llUser = finder.castView(view, R.id.llUser, "field 'llUser'");
    view = finder.findRequiredView(source, R.id.collapsBarLayout, "field 'collapsBarLayout'");
    target.collapsBarLayout = finder.castView(view, R.id.collapsBarLayout, "field 'collapsBarLayout'");
    view = finder.findRequiredView(source, R.id.commonTabLayout, "field 'commonTabLayout'");
    target.commonTabLayout = finder.castView(view, R.id.commonTabLayout, "field 'commonTabLayout'");
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.commonViewPager, "field 'commonViewPager'");
    target.commonViewPager = finder.castView(view, R.id.commonViewPager, "field 'commonViewPager'");
    view = finder.findRequiredView(source, R.id.znzCoordinator, "field 'znzCoordinator'");
    target.znzCoordinator = finder.castView(view, R.id.znzCoordinator, "field 'znzCoordinator'");
    view = finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'");
    target.znzToolBar = finder.castView(view, R.id.znzToolBar, "field 'znzToolBar'");
    view = finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
    target.lineNav = view;
    // tvSubmit and tvPhone both forward to onClick with the clicked view, which tells them apart
    // by id.
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'");
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivShop, "field 'ivShop'");
    target.ivShop = finder.castView(view, R.id.ivShop, "field 'ivShop'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llPhone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.llPhone, "field 'llPhone'");
  }

  @Override
  public void unbind(T target) {
    // Clears every bound field so the activity holds no views after unbinding.
    target.znzRemind = null;
    target.llNetworkStatus = null;
    target.ivBg = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvSign = null;
    target.llUser = null;
    target.collapsBarLayout = null;
    target.commonTabLayout = null;
    target.appBarLayout = null;
    target.commonViewPager = null;
    target.znzCoordinator = null;
    target.znzToolBar = null;
    target.lineNav = null;
    target.tvSubmit = null;
    target.ivShop = null;
    target.tvPhone = null;
    target.llPhone = null;
  }
}
