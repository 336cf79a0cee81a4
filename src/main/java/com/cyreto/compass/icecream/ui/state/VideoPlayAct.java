/*
 * Plays one video, whose address arrives in the "videoUrl" intent extra, in a bound
 * StandardGSYVideoPlayer with a thumbnail, fullscreen and rotation. initializeVariate reads the
 * address and creates an OrientationUtils that starts disabled. initializeView configures the
 * player, and its onPrepared callback enables rotation; playback starts by itself only on Wi-Fi.
 * The fullscreen button, the lock listener, the fullscreen callbacks and onConfigurationChanged
 * all share that OrientationUtils, so rotation follows play state and screen lock. Lifecycle
 * overrides pause and resume playback, keep the activity registered for refresh events while it
 * lives, and release the players and orientation listener on destroy.
 */
package com.cyreto.compass.icecream.ui.state;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network_status.NetUtils;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.libvideo.listener.SampleListener;
import com.cyreto.libvideo.videoplayer.builder.GSYVideoOptionBuilder;
import com.cyreto.libvideo.videoplayer.listener.LockClickListener;
import com.cyreto.libvideo.videoplayer.utils.Debuger;
import com.cyreto.libvideo.videoplayer.utils.OrientationUtils;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;
import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPlayAct extends BaseAppActivity {
    /**
     * These five fields are assigned by the generated view binder; they are null until bind runs
     * and again after unbind.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    StandardGSYVideoPlayer detailPlayer;
    /**
     * Used both as the thumbnail image address and as the play address.
     */
    private String videoUrl;
    /**
     * Created in initializeVariate and shared by the button, lock and fullscreen listeners and by
     * onConfigurationChanged.
     */
    private OrientationUtils orientationUtils;
    private SuperBean bean;

    @Override
    protected int[] getLayoutResource() {
        // The layout must contain every id the view binder requires, or binding fails; the second
        // value is passed through to the base class as it stands.
        return new int[]{R.layout.act_video_local, 4};
    }

    @Override
    protected void initializeVariate() {
        // Without the extra, videoUrl stays null and the player is built with no address.
        if (getIntent().hasExtra("videoUrl")){
            videoUrl = getIntent().getStringExtra("videoUrl");
        }
        // detailPlayer must already be bound here, since it is passed in and used just below.
        orientationUtils = new OrientationUtils(this,
                detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        detailPlayer.getFullscreenButton()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //直接横屏
                        orientationUtils.resolveByClick();
                        // Opens the player's own fullscreen window after the orientation change is
                        // requested; activity comes from the base class.
                        detailPlayer.startWindowFullscreen(activity, true, true);
                    }
                });
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("");
        // Dark status-bar icons keep them readable on the white bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initializeView() {
        // The thumbnail loads the video address itself as an image, so what it shows depends on
        // what the image loader makes of that address.
        HttpImageView imageView = new HttpImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.loadRectImage(videoUrl);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Options reach detailPlayer only through the final build call; automatic rotation and the
        // landscape lock are turned off here because OrientationUtils drives rotation.
        gsyVideoOption.setThumbImageView(imageView)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setStandardVideoAllCallBack(new SampleListener() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        // Logging reads the first two callback arguments, so the player must pass
                        // at least two here and in the fullscreen callbacks.
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        if (orientationUtils != null) {
                            // Leaving fullscreen also returns the screen to portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking disables rotation and unlocking enables it, even if onPrepared
                        // has not run yet.
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(detailPlayer);
        // On any connection other than Wi-Fi nothing plays until the user presses play on the
        // thumbnail.
        if (NetUtils.isWifiConnected(activity)){
            detailPlayer.startPlayLogic();
        }
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (detailPlayer != null) {
            // Pausing and resuming go through the player so playback stops while the activity is
            // in the background.
            detailPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (detailPlayer != null) {
            detailPlayer.onVideoResume();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the subscription alive
        // while paused, so refresh events still arrive then.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        // Releases every player instance, not only detailPlayer.
        GSYVideoPlayer.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Runs on the main thread; only REFRESH_STATE leads to loadDataFromServer, and any other
        // flag is ignored.
        switch (event.getFlag()) {
            case EventTags.REFRESH_STATE:
                loadDataFromServer();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //旋转时交给播放器处理全屏切换
        detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils);
    }
}
