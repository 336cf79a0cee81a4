/*
 * Shows one text tag per bean in a wrapping flow and keeps the beans' checked flags as the
 * selection state. setDataList rebuilds the children in list order, and refreshTags styles child i
 * from bean i, so the list and the children must keep the same length and order. onMeasure and
 * onLayout run the same row-wrapping walk: the first sizes the group, and the second places each
 * child.
 */
package com.cyreto.compass.znzlibray.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyreto.compass.znzlibray.bean.ZnzTagBean;
import com.cyreto.compass.znzlibray.utils.DipUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags laid out in wrapping rows. While clicks are on, a tap on an enabled tag toggles it and
 * unchecks all others (single choice), then reports the tag; a disabled tag cannot be picked.
 */
public class ZnzTagView extends ViewGroup {

    /**
     * Receives the tapped tag after its checked state has changed.
     */
    public interface OnTagClickListener {
        void onTagClick(ZnzTagBean tagBean);
    }

    private final int gap = DipUtil.dip2px(10);
    /**
     * Holds the caller's own list, and taps set the checked flags on its beans.
     */
    private List<ZnzTagBean> dataList = new ArrayList<>();
    /**
     * False by default, so taps do nothing until setClick(true).
     */
    private boolean click;
    private OnTagClickListener onTagClickListener;

    public ZnzTagView(Context context) {
        this(context, null);
    }

    public ZnzTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether taps pick tags.
     */
    public void setClick(boolean click) {
        this.click = click;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setDataList(List<ZnzTagBean> dataList) {
        this.dataList = dataList;
        removeAllViews();
        for (ZnzTagBean bean : dataList) {
            TextView tag = new TextView(getContext());
            tag.setText(bean.getKeyword());
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(DipUtil.dip2px(14), DipUtil.dip2px(6), DipUtil.dip2px(14), DipUtil.dip2px(6));
            tag.setOnClickListener(v -> onTagTap(bean));
            addView(tag);
        }
        refreshTags();
    }

    private void onTagTap(ZnzTagBean bean) {
        if (!click || !bean.isEnable()) {
            return;
        }
        // The new state is read before every bean is cleared. A tap on the checked tag therefore
        // unchecks it and leaves none checked, while a tap on another tag checks that tag alone.
        boolean checked = !bean.isChecked();
        for (ZnzTagBean other : dataList) {
            other.setChecked(false);
        }
        bean.setChecked(checked);
        refreshTags();
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(bean);
        }
    }

    /**
     * Checked: white on blue. Unchecked: dark on light gray. Disabled: pale text on light gray.
     */
    private void refreshTags() {
        for (int i = 0; i < getChildCount(); i++) {
            ZnzTagBean bean = dataList.get(i);
            TextView tag = (TextView) getChildAt(i);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(DipUtil.dip2px(4));
            // Disabled is tested first, so a disabled tag looks disabled even when checked.
            if (!bean.isEnable()) {
                bg.setColor(0xFFF5F5F5);
                tag.setTextColor(0xFFCCCCCC);
            } else if (bean.isChecked()) {
                bg.setColor(0xFF1E88E5);
                tag.setTextColor(0xFFFFFFFF);
            } else {
                bg.setColor(0xFFF5F5F5);
                tag.setTextColor(0xFF333333);
            }
            tag.setBackground(bg);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured at most the inner width and unbounded in height.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Wraps when this child would overrun the row, but never before a row's first child,
            // so a child as wide as the row takes a row of its own.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            // The row width without the trailing gap. With 300px available, 20px gaps and three
            // 120px tags, x goes to 140 and then 280. The third tag would reach 400, so it starts
            // a new row, and the widest row is 260.
            usedWidth = Math.max(usedWidth, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // y already holds the heights of all rows but the last, each plus a gap.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The same wrap rule as onMeasure, so children land where they were counted.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
