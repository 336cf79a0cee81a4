/*
 * Shows the stored search history for the current search type as tappable tags and lets the user
 * clear it. initializeVariate loads rows from DbManagerSearch, keeps those whose type equals the
 * "SearchType" temp value and calls handleHistoryTag, which either builds a new tag adapter or
 * shows the empty-history text. Tapping a tag posts REFRESH_SEARCH_VALUE on the default EventBus,
 * and a REFRESH_SEARCH_HISTORY event reloads the list. handleHistoryTag touches ButterKnife-bound
 * views, so it must run only while the view is bound.
 */
package com.cyreto.compass.icecream.ui.common.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppFragment;
import com.cyreto.compass.icecream.bean.SearchHistoryBean;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.db.DbManagerSearch;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchHistoryFrag extends BaseAppFragment implements BaseQuickAdapter.OnItemClickListener {

    TagFlowLayout tagHot;
    ImageView ivDelete;

    LinearLayout llSearchHistory;
    TagFlowLayout tagHistory;
    TextView tvNoHistory;
    LinearLayout llDelete;

    /**
     * The filtered history on screen; tag click positions are used as indexes into this list.
     */
    private List<SearchHistoryBean> dataList = new ArrayList<>();
    private DbManagerSearch dbManager;
    private List<SuperBean> hotList = new ArrayList<>();

    public SearchHistoryFrag() {
    }

    /**
     * 初始化定义变量及相关数据
     */
    @Override
    protected void initializeVariate() {
        dbManager = DbManagerSearch.getInstance(activity);
        // Clearing first means repeat calls, such as one from a REFRESH_SEARCH_HISTORY event,
        // rebuild the list instead of appending duplicates.
        dataList.clear();
        List<SearchHistoryBean> tempList = dbManager.queryListFromDB();
        for (SearchHistoryBean bean : tempList) {
            // Only rows whose type equals the stored "SearchType" value are kept: with stored
            // types A, B, A and SearchType A, two tags are shown.
            if (bean.getType().equals(mDataManager.readTempData("SearchType"))) {
                dataList.add(bean);
            }
        }
        handleHistoryTag();
    }

    private void handleHistoryTag() {
        // With no rows, no adapter is set, so old tag views are removed by hand; without this,
        // tags from the previous list would stay visible after clearing.
        if (dataList.isEmpty()) {
            mDataManager.setViewVisibility(tvNoHistory, true);
            tagHistory.removeAllViews();
            return;
        }
        mDataManager.setViewVisibility(tvNoHistory, false);
        // Each call creates a new adapter over dataList, and each tag is a TextView inflated from
        // view_tag_search that shows the entry's name.
        TagAdapter mTagAdapter = new TagAdapter<SearchHistoryBean>(dataList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchHistoryBean bean) {
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.view_tag_search, parent, false);
                tv.setText(bean.getName());
                return tv;
            }
        };
        tagHistory.setAdapter(mTagAdapter);
        // 设置单击事件的方式
        tagHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {// 点击了position这个标签
                // REFRESH_SEARCH_VALUE carries the tapped keyword. SearchNewsFrag handles it by
                // reloading with this value.
                EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_SEARCH_VALUE, dataList.get(position).getName()));
                return false;
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Posts the same REFRESH_SEARCH_VALUE event as a tag tap, reading the keyword by position
        // from dataList.
        EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_SEARCH_VALUE, dataList.get(position).getName()));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mContentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before initializeVariate or handleHistoryTag touch tvNoHistory and
        // tagHistory.
        ButterKnife.bind(this, mContentView);
        // Registration lets onMessageEvent receive events, and onDestroyView removes it together
        // with the bound views.
        EventManager.register(this);
        return mContentView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventManager.unregister(this);
    }

    /**
     * Delivered on the main thread, so the reload can update the tag views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh refresh) {
        switch (refresh.getFlag()) {
            // REFRESH_SEARCH_HISTORY reloads the stored entries through initializeVariate, with its
            // type filter.
            case EventTags.REFRESH_SEARCH_HISTORY:
                initializeVariate();
                break;
        }
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_search_history};
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void loadDataFromServer() {
    }

    /**
     * 是否确定删除全部历史记录？
     */
    public void onClick() {
        // A tap too soon after the previous one only shows a toast and opens no dialog.
        if (mDataManager.isFastClick()) {
            mDataManager.showToast(getString(R.string.remind_pinfan));
            return;
        }

        // Nothing is deleted until the user confirms in this dialog; the right button has no
        // listener.
        new UIAlertDialog(activity).builder()
                .setMsg("是否清空历史记录？")
                .setRightButton("取消", null)
                .setLeftButton("确定", view -> {
                    // The database is cleared first, then the in-memory list, and handleHistoryTag
                    // then finds the list empty and shows tvNoHistory.
                    dbManager.deleteAll();
                    if (!dataList.isEmpty()) {
                        dataList.clear();
                    }
                    handleHistoryTag();
                }).show();
    }
}
