/*
 * Fills a horizontal strip inside the scroll view with one TextView per pager page and keeps the
 * selection in step both ways. A tab tap sets the pager's current item, and the pager's page
 * listener calls selectTab. selectTab recolours the tabs, scrolls the chosen one toward the centre
 * and invalidates, and dispatchDraw then draws the underline under it. tabMode sets the tabs'
 * layout params and is reapplied whenever the tabs are rebuilt or the mode changes.
 */
package com.cyreto.compass.znzlibray.views.znztablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.znzlibray.utils.DipUtil;

/**
 * A strip of tabs, one per page title of a ViewPager: a tap shows that page, and the shown page's
 * tab is highlighted and underlined. Mode 0 scrolls tabs of their own width, mode 1 (the default)
 * gives every tab an equal share of the width.
 */
public class ZnzTabLayout extends HorizontalScrollView {

    private static final int MODE_SCROLLABLE = 0;
    private static final int SELECTED_COLOR = 0xFF1E88E5;
    private static final int NORMAL_COLOR = 0xFF666666;

    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight = DipUtil.dip2px(2);
    /**
     * 1 is not MODE_SCROLLABLE, so tabs start out with equal widths.
     */
    private int tabMode = 1;
    /**
     * Index of the tab to underline. It may exceed the tab count, which dispatchDraw checks before
     * drawing.
     */
    private int selected;
    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public ZnzTabLayout(Context context) {
        this(context, null);
    }

    public ZnzTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
        applyTabMode();
    }

    /**
     * Builds the tabs from the pager's current adapter; calling it again rebuilds them.
     */
    public void setupWithViewPager(ViewPager pager) {
        // Removes the listener from any earlier pager, so that pager can no longer change the
        // selection.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(pageListener);
        strip.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // The pager must already have an adapter. The tabs reflect its count and titles at this
        // moment only.
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(DipUtil.dip2px(12), 0, DipUtil.dip2px(12), 0);
            int index = i;
            // Reads viewPager at tap time, so a tap always goes to the pager set up last.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            strip.addView(tab);
        }
        // The new tabs were added with default params, so the current mode is reapplied to them.
        applyTabMode();
        selectTab(pager.getCurrentItem());
    }

    /**
     * 0: scrollable tabs, 1: fixed tabs of equal width.
     */
    public void setTabMode(int tabMode) {
        this.tabMode = tabMode;
        applyTabMode();
    }

    private void applyTabMode() {
        boolean scrollable = tabMode == MODE_SCROLLABLE;
        // Fixed mode fills the viewport so the weights can split the full width: 4 tabs on 1080 px
        // get 270 px each.
        setFillViewport(!scrollable);
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setLayoutParams(scrollable
                    ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    private void selectTab(int position) {
        selected = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            tab.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        if (position < strip.getChildCount()) {
            TextView tab = (TextView) strip.getChildAt(position);
            // Centres the tab in the view. A 200 px tab at left 900 in a 1080 px view scrolls to
            // 900 - (1080 - 200) / 2 = 460. HorizontalScrollView clamps values that fall outside
            // its range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    /**
     * Underlines the selected tab's text.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected < strip.getChildCount()) {
            TextView tab = (TextView) strip.getChildAt(selected);
            // The underline spans the text's width, not the tab's width, and is centred on the
            // tab.
            float textWidth = tab.getPaint().measureText(tab.getText().toString());
            // Adding strip.getLeft() to the tab's left gives the tab's x inside this view.
            // getHeight() puts the bar along the bottom edge, indicatorHeight tall.
            float center = strip.getLeft() + tab.getLeft() + tab.getWidth() / 2f;
            canvas.drawRect(center - textWidth / 2, getHeight() - indicatorHeight,
                    center + textWidth / 2, getHeight(), indicatorPaint);
        }
    }
}
