/*
 * Keeps a static copy of the system's current primary locale, read from the system resources when
 * the class loads and refreshed by a registered callback on each configuration change.
 */
package com.quavero.library;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class LanguagesChange implements ComponentCallbacks {

    private static Locale systemLanguage;

    static {
        systemLanguage(Resources.getSystem().getConfiguration());
    }

    static void systemLanguage(Configuration newConfig) {
        // From API 24 the first entry of the locale list is taken; older versions read the single
        // locale field.
        if (Build.VERSION.SDK_INT >= 24)
            systemLanguage = newConfig.getLocales().get(0);
        else
            systemLanguage = newConfig.locale;
    }

    static Locale getSystemLanguage() {
        return systemLanguage;
    }

    static void register(Context context) {
        context.registerComponentCallbacks(new LanguagesChange());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        systemLanguage(newConfig);
    }

    @Override
    public void onLowMemory() {

    }

}
