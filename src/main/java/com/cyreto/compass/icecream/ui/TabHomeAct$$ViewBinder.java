/*
 * Wires TabHomeAct's view fields and click handling through ButterKnife. bind looks up each layout
 * id in source, casts the view into the matching field on the target and, for the five radio
 * buttons, forwards clicks to target.onClick. unbind clears the same eleven fields, so it must
 * mirror bind whenever a field is added or removed.
 */
package com.cyreto.compass.icecream.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;

/**
 * TabHomeAct's fields are package-private so that this binder, in the same package, can assign
 * them directly.
 */
public class TabHomeAct$$ViewBinder<T extends com.cyreto.compass.icecream.ui.TabHomeAct> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs in a fixed order: one required lookup per id, then a cast into the field, then a listener
   * where a click method is bound. A missing id or a wrong view type fails here, not later in the
   * activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source; the string only names the field
    // or method in that error message.
    view = finder.findRequiredView(source, R.id.main_container, "field 'mainContainer'");
    target.mainContainer = finder.castView(view, R.id.main_container, "field 'mainContainer'");
    view = finder.findRequiredView(source, R.id.radioButton1, "field 'radioButton1' and method 'onClick'");
    target.radioButton1 = finder.castView(view, R.id.radioButton1, "field 'radioButton1'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending, so a double tap does not switch fragments twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButton2, "field 'radioButton2' and method 'onClick'");
    target.radioButton2 = finder.castView(view, R.id.radioButton2, "field 'radioButton2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButton3, "field 'radioButton3' and method 'onClick'");
    target.radioButton3 = finder.castView(view, R.id.radioButton3, "field 'radioButton3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // llMiddle and the views below get no listener, because only the five radio buttons route to
    // onClick.
    view = finder.findRequiredView(source, R.id.llMiddle, "field 'llMiddle'");
    target.llMiddle = finder.castView(view, R.id.llMiddle, "field 'llMiddle'");
    view = finder.findRequiredView(source, R.id.radioButton4, "field 'radioButton4' and method 'onClick'");
    target.radioButton4 = finder.castView(view, R.id.radioButton4, "field 'radioButton4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButton5, "field 'radioButton5' and method 'onClick'");
    target.radioButton5 = finder.castView(view, R.id.radioButton5, "field 'radioButton5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.bgaProgress, "field 'bgaProgress'");
    target.bgaProgress = finder.castView(view, R.id.bgaProgress, "field 'bgaProgress'");
    view = finder.findRequiredView(source, R.id.llProgess, "field 'llProgess'");
    target.llProgess = finder.castView(view, R.id.llProgess, "field 'llProgess'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding views after unbind; the
   * listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mainContainer = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.llMiddle = null;
    target.radioButton4 = null;
    target.radioButton5 = null;
    target.radioGroup = null;
    target.ivImage = null;
    target.bgaProgress = null;
    target.llProgess = null;
  }
}
