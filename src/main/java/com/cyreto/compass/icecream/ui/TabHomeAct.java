/*
 * Hosts the app's five-tab screen. Each radio button swaps a fragment into main_container through
 * FragmentUtil.switchContent. Each fragment is created the first time its tab is chosen and kept
 * in a field for reuse. currentIndex records the tab last shown, so doCurrentIndex can re-check
 * that button when the login check blocks tab 5. initializeView picks the first fragment from
 * `from`, and loadDataFromServer caches the type list, user data and shop state in mDataManager.
 * Event-bus subscriptions, registered in onCreate and removed in onDestroy, handle logout, jumps
 * to the shop tab and a video upload shown in a progress strip.
 */
package com.cyreto.compass.icecream.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.bean.UploadStateBean;
import com.cyreto.compass.icecream.bean.UserBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.after.AfterTabFrag;
import com.cyreto.compass.icecream.ui.device.DeviceFrag;
import com.cyreto.compass.icecream.ui.home.HomeTabFrag;
import com.cyreto.compass.icecream.ui.mine.MineFrag;
import com.cyreto.compass.icecream.ui.shop.ShopTabFrag;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.eventbus.BaseEvent;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.FragmentUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabHomeAct extends BaseAppActivity {

    /**
     * Assigned by TabHomeAct$$ViewBinder, so they keep package access and these exact names.
     */
    LinearLayout mainContainer;
    RadioButton radioButton1;
    RadioButton radioButton2;
    RadioButton radioButton3;
    LinearLayout llMiddle;
    RadioButton radioButton4;
    RadioButton radioButton5;
    RadioGroup radioGroup;
    HttpImageView ivImage;
    BGAProgressBar bgaProgress;
    LinearLayout llProgess;

    private FragmentUtil fragmentUtil;
    private FragmentManager fragmentManager;
    /**
     * Starts at 1 to match the home tab that initializeView shows when `from` is blank.
     */
    private int currentIndex = 1;

    private HomeTabFrag homeFrag;
    private ShopTabFrag shopFrag;
    private DeviceFrag deviceFrag;
    private AfterTabFrag afterTabFrag;
    private MineFrag mineFrag;
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and shows the
     * toast.
     */
    private long mExitTime;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_tab,};
    }

    @Override
    protected void initializeNavigation() {
        setSwipeBackEnable(false);
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        fragmentUtil = new FragmentUtil();
        fragmentManager = getSupportFragmentManager();
        // Only "pingtuan" is handled; any other non-blank value matches no case and adds no
        // fragment here.
        if (!ZStringUtil.isBlank(from)) {
            switch (from) {
                case "pingtuan":
                    if (shopFrag == null) {
                        shopFrag = new ShopTabFrag();
                    }
                    // The first fragment is added directly, not through switchContent. Setting
                    // mContent right after tells later switchContent calls which fragment is
                    // currently showing.
                    fragmentManager.beginTransaction().add(R.id.main_container, shopFrag).commit();
                    fragmentUtil.mContent = shopFrag;
                    // Every button is set by hand, so ShopTabFrag opens with its own button 4
                    // checked, and currentIndex follows it.
                    radioButton1.setChecked(false);
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton4.setChecked(true);
                    radioButton5.setChecked(false);
                    currentIndex = 4;
                    break;
            }
        } else {
            if (homeFrag == null) {
                homeFrag = new HomeTabFrag();
            }
            fragmentManager.beginTransaction().add(R.id.main_container, homeFrag).commit();
            // Records homeFrag as current so the first switchContent call moves away from it.
            fragmentUtil.mContent = homeFrag;
            // currentIndex keeps its initial 1 here, matching this checked button.
            radioButton1.setChecked(true);
        }
    }

    @Override
    protected void loadDataFromServer() {
        appUtils.doCheckVersion(activity);
        HashMap<String, Object> params1 = new HashMap<>();
        mModel.request(apiService.requestTypeOneList(params1), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // A bean with only typeName "全部" is put first, so index 0 is always the all-types
                // entry. For example, a server list of 3 types is cached as 4 entries.
                List<SuperBean> list = new ArrayList<>();
                SuperBean superBean = new SuperBean();
                superBean.setTypeName("全部");
                list.add(superBean);
                list.addAll(JSON.parseArray(jsonObject.getString("list"), SuperBean.class));
                // Cached under the "PET_MENU_LIST" key for other screens; a failed request leaves
                // any earlier cached list untouched.
                mDataManager.saveTempDataList("PET_MENU_LIST", list);
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
        // The user and shop requests run only when logged in, and the shop request also needs
        // appUtils.isShop().
        if (mDataManager.isLogin()) {
            HashMap<String, Object> params = new HashMap<>();
            mModel.request(apiService.requestMine(params), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    super.onSuccess(jsonObject);
                    // The profile sits under "object" and is stored through appUtils.saveUserData.
                    UserBean userBean = JSON.parseObject(jsonObject.getString("object"), UserBean.class);
                    appUtils.saveUserData(userBean);
                }

                @Override
                public void onFail(String error) {
                    super.onFail(error);
                }
            });
            if (appUtils.isShop()) {
                HashMap<String, Object> params2 = new HashMap<>();
                mModel.request(apiService.requestMineShop(params2), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        SuperBean superBean = JSON.parseObject(jsonObject.getString("object"), SuperBean.class);
                        mDataManager.saveTempData("SHOP_STATE", superBean.getExaState()); // 商家认证状态
                        mDataManager.saveTempData("SHOP_STATE_REMARK", superBean.getExaRemakr()); // 商家认证状态审核备注
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms close the screen. For example, with mExitTime 0, a press at
        // 10000 shows the toast and stores 10000; a press at 11500 (1500 later) finishes, while
        // one at 12500 (2500 later) shows the toast again and stores 12500.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            DataManager.getInstance(this).showToast(R.string.app_exit_again);
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * Re-checks the button for currentIndex. Values outside 1 to 5 change nothing.
     */
    private void doCurrentIndex() {
        switch (currentIndex) {
            case 1:
                radioButton1.setChecked(true);
                break;
            case 2:
                radioButton2.setChecked(true);
                break;
            case 3:
                radioButton3.setChecked(true);
                break;
            case 4:
                radioButton4.setChecked(true);
                break;
            case 5:
                radioButton5.setChecked(true);
                break;
        }
    }

    /**
     * Because super is not called, the activity's view and fragment state are not written into
     * outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregister in onDestroy, so events stop reaching this
        // activity once it is destroyed.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Both subscribers run on the main thread because they touch views. A logout flag hands off to
     * appUtils.appLogout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        switch (event.getFlag()) {
            case BaseEvent.FLAG_LOGOUT: {
                appUtils.appLogout(activity);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            // Opens ShopTabFrag and checks button 4, the same as a click on button 4.
            case EventTags.REFRESH_GOTO_SHOP: {
                if (shopFrag == null) {
                    shopFrag = new ShopTabFrag();
                }
                fragmentUtil.switchContent(shopFrag, R.id.main_container, fragmentManager);
                currentIndex = 4;
                radioButton4.setChecked(true);
                break;
            }
            // A video post from StatePublishAct: the strip shows while the video uploads and the
            // post is published (pending review), then hides again.
            case EventTags.REFRESH_UPLOAD_VIDEO: {
                // For this flag the event's bean must be an UploadStateBean, or the cast throws.
                UploadStateBean bean = (UploadStateBean) event.getBean();
                mDataManager.setViewVisibility(llProgess, true);
                // The local video path is loaded as the strip's round thumbnail while the upload
                // runs.
                ivImage.loadRoundImage(bean.getVideoUrl());
                List<File> files = new ArrayList<>();
                files.add(new File(bean.getVideoUrl()));
                // The first step uploads the single video file. Only on success does the second
                // step publish the post with the returned path.
                uploadImageMulti(new HashMap<>(), files, new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        // Progress is set to 50 after the file upload; the strip is hidden when
                        // publishing ends, whatever the result.
                        bgaProgress.setProgress(50);
                        JSONArray picList = new JSONArray();
                        // Takes the path of the first fileList entry, so the response must contain
                        // at least one file.
                        picList.add(jsonObject.getJSONArray("fileList").getJSONObject(0).getString("path"));
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("content", bean.getRemark());
                        params.put("type", bean.getType());
                        params.put("picList", picList);
                        params.put("picType", "1");
                        mModel.request(apiService.requestStatePublish(params), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                super.onSuccess(jsonObject);
                                mDataManager.setViewVisibility(llProgess, false);
                                // Tells subscribers to reload state lists once the post exists on
                                // the server.
                                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_STATE));
                            }

                            @Override
                            public void onFail(String error) {
                                super.onFail(error);
                                // Each failure branch hides the strip, so it never stays visible
                                // after a failed step.
                                mDataManager.setViewVisibility(llProgess, false);
                            }
                        });
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                        mDataManager.setViewVisibility(llProgess, false);
                    }
                });
                break;
            }
        }
    }

    /**
     * Each case creates its fragment once, switches to it and records its index. Later clicks
     * reuse the stored fragment.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.radioButton1:
                if (homeFrag == null) {
                    homeFrag = new HomeTabFrag();
                }
                fragmentUtil.switchContent(homeFrag, R.id.main_container, fragmentManager);
                currentIndex = 1;
                break;
            case R.id.radioButton2:
                if (deviceFrag == null) {
                    deviceFrag = new DeviceFrag();
                }
                fragmentUtil.switchContent(deviceFrag, R.id.main_container, fragmentManager);
                currentIndex = 2;
                break;
            case R.id.radioButton3:
                if (afterTabFrag == null) {
                    afterTabFrag = new AfterTabFrag();
                }
                fragmentUtil.switchContent(afterTabFrag, R.id.main_container, fragmentManager);
                currentIndex = 3;
                break;
            case R.id.radioButton4:
                if (shopFrag == null) {
                    shopFrag = new ShopTabFrag();
                }
                fragmentUtil.switchContent(shopFrag, R.id.main_container, fragmentManager);
                currentIndex = 4;
                break;
            case R.id.radioButton5:
                // Tab 5 needs a logged-in user. When doLoginJudge returns false, doCurrentIndex
                // re-checks the previous tab's button and the method returns without switching, so
                // the radio group does not stay on button 5.
                if (!appUtils.doLoginJudge(activity)) {
                    doCurrentIndex();
                    return;
                }
                if (mineFrag == null) {
                    mineFrag = new MineFrag();
                }
                fragmentUtil.switchContent(mineFrag, R.id.main_container, fragmentManager);
                currentIndex = 5;
                // Posted on every switch to tab 5, so user info is refreshed each time that tab
                // opens, not only the first time.
                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                break;
        }
    }
}
