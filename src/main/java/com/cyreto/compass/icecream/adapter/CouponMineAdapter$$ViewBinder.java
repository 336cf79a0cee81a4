/*
 * Connects the ten views of a CouponMineAdapter row to the adapter's fields, and clears them
 * again. bind resolves each id in source through the finder and casts it to the field's type, and
 * unbind sets the same ten fields to null. CouponMineAdapter's convert reads these fields, so they
 * have to be bound before it runs.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

/**
 * The bound on T lets the binder assign CouponMineAdapter's package-private fields from within the
 * same package.
 */
public class CouponMineAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.CouponMineAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must be present in the row layout. findRequiredView fails with the quoted field
    // description when the id is missing, and castView fails when the view is not of the field's
    // type.
    view = finder.findRequiredView(source, R.id.tvPriceCar, "field 'tvPriceCar'");
    target.tvPriceCar = finder.castView(view, R.id.tvPriceCar, "field 'tvPriceCar'");
    view = finder.findRequiredView(source, R.id.llCouponCar, "field 'llCouponCar'");
    target.llCouponCar = finder.castView(view, R.id.llCouponCar, "field 'llCouponCar'");
    view = finder.findRequiredView(source, R.id.tvPriceZhe, "field 'tvPriceZhe'");
    target.tvPriceZhe = finder.castView(view, R.id.tvPriceZhe, "field 'tvPriceZhe'");
    view = finder.findRequiredView(source, R.id.llCouponZhe, "field 'llCouponZhe'");
    target.llCouponZhe = finder.castView(view, R.id.llCouponZhe, "field 'llCouponZhe'");
    view = finder.findRequiredView(source, R.id.tvPriceMan, "field 'tvPriceMan'");
    target.tvPriceMan = finder.castView(view, R.id.tvPriceMan, "field 'tvPriceMan'");
    view = finder.findRequiredView(source, R.id.tvPriceFull, "field 'tvPriceFull'");
    target.tvPriceFull = finder.castView(view, R.id.tvPriceFull, "field 'tvPriceFull'");
    view = finder.findRequiredView(source, R.id.llCouponMan, "field 'llCouponMan'");
    target.llCouponMan = finder.castView(view, R.id.llCouponMan, "field 'llCouponMan'");
    view = finder.findRequiredView(source, R.id.llCouponTiyan, "field 'llCouponTiyan'");
    target.llCouponTiyan = finder.castView(view, R.id.llCouponTiyan, "field 'llCouponTiyan'");
    view = finder.findRequiredView(source, R.id.tvRul, "field 'tvRul'");
    target.tvRul = finder.castView(view, R.id.tvRul, "field 'tvRul'");
    view = finder.findRequiredView(source, R.id.llUse, "field 'llUse'");
    target.llUse = finder.castView(view, R.id.llUse, "field 'llUse'");
  }

  @Override
  public void unbind(T target) {
    target.tvPriceCar = null;
    target.llCouponCar = null;
    target.tvPriceZhe = null;
    target.llCouponZhe = null;
    target.tvPriceMan = null;
    target.tvPriceFull = null;
    target.llCouponMan = null;
    target.llCouponTiyan = null;
    target.tvRul = null;
    target.llUse = null;
  }
}
