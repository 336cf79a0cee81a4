/*
 * Finds and casts the banner, rvGoods and mSwipeRefreshLayout views for ShopListFrag, failing with
 * the quoted field name if the layout lacks one. unbind sets the same three fields back to null.
 * Unlike the home binder, it wires no click listeners.
 */
package com.cyreto.compass.icecream.ui.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class ShopListFrag$$ViewBinder<T extends ShopListFrag> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
		target.banner = finder.castView(view, R.id.banner, "field 'banner'");
		target.rvGoods = finder.castView(finder.findRequiredView(source, R.id.rvGoods, "field 'rvGoods'"), R.id.rvGoods, "field 'rvGoods'");
		target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'"), R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
	}

	@Override
	public void unbind(T target) {
		target.banner = null;
		target.rvGoods = null;
		target.mSwipeRefreshLayout = null;
	}
}
