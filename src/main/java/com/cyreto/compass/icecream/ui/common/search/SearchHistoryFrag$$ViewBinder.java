/*
 * Binds the SearchHistoryFrag view fields from the inflated layout, attaches a click listener on
 * the delete row that calls the fragment's onClick, and sets those fields back to null on unbind.
 * ButterKnife.bind in the fragment's onCreateView drives bind, and ButterKnife.unbind in
 * onDestroyView drives unbind.
 */
package com.cyreto.compass.icecream.ui.common.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyreto.compass.icecream.R;

public class SearchHistoryFrag$$ViewBinder<T extends SearchHistoryFrag> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the layout has no view with this id, and the quoted
        // description names the field in that error.
        target.tagHot = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.tagHot, "field 'tagHot'"), R.id.tagHot, "field 'tagHot'");
        target.ivDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'"), R.id.ivDelete,
                "field 'ivDelete'");
        target.llSearchHistory = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llSearchHistory, "field 'llSearchHistory'"), R.id
                .llSearchHistory, "field 'llSearchHistory'");
        target.tagHistory = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.tagHistory, "field 'tagHistory'"), R.id.tagHistory,
                "field 'tagHistory'");
        target.tvNoHistory = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNoHistory, "field 'tvNoHistory'"), R.id.tvNoHistory,
                "field 'tvNoHistory'");
        View view;
        // The delete row is looked up once and used both for the field and for the click listener,
        // so its description mentions both.
        view = (View) finder.findRequiredView(source, R.id.llDelete, "field 'llDelete' and method 'onClick'");
        target.llDelete = (LinearLayout) finder.castView(view, R.id.llDelete, "field 'llDelete'");
        // DebouncingOnClickListener ignores a click that comes before the previous one has been
        // reset, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the six view fields are cleared; the listener stays attached to the row view
        // itself.
        target.tagHot = null;
        target.ivDelete = null;
        target.llSearchHistory = null;
        target.tagHistory = null;
        target.tvNoHistory = null;
        target.llDelete = null;
    }
}
