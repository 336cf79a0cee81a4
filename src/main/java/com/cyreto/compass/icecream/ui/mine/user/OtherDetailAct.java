/*
 * Shows another user's profile from one user-info request keyed by the inherited `id`. The success
 * callback fills the header and decides which controls appear: the submit button and toolbar image
 * only when the profile is not the current user's, and a shop icon and underlined phone for type
 * "2". It then builds two tabs, each a `StateListFrag` for that user. The activity is registered
 * on the event bus between `onCreate` and `onDestroy`, and a tap on the phone dials the loaded
 * service number.
 */
package com.cyreto.compass.icecream.ui.mine.user;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.ViewPageAdapter;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.ui.state.StateListFrag;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 他人信息
 */
public class OtherDetailAct extends BaseAppActivity {
    /**
     * These are package-visible so the generated binder can assign them; they are null until
     * binding has run.
     */
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ImageView ivBg;
    HttpImageView ivImage;
    TextView tvName;
    TextView tvSign;
    LinearLayout llUser;
    CollapsingToolbarLayout collapsBarLayout;
    ZnzTabLayout commonTabLayout;
    AppBarLayout appBarLayout;
    ZnzViewPager commonViewPager;
    CoordinatorLayout znzCoordinator;
    ZnzToolBar znzToolBar;
    View lineNav;
    TextView tvSubmit;
    ImageView ivShop;
    TextView tvPhone;
    LinearLayout llPhone;

    /**
     * Set by the user-info callback; `onClick` reads its service number when the phone is tapped.
     */
    private SuperBean bean;
    /**
     * Paired by index with `fragmentList` for the pager adapter; both are cleared before refilling
     * so a reload does not duplicate tabs.
     */
    private List<String> tabNames=new ArrayList<>();
    private List<Fragment> fragmentList=new ArrayList<>();
    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_other_detail, 4};
    }

    @Override
    protected void initializeNavigation() {
        // Sets a transparent, white status bar with dark icons; the title is left empty since the
        // header content sits below.
        ImmersionBar.with(this).statusBarColor(R.color.white).transparentStatusBar().statusBarDarkFont(true, 0.2f).init();
        setTitleName("");
    }

    @Override
    protected void initializeView() {
      

    }

    @Override
    protected void initializeVariate() {
     
    }

    @Override
    protected void loadDataFromServer() {
        Map<String,Object> map=new HashMap<>();
        // The request is keyed by the `id` the base activity holds.
        map.put("userId",id);
        // The trailing 3 is the request type; BaseModel handles every type alike.
        mModel.request(apiService.requestUserInfo(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);
                bean= JSON.parseObject(result.getString("object"),SuperBean.class);
                ivImage.loadHeaderImage(bean.getPhoto());
                mDataManager.setValueToView(tvName,bean.getName(),"未填写");
                mDataManager.setValueToView(tvSign,bean.getRemark(),"未填写");
                // Only when the profile is not the current user's are `tvSubmit` and the toolbar's
                // right image shown.
                if(appUtils.isMine(bean.getUserId())){
                    mDataManager.setViewVisibility(tvSubmit,false);
                }else{
                    mDataManager.setViewVisibility(tvSubmit,true);
                    znzToolBar.setNavRightImg(R.mipmap.gengduo);
                    znzToolBar.setOnNavRightClickListener(view -> {
                    });
                }
                // The blank check runs first, so `equals` is not reached for a blank type; any
                // value other than "2" hides both the shop icon and the phone row.
                if(!ZStringUtil.isBlank(bean.getType())&&bean.getType().equals("2")){
                    //类型2显示门店标识和带下划线的电话
                    mDataManager.setViewVisibility(ivShop,true);
                    mDataManager.setViewVisibility(llPhone,true);
                    mDataManager.setValueToView(tvPhone,bean.getServiceTel());
                    // `setFlags` replaces all of the paint's flags with underline only, which is
                    // why anti-aliasing is switched back on next.
                    tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    tvPhone.getPaint().setAntiAlias(true);
                }else{
                    mDataManager.setViewVisibility(ivShop,false);
                    mDataManager.setViewVisibility(llPhone,false);
                }

                // Both tabs use the same fragment class and `userId`, told apart only by the title
                // argument given to `newInstance`.
                tabNames.clear();
                tabNames.add("寻医问诊");
                tabNames.add("社区资讯");                 
                fragmentList.clear();
                fragmentList.add(new StateListFrag().newInstance("他的寻医问诊",bean.getUserId()));
                fragmentList.add(new StateListFrag().newInstance("他的社区资讯",bean.getUserId()));
                commonViewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), tabNames, fragmentList));
                commonTabLayout.setupWithViewPager(commonViewPager);
                // With two pages, a limit of 2 keeps both fragments alive rather than recreating
                // them on swipe.
                commonViewPager.setOffscreenPageLimit(fragmentList.size());//设置viewpager保留几个Fragment
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        },3);
    }


    /**
     * Receives `EventRefresh` posts on the main thread, only while registered between `onCreate`
     * and `onDestroy`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh message){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in `onDestroy`, which bounds when `onMessageEvent` can be
        // called.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * The binder routes both `tvSubmit` and `tvPhone` clicks here, and this method dispatches on
     * the clicked view's id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPhone:
                // Uses the service number from the loaded user, the same one shown in `tvPhone`.
                mDataManager.callPhone(activity,bean.getServiceTel());
                break;
        }
    }
}
