/*
 * Wires the eighteen widgets of a StateAdapter row to the adapter's package-visible view fields,
 * which StateAdapter.convert then fills. bind resolves each id against source through the
 * ButterKnife finder and casts the result to the field's type. unbind sets every one of those
 * fields back to null. convert dereferences these fields directly, so bind must have run before
 * convert. A layout that lacks any of these ids makes bind throw rather than leave a field null.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.nine.NineGridView;

/**
 * T is bounded by StateAdapter so the direct assignments can reach its fields, and the same binder
 * also accepts any subclass.
 */
public class StateAdapter$$ViewBinder<T extends StateAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each statement first looks the id up in source with findRequiredView, which throws if
        // the id is absent. castView then checks the view against the field's declared type, and
        // the quoted field name only labels the error message. For example, if R.id.ivImage
        // resolved to a plain ImageView, the cast to HttpImageView would fail here.
        target.ivImage = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.tvFocus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFocus, "field 'tvFocus'"), R.id.tvFocus, "field 'tvFocus'");
        target.ivDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'"), R.id.ivDelete, "field 'ivDelete'");
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        // The field name nineGird is spelled the same way in StateAdapter, so renaming it on one
        // side means renaming it on the other.
        target.nineGird = (NineGridView) finder.castView((View) finder.findRequiredView(source, R.id.nineGird, "field 'nineGird'"), R.id.nineGird, "field 'nineGird'");
        target.ivVideo = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivVideo, "field 'ivVideo'"), R.id.ivVideo, "field 'ivVideo'");
        target.ivPlay = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay'"), R.id.ivPlay, "field 'ivPlay'");
        target.flVideo = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.flVideo, "field 'flVideo'"), R.id.flVideo, "field 'flVideo'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.tvComment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'"), R.id.tvComment, "field 'tvComment'");
        target.llComment = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llComment, "field 'llComment'"), R.id.llComment, "field 'llComment'");
        target.ivZan = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivZan, "field 'ivZan'"), R.id.ivZan, "field 'ivZan'");
        target.tvZan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvZan, "field 'tvZan'"), R.id.tvZan, "field 'tvZan'");
        target.llZan = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llZan, "field 'llZan'"), R.id.llZan, "field 'llZan'");
        target.llContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
        target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'"), R.id.tvState, "field 'tvState'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the adapter's references to the row's views. After this,
        // convert would meet null fields until bind assigns them again.
        target.ivImage = null;
        target.tvName = null;
        target.tvFocus = null;
        target.ivDelete = null;
        target.tvContent = null;
        target.nineGird = null;
        target.ivVideo = null;
        target.ivPlay = null;
        target.flVideo = null;
        target.tvAddress = null;
        target.tvTime = null;
        target.tvComment = null;
        target.llComment = null;
        target.ivZan = null;
        target.tvZan = null;
        target.llZan = null;
        target.llContainer = null;
        target.tvState = null;
    }
}
