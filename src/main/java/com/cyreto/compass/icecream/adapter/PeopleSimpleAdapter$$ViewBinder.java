/*
 * Binds PeopleSimpleAdapter's five view fields to one row layout and clears them again, so bind
 * must run on a row's view before convert uses the fields.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class PeopleSimpleAdapter$$ViewBinder<T extends com.cyreto.compass.icecream.adapter.PeopleSimpleAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Looks up each id in source and casts it to the field type; a missing id or a view of another
     * type makes ButterKnife throw, naming the field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        target.ivImage = finder.castView((View)finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvName = finder.castView((View)finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvSchool = finder.castView((View)finder.findRequiredView(source, R.id.tvSchool, "field 'tvSchool'"), R.id.tvSchool, "field 'tvSchool'");
        target.tvCancel = finder.castView((View)finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'"), R.id.tvCancel, "field 'tvCancel'");
        target.llContainer = finder.castView((View)finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
    }

    /**
     * Sets all five fields back to null.
     */
    @Override
    public void unbind(T target) {

        target.ivImage = null;
        target.tvName = null;
        target.tvSchool = null;
        target.tvCancel = null;
        target.llContainer = null;
    }
}
