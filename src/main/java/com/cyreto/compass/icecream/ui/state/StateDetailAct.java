/*
 * Shows one post: it fetches the post by id, then fills in the author, text, time, counts, the
 * like and favourite icons, and either a video thumbnail or an image grid. The first successful
 * load also builds a single comment tab. Taps go to onClick, which checks login, whether the post
 * has loaded, the fast-click guard and the review status. Only then does it open the comment
 * screen or send a like or favourite request. A successful request posts an EventRefresh, and
 * onMessageEvent, subscribed in onCreate, reloads the post, so the icons and counts always come
 * from the server's reply. isLoaded separates the first load (spinner shown, tabs built) from
 * silent reloads.
 */
package com.cyreto.compass.icecream.ui.state;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.ViewPageAdapter;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.common.CommentPopAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.nine.NineGridView;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;
import com.cyreto.libvideo.videoplayer.utils.OrientationUtils;
import com.cyreto.libvideo.videoplayer.video.StandardGSYVideoPlayer;
import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态详情 页面
 */

public class StateDetailAct extends BaseAppActivity {
    /**
     * Filled by StateDetailAct$$ViewBinder. These fields are null before bind and after unbind.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivImage;
    TextView tvName;
    ExpandableTextView tvContent;
    NineGridView nineGird;
    StandardGSYVideoPlayer detailPlayer;
    HttpImageView ivVideo;
    ImageView ivPlay;
    FrameLayout flVideo;
    TextView tvTime;
    ImageView ivZan;
    TextView tvCountZan;
    LinearLayout llZan;
    TextView tvCountComment;
    LinearLayout llComment;
    CollapsingToolbarLayout collapsBarLayout;
    ZnzTabLayout commonTabLayout;
    TextView tvCount;
    AppBarLayout appBarLayout;
    ZnzViewPager commonViewPager;
    CoordinatorLayout znzCoordinator;
    TextView tvComment;
    ImageView ivFav;
    TextView tvCountFav;
    LinearLayout llFav;
    LinearLayout llBottom;

    private boolean isVideo; //是否为视频贴


    /**
     * Kept as parallel lists for ViewPageAdapter: entry i of tabNames is the title of entry i of
     * fragmentList.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Created in initializeVariate and null until then, which is why onDestroy checks it for null.
     */
    private OrientationUtils orientationUtils;
    /**
     * Stays false until the first successful load. After that, reloads skip the spinner and the
     * tab setup.
     */
    private boolean isLoaded;
    /**
     * Holds the last parsed post. It is null until the first successful load, and onClick does
     * nothing while it is null.
     */
    private SuperBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_state_detail, 1};
    }

    @Override
    protected void initializeView() {

    }

    /**
     * OrientationUtils starts disabled, so turning the device does not by itself switch the player
     * to fullscreen.
     */
    @Override
    protected void initializeVariate() {
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        // Setting this listener replaces whatever listener the fullscreen button already had. A
        // tap rotates to landscape first and then starts fullscreen with the action bar and status
        // bar hidden.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(activity, true, true);
            }
        });
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(getString(R.string.state_detail));
    }

    @Override
    protected void loadDataFromServer() {
        // The spinner appears only before the first success, so reloads triggered by events
        // refresh the screen without a loading overlay.
        if (!isLoaded) {
            showLoding();
        }
        // id identifies the post. The same value is later given to the comment fragment and to the
        // comment screen.
        mModel.request(apiService.requestStateDetail(id), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jo) {
                super.onSuccess(jo);
                hideLoding();
                // The post is read from the "object" key of the reply. Replacing bean here means
                // onClick always sees the latest isLike, isCollect and status values.
                bean = JSON.parseObject(jo.getString("object"), SuperBean.class);
                ivImage.loadHeaderImage(bean.getUserImage());
                mDataManager.setValueToView(tvContent, bean.getContent());
                // Blank content hides the text view instead of leaving an empty block.
                mDataManager.setViewVisibility(tvContent, !ZStringUtil.isBlank(bean.getContent()));
                mDataManager.setValueToView(tvName, bean.getName());
                mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(activity, bean.getCreateTime()));
                mDataManager.setValueToView(tvCountZan, bean.getLikesNumber(), "0");
                mDataManager.setValueToView(tvCountComment, bean.getCommentNumber(), "0");
                mDataManager.setValueToView(tvCountFav, bean.getCollectCount(), "0");
                // The comment count is joined into the text; a missing count reads 0, as in
                // tvCountComment above.
                mDataManager.setValueToView(tvCount, getString(R.string.state_gong) + " " + ZStringUtil.stringToInt(bean.getCommentNumber()) + " " + getString(R.string.tiaopinglun));
                // Only the value "1" counts as liked, for example isLike "1" shows zanred. Any
                // other value, including a blank one, shows the plain zan icon.
                if (!ZStringUtil.isBlank(bean.getIsLike())
                        && bean.getIsLike().equals("1")) {
                    ivZan.setImageResource(R.mipmap.zanred);
                } else {
                    ivZan.setImageResource(R.mipmap.zan);
                }
                // Favourite state follows the same rule: only "1" shows the favdap icon.
                if (!ZStringUtil.isBlank(bean.getIsCollect())
                        && bean.getIsCollect().equals("1")) {
                    ivFav.setImageResource(R.mipmap.favdap);
                } else {
                    ivFav.setImageResource(R.mipmap.favdan);
                }
                // The media branch is chosen in three ways. Entities present with picType "1" show
                // the video frame. Entities present with any other picType show the image grid. No
                // entities hide both.
                if (!bean.getPictureEntities().isEmpty()) {
                    if (!ZStringUtil.isBlank(bean.getPicType()) && bean.getPicType().equals("1")) {
                        //视频
                        mDataManager.setViewVisibility(nineGird, false);
                        mDataManager.setViewVisibility(flVideo, true);
                        // The thumbnail prefers the post's own path. If that path is blank, the
                        // first picture entity's path is used instead.
                        if (!ZStringUtil.isBlank(bean.getPath()))
                            ivVideo.loadRoundImage(bean.getPath());
                        else
                            ivVideo.loadRoundImage(bean.getPictureEntities().get(0).getPath());
                        // The listener reads bean when the tap happens, so it uses the newest post
                        // after a reload. The video URL always comes from the first picture
                        // entity, not from bean.getPath().
                        flVideo.setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("videoUrl", bean.getPictureEntities().get(0).getPath());
                            mDataManager.gotoActivity(VideoPlayAct.class, bundle);
                        });
                    } else {
                        //图片
                        mDataManager.setViewVisibility(nineGird, true);
                        mDataManager.setViewVisibility(flVideo, false);
                        // One URL is added per picture entity, in the same order, so the grid
                        // matches the server's order.
                        List<String> netImageList = new ArrayList<>();
                        for (SuperBean sb : bean.getPictureEntities()) {
                            netImageList.add(sb.getPath());
                        }
                        nineGird.setList(netImageList);
                    }
                } else {
                    mDataManager.setViewVisibility(nineGird, false);
                    mDataManager.setViewVisibility(flVideo, false);
                }
                // Runs once per activity instance. It builds one "全部评论" tab backed by a
                // StateCommentFrag for from and id. Clearing the lists first keeps them holding
                // exactly one entry each.
                if (!isLoaded) {
                    tabNames.clear();
                    tabNames.add("全部评论");
                    fragmentList.clear();
                    fragmentList.add(StateCommentFrag.newInstance(from, id));
                    commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
                    commonTabLayout.setupWithViewPager(commonViewPager);
                    // The limit equals the fragment count, which is 1, so the comment fragment is
                    // kept alive next to the current page.
                    commonViewPager.setOffscreenPageLimit(fragmentList.size());
                }
                // Set only after the views and tabs are filled, so a reload never rebuilds the
                // adapter.
                isLoaded = true;
            }

            // On failure, bean and isLoaded keep their old values. If no load has ever succeeded,
            // the next reload is still treated as the first.
            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (isVideo && detailPlayer != null) {
            detailPlayer.onVideoPause();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (isVideo && detailPlayer != null) {
            detailPlayer.onVideoResume();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the refresh events handled in onMessageEvent. onDestroy undoes the
        // registration.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
        // Stops the player library's video playback before the activity goes away. The orientation
        // listener is released afterwards if it was ever created.
        GSYVideoPlayer.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    /**
     * REFRESH_STATE (like changed), REFRESH_FAV (favourite changed) and REFRESH_COMMENT all reload
     * the detail, which brings the icon state and counts back in line with the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        if (event.getFlag() == EventTags.REFRESH_STATE) {
            loadDataFromServer();
        }
        if (event.getFlag() == EventTags.REFRESH_COMMENT) {
            loadDataFromServer();
        }
        if (event.getFlag() == EventTags.REFRESH_FAV) {
            loadDataFromServer();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils);
    }

    /**
     * Checks run in this order: login, a post not loaded yet (nothing happens), fast-click guard,
     * then post status. A status of "0" or "2" blocks every action, including commenting, and
     * shows a dialog.
     */
    public void onClick(View view) {
        // An unlogged user is stopped by doLoginJudge. A null bean means no load has succeeded
        // yet. In both cases the tap is dropped without any message.
        if (!appUtils.doLoginJudge(activity) || bean == null) {
            return;
        }
        if (mDataManager.isFastClick()) {
            mDataManager.showToast(getString(R.string.remind_pinfan));
            return;
        }
        if (!ZStringUtil.isBlank(bean.getStatus()) && bean.getStatus().equals("0")) {
            new UIAlertDialog(activity).builder()
                    .setMsg("您的帖子未审核，无法操作")
                    .setRightButton("知道了", v -> {
                    })
                    .show();
            return;
        }
        if (!ZStringUtil.isBlank(bean.getStatus()) && bean.getStatus().equals("2")) {
            new UIAlertDialog(activity).builder()
                    .setMsg("您的帖子审核不通过，无法操作")
                    .setRightButton("知道了", v -> {
                    })
                    .show();
            return;
        }
        // The bundle is filled only for llBottom; the other cases ignore it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.llBottom:
                // The comment screen receives the post id and a fixed "from" value.
                bundle.putString("id", id);
                bundle.putString("from", "详情");
                gotoActivity(CommentPopAct.class, bundle);
                break;
            // Likes send bean.getId() as fkId, but favourites below use id. The two ids are not
            // checked to be equal.
            case R.id.llZan:
                if (!ZStringUtil.isBlank(bean.getIsLike())                //0 未点赞 1：已点赞
                        && bean.getIsLike().equals("1")) {
                    //取消点赞
                    Map<String, String> zanCancelMap = new HashMap<>();
                    // Cancelling a like and adding one send the same type value "1". The endpoint
                    // that is called decides the action.
                    zanCancelMap.put("type", "1");
                    zanCancelMap.put("fkId", bean.getId());//点赞或者收藏数据ID（评论ID，帖子ID）
                    // The screen does not update here. Posting REFRESH_STATE triggers a reload,
                    // which then redraws the icon and count.
                    mModel.request(apiService.requestZanCancel(zanCancelMap), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject jo) {
                            super.onSuccess(jo);
                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_STATE));
                        }

                        @Override
                        public void onFail(String error) {
                            super.onFail(error);
                        }
                    });
                } else {
                    //点赞
                    Map<String, String> zanMap = new HashMap<>();
                    zanMap.put("type", "1");
                    zanMap.put("fkId", bean.getId());//点赞或者收藏数据ID（评论ID，帖子ID）
                    // Success posts REFRESH_STATE, the same event as the cancel path, so both
                    // directions redraw through a reload.
                    mModel.request(apiService.requestZan(zanMap), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject jo) {
                            super.onSuccess(jo);
                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_STATE));
                        }

                        @Override
                        public void onFail(String error) {
                            super.onFail(error);
                        }
                    });
                }
                break;
            case R.id.ivImage:
                break;
            case R.id.llFav:
                if (!ZStringUtil.isBlank(bean.getIsCollect())      //0 未收藏 1：已收藏
                        && bean.getIsCollect().equals("1")) {
                    //取消收藏
                    Map<String, String> favCancelMap = new HashMap<>();
                    favCancelMap.put("type", "1");
                    favCancelMap.put("id", id);
                    mModel.request(apiService.requestFavCancel(favCancelMap), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject jo) {
                            super.onSuccess(jo);
                            // REFRESH_FAV makes onMessageEvent reload the post, which redraws the
                            // favourite icon and tvCountFav.
                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_FAV));
                        }

                        @Override
                        public void onFail(String error) {
                            super.onFail(error);
                        }
                    });
                } else {
                    //收藏
                    Map<String, String> favMap = new HashMap<>();
                    favMap.put("type", "1");
                    favMap.put("fkId", id);//点赞或者收藏数据ID（评论ID，帖子ID）
                    mModel.request(apiService.requestFav(favMap), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject jo) {
                            super.onSuccess(jo);
                            // Adding a favourite posts the same event as cancelling one, so both
                            // directions redraw through a reload.
                            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_FAV));
                        }

                        @Override
                        public void onFail(String error) {
                            super.onFail(error);
                        }
                    });
                }
                break;
        }
    }
}
