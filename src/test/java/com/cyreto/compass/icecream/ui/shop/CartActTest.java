/*
 * Robolectric tests of the shopping cart screen. Each test starts with the same two cart lines,
 * put there through the server's cart API: two of one machine and one jar of jam. The tests cover
 * totals for checked rows, count changes within stock, deleting in manage mode, spinner behaviour
 * on failure or sign-out, and checkout of the checked rows. Every expected total is the sum of
 * count × unit price over the checked rows.
 */
package com.cyreto.compass.icecream.ui.shop;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ShopTestCase;
import com.cyreto.compass.icecream.bean.SuperBean;
import com.cyreto.compass.icecream.ui.mine.order.OrderConfirmAct;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CartActTest extends ShopTestCase {

    private CartAct cart;
    private RecyclerView list;

    @Before
    public void fillTheCart() {
        // The user is signed in and the cart filled through the API before CartAct starts, so the
        // screen's first load already sees both lines.
        User user = signIn("13800000001");
        addToCart(user, "全自动冰淇淋机 A1", 0, 2);
        addToCart(user, "草莓果酱", 0, 1);
        cart = start(CartAct.class);
        list = cart.findViewById(R.id.rvRecycler);
        // The cart list fills asynchronously; the tests index rows 0 and 1, so they must wait
        // until both are bound.
        waitFor(() -> rows(list) == 2);
    }

    private String specId(String goodsName, int index) {
        // Looks up the spec id by position in the goods' goodsSpecifPriceList on the test server,
        // so index 0 is the first listed spec.
        return goods(goodsName).getJSONArray("goodsSpecifPriceList").getJSONObject(index).getString("goodsSpecifPriceId");
    }

    /**
     * Puts num of a goods' spec into the user's cart, as the app's shoppingcar/save does.
     */
    private void addToCart(User user, String goodsName, int specIndex, int num) {
        JSONObject body = new JSONObject();
        body.put("type", "GOODS");
        body.put("goodsId", goods(goodsName).getString("goodsId"));
        body.put("goodsSpecifPriceId", specId(goodsName, specIndex));
        // num is sent as a string, the same form the request body uses for every other field here.
        body.put("num", String.valueOf(num));
        call(user, "shoppingcar/save", body);
    }

    private String total() {
        return text(cart, R.id.tvPriceTotalOther);
    }

    private String count(int row) {
        return text(row(list, row), R.id.tvCount);
    }

    @Test
    public void totalsTheCheckedRowsAndChangesCounts() {
        assertTrue(shownTexts(row(list, 0)).containsAll(Arrays.asList("全自动冰淇淋机 A1", "标准版", "¥12800", "2")));
        // Nothing is checked after loading, so the total starts at zero.
        assertEquals("0.00", total());
        tap(row(list, 0).findViewById(R.id.llSelect));
        // Checking the machine row gives 2 × 12800 = 25600.00.
        assertEquals("25600.00", total());
        click(cart, R.id.llAll);
        // Select all adds the jam row, 1 × 32, giving 25632.00.
        assertEquals("25632.00", total());

        // The jam count is 1, so decrementing is refused locally with a toast and the count stays
        // 1.
        tap(row(list, 1).findViewById(R.id.ivJian));
        assertEquals("购买数量不能小于1", ShadowToast.getTextOfLatestToast());
        tap(row(list, 1).findViewById(R.id.ivAdd));
        waitFor(() -> "2".equals(count(1)));
        tap(row(list, 1).findViewById(R.id.ivAdd));
        waitFor(() -> "3".equals(count(1)));
        // The jam has 3 in stock, so the step from 3 to 4 is refused before any request is made.
        tap(row(list, 1).findViewById(R.id.ivAdd));
        assertEquals("库存不足了", ShadowToast.getTextOfLatestToast());
        // Both rows are still checked: 2 × 12800 + 3 × 32 = 25696.00.
        assertEquals("25696.00", total());

        tap(row(list, 0).findViewById(R.id.tvCount));
        ((EditText) popup().findViewById(R.id.etCount)).setText("3");
        tap(popup().findViewById(R.id.tvSubmit));
        // The count is changed in a popup and saved through the server, so the test waits: 3 ×
        // 12800 + 3 × 32 = 38496.00.
        waitFor(() -> "38496.00".equals(total()));
        tap(row(list, 1).findViewById(R.id.llSelect));
        // Unchecking the jam leaves only the machine, 3 × 12800 = 38400.00.
        assertEquals("38400.00", total());
    }

    @Test
    public void deletesOnlyWhatIsSelected() {
        click(cart, R.id.tvSubmit);
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        // Manage mode turns the submit button into delete and hides the total block; deleting with
        // nothing checked is refused the same way checkout is.
        tapText(cart.getWindow().getDecorView(), "管理");
        assertEquals("删除", text(cart, R.id.tvSubmit));
        assertFalse(cart.findViewById(R.id.llTotalPrice).isShown());
        click(cart, R.id.tvSubmit);
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());

        click(cart, R.id.llAll);
        click(cart, R.id.tvSubmit);
        assertTrue(shownTexts(dialog()).contains("是否确定删除所选中的商品"));
        tapText(dialog(), "确定");
        waitForToast("删除成功");
        // llNo is the empty-cart view; it shows only once the list has reloaded after the delete.
        waitFor(() -> cart.findViewById(R.id.llNo).isShown());
        assertEquals("0.00", total());
        // Once the cart is empty the button reads checkout again, so manage mode does not persist
        // after everything is deleted.
        assertEquals("结算", text(cart, R.id.tvSubmit));
    }

    @Test
    public void theSpinnersStopWhenARefreshFailsOrNobodyIsSignedIn() {
        SwipeRefreshLayout refresh = cart.findViewById(R.id.mSwipeRefreshLayout);
        // With the server down the refresh request fails, and the spinner must still be turned
        // off.
        server.down = true;
        refresh.setRefreshing(true);
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());

        // Signed out, the stop is asserted straight after the pull with no waitFor, so the spinner
        // has to stop without any request.
        data().saveBooleanTempData("is_login", false);
        refresh.setRefreshing(true);
        pull(refresh);
        assertFalse(refresh.isRefreshing());
        assertFalse(start(CartAct.class).findViewById(R.id.znzRemind).isShown());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void checksOutTheCheckedRows() {
        tap(row(list, 1).findViewById(R.id.llSelect));
        click(cart, R.id.tvSubmit);
        Intent order = started();
        assertEquals(OrderConfirmAct.class.getName(), order.getComponent().getClassName());
        assertEquals("购物车", order.getStringExtra("from"));
        // Only the jam row was checked, so exactly one line reaches the order screen, carrying its
        // chosen spec.
        List<SuperBean> lines = (List<SuperBean>) order.getSerializableExtra("dataList");
        assertEquals(1, lines.size());
        assertEquals("草莓果酱", lines.get(0).getGoodsName());
        assertEquals("1瓶", lines.get(0).getSelectGuige().getGoodsSpecifName());
    }
}
