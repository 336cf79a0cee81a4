package com.cyreto.compass.icecream.ui.common;

import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.base.BaseAppActivity;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;

/**
 * Shows a web page (extra "url") under the nav bar titled by the extra "title": the privacy
 * policy, banner links and the like. Links open inside the page, and Back walks back through the
 * visited pages before it closes the screen.
 */
public class WebViewAct extends BaseAppActivity {

    WebViewWithProgress wvHtml;

    private String title;
    private String url;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_webview, 1};
    }

    @Override
    protected void initializeVariate() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void initializeNavigation() {
        setTitleName(title);
    }

    @Override
    protected void initializeView() {
        wvHtml = findViewById(R.id.wvHtml);
        WebSettings settings = wvHtml.getSettings();
        // JavaScript and DOM storage are on for every page this screen loads, whatever its url.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode fits a page wider than the screen to the screen's
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain client keeps every link the page opens inside this view.
        wvHtml.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void loadDataFromServer() {
        // The page comes only from the "url" extra; this screen builds no address itself.
        wvHtml.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (wvHtml.canGoBack()) {
            wvHtml.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the page's processing while the screen is hidden, and onResume restarts it.
        wvHtml.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wvHtml.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After destroy, the view must not be used again.
        wvHtml.destroy();
    }
}
