/**
 * Stand-in for the video player view (com.cyreto.libvideo), which the registry does not serve.
 * Decoding and rendering video is a renderer's work, so this FrameLayout plays nothing: it shows
 * the thumb view it is given, keeps the URL, options and listeners, and keeps play, pause and
 * full-screen state, telling the callback when full screen is entered or left.
 */
package com.cyreto.libvideo.videoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyreto.libvideo.listener.SampleListener;
import com.cyreto.libvideo.videoplayer.listener.LockClickListener;
import com.cyreto.libvideo.videoplayer.utils.OrientationUtils;

public class GSYVideoPlayer extends FrameLayout {

    private static GSYVideoPlayer current;

    private final ImageView fullscreenButton;
    private View thumbImageView;
    private String url;
    private boolean cacheWithPlay;
    private SampleListener videoAllCallBack;
    private LockClickListener lockClickListener;
    private boolean touchWidget = true;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private boolean showFullAnimation = true;
    private boolean needLockFull;
    private float seekRatio = 1;
    private boolean playing;
    private boolean paused;
    private boolean fullscreen;

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.END | Gravity.BOTTOM));
    }

    /** Stops whichever player was last started. */
    public static void releaseAllVideos() {
        if (current != null) {
            current.playing = false;
            current.paused = false;
            current = null;
        }
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    /** Used by GSYVideoOptionBuilder.build to hand its values over. */
    public void setUp(String url, boolean cacheWithPlay) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
    }

    /** Shows {@code view} under the player's controls as the cover image. */
    public void setThumbImageView(View view) {
        if (thumbImageView != null) {
            removeView(thumbImageView);
        }
        thumbImageView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setVideoAllCallBack(SampleListener callBack) {
        videoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        lockClickListener = listener;
    }

    public void setOptions(boolean touchWidget, boolean rotateViewAuto, boolean lockLand, boolean showFullAnimation,
            boolean needLockFull, float seekRatio) {
        this.touchWidget = touchWidget;
        this.rotateViewAuto = rotateViewAuto;
        this.lockLand = lockLand;
        this.showFullAnimation = showFullAnimation;
        this.needLockFull = needLockFull;
        this.seekRatio = seekRatio;
    }

    /**
     * Marks the video as started (nothing is decoded). Without a URL the callback hears
     * onClickStartError instead.
     */
    public void startPlayLogic() {
        if (url == null || url.trim().isEmpty()) {
            if (videoAllCallBack != null) {
                videoAllCallBack.onClickStartError(url, "", this);
            }
            return;
        }
        if (current != null && current != this) {
            releaseAllVideos();
        }
        current = this;
        playing = true;
        paused = false;
    }

    public void onVideoPause() {
        if (playing) {
            paused = true;
        }
    }

    public void onVideoResume() {
        paused = false;
    }

    /** Enters the full-screen state; the bars are left as they are. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (fullscreen) {
            return;
        }
        fullscreen = true;
        if (videoAllCallBack != null) {
            videoAllCallBack.onEnterFullscreen(url, "", this);
        }
    }

    /** Landscape enters full screen and portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, true, true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && fullscreen) {
            fullscreen = false;
            if (videoAllCallBack != null) {
                videoAllCallBack.onQuitFullscreen(url, "", this);
            }
        }
    }
}
