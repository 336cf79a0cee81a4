/*
 * Robolectric tests of the shop tab on the home screen. The tab holds a ViewPager of four pages:
 * page 0 is the shop home and page 2 is a class list titled 原料. The tests browse packages and
 * sections, open goods details, refresh after catalogue changes and switch back to the shop
 * through an EventBus event. They also check that spinners stop after failed refreshes and that
 * closing the screen right after refresh replies does not crash.
 */
package com.cyreto.compass.icecream.ui.shop;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ShopTestCase;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.TabHomeAct;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ShopTabFragTest extends ShopTestCase {

    @Test
    public void browsesTheShopHomeAndAClassTab() {
        TabHomeAct home = start(TabHomeAct.class);
        click(home, R.id.radioButton4);
        assertTrue(((RadioButton) home.findViewById(R.id.radioButton4)).isChecked());
        ShopTabFrag tab = fragment(home.getSupportFragmentManager(), ShopTabFrag.class);
        ViewPager pager = tab.getView().findViewById(R.id.commonViewPager);
        // The pager adapter is set only after the tab's classes load, so it stays null until then.
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("原料", pager.getAdapter().getPageTitle(2));

        View shop = fragment(tab.getChildFragmentManager(), ShopHomeFrag.class).getView();
        RecyclerView packages = shop.findViewById(R.id.rvTaocan);
        // Two packages are seeded in the test catalogue.
        waitFor(() -> rows(packages) == 2);
        List<String> texts = shownTexts(shop);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "开店套餐限时优惠", "¥19800", "家庭套餐", "¥32", "冰淇淋机", "搅拌棒", "¥ 35.00")));

        tap(row(packages, 1).findViewById(R.id.shContainer));
        Intent detail = started();
        assertEquals(GoodsDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(goods("家庭套餐").getString("goodsId"), detail.getStringExtra("id"));
        assertEquals("套餐", detail.getStringExtra("from"));
        RecyclerView sections = shop.findViewById(R.id.rvRecycler);
        // Row 1 of the inner list in the third section opens 密封圈's detail.
        tap(row(row(sections, 2).findViewById(R.id.rvRecycler), 1));
        assertEquals(goods("密封圈").getString("goodsId"), started().getStringExtra("id"));

        catalog().add("2", "2", "周年庆套餐", "9999", 5);
        pull(shop.findViewById(R.id.mSwipeRefreshLayout));
        // The package added to the catalogue shows only after the pull refresh, taking the row
        // count from 2 to 3.
        waitFor(() -> rows(packages) == 3);

        pager.setCurrentItem(2);
        // getItem on a FragmentPagerAdapter returns the page fragment, which is shown once
        // setCurrentItem has selected it.
        View materials = ((ShopListFrag) ((FragmentPagerAdapter) pager.getAdapter()).getItem(2)).getView();
        RecyclerView classSections = materials.findViewById(R.id.rvGoods);
        waitFor(() -> rows(classSections) == 1);
        texts = shownTexts(materials);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("原料", "香草冰淇淋粉 1kg", "家庭套餐")));
        // The class page lists goods of its class and packages, but not the part 搅拌棒 shown on the
        // shop home.
        assertFalse(texts.contains("搅拌棒"));

        click(home, R.id.radioButton1);
        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_GOTO_SHOP));
        // idle lets the posted event reach its subscriber and the tab switch run before the
        // asserts.
        idle();
        assertTrue(((RadioButton) home.findViewById(R.id.radioButton4)).isChecked());
        assertTrue(tab.getView().isShown());
    }

    @Test
    public void aFailedRefreshStopsTheSpinner() throws Exception {
        TabHomeAct home = start(TabHomeAct.class);
        click(home, R.id.radioButton4);
        ShopTabFrag tab = fragment(home.getSupportFragmentManager(), ShopTabFrag.class);
        ViewPager pager = tab.getView().findViewById(R.id.commonViewPager);
        waitFor(() -> pager.getAdapter() != null && rows(tab.getView().findViewById(R.id.rvTaocan)) == 2);
        // The sleep and idle let pending work from the first load run its course before the server
        // goes down, so the waits below see only the failed refresh's stop.
        Thread.sleep(500);
        idle();
        server.down = true;
        // Pages 0 and 2 are two different fragments with their own spinners, and each must stop on
        // failure.
        for (int page : new int[]{0, 2}) {
            SwipeRefreshLayout refresh = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.mSwipeRefreshLayout);
            refresh.setRefreshing(true);
            pull(refresh);
            waitFor(() -> !refresh.isRefreshing());
        }
    }

    /**
     * The spinners stop 400 ms after a reply; the screen may be gone by then.
     */
    @Test
    public void leavingJustAfterARefreshReplyDoesNotCrash() throws Exception {
        // The activity is built directly so the test keeps the controller and can close the screen
        // itself.
        ActivityController<TabHomeAct> screen = Robolectric.buildActivity(TabHomeAct.class).setup();
        click(screen.get(), R.id.radioButton4);
        ShopTabFrag tab = fragment(screen.get().getSupportFragmentManager(), ShopTabFrag.class);
        ViewPager pager = tab.getView().findViewById(R.id.commonViewPager);
        waitFor(() -> pager.getAdapter() != null);
        View shop = fragment(tab.getChildFragmentManager(), ShopHomeFrag.class).getView();
        RecyclerView packages = shop.findViewById(R.id.rvTaocan);
        waitFor(() -> rows(packages) == 2);
        catalog().add("2", "2", "周年庆套餐", "9999", 5);
        // Both pages refresh so that two replies are in flight; the wait below ensures the replies
        // came back before the screen is closed.
        pull(((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.mSwipeRefreshLayout));
        pull(shop.findViewById(R.id.mSwipeRefreshLayout));
        waitFor(() -> rows(packages) == 3);
        // The screen closes within the 400 ms before the spinners stop, and those stops then run
        // after the screen is gone; the test passes if nothing throws.
        closeAndOutliveItsTimers(screen);
    }
}
