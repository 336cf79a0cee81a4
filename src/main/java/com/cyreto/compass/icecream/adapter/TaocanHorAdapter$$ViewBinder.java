/*
 * Assigns the five widgets of a TaocanHorAdapter row to that adapter's fields, which its convert
 * reads directly. bind looks up each id in source with findRequiredView, which fails on a missing
 * id, and castView checks the type. unbind nulls the same five fields.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.shadow.ZnzShadowLayout;

public class TaocanHorAdapter$$ViewBinder<T extends TaocanHorAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivImage = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
        target.shContainer = (ZnzShadowLayout) finder.castView((View) finder.findRequiredView(source, R.id.shContainer, "field 'shContainer'"), R.id.shContainer, "field 'shContainer'");
        target.llContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
    }

    @Override
    public void unbind(T target) {
        // Once unbind has run, the adapter's view fields are null, so convert must not use them
        // until bind assigns them again.
        target.ivImage = null;
        target.tvName = null;
        target.tvPrice = null;
        target.shContainer = null;
        target.llContainer = null;
    }
}
