/*
 * Connects PartsGridAdapter's eight view fields to the views of one item layout and later releases
 * them. bind has to run on a row's view before the adapter's convert, because convert writes
 * straight into these fields; unbind drops the references afterwards.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class PartsGridAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.PartsGridAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id is looked up in source and cast to the field's declared type; ButterKnife throws
     * with the quoted field description if an id is absent or the view has another type, so the
     * layout must contain all eight ids.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        target.ivImage = finder.castView((View)finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.flContainer = finder.castView((View)finder.findRequiredView(source, R.id.flContainer, "field 'flContainer'"), R.id.flContainer, "field 'flContainer'");
        target.tvTitle = finder.castView((View)finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvPrice = finder.castView((View)finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
        target.tvBuy = finder.castView((View)finder.findRequiredView(source, R.id.tvBuy, "field 'tvBuy'"), R.id.tvBuy, "field 'tvBuy'");
        target.llContainer = finder.castView((View)finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
        target.llCart = finder.castView((View)finder.findRequiredView(source, R.id.llCart, "field 'llCart'"), R.id.llCart, "field 'llCart'");
        target.tvNo = finder.castView((View)finder.findRequiredView(source, R.id.tvNo, "field 'tvNo'"), R.id.tvNo, "field 'tvNo'");
    }

    /**
     * Nulls the same eight fields, so the adapter keeps no view reference after unbinding.
     */
    @Override
    public void unbind(T target) {

        target.ivImage = null;
        target.flContainer = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvBuy = null;
        target.llContainer = null;
        target.llCart = null;
        target.tvNo = null;
    }
}
