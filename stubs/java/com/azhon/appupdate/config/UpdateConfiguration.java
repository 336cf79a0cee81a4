/**
 * Stand-in for AppUpdate's download options (com.azhon.appupdate), which the registry does not
 * serve: keeps the values this app sets, each setter returning the configuration.
 */
package com.azhon.appupdate.config;

public class UpdateConfiguration {

    private boolean jumpInstallPage;
    private boolean showNotification;
    private boolean showBgdToast;
    private boolean forcedUpgrade;

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }
}
