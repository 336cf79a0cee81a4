/*
 * Connects the twelve views of a CouponAdapter row to the adapter's fields, and clears them again.
 * bind looks up each view id in source through the finder and casts it to the field's declared
 * type. unbind sets those same twelve fields back to null. CouponAdapter's convert reads these
 * fields, so bind has to run before rows are filled.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

/**
 * T is bounded to CouponAdapter so the binder can write the adapter's package-private view fields
 * directly. This works because both classes share the same package.
 */
public class CouponAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.CouponAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when source has no view with
    // that id, so every id here must exist in the row layout. castView then fails if the view
    // found is not the LinearLayout or TextView that the field expects.
    view = finder.findRequiredView(source, R.id.llCouponCar, "field 'llCouponCar'");
    target.llCouponCar = finder.castView(view, R.id.llCouponCar, "field 'llCouponCar'");
    view = finder.findRequiredView(source, R.id.llCouponZhe, "field 'llCouponZhe'");
    target.llCouponZhe = finder.castView(view, R.id.llCouponZhe, "field 'llCouponZhe'");
    view = finder.findRequiredView(source, R.id.llCouponMan, "field 'llCouponMan'");
    target.llCouponMan = finder.castView(view, R.id.llCouponMan, "field 'llCouponMan'");
    view = finder.findRequiredView(source, R.id.llCouponTiyan, "field 'llCouponTiyan'");
    target.llCouponTiyan = finder.castView(view, R.id.llCouponTiyan, "field 'llCouponTiyan'");
    view = finder.findRequiredView(source, R.id.tvPriceMan, "field 'tvPriceMan'");
    target.tvPriceMan = finder.castView(view, R.id.tvPriceMan, "field 'tvPriceMan'");
    view = finder.findRequiredView(source, R.id.tvPriceFull, "field 'tvPriceFull'");
    target.tvPriceFull = finder.castView(view, R.id.tvPriceFull, "field 'tvPriceFull'");
    view = finder.findRequiredView(source, R.id.tvRul, "field 'tvRul'");
    target.tvRul = finder.castView(view, R.id.tvRul, "field 'tvRul'");
    view = finder.findRequiredView(source, R.id.llLing, "field 'llLing'");
    target.llLing = finder.castView(view, R.id.llLing, "field 'llLing'");
    view = finder.findRequiredView(source, R.id.tvPriceBuy, "field 'tvPriceBuy'");
    target.tvPriceBuy = finder.castView(view, R.id.tvPriceBuy, "field 'tvPriceBuy'");
    view = finder.findRequiredView(source, R.id.llBuy, "field 'llBuy'");
    target.llBuy = finder.castView(view, R.id.llBuy, "field 'llBuy'");
    view = finder.findRequiredView(source, R.id.tvPriceCar, "field 'tvPriceCar'");
    target.tvPriceCar = finder.castView(view, R.id.tvPriceCar, "field 'tvPriceCar'");
    view = finder.findRequiredView(source, R.id.tvPriceZhe, "field 'tvPriceZhe'");
    target.tvPriceZhe = finder.castView(view, R.id.tvPriceZhe, "field 'tvPriceZhe'");
  }

  @Override
  public void unbind(T target) {
    target.llCouponCar = null;
    target.llCouponZhe = null;
    target.llCouponMan = null;
    target.llCouponTiyan = null;
    target.tvPriceMan = null;
    target.tvPriceFull = null;
    target.tvRul = null;
    target.llLing = null;
    target.tvPriceBuy = null;
    target.llBuy = null;
    target.tvPriceCar = null;
    target.tvPriceZhe = null;
  }
}
