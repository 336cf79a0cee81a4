/*
 * Checks the recommended feed of the home screen, with its top banner, middle banner, hot news and
 * home goods, and where each tap leads. openFeed waits until both lists and the top banner have
 * items, because they load separately. Banner taps go through tapBanner, which first makes the
 * item current so its view is laid out. A banner tap needs a signed-in user. The banner's jump
 * type decides whether it opens goods, a news article or a web page, and the server counts a click
 * for the tapped banner and not for another.
 */
package com.cyreto.compass.icecream.ui.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.AppTestCase;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.TabHomeAct;
import com.cyreto.compass.icecream.ui.common.WebContentViewAct;
import com.cyreto.compass.icecream.ui.common.WebViewAct;
import com.cyreto.compass.icecream.ui.home.news.NewsDetailAct;
import com.cyreto.compass.icecream.ui.home.news.NewsHotListAct;
import com.cyreto.compass.icecream.ui.login.LoginAct;
import com.cyreto.compass.icecream.ui.shop.GoodsDetailAct;
import com.cyreto.compass.icecream.ui.shop.ShopTabFrag;

import org.junit.Test;

import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;
import standin.Catalog;
import standin.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeRecommendFragTest extends AppTestCase {

    private TabHomeAct openFeed() {
        TabHomeAct home = start(TabHomeAct.class);
        waitFor(() -> count(home, R.id.rvNews) > 0 && count(home, R.id.rvGoods) > 0
                && ((BGABanner) home.findViewById(R.id.banner)).getItemCount() > 0);
        return home;
    }

    private static int count(TabHomeAct home, int id) {
        RecyclerView list = home.findViewById(id);
        // A list whose adapter is not yet set counts as empty, so polling can start before the
        // feed is bound.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Shows the banner item at this index and taps it.
     */
    private void tapBanner(TabHomeAct home, int bannerId, int index) {
        BGABanner banner = home.findViewById(bannerId);
        // Making the item current and idling lets the banner lay the item out before it is
        // clicked.
        banner.setCurrentItem(index);
        idle();
        banner.getViews().get(index).performClick();
        idle();
    }

    @Test
    public void theFeedShowsBannersHotNewsAndHomeGoods() {
        TabHomeAct home = openFeed();
        // The feed holds three hot news items, four home goods and three middle banners.
        assertEquals(3, count(home, R.id.rvNews));
        assertEquals(4, count(home, R.id.rvGoods));
        assertEquals(3, ((BGABanner) home.findViewById(R.id.bannerMiddle)).getItemCount());
        List<String> texts = shownTexts(home.findViewById(R.id.main_container));
        assertTrue(texts.toString(), texts.contains("冰淇淋行业夏季报告"));
        assertTrue(texts.toString(), texts.contains("全自动冰淇淋机 A1"));

        ((RecyclerView) home.findViewById(R.id.rvGoods)).getChildAt(0).performClick();
        Intent goods = started();
        assertEquals(GoodsDetailAct.class.getName(), goods.getComponent().getClassName());
        assertEquals(server.area(Catalog.class).goods().get(0).getString("goodsId"), goods.getStringExtra("id"));

        // The more-news link opens the hot news list, which holds the same three items.
        click(home, R.id.llMoreNews);
        NewsHotListAct hot = next(NewsHotListAct.class);
        waitFor(() -> ((RecyclerView) hot.findViewById(R.id.rvCommonRefresh)).getAdapter().getItemCount() == 3);

        // The more-goods link switches the home screen to its fourth tab, which shows the shop tab
        // fragment.
        click(home, R.id.llMoreGoods);
        assertTrue(((RadioButton) home.findViewById(R.id.radioButton4)).isChecked());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ShopTabFrag);
    }

    @Test
    public void aBannerNeedsALoginThenCountsTheClickAndOpensItsPage() {
        TabHomeAct home = openFeed();
        // While signed out, a middle banner tap opens login.
        tapBanner(home, R.id.bannerMiddle, 0);
        assertEquals(LoginAct.class.getName(), started().getComponent().getClassName());

        signIn("13800000001");
        // Once signed in, the first top banner shows its HTML content in a web view that never
        // allows mixed content.
        tapBanner(home, R.id.banner, 0);
        WebContentViewAct page = next(WebContentViewAct.class);
        assertTrue(shadowOf(page.<WebView>findViewById(R.id.wvHtml)).getLastLoadDataWithBaseURL().data
                .contains("全场冰淇淋机九折"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.<WebView>findViewById(R.id.wvHtml).getSettings().getMixedContentMode());
        List<JSONObject> banners = server.area(Home.class).banners();
        // The click counter of the first banner reaches 1 on the server, while the fourth banner's
        // counter stays at 0.
        waitFor(() -> banners.get(0).getIntValue("clickNumber") == 1);
        assertEquals(0, banners.get(3).getIntValue("clickNumber"));
    }

    @Test
    public void bannerJumpTypesOpenGoodsNewsOrAWebPage() {
        signIn("13800000001");
        TabHomeAct home = openFeed();
        // The second top banner jumps to goods and marks the goods tab's title as the source.
        tapBanner(home, R.id.banner, 1);
        Intent goods = started();
        assertEquals(GoodsDetailAct.class.getName(), goods.getComponent().getClassName());
        assertEquals("商品", goods.getStringExtra("from"));
        assertEquals(server.area(Catalog.class).goods().get(0).getString("goodsId"), goods.getStringExtra("id"));

        // The third top banner opens a web view on its address.
        tapBanner(home, R.id.banner, 2);
        Intent web = started();
        assertEquals(WebViewAct.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.icecream.example/story.html", web.getStringExtra("url"));

        // The middle banner's first item opens a news article.
        tapBanner(home, R.id.bannerMiddle, 0);
        NewsDetailAct news = next(NewsDetailAct.class);
        waitFor(() -> "冰淇淋行业夏季报告".equals(text(news, R.id.tvTitle)));
    }
}
