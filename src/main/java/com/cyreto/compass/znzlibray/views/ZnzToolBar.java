/*
 * Builds a fixed top bar in code: a back item on the left, a centered title, and a right slot
 * holding either a text item or an image item. All items are 48dp tall. Each right-side setter
 * shows one of the two right views and hides the other, and the right click listener is put on
 * both so it works whichever one is shown.
 */
package com.cyreto.compass.znzlibray.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyreto.compass.znzlibray.utils.DipUtil;

/**
 * The top bar: a back item on the left, the title in the middle, and an optional text or image
 * item on the right.
 */
public class ZnzToolBar extends RelativeLayout {

    private final TextView navLeft;
    private final TextView title;
    private final TextView navRightText;
    private final ImageView navRightImg;

    public ZnzToolBar(Context context) {
        this(context, null);
    }

    public ZnzToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(DipUtil.dip2px(48));
        int padding = DipUtil.dip2px(15);

        // Each side item gets 15dp of horizontal padding to widen its tap area.
        navLeft = item(context, "返回");
        navLeft.setPadding(padding, 0, padding, 0);
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, DipUtil.dip2px(48));
        left.addRule(ALIGN_PARENT_LEFT);
        addView(navLeft, left);

        title = item(context, "");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, DipUtil.dip2px(48));
        // Centered on the whole bar, not between the side items, so the title stays centered
        // whatever their widths.
        center.addRule(CENTER_IN_PARENT);
        addView(title, center);

        navRightText = item(context, "");
        navRightText.setPadding(padding, 0, padding, 0);
        navRightText.setVisibility(GONE);
        // Hidden until setNavRightText is called.
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, DipUtil.dip2px(48));
        right.addRule(ALIGN_PARENT_RIGHT);
        addView(navRightText, right);

        navRightImg = new ImageView(context);
        navRightImg.setPadding(padding, padding, padding, padding);
        navRightImg.setVisibility(GONE);
        // A 48dp square with 15dp of padding on each side leaves 18dp for the icon.
        LayoutParams rightImg = new LayoutParams(DipUtil.dip2px(48), DipUtil.dip2px(48));
        rightImg.addRule(ALIGN_PARENT_RIGHT);
        addView(navRightImg, rightImg);
    }

    /**
     * Shared styling: centered dark-gray text.
     */
    private static TextView item(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        view.setText(text);
        return view;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setNavLeftGone() {
        // GONE, so the item takes no space and cannot be tapped.
        navLeft.setVisibility(GONE);
    }

    /**
     * The back item's tap.
     */
    public void setOnTitleClickListener(View.OnClickListener listener) {
        navLeft.setOnClickListener(listener);
    }

    public void setNavRightText(String text) {
        navRightText.setText(text);
        navRightText.setVisibility(VISIBLE);
        // Hides the image so the two right items never overlap.
        navRightImg.setVisibility(GONE);
    }

    public void setNavRightImg(int resId) {
        navRightImg.setImageResource(resId);
        navRightImg.setVisibility(VISIBLE);
        navRightText.setVisibility(GONE);
    }

    public void setOnNavRightClickListener(View.OnClickListener listener) {
        navRightText.setOnClickListener(listener);
        // Passing null clears the listener on both.
        navRightImg.setOnClickListener(listener);
    }
}
