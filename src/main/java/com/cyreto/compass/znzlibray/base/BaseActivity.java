package com.cyreto.compass.znzlibray.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cyreto.compass.znzlibray.R;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.utils.ActivityStackManager;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import butterknife.ButterKnife;

/**
 * Base of every screen. onCreate sets the layout that getLayoutResource names, binds the views,
 * then runs the hooks in this order: initializeAppBusiness, initializeVariate,
 * initializeNavigation, initializeView, loadDataFromServer. A screen that finishes itself in
 * initializeVariate skips the rest.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity activity;
    protected Context context;
    protected DataManager mDataManager;
    /**
     * Empty rather than null until a subclass sets them.
     */
    protected String from = "";
    protected String id = "";
    /**
     * False on screens that must not start the third-party SDKs (the splash, before consent);
     * no SDK of this build reads it.
     */
    protected boolean isOpenSdk = true;
    protected ZnzToolBar znzToolBar;

    private ZnzRemind znzRemind;
    private ProgressDialog progressDialog;

    /**
     * [0] the layout; an optional [1] names the screen's style (1 normal, 4 and 5 with a
     * transparent status bar, which the screens set up themselves).
     */
    protected abstract int[] getLayoutResource();

    protected abstract void initializeVariate();

    protected abstract void initializeNavigation();

    protected abstract void initializeView();

    protected abstract void loadDataFromServer();

    protected void initializeAppBusiness() {
    }

    /**
     * Runs once the views are bound, before the hooks.
     */
    protected void onContentViewBound() {
    }

    /**
     * Runs after initializeView, before loadDataFromServer.
     */
    protected void onViewInitialized() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        mDataManager = DataManager.getInstance(this);
        // Removed again in onDestroy, so the stack holds only screens that have not been
        // destroyed.
        ActivityStackManager.getInstance().addActivity(this);
        // getLayoutResource must return at least one element; an empty array throws here.
        setContentView(getLayoutResource()[0]);
        // Binds after setContentView, because the views must exist first.
        ButterKnife.bind(this);
        znzToolBar = findViewById(R.id.znzToolBar);
        znzRemind = findViewById(R.id.znzRemind);
        if (znzToolBar != null) {
            // Only layouts with a znzToolBar get this; a click on its title closes the screen.
            znzToolBar.setOnTitleClickListener(v -> finish());
        }
        onContentViewBound();
        initializeAppBusiness();
        initializeVariate();
        if (isFinishing()) {
            return;
        }
        initializeNavigation();
        initializeView();
        onViewInitialized();
        loadDataFromServer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the screen is destroyed would leak its window.
        hidePd();
        ButterKnife.unbind(this);
        ActivityStackManager.getInstance().removeActivity(this);
    }

    public void setTitleName(String title) {
        if (znzToolBar != null) {
            znzToolBar.setTitle(title);
        }
    }

    /**
     * Whether a swipe from the edge may close the screen; this build has no swipe-back gesture,
     * so there is nothing to turn on or off.
     */
    public void setSwipeBackEnable(boolean enable) {
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, null);
    }

    public void gotoActivity(Class<?> cls, Bundle bundle) {
        mDataManager.gotoActivity(cls, bundle);
    }

    public void gotoActivityWithClearStack(Class<?> cls) {
        mDataManager.gotoActivityWithClearStack(cls);
    }

    public void showLoding() {
        if (znzRemind != null) {
            mDataManager.setViewVisibility(znzRemind, true);
        }
    }

    public void hideLoding() {
        if (znzRemind != null) {
            mDataManager.setViewVisibility(znzRemind, false);
        }
    }

    public void showPd() {
        showPd(null);
    }

    public void showPd(String msg) {
        // One dialog per screen, reused. It cannot be cancelled by the back key or an outside
        // touch, so only hidePd or onDestroy closes it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        // A null message shows the spinner alone.
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void hidePd() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
