/**
 * Stand-in for the video player's debug logger (com.cyreto.libvideo), which the registry does not
 * serve: only the call this app makes, over android.util.Log.
 */
package com.cyreto.libvideo.videoplayer.utils;

import android.util.Log;

public final class Debuger {

    private static final String TAG = "GSYVideo";

    private Debuger() {
    }

    public static void printfError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
