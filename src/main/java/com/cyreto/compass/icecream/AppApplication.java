package com.cyreto.compass.icecream;

import com.cyreto.compass.znzlibray.ZnzApplication;
import com.cyreto.compass.znzlibray.common.DataManager;

/**
 * The application. What may only start once the user has accepted the privacy policy starts in
 * initPrivacySdk: at once when the flag is already saved, else from the splash's accept button.
 */
public class AppApplication extends ZnzApplication {

    public static AppApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the consent check, so whatever initPrivacySdk starts can already reach
        // instance.
        instance = this;
        if (DataManager.getInstance(this).readBooleanTempData("IS_ARGEE_XIEYI")) {
            initPrivacySdk();
        }
    }

    /**
     * The SDKs that wait for consent (push, location) are not part of this build, so nothing
     * starts here.
     */
    public void initPrivacySdk() {
    }
}
