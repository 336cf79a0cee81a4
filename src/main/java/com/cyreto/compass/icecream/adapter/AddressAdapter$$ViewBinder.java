/*
 * Connects the layout views of an address row to the matching fields of an AddressAdapter: bind
 * looks up each view by its resource id from the given source and stores it, cast to its widget
 * type, in the target, and unbind clears the same seven fields.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class AddressAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.AddressAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps, finding the view and then casting it; with ButterKnife a missing
   * id or a wrong widget type fails here, and the quoted field name is what the error reports.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = (View) finder.findRequiredView(source, R.id.tvDef, "field 'tvDef'");
    target.tvDef = (TextView) finder.castView(view, R.id.tvDef, "field 'tvDef'");
    view = (View) finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = (View) finder.findRequiredView(source, R.id.llDefault, "field 'llDefault'");
    target.llDefault = (LinearLayout) finder.castView(view, R.id.llDefault, "field 'llDefault'");
    view = (View) finder.findRequiredView(source, R.id.tvEdit, "field 'tvEdit'");
    target.tvEdit = (TextView) finder.castView(view, R.id.tvEdit, "field 'tvEdit'");
    view = (View) finder.findRequiredView(source, R.id.tvDelete, "field 'tvDelete'");
    target.tvDelete = (TextView) finder.castView(view, R.id.tvDelete, "field 'tvDelete'");
  }

  /**
   * Nulls every field set in bind so the target no longer holds the views.
   */
  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvPhone = null;
    target.tvDef = null;
    target.tvAddress = null;
    target.llDefault = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
