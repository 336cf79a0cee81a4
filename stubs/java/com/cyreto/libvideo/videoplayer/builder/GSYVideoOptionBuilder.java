/**
 * Stand-in for the video player's option builder (com.cyreto.libvideo), which the registry does
 * not serve: only the calls this app makes. build(player) hands the player what it uses: the
 * thumb view, the URL and the callback; the other options have nothing to act on.
 */
package com.cyreto.libvideo.videoplayer.builder;

import android.view.View;

import com.cyreto.libvideo.listener.SampleListener;
import com.cyreto.libvideo.videoplayer.listener.LockClickListener;
import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

public class GSYVideoOptionBuilder {

    private View thumbImageView;
    private String url;
    private SampleListener videoAllCallBack;

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        thumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean touchWidget) {
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        return this;
    }

    public GSYVideoOptionBuilder setSeekRatio(float seekRatio) {
        return this;
    }

    public GSYVideoOptionBuilder setStandardVideoAllCallBack(SampleListener callBack) {
        videoAllCallBack = callBack;
        return this;
    }

    /** The player has no lock button, so the listener is never called. */
    public GSYVideoOptionBuilder setLockClickListener(LockClickListener listener) {
        return this;
    }

    public void build(GSYVideoPlayer player) {
        player.setThumbImageView(thumbImageView);
        player.setUp(url);
        player.setVideoAllCallBack(videoAllCallBack);
    }
}
