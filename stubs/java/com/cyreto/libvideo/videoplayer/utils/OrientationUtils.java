/**
 * Stand-in for the video player's rotation helper (com.cyreto.libvideo), which the registry does
 * not serve: only the calls this app makes. Rotation is device work: no sensor is watched and the
 * activity is not turned (its manifest entry does not handle orientation changes, so turning it
 * would recreate it), so every call does nothing.
 */
package com.cyreto.libvideo.videoplayer.utils;

import android.app.Activity;

import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {

    public OrientationUtils(Activity activity, GSYVideoPlayer player) {
    }

    public void setEnable(boolean enable) {
    }

    public void resolveByClick() {
    }

    public void backToProtVideo() {
    }

    public void releaseListener() {
    }
}
