/*
 * Binds the seven row views that WuliuAdapter keeps in fields by looking each one up by id in the
 * given source through ButterKnife's finder, and sets those fields back to null on unbind. Every
 * lookup is required, and the typed ones are also cast to ImageView or TextView.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class WuliuAdapter$$ViewBinder<T extends WuliuAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id names the field in the error the finder reports
   * when a view is missing or has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lineUp = (View) finder.findRequiredView(source, R.id.lineUp, "field 'lineUp'");
    target.ivState = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivState, "field 'ivState'"), R.id.ivState, "field 'ivState'");
    target.lineDown = (View) finder.findRequiredView(source, R.id.lineDown, "field 'lineDown'");
    target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'"), R.id.tvState, "field 'tvState'");
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    target.tvRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'"), R.id.tvRemark, "field 'tvRemark'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
  }

  /**
   * Clears every field that bind set, so the adapter holds no views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.lineUp = null;
    target.ivState = null;
    target.lineDown = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvRemark = null;
    target.tvName = null;
  }
}
