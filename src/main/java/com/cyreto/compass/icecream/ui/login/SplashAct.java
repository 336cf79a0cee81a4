/*
 * Shows a fullscreen splash that either waits one second and opens the home tabs, or first asks
 * for consent to the privacy policy and service agreement. initializeView checks the stored
 * IS_ARGEE_XIEYI flag and either hides the consent panel and calls doLaunch or leaves the panel
 * visible. It also builds the consent text with two clickable links. Submit saves the flag, starts
 * the privacy SDK and calls doLaunch, while Cancel closes the screen. doLaunch keeps its timer in
 * launch so that onDestroy can cancel it, and on completion doGotoHome opens home and finishes.
 */
package com.cyreto.compass.icecream.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.icecream.AppApplication;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.BannerBean;
import com.cyreto.compass.icecream.ui.TabHomeAct;
import com.cyreto.compass.icecream.ui.common.ProtocolCommonAct;
import com.cyreto.compass.icecream.ui.common.WebViewAct;
import com.cyreto.compass.icecream.utils.ClickableSpanTouchListener;

import java.util.concurrent.TimeUnit;

import org.jsoup.helper.StringUtil;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SplashAct extends BaseAppActivity {

    ImageView ivImage;
    TextView tvXieyi;
    TextView tvCancel;
    TextView tvSubmit;
    LinearLayout llPricy;
    private boolean isNoSplash;//无闪屏
    private boolean isClickImg;
    private BannerBean bean;
    /**
     * Pending one-second timer started by doLaunch. It stays null until the user has agreed and is
     * kept so onDestroy can cancel it.
     */
    private Subscription launch;


    @Override
    protected int[] getLayoutResource() {
        // The window is made fullscreen here, before the layout id is handed back.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return new int[]{R.layout.act_splash};
    }

    @Override
    protected void initializeVariate() {
        // When an already running task is brought to the front, this splash instance closes at
        // once. The early return also skips the isOpenSdk assignment.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        isOpenSdk = false;
    }

    @Override
    protected void initializeNavigation() {
        // Swipe-back is disabled on the splash, and the status bar is made transparent with dark
        // icons.
        setSwipeBackEnable(false);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();

    }

    @Override
    protected void initializeView() {
        String imageUrl = mDataManager.readTempData("SPLASH_IMG_URL");
        if (StringUtil.isBlank(imageUrl)) {
            isNoSplash = true;
        }
        // A stored agreement hides the panel and starts the delay right away. Otherwise nothing
        // advances until Submit or Cancel is pressed. The span and button setup below runs in both
        // cases.
        if (mDataManager.readBooleanTempData("IS_ARGEE_XIEYI")) {
            mDataManager.setViewVisibility(llPricy, false);
            doLaunch();
        } else {
            mDataManager.setViewVisibility(llPricy, true);
        }
        // Every span offset below is summed from tipOne.length() and the lengths of the same
        // literals appended here, so those literals must match the appended text exactly.
        String tipOne = "我们依据最新的监管要求更新了《" + activity.getString(R.string.app_name) + "》的协议，特向您说明如下：" + "你也可直接阅读";
        SpannableStringBuilder spanStr = new SpannableStringBuilder(tipOne + "《隐私政策》和《服务协议》。");
        // With tipOne of length n, the ranges are [0,n) plain text, [n,n+6) the privacy title,
        // [n+6,n+7) 和 and [n+7,n+14) the service title with its full stop. Each of these
        // characters is one UTF-16 unit.
        spanStr.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), 0, tipOne.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), tipOne.length(), tipOne.length() + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Privacy link drawn in status_color without an underline. Clicking it opens WebViewAct
        // with a title and a page url.
        ClickableSpan clickYinsi = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mDataManager.getColor(R.color.status_color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "https://api.sample.example/privacy.html");
                mDataManager.gotoActivity(WebViewAct.class, bundle);
            }
        };
        // Covers the six characters of 《隐私政策》, the same range as its colour span.
        spanStr.setSpan(clickYinsi, tipOne.length(), tipOne.length() + "《隐私政策》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), tipOne.length() + "《隐私政策》".length(), (tipOne.length() + "《隐私政策》".length() + "和".length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), (tipOne.length() + "《隐私政策》".length() + "和".length()), (tipOne.length() + "《隐私政策》".length() + "和".length() + "《服务协议》。".length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Service link opens ProtocolCommonAct with only a from value, not a url.
        ClickableSpan clickXiyi = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mDataManager.getColor(R.color.status_color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "服务协议");
                mDataManager.gotoActivity(ProtocolCommonAct.class, bundle);
            }
        };
        // Link covers the seven characters of the service title and the trailing full stop, up to
        // the end of the text.
        spanStr.setSpan(clickXiyi, (tipOne.length() + "《隐私政策》".length() + "和".length()), (tipOne.length() + "《隐私政策》".length() + "和".length() + "《服务协议》。".length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvXieyi.setText(spanStr);
        // Touches on tvXieyi, and so clicks on the two spans, are handled by this listener. No
        // movement method is set on the view.
        tvXieyi.setOnTouchListener(new ClickableSpanTouchListener());

        // Declining saves nothing, so the panel shows again on the next start.
        tvCancel.setOnClickListener(v -> {
            mDataManager.setViewVisibility(llPricy, false);
            finish();
        });
        tvSubmit.setOnClickListener(v -> {
            mDataManager.setViewVisibility(llPricy, false);
            // The flag must be saved before doLaunch, which reads it and would otherwise show the
            // panel again. The read-back just after gates the privacy SDK start on the stored
            // value.
            mDataManager.saveBooleanTempData("IS_ARGEE_XIEYI", true);
            if (mDataManager.readBooleanTempData("IS_ARGEE_XIEYI")) {
                AppApplication.instance.initPrivacySdk();
            }
            doLaunch();
        });
    }

    @Override
    protected void loadDataFromServer() {
    }

    /**
     * Called both from initializeView and from Submit. Only when agreement is stored does it start
     * a one-second timer observed on the main thread, whose completion calls doGotoHome.
     */
    private void doLaunch() {
        if (mDataManager.readBooleanTempData("IS_ARGEE_XIEYI")) {
            mDataManager.setViewVisibility(llPricy, false);
            launch = Observable.timer(1, TimeUnit.SECONDS)//延时1秒
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnCompleted(() -> doGotoHome()).subscribe();
        } else {
            mDataManager.setViewVisibility(llPricy, true);
        }
    }

    /**
     * A screen left within the delay does not open home.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (launch != null) {
            launch.unsubscribe();
        }
    }

    /**
     * 跳转主页
     */
    private void doGotoHome() {
        // Home opens first, and finish then removes the splash, so Back from home does not return
        // here.
        mDataManager.gotoActivity(TabHomeAct.class);
        finish();
    }

}
