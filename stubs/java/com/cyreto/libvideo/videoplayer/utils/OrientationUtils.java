/**
 * Stand-in for the video player's rotation helper (com.cyreto.libvideo), which the registry does
 * not serve: only the calls this app makes. Rotation is device work: no sensor is watched and the
 * activity is not turned (its manifest entry does not handle orientation changes, so turning it
 * would recreate it); the helper only keeps the state it is asked for.
 */
package com.cyreto.libvideo.videoplayer.utils;

import android.app.Activity;

import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private final GSYVideoPlayer player;
    private boolean enable = true;
    private boolean landscape;

    public OrientationUtils(Activity activity, GSYVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Toggles between the landscape and portrait state. */
    public void resolveByClick() {
        landscape = !landscape;
    }

    public void backToProtVideo() {
        landscape = false;
    }

    public void releaseListener() {
        enable = false;
    }
}
