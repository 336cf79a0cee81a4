/*
 * Shows one news item loaded by its inherited id, and lets the user favourite it and share a link
 * to it. loadDataFromServer fetches the detail, stores it in bean, fills the text views and web
 * view, and builds and starts the video player when the item has a video URL. Toggling the
 * favourite and the REFRESH_COMMENT event both call loadDataFromServer again, so the screen always
 * shows the latest server state. Rotation and fullscreen go through orientationUtils, which is
 * created in initializeVariate, enabled once the video is prepared and released in onDestroy. The
 * lifecycle methods pause, resume and free the web view and the player.
 */
package com.cyreto.compass.icecream.ui.home.news;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.socks.library.KLog;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.view.NestedScrollWebView;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.libvideo.listener.SampleListener;
import com.cyreto.libvideo.videoplayer.builder.GSYVideoOptionBuilder;
import com.cyreto.libvideo.videoplayer.listener.LockClickListener;
import com.cyreto.libvideo.videoplayer.utils.Debuger;
import com.cyreto.libvideo.videoplayer.utils.OrientationUtils;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;
import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.senab.photoview.PhotoView;

/**
 * Detail screen for one news item identified by id: title, time, view count, HTML body,
 * favourite toggle and an optional video player.
 */
public class NewsDetailAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvTitle;
    TextView tvTime;
    NestedScrollWebView wvHtml;
    TextView tvSubmit;
    TextView tvCountView;
    StandardGSYVideoPlayer detailPlayer;

    /**
     * Holds the last parsed detail; it is null until the first successful response, and onClick
     * relies on that to ignore taps.
     */
    private SuperBean bean;
    /**
     * Set to true only after a successful response has filled the views.
     */
    private boolean isLoaded;
    private OrientationUtils orientationUtils;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_news_detail, 1};
    }

    @Override
    protected void initializeVariate() {

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        //设置全屏
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                detailPlayer.startWindowFullscreen(activity, true, true);
            }
        });
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(getString(R.string.news_detail));
    }

    @Override
    protected void initializeView() {
        znzToolBar.setNavRightImg(R.mipmap.share);
        // The share link is the share base URL plus "newDetail.html?id=" and id, so it targets
        // the same item as the detail request.
        znzToolBar.setOnNavRightClickListener(v -> {
            // id is used as is, so the shared link and the detail request point to the same item.
            mDataManager.openShare(appUtils.getShareUrl() + "newDetail.html?id=" + id, "");
        });
    }

    @Override
    protected void loadDataFromServer() {
        // The loading indicator appears only on the first load; reloads after a favourite change
        // or a REFRESH_COMMENT event refresh silently.
        if (!isLoaded)
            showLoding();
        mModel.request(apiService.requestNewsDetail(id), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);
                hideLoding();
                // The detail lives under the "object" key of the response and is parsed into a
                // SuperBean before any view is touched.
                bean = JSON.parseObject(result.getString("object"), SuperBean.class);
                // If the views have already been cleared, only bean is updated and the rest of the
                // UI work is skipped.
                if (tvTitle == null) return;
                mDataManager.setValueToView(tvTitle, bean.getTitle());
                mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(activity, bean.getCreateTime()));
                // The count is wrapped in two string resources, e.g. 12 views gives the first
                // label, ":", "12", then the suffix.
                mDataManager.setValueToView(tvCountView, getString(R.string.liulanliang) + ":" + bean.getViewsNumber() + getString(R.string.ci));
                // Only the exact value "1" counts as favourited; null, blank or any other value
                // shows the add label, the same test onClick uses to choose between cancel and
                // add.
                if (!ZStringUtil.isBlank(bean.getIsCollect()) && bean.getIsCollect().equals("1"))
                    tvSubmit.setText(R.string.faved);
                else
                    tvSubmit.setText(R.string.fav);
                wvHtml.loadContent(bean.getComment());
                wvHtml.setNestedScrollingEnabled(false);
                // Long-click must be enabled for the listener to run; returning true consumes the
                // long press, so the web view's own long-press handling never starts.
                wvHtml.setLongClickable(true);
                wvHtml.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                isLoaded = true;

                // The player is built and shown only for a non-blank video URL; otherwise it is
                // hidden, so items without video take no space.
                if (!ZStringUtil.isBlank(bean.getVideoUrl())) {
                    mDataManager.setViewVisibility(detailPlayer, true);
                    // The width leaves room for the 15dp left and right margins, and the height
                    // keeps a 856:480 ratio, e.g. 1050px wide gives (int)(1050 * 480 / 856f) =
                    // 588px high.
                    int width = mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(30);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, (int) (width * 480 / 856f));
                    params.bottomMargin = DipUtil.dip2px(15);
                    params.topMargin = DipUtil.dip2px(15);
                    params.leftMargin = DipUtil.dip2px(15);
                    params.rightMargin = DipUtil.dip2px(15);
                    detailPlayer.setLayoutParams(params);
                    // The thumbnail gets its image from the video URL through Glide and shares the
                    // same layout params object as the player.
                    PhotoView imageView = new PhotoView(activity);

                    Glide.with(activity).load(bean.getVideoUrl()).into(imageView);
                    imageView.setLayoutParams(params);

                    GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                    // Automatic rotation is off, so orientation changes go only through
                    // orientationUtils, the lock listener and onConfigurationChanged.
                    gsyVideoOption.setThumbImageView(imageView)
                            .setIsTouchWiget(true)
                            .setRotateViewAuto(false)
                            .setShowFullAnimation(true)
                            .setNeedLockFull(true)
                            .setSeekRatio(1)
                            .setUrl(bean.getVideoUrl())
                            .setStandardVideoAllCallBack(new SampleListener() {
                                @Override
                                public void onPrepared(String url, Object... objects) {
                                    // The callback is expected to pass at least two extra objects,
                                    // since indexes 0 and 1 are read before anything else.
                                    Debuger.printfError("***** onPrepared **** " + objects[0]);//title
                                    Debuger.printfError("***** onPrepared **** " + objects[1]);//当前非全屏player
                                    super.onPrepared(url, objects);
                                    KLog.e("onPrepared");
                                    // Rotation handling is turned on only here, so turning the
                                    // device before the video is prepared does not go fullscreen.
                                    orientationUtils.setEnable(true);
                                }

                                @Override
                                public void onEnterFullscreen(String url, Object... objects) {
                                    super.onEnterFullscreen(url, objects);
                                    Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                                    Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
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
                                    Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                                    Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                                    // orientationUtils is checked for null because this callback
                                    // can arrive after onDestroy released its listener.
                                    if (orientationUtils != null) {
                                        orientationUtils.backToProtVideo();
                                    }
                                }
                            }).setLockClickListener(new LockClickListener() {
                        @Override
                        public void onClick(View view, boolean lock) {
                            if (orientationUtils != null) {
                                //配合下方的onConfigurationChanged
                                orientationUtils.setEnable(!lock);
                            }
                        }
                    })
                            .build(detailPlayer);
                    // Playback starts right after each successful load, so every reload rebuilds
                    // the player options and starts the video again.
                    detailPlayer.startPlayLogic();
                } else
                    mDataManager.setViewVisibility(detailPlayer, false);
            }

            @Override
            public void onFail(String result) {
                super.onFail(result);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The views can be null before binding or after unbinding, so each one is checked before
        // the web view is paused and reloaded and the video is paused.
        if (wvHtml != null) {
            wvHtml.onPause();
            wvHtml.reload();
        }

        if (detailPlayer != null) {
            detailPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mirrors onPause: the web view and the video are resumed only if they are still bound.
        if (wvHtml != null)
            wvHtml.onResume();
        if (detailPlayer != null) {
            detailPlayer.onVideoResume();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (detailPlayer != null) {
            // Passing orientationUtils lets the player decide whether the new orientation enters
            // or leaves fullscreen.
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in onCreate; releaseAllVideos is static and
        // releases every player, not just detailPlayer.
        EventManager.unregister(this);
        if (wvHtml != null)
            wvHtml.destroy();

        GSYVideoPlayer.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must come after super.onCreate so that REFRESH_COMMENT events reach
        // onMessageEvent during the activity's lifetime.
        EventManager.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventBeans) {
        // The MAIN thread mode makes loadDataFromServer and its view updates run on the UI thread.
        switch (eventBeans.getFlag()) {
            // REFRESH_COMMENT reloads the detail; other flags are ignored.
            case EventTags.REFRESH_COMMENT:
                loadDataFromServer();
                break;
        }
    }

    /**
     * Toggles the favourite state. Until the first successful response bean is null, and a tap
     * does nothing.
     */
    public void onClick() {
        // The tap is ignored when the login check fails or no detail has been loaded, since the
        // branch below reads bean.
        if (!appUtils.doLoginJudge(activity) || bean == null) return;
        if (!ZStringUtil.isBlank(bean.getIsCollect()) && bean.getIsCollect().equals("1")) {
            // The cancel request sends the item under "id", while the add request below sends it
            // under "fkId"; both use type "4".
            Map<String, Object> map = new HashMap<>();
            map.put("type", "4");
            map.put("id", id);
            mModel.request(apiService.requestFavCancel(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject result) {
                    super.onSuccess(result);
                    // REFRESH_FAV and REFRESH_NEWS tell other screens to refresh, then the detail
                    // reloads so the button text follows the new server state.
                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_FAV));
                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_NEWS));
                    loadDataFromServer();
                }

                @Override
                public void onFail(String result) {
                    super.onFail(result);
                }
            });
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("type", "4");
            map.put("fkId", id);
            mModel.request(apiService.requestFav(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject result) {
                    super.onSuccess(result);
                    // Both events are posted only after the server has confirmed the change, and
                    // the reload then refreshes the button label from the new isCollect value.
                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_FAV));
                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_NEWS));
                    loadDataFromServer();
                }

                @Override
                public void onFail(String result) {
                    super.onFail(result);
                }
            });
        }
    }
}
