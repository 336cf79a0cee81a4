/**
 * Stand-in for the video player view (com.cyreto.libvideo), which the registry does not serve.
 * Decoding and rendering video is a renderer's work, so this FrameLayout plays nothing: it shows
 * the thumb view it is given, keeps the URL and the callback, and keeps the full-screen state,
 * telling the callback when full screen is entered or left (and when a start has no URL).
 */
package com.cyreto.libvideo.videoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyreto.libvideo.listener.SampleListener;
import com.cyreto.libvideo.videoplayer.utils.OrientationUtils;

public class GSYVideoPlayer extends FrameLayout {

    private final ImageView fullscreenButton;
    private View thumbImageView;
    private String url;
    private SampleListener videoAllCallBack;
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

    /** Nothing plays, so there is nothing to stop. */
    public static void releaseAllVideos() {
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    /** Used by GSYVideoOptionBuilder.build to hand the URL over. */
    public void setUp(String url) {
        this.url = url;
    }

    /**
     * Shows {@code view} under the player's controls as the cover image, in place of the one an
     * earlier build gave (the news detail builds again on each reload).
     */
    public void setThumbImageView(View view) {
        if (thumbImageView != null) {
            removeView(thumbImageView);
        }
        thumbImageView = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(SampleListener callBack) {
        videoAllCallBack = callBack;
    }

    /**
     * Nothing is decoded, so a start with a URL does nothing; without one the callback hears
     * onClickStartError.
     */
    public void startPlayLogic() {
        if (url == null || url.trim().isEmpty()) {
            videoAllCallBack.onClickStartError(url, "", this);
        }
    }

    /**
     * Empty because nothing plays here; the library's player pauses playback on this call and
     * resumes it on the next.
     */
    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    /**
     * Enters the full-screen state; the bars are left as they are. A screen that never built
     * options (StateDetailAct) has no callback to tell.
     */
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
