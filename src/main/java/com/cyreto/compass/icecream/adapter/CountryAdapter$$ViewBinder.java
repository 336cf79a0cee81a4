/*
 * Binds the three text fields of a CountryAdapter row, tvTitle, tvIntro and tvCode, to the views
 * with matching ids in source, casting each to TextView. unbind resets all three to null, so the
 * adapter holds no view references afterwards.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class CountryAdapter$$ViewBinder<T extends CountryAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvIntro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tvIntro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.tvCode, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tvCode, "field 'tvCode'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvIntro = null;
    target.tvCode = null;
  }
}
