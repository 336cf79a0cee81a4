/*
 * Looks up the eight views of one GoodsSearchPartsAdapter row in source and stores them in the
 * adapter's matching fields, and unbind sets the same fields back to null. bind has to run before
 * the adapter's convert writes to these fields, and unbind drops the references so the adapter no
 * longer holds the row's views.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class GoodsSearchPartsAdapter$$ViewBinder<T extends GoodsSearchPartsAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup. findRequiredView fails with the quoted field
        // description if the id is absent from source, and castView converts the result to the
        // field's declared type, so a layout change that removes or retypes a view fails here.
        View view;
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tvNo, "field 'tvNo'");
        target.tvNo = finder.castView(view, R.id.tvNo, "field 'tvNo'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.ivJian, "field 'ivJian'");
        target.ivJian = finder.castView(view, R.id.ivJian, "field 'ivJian'");
        view = finder.findRequiredView(source, R.id.etCount, "field 'etCount'");
        target.etCount = finder.castView(view, R.id.etCount, "field 'etCount'");
        view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd'");
        target.ivAdd = finder.castView(view, R.id.ivAdd, "field 'ivAdd'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tvCart, "field 'tvCart'");
        target.tvCart = finder.castView(view, R.id.tvCart, "field 'tvCart'");
    }

    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvNo = null;
        target.tvTitle = null;
        target.ivJian = null;
        target.etCount = null;
        target.ivAdd = null;
        target.tvPrice = null;
        target.tvCart = null;
    }
}
