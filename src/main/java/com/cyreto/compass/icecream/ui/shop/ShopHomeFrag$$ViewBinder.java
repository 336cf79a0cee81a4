/*
 * Looks up each view that ShopHomeFrag needs in the inflated layout, casts it and stores it in the
 * fragment's package-private fields. It also wires the llMore1 and llMore2 rows to the fragment's
 * onClick. bind must run before the fragment touches any of these fields. unbind clears them
 * again, so a later read of a field gives null.
 */
package com.cyreto.compass.icecream.ui.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyreto.compass.icecream.R;

public class ShopHomeFrag$$ViewBinder<T extends ShopHomeFrag> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
		target.banner = finder.castView(view, R.id.banner, "field 'banner'");
		view = finder.findRequiredView(source, R.id.llMore1, "field 'llMore1' and method 'onClick'");
		target.llMore1 = finder.castView(view, R.id.llMore1, "field 'llMore1'");
		// DebouncingOnClickListener filters rapid repeat clicks and then forwards the clicked view
		// to onClick, which switches on its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View view) {
				target.onClick(view);
			}
		});
		target.rvTaocan = finder.castView(finder.findRequiredView(source, R.id.rvTaocan, "field 'rvTaocan'"), R.id.rvTaocan, "field 'rvTaocan'");
		view = finder.findRequiredView(source, R.id.llMore2, "field 'llMore2' and method 'onClick'");
		target.llMore2 = finder.castView(view, R.id.llMore2, "field 'llMore2'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View view) {
				target.onClick(view);
			}
		});
		target.rvGoods = finder.castView(finder.findRequiredView(source, R.id.rvGoods, "field 'rvGoods'"), R.id.rvGoods, "field 'rvGoods'");
		target.llHuodong = finder.castView(finder.findRequiredView(source, R.id.llHuodong, "field 'llHuodong'"), R.id.llHuodong, "field 'llHuodong'");
		target.rvRecycler = finder.castView(finder.findRequiredView(source, R.id.rvRecycler, "field 'rvRecycler'"), R.id.rvRecycler, "field 'rvRecycler'");
		target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'"), R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
	}

	@Override
	public void unbind(T target) {
		target.banner = null;
		target.llMore1 = null;
		target.rvTaocan = null;
		target.llMore2 = null;
		target.rvGoods = null;
		target.llHuodong = null;
		target.rvRecycler = null;
		target.mSwipeRefreshLayout = null;
	}
}
