package com.cyreto.compass.znzlibray;

import android.app.Application;
import android.content.Context;

/**
 * Base application of the library: keeps the application context for code that has none.
 */
public class ZnzApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Null until this runs, so a static caller before the application's onCreate gets null.
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
