/*
 * Connects NewsHorAdapter's image, title, view text, time text and two container fields to the
 * views with matching ids in a source, and unbind nulls all six fields.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class NewsHorAdapter$$ViewBinder<T extends NewsHorAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // All six ids must exist in the row layout; the first missing or mistyped view stops
        // binding with a message naming that field.
        target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvView = finder.castView((View) finder.findRequiredView(source, R.id.tvView, "field 'tvView'"), R.id.tvView, "field 'tvView'");
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        // flContainer and llContainer are separate fields of different view types, so each id must
        // resolve to a view of its own field's type.
        target.flContainer = finder.castView((View) finder.findRequiredView(source, R.id.flContainer, "field 'flContainer'"), R.id.flContainer, "field 'flContainer'");
        target.llContainer = finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
    }

    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvTitle = null;
        target.tvView = null;
        target.tvTime = null;
        target.flContainer = null;
        target.llContainer = null;
    }
}
