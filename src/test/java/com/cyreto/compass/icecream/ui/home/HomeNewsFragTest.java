/*
 * Tests the news page inside the home tab. Its category menu and sections open their news lists
 * and articles, a failed refresh stops the spinner, and closing the screen right after a refresh
 * reply does not crash. openNewsHome finds the page among the home tab's child fragments and waits
 * for three categories and two sections. The two refresh tests depend on timing: a reply sets off
 * a spinner stop 400 ms later, and each test either waits past that stop or lets it fire after the
 * screen is gone.
 */
package com.cyreto.compass.icecream.ui.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyreto.compass.icecream.ShopTestCase;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.TabHomeAct;
import com.cyreto.compass.icecream.ui.home.news.NewsDetailAct;
import com.cyreto.compass.icecream.ui.home.news.NewsModelAct;
import com.cyreto.compass.icecream.ui.home.news.NewsTabAct;

import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertTrue;

public class HomeNewsFragTest extends ShopTestCase {

    /**
     * The news home page of the home tab, once loaded.
     */
    private View openNewsHome(TabHomeAct home) {
        // The home tab is the fragment in the main container, and the news page is one of its
        // child fragments.
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        View news = null;
        // Scans every child page, because the tab's fragment manager may hold other pages
        // alongside the news page.
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (page instanceof HomeNewsFrag) {
                news = page.getView();
            }
        }
        RecyclerView menu = news.findViewById(R.id.rvMenu);
        RecyclerView sections = news.findViewById(R.id.rvRecycler);
        // Both lists load asynchronously. Three categories and two sections mean the load has
        // finished.
        waitFor(() -> menu.getAdapter().getItemCount() == 3 && sections.getAdapter().getItemCount() == 2);
        return news;
    }

    /**
     * Counts the adapter's items, not the laid-out children, of a category or section screen's
     * refreshable list.
     */
    private static int rows(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.rvCommonRefresh)).getAdapter().getItemCount();
    }

    @Test
    public void theNewsHomeListsCategoriesAndSectionsThatOpenTheirNews() {
        TabHomeAct home = start(TabHomeAct.class);
        View news = openNewsHome(home);
        // Moving the pager to page 1 shows the news page, so its texts count as shown.
        home.<ViewPager>findViewById(R.id.commonViewPager).setCurrentItem(1);
        idle();
        List<String> texts = shownTexts(news);
        assertTrue(texts.toString(), texts.containsAll(List.of("行业资讯", "产品知识", "开店指南", "热门推荐", "新品速递", "冰淇淋行业夏季报告")));

        ((RecyclerView) news.findViewById(R.id.rvMenu)).getChildAt(1).performClick();
        NewsTabAct category = next(NewsTabAct.class);
        waitFor(() -> rows(category) == 2);
        assertTrue(shownTexts(category.getWindow().getDecorView()).containsAll(List.of("产品知识", "冰淇淋机的日常清洁", "如何挑选冰淇淋粉")));

        ((RecyclerView) news.findViewById(R.id.rvRecycler)).getChildAt(1).findViewById(R.id.llMore).performClick();
        NewsModelAct section = next(NewsModelAct.class);
        waitFor(() -> rows(section) == 2);
        assertTrue(shownTexts(section.getWindow().getDecorView()).containsAll(List.of("新品速递", "新品冰淇淋机发布会回顾", "如何挑选冰淇淋粉")));

        // The first section's own inner list. Its second article opens the detail screen with that
        // title.
        RecyclerView sectionNews = ((RecyclerView) news.findViewById(R.id.rvRecycler)).getChildAt(0).findViewById(R.id.rvRecycler);
        sectionNews.getChildAt(1).performClick();
        NewsDetailAct detail = next(NewsDetailAct.class);
        waitFor(() -> "冰淇淋机的日常清洁".equals(text(detail, R.id.tvTitle)));
    }

    @Test
    public void aRefreshThatFailsStopsTheSpinner() throws InterruptedException {
        SwipeRefreshLayout refresh = openNewsHome(start(TabHomeAct.class)).findViewById(R.id.mSwipeRefreshLayout);
        // past the spinner stop that the first load's reply set off
        Thread.sleep(500);
        idle();
        // With the server down the refresh fails, and the spinner set by hand must still stop.
        server.down = true;
        refresh.setRefreshing(true);
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
    }

    /**
     * The spinner stops 400 ms after a reply; the screen may be gone by then.
     */
    @Test
    public void leavingJustAfterARefreshReplyDoesNotCrash() throws InterruptedException {
        ActivityController<TabHomeAct> screen = Robolectric.buildActivity(TabHomeAct.class).setup();
        View news = openNewsHome(screen.get());
        BaseQuickAdapter<?, ?> menu = (BaseQuickAdapter<?, ?>) news.<RecyclerView>findViewById(R.id.rvMenu).getAdapter();
        // Keeps the first category object so the test can tell when a refresh reply has replaced
        // the list.
        Object before = menu.getItem(0);
        pull(news.findViewById(R.id.mSwipeRefreshLayout));
        // the reply has replaced the categories: its spinner stop is now under way
        waitFor(() -> menu.getItem(0) != before);
        // Closes the screen and waits beyond its pending timers, so the delayed spinner stop runs
        // against a finished screen.
        closeAndOutliveItsTimers(screen);
    }
}
