/*
 * Assigns MsgAdapter's title, content and time text fields from the views with matching ids in a
 * source, and unbind nulls all three.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;

public class MsgAdapter$$ViewBinder<T extends MsgAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Each lookup fails with a message naming the field if its id is missing or the view
        // cannot be cast to the field's type.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvContent = null;
        target.tvTime = null;
    }
}
