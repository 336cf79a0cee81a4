/*
 * Shows the content of a BannerBean, passed in the "bean" extra, inside a WebViewWithProgress,
 * using the bean's title or an empty one. initializeVariate must run before initializeNavigation
 * and initializeView, because both dereference bean. initializeView configures the WebView, loads
 * the content and installs three handlers. Link clicks stay in the view for http and https and go
 * to the system otherwise, the back key walks the page history, and a long press on an image
 * offers to save it. The activity lifecycle is forwarded to the WebView in onPause, onResume and
 * onDestroy.
 */
package com.cyreto.compass.icecream.ui.common;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.icecream.bean.BannerBean;
import com.cyreto.compass.znzlibray.utils.BitmapUtil;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;

import org.jsoup.helper.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class WebContentViewAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    WebViewWithProgress wvHtml;
    LinearLayout llNetworkStatus;
    TextView tvTitle;
    View lineNav;
    ZnzRemind znzRemind;

    /**
     * Set only when the intent carries a "bean" extra; the setup methods below call it directly.
     */
    private BannerBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_webview_content, 1};
    }

    @Override
    protected void initializeVariate() {
        if (this.getIntent().hasExtra("bean"))
            bean = (BannerBean) this.getIntent().getSerializableExtra("bean");
    }

    @Override
    protected void initializeNavigation() {
        // jsoup's StringUtil.isBlank counts null, empty and whitespace-only titles as blank, and
        // each of these produces an empty title.
        if (!StringUtil.isBlank(bean.getTitle()))
            setTitleName(bean.getTitle());
        else
            setTitleName("");
    }

    @Override
    protected void initializeView() {
        WebSettings settings = wvHtml.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The wide viewport is applied only above API level 19; with overview mode, the page
        // starts zoomed out to the screen width.
        if (Build.VERSION.SDK_INT > 19)
            settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, HTTPS pages may not load HTTP subresources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(true);
        }
        wvHtml.loadContent(bean.getContent());
        wvHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector leaves the choice of target to the
                        // system's intent matching.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });
        wvHtml.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down events are inspected. When the page has history, the back press is
                // consumed to step back one page; otherwise false lets the activity handle it as
                // usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && wvHtml.canGoBack()) {
                        wvHtml.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
        // 长按WebView中图片时弹出提示框，操作是否进行保存到手机
        wvHtml.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // The hit test describes what lies under the last touch; plain and linked images
                // both count, and getExtra later gives the image URL.
                final WebView.HitTestResult hitTestResult = wvHtml.getHitTestResult();
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
                        || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    final List<String> arrayList = new ArrayList<>();
                    arrayList.add("保存图片到相册");
                    // The sheet lists a single item; the handler looks the chosen index up in the
                    // same list and matches on its label.
                    new UIActionSheetDialog(activity).builder().addSheetItemList(arrayList, null, which -> {
                        String strTitle = arrayList.get(which);
                        switch (strTitle) {
                            case "保存图片到相册":
                                //获取到图片的链接
                                final String extra = hitTestResult.getExtra();
                                try {
                                    //使用Glide保存图片需要在子线程中进行
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                // Blocks until the image at extra is downloaded and
                                                // decoded; any failure, including a null or
                                                // unreachable URL, lands in the catch below.
                                                final Bitmap bitmap = Glide.with(activity).asBitmap()
                                                        .load(extra)
                                                        .submit().get();
                                                // Permission prompts and dialogs need the UI thread,
                                                // so the decoded bitmap is handed back there.
                                                runOnUiThread(() -> {
                                                    new RxPermissions(activity)
                                                            .request(Manifest.permission.CAMERA,
                                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                                    Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(isGranted -> {
                                                        // RxPermissions emits true only when all three
                                                        // permissions are granted; otherwise the dialog
                                                        // offers to open the app's settings.
                                                        if (isGranted) {
                                                            BitmapUtil.saveImageToGallery(activity, bitmap);
                                                            mDataManager.showToast("图片已保存至相册");
                                                        } else {
                                                            new AlertDialog.Builder(activity)
                                                                    .setTitle("权限申请")
                                                                    .setMessage("该操作需要相册相机权限，请在设置中打开该应用的权限")
                                                                    .setCancelable(false)
                                                                    .setNegativeButton("取消", null)
                                                                    .setPositiveButton("去设置", (dialog, which1) -> mDataManager.openSettingPermissions(activity)).show();
                                                        }
                                                    });
                                                });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                // The toast is posted to the UI thread because this
                                                // catch runs on the worker thread.
                                                runOnUiThread(() -> mDataManager.showToast("图片保存失败"));
                                            }
                                        }
                                    }.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }).show();
                    return true;
                }
                // Long presses on anything other than an image are also reported as handled, so no
                // default long-press action follows.
                return true;
            }
        });
    }

    @Override
    protected void loadDataFromServer() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed after the base teardown; the null check covers a view that was
        // never bound.
        super.onDestroy();
        if (wvHtml != null) {
            wvHtml.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wvHtml != null) {
            wvHtml.onPause();
            // Pausing also reloads the current page, so it is rebuilt when the activity comes
            // back.
            wvHtml.reload();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wvHtml != null) {
            // Undoes the WebView.onPause call made when the activity paused.
            wvHtml.onResume();
        }
    }
}
