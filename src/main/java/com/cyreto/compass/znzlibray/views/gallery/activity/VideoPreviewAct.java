/*
 * Shows a full-screen black page with a centered VideoView that starts playing the intent's path
 * at once. Taps close the page, and onDestroy stops playback.
 */
package com.cyreto.compass.znzlibray.views.gallery.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Plays the local video at the "MP4_PATH" extra on black, full screen; a tap closes it.
 */
public class VideoPreviewAct extends Activity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        root.setOnClickListener(v -> finish());
        // Set on the video too, so a tap on the picture closes the page as well as a tap on the
        // black.
        videoView.setOnClickListener(v -> finish());
        videoView.setVideoPath(getIntent().getStringExtra("MP4_PATH"));
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the player before the activity goes away.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
