/**
 * Stand-in for ImmersionBar (com.gyf.immersionbar), whose served release is built on AndroidX and
 * does not compile beside the support library: only the calls this app makes, over Window flags.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class ImmersionBar {

    private final Activity activity;
    private int statusBarColor;
    private boolean darkFont;
    private float darkFontAlpha;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * Status bar colour from a colour resource; the last colour call before init() wins.
     */
    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    /**
     * Dark status bar icons. Where the system cannot draw dark icons (before API 23), the bar
     * colour is darkened by {@code alpha} instead so light icons stay readable.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        darkFont = isDarkFont;
        darkFontAlpha = alpha;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        boolean lightStatusBar = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        window.setStatusBarColor(darkFont && !lightStatusBar ? darken(statusBarColor, darkFontAlpha) : statusBarColor);
        if (lightStatusBar) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (darkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    private static int darken(int color, float alpha) {
        float keep = 1f - alpha;
        int a = Math.max(Color.alpha(color), (int) (255 * alpha));
        return Color.argb(a, (int) (Color.red(color) * keep), (int) (Color.green(color) * keep),
                (int) (Color.blue(color) * keep));
    }
}
