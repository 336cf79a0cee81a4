/**
 * Stand-in for the video player's lock-button listener (com.cyreto.libvideo), which the registry
 * does not serve.
 */
package com.cyreto.libvideo.videoplayer.listener;

import android.view.View;

public interface LockClickListener {

    void onClick(View view, boolean lock);
}
