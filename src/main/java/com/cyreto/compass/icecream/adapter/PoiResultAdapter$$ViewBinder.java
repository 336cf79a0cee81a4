/*
 * Binds PoiResultAdapter's title, content and check-mark views to one row layout and clears them;
 * they must be bound before convert writes to them.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class PoiResultAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.PoiResultAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * ButterKnife throws, naming the field, if any of the three ids is missing or has another view
     * type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        target.tvTitle = finder.castView((View)finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvContent = finder.castView((View)finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        target.ivGou = finder.castView((View)finder.findRequiredView(source, R.id.ivGou, "field 'ivGou'"), R.id.ivGou, "field 'ivGou'");
    }

    /**
     * Nulls the three fields.
     */
    @Override
    public void unbind(T target) {

        target.tvTitle = null;
        target.tvContent = null;
        target.ivGou = null;
    }
}
