/*
 * Copies the views of one cart row into the matching fields of a CartAdapter and later clears
 * them. bind looks up each id in the row layout passed as source, casts the view to the field's
 * type and stores it on the adapter. unbind sets the same eleven fields back to null. Because the
 * fields live on the adapter and not on a holder, each bind overwrites the views stored for the
 * row bound before it.
 */
package com.cyreto.compass.icecream.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

/**<BR/>
 *辅助自定义Adapter列表项绑定，使用ButterKnife自定绑定
 * @param <T> RecyclerViewAdapter
 */
public class CartAdapter$$ViewBinder<T extends CartAdapter> implements ButterKnife.ViewBinder<T> {
    /**<BR/>
     * 绑定列表项视图
     * @param finder 视图查找器
     * @param target RecyclerViewAdapter
     * @param source 列表项布局
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is missing from the
        // row layout. castView then checks that the view matches the field's type, so a layout
        // change that swaps a widget class shows up here.
        target.ivSelect = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivSelect, "field 'ivSelect'"), R.id.ivSelect, "field 'ivSelect'");
        target.llSelect = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llSelect, "field 'llSelect'"), R.id.llSelect, "field 'llSelect'");
        target.ivImage = (HttpImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.llWuXiao = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llWuXiao, "field 'llWuXiao'"), R.id.llWuXiao, "field 'llWuXiao'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvGuige = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGuige, "field 'tvGuige'"), R.id.tvGuige, "field 'tvGuige'");
        target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'"), R.id.tvType, "field 'tvType'");
        target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'"), R.id.tvPrice, "field 'tvPrice'");
        target.ivJian = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivJian, "field 'ivJian'"), R.id.ivJian, "field 'ivJian'");
        target.tvCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'"), R.id.tvCount, "field 'tvCount'");
        target.ivAdd = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd'"), R.id.ivAdd, "field 'ivAdd'");
    }

     /**<BR/>
     * 解除列表项绑定，释放控件依赖
     *
     * @param target RecyclerViewAdapter
     */
    @Override
    public void unbind(final T target) {
        // Clears every field that bind filled, in the same order, so the adapter holds no
        // reference to the row's views once it is unbound.
        target.ivSelect = null;
        target.llSelect = null;
        target.ivImage = null;
        target.llWuXiao = null;
        target.tvTitle = null;
        target.tvGuige = null;
        target.tvType = null;
        target.tvPrice = null;
        target.ivJian = null;
        target.tvCount = null;
        target.ivAdd = null;
    }
}
