package com.cyreto.compass.icecream.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.ViewPageAdapter;
import com.cyreto.compass.icecream.base.BaseAppFragment;
import com.cyreto.compass.icecream.ui.common.ScanAct;
import com.cyreto.compass.icecream.ui.common.search.SearchCommonAct;
import com.cyreto.compass.icecream.ui.home.sign.SignAct;
import com.cyreto.compass.icecream.ui.state.StatePublishAct;
import com.cyreto.compass.znzlibray.utils.ViewHolder;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab of TabHomeAct: the recommended feed and the news home as two pages under a tab strip,
 * below a header with the home entries: scan, search, sign-in, device messages and publishing a
 * post (a picture or a video post). Every entry but search acts for the user, so it asks for a
 * login first.
 */
public class HomeTabFrag extends BaseAppFragment implements View.OnClickListener {

    ZnzTabLayout commonTabLayout;
    ViewPager commonViewPager;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_home_tab};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        commonTabLayout = ViewHolder.init(mContentView, R.id.commonTabLayout);
        commonViewPager = ViewHolder.init(mContentView, R.id.commonViewPager);
        // Every header entry goes to this fragment's onClick, which sorts them by view id.
        ViewHolder.init(mContentView, R.id.tvScan).setOnClickListener(this);
        ViewHolder.init(mContentView, R.id.llSearch).setOnClickListener(this);
        ViewHolder.init(mContentView, R.id.tvSign).setOnClickListener(this);
        ViewHolder.init(mContentView, R.id.tvMsg).setOnClickListener(this);
        ViewHolder.init(mContentView, R.id.tvPublish).setOnClickListener(this);

        // Local lists, built fresh on each call, so a repeat call does not double the tabs.
        List<String> tabNames = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        tabNames.add("推荐");
        tabNames.add(getString(R.string.news));
        fragmentList.add(new HomeRecommendFrag());
        fragmentList.add(new HomeNewsFrag());
        // Child fragments, so the pages live and die with this tab.
        commonViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    public void onClick(View view) {
        // Search is the only entry open without login. For every other entry, a failed login check
        // stops here before the switch.
        if (view.getId() != R.id.llSearch && !appUtils.doLoginJudge(activity)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvScan:
                gotoActivity(ScanAct.class);
                break;
            case R.id.llSearch:
                gotoActivity(SearchCommonAct.class);
                break;
            case R.id.tvSign:
                gotoActivity(SignAct.class);
                break;
            case R.id.tvMsg:
                gotoActivity(MsgListAct.class);
                break;
            case R.id.tvPublish:
                // 图文 opens the publisher as it is; 视频 turns on its video mode.
                List<String> kinds = new ArrayList<>();
                kinds.add("图文");
                kinds.add("视频");
                new UIActionSheetDialog(activity).builder()
                        .addSheetItemList(kinds, null, which -> {
                            Bundle bundle = new Bundle();
                            // Matched by its label, so renaming "视频" in the list must be repeated
                            // here, or video mode is never set.
                            if (kinds.get(which).equals("视频")) {
                                bundle.putString("type", "视频");
                            }
                            // Opened through mDataManager with the bundle, since gotoActivity here
                            // takes no extras.
                            mDataManager.gotoActivity(StatePublishAct.class, bundle);
                        })
                        .show();
                break;
        }
    }
}
