/*
 * Tests the news detail screen opened from the first hot news row on the home tab. The screen's
 * title, age, view count and HTML body are checked. The favourite button switches between 收藏 and
 * 已收藏 while the server-side user's favourites gain and lose the item. openFirstHotNews waits for
 * the three hot rows to bind before it taps one, and returns the detail screen that tap started.
 * The second test reuses that screen's extras to open a screen whose load fails.
 */
package com.cyreto.compass.icecream.ui.home.news;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.cyreto.compass.icecream.AppTestCase;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.TabHomeAct;

import org.junit.Test;

import standin.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsDetailActTest extends AppTestCase {

    /**
     * The first hot news item of the home tab, opened.
     */
    private NewsDetailAct openFirstHotNews() {
        TabHomeAct home = start(TabHomeAct.class);
        RecyclerView hot = home.findViewById(R.id.rvNews);
        // The hot list fills asynchronously, and getChildAt(0) would be null before the rows are
        // bound.
        waitFor(() -> hot.getAdapter().getItemCount() == 3);
        hot.getChildAt(0).performClick();
        return next(NewsDetailAct.class);
    }

    @Test
    public void aHotNewsItemShowsItsPageAndIsFavouritedAndUnfavourited() {
        User user = signIn("13800000001");
        NewsDetailAct detail = openFirstHotNews();
        waitFor(() -> "冰淇淋行业夏季报告".equals(text(detail, R.id.tvTitle)));
        assertEquals("3小时前", text(detail, R.id.tvTime));
        assertEquals("浏览量:1次", text(detail, R.id.tvCountView));
        assertTrue(shadowOf(detail.<WebView>findViewById(R.id.wvHtml)).getLastLoadDataWithBaseURL().data
                .contains("本文介绍冰淇淋行业的最新动态"));
        assertEquals("收藏", text(detail, R.id.tvSubmit));

        click(detail, R.id.tvSubmit);
        waitFor(() -> "已收藏".equals(text(detail, R.id.tvSubmit)));
        assertEquals(1, user.favourites.size());

        click(detail, R.id.tvSubmit);
        waitFor(() -> "收藏".equals(text(detail, R.id.tvSubmit)));
        assertTrue(user.favourites.isEmpty());
        // The count read 1 after the first load and reads 3 after two toggles, so the test expects
        // each toggle to be followed by a reload that counts as another view.
        assertEquals("浏览量:3次", text(detail, R.id.tvCountView));
    }

    @Test
    public void aFavouriteTapBeforeTheNewsLoadedDoesNothing() {
        User user = signIn("13800000001");
        // The first screen loads normally; only its extras are kept, so the same item can be
        // reopened later.
        Bundle news = openFirstHotNews().getIntent().getExtras();

        // With the server down, the second screen's load fails. The favourite tap therefore lands
        // on a screen with no news loaded, and it must not add a favourite.
        server.down = true;
        click(start(NewsDetailAct.class, news), R.id.tvSubmit);
        assertTrue(user.favourites.isEmpty());
    }
}
