package com.cyreto.compass.znzlibray.utils;

import android.content.res.Resources;

/**
 * dp to px at the screen's density.
 */
public class DipUtil {

    public static int dip2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 1.5 dp at density 3 is 4.5,
        // giving 5 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
