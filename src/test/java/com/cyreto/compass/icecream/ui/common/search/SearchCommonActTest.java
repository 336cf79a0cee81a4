/*
 * Tests the shared search screen. Blank queries are refused. A query is kept in a history that
 * belongs to the screen the search was opened for, and its matches are split across four result
 * tabs. Results add to the cart or open their detail screens. Tests open the screen from another
 * screen or directly and keep it in the search field. The helpers look up the history and result
 * fragments again on each call. The history shows while the field is empty and hides once a search
 * runs, and teardown waits out the field's delayed focus.
 */
package com.cyreto.compass.icecream.ui.common.search;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ShopTestCase;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.ui.TabHomeAct;
import com.cyreto.compass.icecream.ui.home.HomeTabFrag;
import com.cyreto.compass.icecream.ui.home.news.NewsDetailAct;
import com.cyreto.compass.icecream.ui.login.LoginAct;
import com.cyreto.compass.icecream.ui.shop.GoodsDetailAct;
import com.cyreto.compass.icecream.ui.shop.GoodsTaocanListAct;

import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchCommonActTest extends ShopTestCase {

    /**
     * The screen under test. Each test sets it before calling type, search or any lookup helper,
     * because all of them read it.
     */
    private SearchCommonAct search;

    /**
     * Sets the field's text and idles the looper, so listeners on the text have run before the
     * test goes on.
     */
    private void type(String text) {
        ((EditText) search.findViewById(R.id.etSerachHome)).setText(text);
        idle();
    }

    private void search(String text) {
        type(text);
        click(search, R.id.tvSubmit);
    }

    /**
     * The result list of a tab (0 goods, 1 packages, 2 parts, 3 news).
     */
    private RecyclerView results(int tab) {
        // Takes the tab's fragment from the pager adapter and looks up its refreshable list in
        // that fragment's view.
        return ((FragmentPagerAdapter) pager().getAdapter()).getItem(tab).getView().findViewById(R.id.rvCommonRefresh);
    }

    private ViewPager pager() {
        // Finds the result fragment again on each call, so it reflects the screen's current state.
        return fragment(search.getSupportFragmentManager(), SearchResultTabFrag.class).getView().findViewById(R.id.commonViewPager);
    }

    private View history() {
        return fragment(search.getSupportFragmentManager(), SearchHistoryFrag.class).getView();
    }

    /**
     * The screen focuses its field half a second after it opens: it is closed only after that.
     */
    @After
    public void letTheFieldTakeFocus() {
        // Waits 600 ms, past the half-second delay, so the focus step runs while the screen is
        // still open.
        long end = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void aQueryIsSavedAndEachTabAsksForItsOwnKind() {
        // Two extra catalog entries give the packages tab and the parts tab a match for the query
        // below.
        catalog().add("2", "2", "冰淇淋套餐", "3000", 5);
        catalog().add("3", "2", "冰淇淋勺", "9", 50);
        GoodsTaocanListAct packages = start(GoodsTaocanListAct.class);
        click(packages, R.id.llSearchCommon);
        search = next(SearchCommonAct.class);

        // A blank query shows a toast and leaves the history showing.
        search("  ");
        assertEquals("请输入搜索的内容", ShadowToast.getTextOfLatestToast());
        assertTrue(history().isShown());

        search("冰淇淋");
        // Opened from the packages screen, the results start on tab 1, the packages tab.
        assertEquals(1, pager().getCurrentItem());
        assertEquals("资讯", pager().getAdapter().getPageTitle(3));
        // Each tab asks for its own kind, so the same word yields different matches in the goods,
        // packages and parts tabs.
        waitFor(() -> names(results(2)).equals(Arrays.asList("冰淇淋勺")));
        waitFor(() -> names(results(1)).equals(Arrays.asList("冰淇淋套餐")));
        waitFor(() -> names(results(0)).equals(Arrays.asList("全自动冰淇淋机 A1", "台式冰淇淋机 B2", "香草冰淇淋粉 1kg")));
        assertFalse(history().isShown());
    }

    @Test
    public void searchesAgainFromTheKeyboardAndFromAHistoryTag() {
        TabHomeAct home = start(TabHomeAct.class);
        tap(fragment(home.getSupportFragmentManager(), HomeTabFrag.class).getView().findViewById(R.id.llSearch));
        search = next(SearchCommonAct.class);
        EditText field = search.findViewById(R.id.etSerachHome);
        type("密封");
        // The keyboard's search action runs the query in the same way as the submit button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        waitFor(() -> names(results(2)).equals(Arrays.asList("密封圈")));

        type("搅拌");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> names(results(2)).equals(Arrays.asList("搅拌棒")));

        // Clearing the field brings the history back, with both earlier queries shown as tags.
        type("");
        assertTrue(history().isShown());
        assertTrue(shownTexts(history()).containsAll(Arrays.asList("搅拌", "密封")));
        // Tapping a tag fills the field with its text, hides the history and searches again.
        tapText(history(), "密封");
        assertEquals("密封", field.getText().toString());
        assertFalse(history().isShown());
        waitFor(() -> names(results(2)).equals(Arrays.asList("密封圈")));
    }

    @Test
    public void eachScreenKeepsItsOwnHistoryUntilCleared() {
        // The type extra marks which screen the search was opened for. History is kept per screen,
        // so this search differs from one opened with no extras.
        Intent packagesScreen = new Intent().putExtra("type", "套餐");
        search = start(SearchCommonAct.class, packagesScreen.getExtras());
        search("套餐");
        type("");
        assertTrue(shownTexts(history()).contains("套餐"));
        search.finish();

        search = start(SearchCommonAct.class);
        // A plainly opened screen starts with no history, even though a query was just saved for
        // the packages screen.
        assertTrue(history().findViewById(R.id.tvNoHistory).isShown());
        search("阀");
        type("");
        // Only the single query shows as a tag.
        assertEquals(Collections.singletonList("阀"), shownTexts(history().findViewById(R.id.tagHistory)));

        // Clearing asks for confirmation in a dialog. Confirming empties the tag list and shows
        // the empty hint.
        tap(history().findViewById(R.id.llDelete));
        assertTrue(shownTexts(dialog()).contains("是否清空历史记录？"));
        tapText(dialog(), "确定");
        assertTrue(history().findViewById(R.id.tvNoHistory).isShown());
        assertEquals(0, ((android.view.ViewGroup) history().findViewById(R.id.tagHistory)).getChildCount());
        search.finish();

        search = start(SearchCommonAct.class, packagesScreen.getExtras());
        // Reopened for packages, the screen's history is now empty too, so clearing from the plain
        // screen removed the packages query as well.
        assertTrue(history().findViewById(R.id.tvNoHistory).isShown());
    }

    @Test
    public void addsToTheCartFromAGoodsAndAPartResult() {
        search = start(SearchCommonAct.class);
        search("冰淇淋粉");
        waitFor(() -> names(results(0)).size() == 1);
        tap(row(results(0), 0).findViewById(R.id.ivCart));
        // Adding to the cart while signed out opens the login screen instead.
        assertEquals(LoginAct.class.getName(), started().getComponent().getClassName());

        signIn("13800000001");
        tap(row(results(0), 0).findViewById(R.id.ivCart));
        // Once signed in, the spec pop-up shows the add-to-cart button but hides the submit
        // button.
        assertFalse(popup().findViewById(R.id.tvSubmit).isShown());
        tap(popup().findViewById(R.id.tvCartAdd));
        waitForToast("加入成功");

        search("阀");
        waitFor(() -> names(results(2)).equals(Arrays.asList("出料阀")));
        tap(row(results(2), 0).findViewById(R.id.ivAdd));
        // For the valve part, the plus button shows a stock toast at once. The cart button's
        // refusal arrives later, hence waitForToast.
        assertEquals("库存不足了", ShadowToast.getTextOfLatestToast());
        tap(row(results(2), 0).findViewById(R.id.tvCart));
        waitForToast("库存不足，无法加入购物车");

        search("搅拌");
        waitFor(() -> names(results(2)).equals(Arrays.asList("搅拌棒")));
        tap(row(results(2), 0).findViewById(R.id.ivAdd));
        // One tap on plus shows a count of 2 in the row's field before the part is added.
        assertEquals("2", text(row(results(2), 0), R.id.etCount));
        tap(row(results(2), 0).findViewById(R.id.tvCart));
        waitForToast("加入成功");
    }

    @Test
    public void aGoodsWithoutSpecsOnlySaysItHasNoStock() {
        signIn("13800000001");
        // Emptying the goods' spec price list makes the cart icon show a no-stock toast without
        // opening any popup window.
        goods("草莓果酱").getJSONArray("goodsSpecifPriceList").clear();
        search = start(SearchCommonAct.class);
        search("果酱");
        waitFor(() -> names(results(0)).equals(Arrays.asList("草莓果酱")));
        tap(row(results(0), 0).findViewById(R.id.ivCart));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getLatestPopupWindow());
    }

    @Test
    public void aResultOpensAsItsOwnKind() {
        search = start(SearchCommonAct.class);
        search("套餐");
        // Both packages match the query, and the first opens the goods detail marked as coming
        // from packages.
        waitFor(() -> names(results(1)).size() == 2);
        tap(row(results(1), 0));
        Intent detail = started();
        assertEquals(GoodsDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("套餐", detail.getStringExtra("from"));

        search("圈");
        waitFor(() -> names(results(2)).equals(Arrays.asList("密封圈")));
        tap(row(results(2), 0));
        detail = started();
        assertEquals(goods("密封圈").getString("goodsId"), detail.getStringExtra("id"));
        // A part opens the same detail screen, with its goods id and the parts tab's title as the
        // source.
        assertEquals("配件", detail.getStringExtra("from"));

        search("果酱");
        waitFor(() -> names(results(0)).equals(Arrays.asList("草莓果酱")));
        tap(row(results(0), 0));
        // A plain goods result marks its source with the goods tab's title.
        assertEquals("商品", started().getStringExtra("from"));

        search("清洁");
        RecyclerView news = results(3);
        // The news adapter must report view type 0 and the expected title at position 0 before the
        // tap, so the tap lands on a loaded article row.
        waitFor(() -> news.getAdapter().getItemViewType(0) == 0
                && "冰淇淋机的日常清洁".equals(((SuperBean) ((BaseQuickAdapter<?, ?>) news.getAdapter()).getItem(0)).getTitle()));
        tap(row(news, 0));
        assertEquals(NewsDetailAct.class.getName(), started().getComponent().getClassName());
    }
}
