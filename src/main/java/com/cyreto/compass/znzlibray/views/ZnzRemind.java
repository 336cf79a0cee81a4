package com.cyreto.compass.znzlibray.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The loading indicator under the top bar, shown while a screen loads its first data.
 */
public class ZnzRemind extends FrameLayout {

    public ZnzRemind(Context context) {
        this(context, null);
    }

    public ZnzRemind(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A default circular spinner, centred.
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts hidden, so it takes no space until it is made visible.
        setVisibility(GONE);
    }
}
