package com.cyreto.compass.znzlibray.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager under a ZnzTabLayout in the collapsing detail screens.
 */
public class ZnzViewPager extends ViewPager {

    /**
     * No behaviour is added; both constructors only pass through to ViewPager.
     */
    public ZnzViewPager(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form.
     */
    public ZnzViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
