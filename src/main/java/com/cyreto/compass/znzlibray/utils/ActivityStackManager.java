/*
 * Tracks live screens in one shared list, added and removed by callers; navigation asks it for the
 * top screen, and logout finishes every screen in it.
 */
package com.cyreto.compass.znzlibray.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens alive now, in the order they were created.
 */
public class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The newest screen that is not finishing, or null.
     */
    public Activity currentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            // Screens already finishing are skipped, so navigation right after finish() starts
            // from the screen below.
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    public void killAllActivity() {
        // Iterates a copy, since finishing a screen may remove it from the list during the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
