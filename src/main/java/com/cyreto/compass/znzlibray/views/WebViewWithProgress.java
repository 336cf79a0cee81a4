package com.cyreto.compass.znzlibray.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.cyreto.compass.znzlibray.utils.DipUtil;

/**
 * A WebView with a thin progress bar along its top edge, shown while a page loads.
 */
public class WebViewWithProgress extends WebView {

    private final ProgressBar progressBar;

    public WebViewWithProgress(Context context) {
        this(context, null);
    }

    public WebViewWithProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(GONE);
        // WebView is an AbsoluteLayout, so the bar takes AbsoluteLayout params: full width, 3 dp
        // tall, at x 0 and y 0.
        addView(progressBar, new AbsoluteLayout.LayoutParams(
                AbsoluteLayout.LayoutParams.MATCH_PARENT, DipUtil.dip2px(3), 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Any value below 100 shows the bar, so each new load brings it back.
                progressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * Renders an HTML fragment (a server rich-text field) as a page, images scaled to the width.
     */
    public void loadContent(String html) {
        // With a null base URL, relative links and image paths in the fragment resolve against
        // nothing.
        loadDataWithBaseURL(null, page(html), "text/html", "utf-8", null);
    }

    /**
     * The page that shows an HTML fragment at the screen's width.
     */
    public static String page(String html) {
        // The viewport sets the page to the screen's width, and the style keeps images within it
        // and wraps long words.
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:8px;word-wrap:break-word;}</style>"
                + "</head><body>" + html + "</body></html>";
    }
}
