/**
 * Stand-in for the video player's callback base class (com.cyreto.libvideo), which the registry
 * does not serve: the callbacks this app overrides, doing nothing by default. {@code objects[0]}
 * is the title and {@code objects[1]} the player.
 */
package com.cyreto.libvideo.listener;

public class SampleListener {

    public void onPrepared(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onClickStartError(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
