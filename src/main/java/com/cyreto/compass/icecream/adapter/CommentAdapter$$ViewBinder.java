/*
 * Copies the views of one comment row into the matching fields of a CommentAdapter and later
 * clears them. bind looks up each id in the row layout passed as source, casts the view to the
 * field's type and stores it on the adapter, where convert reads it. unbind nulls the same ten
 * fields. The fields belong to the adapter, so each bind replaces the views stored for the row
 * bound before.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.ZnzStarView;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.nine.NineGridView;

/**
 * <BR/>
 * 辅助自定义Adapter列表项绑定，使用ButterKnife自定绑定
 *
 * @param <T> RecyclerViewAdapter
 */
public class CommentAdapter$$ViewBinder<T extends CommentAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * <BR/>
     * 绑定列表项视图
     *
     * @param finder 视图查找器
     * @param target RecyclerViewAdapter
     * @param source 列表项布局
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup fails with the quoted field description if the id is absent from the row
        // layout. Each cast checks the view against the field's type, including the custom
        // ZnzStarView and NineGridView.
        target.ivZan = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivZan, "field 'ivZan'"), R.id.ivZan, "field 'ivZan'");
        target.tvZan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvZan, "field 'tvZan'"), R.id.tvZan, "field 'tvZan'");
        target.llZan = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llZan, "field 'llZan'"), R.id.llZan, "field 'llZan'");
        target.llContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llContainer, "field 'llContainer'"), R.id.llContainer, "field 'llContainer'");
        target.ivImage = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.star = (ZnzStarView) finder.castView((View) finder.findRequiredView(source, R.id.star, "field 'star'"), R.id.star, "field 'star'");
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        // The id and field are both spelled nineGird, so a rename has to change the layout id,
        // this line and the field together.
        target.nineGird = (NineGridView) finder.castView((View) finder.findRequiredView(source, R.id.nineGird, "field 'nineGird'"), R.id.nineGird, "field 'nineGird'");
    }

    /**
     * <BR/>
     * 解除列表项绑定，释放控件依赖
     *
     * @param target RecyclerViewAdapter
     */
    @Override
    public void unbind(final T target) {
        // Clears each field set by bind, so the adapter keeps no row views after unbinding.
        target.ivZan = null;
        target.tvZan = null;
        target.llZan = null;
        target.llContainer = null;
        target.ivImage = null;
        target.tvName = null;
        target.star = null;
        target.tvContent = null;
        target.tvTime = null;
        target.nineGird = null;
    }
}
