/**
 * Stand-in for the standard video player view (com.cyreto.libvideo), which the registry does not
 * serve: the layouts' view type; all behaviour is in {@link GSYVideoPlayer}.
 */
package com.cyreto.libvideo.videoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
