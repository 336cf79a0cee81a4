/**
 * Stand-in for AppUpdate's download options (com.azhon.appupdate), which the registry does not
 * serve: the calls this app makes, each returning the configuration. The stand-in shows no
 * notification, toast or install page and has no forced-upgrade dialog, so none of them is kept.
 */
package com.azhon.appupdate.config;

public class UpdateConfiguration {

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        return this;
    }
}
