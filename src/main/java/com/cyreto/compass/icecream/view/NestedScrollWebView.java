package com.cyreto.compass.icecream.view;

import android.content.Context;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.cyreto.compass.znzlibray.views.WebViewWithProgress;

/**
 * A WebView that takes part in nested scrolling through the support helper, so it can sit inside
 * a scrolling parent; loadContent shows an HTML fragment such as a news body.
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild {

    /**
     * Holds the parent link and the enabled flag; every NestedScrollingChild method below forwards
     * to it.
     */
    private final NestedScrollingChildHelper childHelper;

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper can only exist once super has returned; the View constructor may already have
        // called setNestedScrollingEnabled.
        childHelper = new NestedScrollingChildHelper(this);
        // Applied again now that the helper exists, so nested scrolling is on whatever the layout
        // said.
        setNestedScrollingEnabled(true);
    }

    /**
     * Renders an HTML fragment (a server rich-text field) as a page, images scaled to the width.
     */
    public void loadContent(String html) {
        // With a null base URL, relative links and image paths in the fragment have nothing to
        // resolve against.
        loadDataWithBaseURL(null, WebViewWithProgress.page(html), "text/html", "utf-8", null);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // The View constructor calls this, before the helper exists, when the layout sets
        // android:nestedScrollingEnabled.
        if (childHelper != null) {
            childHelper.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // The helper finds a parent that accepts nested scrolls on these axes; it returns false
        // when nested scrolling is off or no parent accepts.
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        // offsetInWindow may be null; when it is not, it receives how far this view moved in its
        // window.
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // consumed, when not null, receives how much of dx and dy the parent took before this view
        // scrolls.
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
