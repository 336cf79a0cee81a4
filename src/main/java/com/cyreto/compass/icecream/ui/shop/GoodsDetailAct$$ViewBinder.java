/*
 * Binds the views of the goods detail layout to the fields of a GoodsDetailAct, for use with
 * ButterKnife. bind looks up each view by id inside source through the finder, casts it to the
 * field's type and stores it on the target. Nine of these views also get a debounced click
 * listener that forwards to the target's single onClick method. unbind sets every field set by
 * bind back to null. bind has to run before the activity reads any of these fields, and unbind
 * ends that period.
 */
package com.cyreto.compass.icecream.ui.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

/**
 * The type parameter lets the binder work on GoodsDetailAct or a subclass, and it writes straight
 * into the activity's package-visible fields.
 */
public class GoodsDetailAct$$ViewBinder<T extends GoodsDetailAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a click listener, so each such view is
        // looked up only once and then cast and wired.
        View view;
        // findRequiredView throws if the layout has no view with this id, and castView throws if
        // the view is not of the field's type. The quoted description names the field in that
        // error. Every field-only binding in this method follows this same pattern.
        target.znzRemind = ((com.cyreto.compass.znzlibray.views.ZnzRemind) finder.castView((android.view.View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'"));
        target.llNetworkStatus = ((android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'"));
        target.banner = ((cn.bingoogolapple.bgabanner.BGABanner) finder.castView((android.view.View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'"));
        target.tvTitle = ((android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'"));
        target.tvPrice = ((android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'"));
        target.tvPriceOrgain = ((android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvPriceOrgain, "field 'tvPriceOrgain'"), R.id.tvPriceOrgain, "field 'tvPriceOrgain'"));
        target.tvCount = ((android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'"));
        target.tvGuige = ((android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvGuige, "field 'tvGuige'"), R.id.tvGuige, "field 'tvGuige'"));
        // The description names both the field and the onClick method, so an error for a missing
        // view reports both bindings that depend on it.
        view = (android.view.View) finder.findRequiredView(source, R.id.llGuige, "field 'llGuige' and method 'onClick'");
        target.llGuige = ((android.widget.LinearLayout) finder.castView(view, R.id.llGuige, "field 'llGuige'"));
        // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the
        // first has been handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                // Every listener in this method forwards to the same target.onClick, which tells
                // the taps apart by view id.
                target.onClick(p0);
            }
        });
        target.wvHtml = ((com.cyreto.compass.znzlibray.views.WebViewWithProgress) finder.castView((android.view.View) finder.findRequiredView(source, R.id.wvHtml, "field 'wvHtml'"), R.id.wvHtml, "field 'wvHtml'"));
        view = (android.view.View) finder.findRequiredView(source, R.id.llKefu, "field 'llKefu' and method 'onClick'");
        target.llKefu = ((android.widget.LinearLayout) finder.castView(view, R.id.llKefu, "field 'llKefu'"));
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        target.ivFav = ((android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ivFav, "field 'ivFav'"), R.id.ivFav, "field 'ivFav'"));
        view = (android.view.View) finder.findRequiredView(source, R.id.llFav, "field 'llFav' and method 'onClick'");
        target.llFav = ((android.widget.LinearLayout) finder.castView(view, R.id.llFav, "field 'llFav'"));
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (android.view.View) finder.findRequiredView(source, R.id.llCart, "field 'llCart' and method 'onClick'");
        target.llCart = ((android.widget.LinearLayout) finder.castView(view, R.id.llCart, "field 'llCart'"));
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (android.view.View) finder.findRequiredView(source, R.id.tvCartAdd, "field 'tvCartAdd' and method 'onClick'");
        target.tvCartAdd = ((android.widget.TextView) finder.castView(view, R.id.tvCartAdd, "field 'tvCartAdd'"));
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (android.view.View) finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = ((android.widget.TextView) finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'"));
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (android.view.View) finder.findRequiredView(source, R.id.llBuy, "field 'llBuy' and method 'onClick'");
        target.llBuy = ((android.widget.LinearLayout) finder.castView(view, R.id.llBuy, "field 'llBuy'"));
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (android.view.View) finder.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onClick'");
        target.llBack = ((android.widget.LinearLayout) finder.castView(view, R.id.llBack, "field 'llBack'"));
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (android.view.View) finder.findRequiredView(source, R.id.llShare, "field 'llShare' and method 'onClick'");
        target.llShare = ((android.widget.LinearLayout) finder.castView(view, R.id.llShare, "field 'llShare'"));
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // From here on the views get only a field. Taps on views such as ivAdd and ivJian are
        // wired by the activity itself after its data loads.
        target.llDingjin = ((android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.llDingjin, "field 'llDingjin'"), R.id.llDingjin, "field 'llDingjin'"));
        target.ivJian = ((android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ivJian, "field 'ivJian'"), R.id.ivJian, "field 'ivJian'"));
        target.etCount = ((android.widget.EditText) finder.castView((android.view.View) finder.findRequiredView(source, R.id.etCount, "field 'etCount'"), R.id.etCount, "field 'etCount'"));
        target.ivAdd = ((android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd'"), R.id.ivAdd, "field 'ivAdd'"));
        target.llCount = ((android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.llCount, "field 'llCount'"), R.id.llCount, "field 'llCount'"));
        target.tvUnit = ((android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvUnit, "field 'tvUnit'"), R.id.tvUnit, "field 'tvUnit'"));
        target.tvShipei = ((android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvShipei, "field 'tvShipei'"), R.id.tvShipei, "field 'tvShipei'"));
        target.llShipei = ((android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.llShipei, "field 'llShipei'"), R.id.llShipei, "field 'llShipei'"));
    }

    /**
     * Clears all 27 fields so the target no longer holds the views. The click listeners attached
     * in bind are not removed here.
     */
    @Override
    public void unbind(final T target) {
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.banner = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvPriceOrgain = null;
        target.tvCount = null;
        target.tvGuige = null;
        target.llGuige = null;
        target.wvHtml = null;
        target.llKefu = null;
        target.ivFav = null;
        target.llFav = null;
        target.llCart = null;
        target.tvCartAdd = null;
        target.tvSubmit = null;
        target.llBuy = null;
        target.llBack = null;
        target.llShare = null;
        target.llDingjin = null;
        target.ivJian = null;
        target.etCount = null;
        target.ivAdd = null;
        target.llCount = null;
        target.tvUnit = null;
        target.tvShipei = null;
        target.llShipei = null;
    }
}
