/*
 * Drives the after-sales tab of the home screen through its two pages, spare parts and service
 * outlets, and checks what their lists show and where a tap leads. Both tests go through page,
 * which opens the home screen, switches to the tab and stores the tab fragment in the shared tab
 * field for later pager lookups. The outlet test depends on order: navigation is first tried with
 * no map app installed, and again after one is registered with the package manager.
 */
package com.cyreto.compass.icecream.ui.after;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ShopTestCase;
import com.cyreto.compass.icecream.ui.TabHomeAct;
import com.cyreto.compass.icecream.ui.shop.GoodsDetailAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AfterTabFragTest extends ShopTestCase {

    private AfterTabFrag tab;

    /**
     * Opens the home screen and selects the third radio button to reach the tab. It then finds the
     * child fragment of the given type and returns that fragment's list. The tab field is set
     * here, so a test must call this before it reads the pager.
     */
    private RecyclerView page(Class<? extends android.support.v4.app.Fragment> type) {
        TabHomeAct home = start(TabHomeAct.class);
        click(home, R.id.radioButton3);
        tab = fragment(home.getSupportFragmentManager(), AfterTabFrag.class);
        RecyclerView list = fragment(tab.getChildFragmentManager(), type).getView().findViewById(R.id.rvCommonRefresh);
        // The list fills asynchronously, so this waits until it holds at least two rows before
        // anything reads it.
        waitFor(() -> rows(list) > 1);
        return list;
    }

    @Test
    public void sparePartsOpenAsParts() {
        RecyclerView parts = page(PartsListFrag.class);
        ViewPager pager = tab.getView().findViewById(R.id.commonViewPager);
        assertEquals("配件", pager.getAdapter().getPageTitle(0));
        assertEquals("服务网点", pager.getAdapter().getPageTitle(1));
        assertEquals(Arrays.asList("搅拌棒", "密封圈", "出料阀"), names(parts));
        // Row 1 is the second part, and its card shows the part id, the name and a price with two
        // decimals.
        assertTrue(shownTexts(row(parts, 1)).containsAll(Arrays.asList("ID:P-002", "密封圈", "¥ 35.00")));

        tap(row(parts, 1));
        // The tap launches the goods detail screen. The intent carries the part's goods id and the
        // tab's title as the source.
        Intent detail = started();
        assertEquals(GoodsDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(goods("密封圈").getString("goodsId"), detail.getStringExtra("id"));
        assertEquals("配件", detail.getStringExtra("from"));
    }

    @Test
    public void outletsShowTheirStateAndNavigateWithAMapApp() {
        RecyclerView outlets = page(AfterShopListFrag.class);
        assertEquals(4, rows(outlets));
        String[] states = {"营业中", "未营业", "休息中"};
        // Only the first three outlets are checked for their state label. The fourth outlet serves
        // the no-location case below.
        for (int i = 0; i < 3; i++) {
            assertEquals(states[i], text(row(outlets, i), R.id.tvState));
        }
        View first = row(outlets, 0);
        assertTrue(shownTexts(first).containsAll(Arrays.asList(
                "冰淇淋售后服务中心（徐汇店）", "营业时间：09:00-21:00", "上海市上海市徐汇区漕溪北路88号")));

        // With no map app installed, the navigate button only shows a toast.
        tap(first.findViewById(R.id.tvDaohang));
        assertEquals("请安装第三方地图方可导航", ShadowToast.getTextOfLatestToast());
        // The fourth outlet has no coordinates. It reports the missing location even though no map
        // app is installed, so that check comes before the app check.
        tap(row(outlets, 3).findViewById(R.id.tvDaohang));
        assertEquals("未设置定位信息", ShadowToast.getTextOfLatestToast());

        // Registering the map app's package with the shadow package manager makes the same tap
        // launch a view intent instead of a toast.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(app().getPackageManager()).installPackage(amap);
        tap(row(outlets, 0).findViewById(R.id.tvDaohang));
        Intent map = started();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The route URI carries the outlet's coordinates. The address is read back through
        // getQueryParameter, which decodes it, so the comparison holds whether or not the raw URI
        // escapes it.
        assertTrue(map.getDataString(), map.getDataString().startsWith("amapuri://route/plan/?dlat=31.1885&dlon=121.4365&dname="));
        assertEquals("上海市上海市徐汇区漕溪北路88号", map.getData().getQueryParameter("dname"));
    }
}
