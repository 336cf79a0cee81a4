/*
 * Gives fragments the same setup path as screens: onAttach stores the activity, context and
 * DataManager, onCreateView inflates and binds the layout, and onViewCreated runs the hooks.
 * Unlike BaseActivity, no hook is ever skipped. Because onViewCreated follows each new view, the
 * hooks run again whenever the view is rebuilt, for example on return from the back stack.
 */
package com.cyreto.compass.znzlibray.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import butterknife.ButterKnife;

/**
 * Base of every fragment: onCreateView inflates and binds getLayoutResource()[0]; once the view
 * exists the hooks run in the same order as in BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity activity;
    protected Context context;
    protected DataManager mDataManager;
    protected String from = "";
    protected String id = "";
    protected View mContentView;
    protected ZnzToolBar znzToolBar;

    protected abstract int[] getLayoutResource();

    protected abstract void initializeVariate();

    protected abstract void initializeNavigation();

    protected abstract void initializeView();

    protected abstract void loadDataFromServer();

    protected void initializeAppBusiness() {
    }

    protected void onContentViewBound() {
    }

    protected void onViewInitialized() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
        this.context = context;
        // These are set before any view exists, so every hook can use them.
        this.mDataManager = DataManager.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mContentView = inflater.inflate(getLayoutResource()[0], container, false);
        ButterKnife.bind(this, mContentView);
        // This is null when the layout has no R.id.znzToolBar, which is why setTitleName and
        // setNavLeftGone check for it.
        znzToolBar = mContentView.findViewById(R.id.znzToolBar);
        return mContentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onContentViewBound();
        initializeAppBusiness();
        initializeVariate();
        initializeNavigation();
        initializeView();
        onViewInitialized();
        loadDataFromServer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are dropped with the view, while the fragment itself may live on until
        // onCreateView binds a new one.
        ButterKnife.unbind(this);
    }

    public void setTitleName(String title) {
        if (znzToolBar != null) {
            znzToolBar.setTitle(title);
        }
    }

    public void setNavLeftGone() {
        if (znzToolBar != null) {
            znzToolBar.setNavLeftGone();
        }
    }

    public void gotoActivity(Class<?> cls) {
        mDataManager.gotoActivity(cls);
    }

    public void finish() {
        // Closes the whole host activity, not only this fragment; activity is set in onAttach.
        activity.finish();
    }
}
