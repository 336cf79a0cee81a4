/*
 * Wires the splash screen's five views into a SplashAct. bind looks each one up by resource id
 * through the ButterKnife finder and casts it to the field's type, and unbind clears the same
 * fields. A view id missing from the layout makes findRequiredView fail, and the quoted field
 * description is used in its message.
 */
package com.cyreto.compass.icecream.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class SplashAct$$ViewBinder<T extends SplashAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
    target.tvXieyi = finder.castView((View) finder.findRequiredView(source, R.id.tvXieyi, "field 'tvXieyi'"), R.id.tvXieyi, "field 'tvXieyi'");
    target.tvCancel = finder.castView((View) finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'"), R.id.tvCancel, "field 'tvCancel'");
    target.tvSubmit = finder.castView((View) finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'"), R.id.tvSubmit, "field 'tvSubmit'");
    target.llPricy = finder.castView((View) finder.findRequiredView(source, R.id.llPricy, "field 'llPricy'"), R.id.llPricy, "field 'llPricy'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the five fields set in bind, so the two lists must change together when a view
    // is added or removed.
    target.ivImage = null;
    target.tvXieyi = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.llPricy = null;
  }
}
