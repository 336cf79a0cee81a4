package com.cyreto.compass.icecream.ui.common.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.SearchHistoryBean;
import com.cyreto.compass.icecream.db.DbManagerSearch;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.FragmentUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.helper.StringUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 搜索
 */

public class SearchCommonAct extends BaseAppActivity
{

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditTextWithDel etSerachHome;
    TextView tvSubmit;
    FrameLayout container;

    private SearchHistoryFrag historyFrag;
    private SearchResultTabFrag resultFrag;
    private FragmentUtil fragmentUtil;
    private FragmentManager fragmentManager;
    private SearchHistoryBean bean;
    private DbManagerSearch dbManager;
    private String searchContent;
    private String type;

    @Override
    protected int[] getLayoutResource()
    {
        // The second entry, 1, is the base activity's normal screen style.
        return new int[]{
                R.layout.frag_search,
                1
        };
    }

    @Override
    protected void initializeVariate()
    {
        // type stays null when the extra is absent and is then passed on as null to every result
        // fragment. It is also kept as "SearchType", which keys this screen's search history.
        if(getIntent().hasExtra("type"))
        {
            type=getIntent().getStringExtra("type");
        }
        mDataManager.saveTempData("SearchType", type);
        historyFrag = new SearchHistoryFrag();
        fragmentUtil = new FragmentUtil();
        fragmentManager = getSupportFragmentManager();
        dbManager = DbManagerSearch.getInstance(activity);
    }

    @Override
    protected void initializeNavigation()
    {
        setTitleName(getString(R.string.search));
    }

    @Override
    protected void initializeView()
    {
        // The history fragment is added once here and recorded as the current content, so later
        // switchContent calls have a fragment to switch away from.
        fragmentManager.beginTransaction().add(R.id.container, historyFrag).commit();
        fragmentUtil.mContent = historyFrag;
        etSerachHome.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s)
            {
                // Clearing the field (or leaving only spaces) returns to the history view and
                // posts REFRESH_SEARCH_HISTORY so listeners can react to the return.
                if (ZStringUtil.isBlank(s.toString().trim())) {

                    fragmentUtil.switchContent(historyFrag, R.id.container, fragmentManager);
                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_SEARCH_HISTORY));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after ) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        etSerachHome.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSerachHome.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // SEARCH (the action set above), SEND, DONE or an Enter key-down start a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (null != event && (KeyEvent.KEYCODE_ENTER == event.getKeyCode())
                        && (KeyEvent.ACTION_DOWN == event.getAction()))) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    searchContent = v.getText().toString().trim();
                    // The search uses the text read from the view, not the trimmed searchContent
                    // set just above; handleSearch later overwrites searchContent anyway.
                    handleSearch(mDataManager.getValueFromView(etSerachHome));
                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_SEARCH_HISTORY));
                    // Returning false leaves the editor action unconsumed in both branches.
                    return false;
                }
                return false;
            }
        });
        // focus the search field after a short delay
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> {
                    mDataManager.toggleEditTextFocus(etSerachHome, true);
                })
                .subscribe();
    }

    @Override
    protected void loadDataFromServer()
    {

    }

    private void handleSearch(String keyword)
    {
        // Blank input only shows a toast; nothing is stored and the content is not switched.
        if (ZStringUtil.isBlank(keyword)) {
            mDataManager.showToast("请输入搜索的内容");
            return;
        }
        if(!StringUtil.isBlank(keyword))
        {
            bean=new SearchHistoryBean();
            bean.setName(keyword);
            bean.setKeyword(keyword);
            // The stored history entry takes its type from the "SearchType" temp value, which
            // initializeVariate set from the type extra.
            bean.setType(mDataManager.readTempData("SearchType"));
            dbManager.addSingleToDB(bean);
        }
        mDataManager.toggleOffInputSoft(etSerachHome);
        searchContent = keyword;
        // The result fragment is created once with the first keyword; later searches reach it
        // through REFRESH_SEARCH_VALUE instead of a new instance.
        if(resultFrag==null)
        {
            resultFrag = SearchResultTabFrag.newInstance(searchContent,type);
        }
        else
        {
            // This instance is discarded; only the posted event updates the existing fragment.
            SearchResultTabFrag.newInstance(searchContent,type);
            // REFRESH_SEARCH_VALUE carries the keyword; this activity and the goods fragments all
            // listen for it.
            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_SEARCH_VALUE,searchContent));
        }
        fragmentUtil.switchContent(resultFrag, R.id.container, fragmentManager);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so events arrive only
        // while the activity exists.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventFlag) {
        // On REFRESH_SEARCH_VALUE the field is filled with the event keyword; a non-empty value
        // does not trigger the blank branch of the text watcher.
        if(eventFlag.getFlag()==EventTags.REFRESH_SEARCH_VALUE)
        {
            // The value is cast to String; such an event whose value is not a String throws here.
            etSerachHome.setText((String)eventFlag.getValue());
            if(resultFrag==null)
            {
                resultFrag = SearchResultTabFrag.newInstance((String)eventFlag.getValue(),type);
            }
            else
            {
                SearchResultTabFrag.newInstance((String)eventFlag.getValue(),type);
            }
            fragmentUtil.switchContent(resultFrag, R.id.container, fragmentManager);
        }
    }

    /**
     * Bound to tvSubmit by the view binder; it runs the same search as the keyboard action.
     */
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tvSubmit:
                handleSearch(mDataManager.getValueFromView(etSerachHome));
                EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_SEARCH_HISTORY));
                break;
            default:
                break;
        }
    }
}
