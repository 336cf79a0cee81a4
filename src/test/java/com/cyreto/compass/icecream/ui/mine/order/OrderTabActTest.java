/*
 * Checks the order tabs screen: the from extra picks the open tab, and each of the six tabs lists
 * only its orders, newest first. A row opens its order's detail, and its address can be changed
 * from the list. The helpers read the order-number lines off a tab's list and compare them in
 * order.
 */
package com.cyreto.compass.icecream.ui.mine.order;

import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.mine.address.AddressListAct;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrderTabActTest extends OrderTestCase {

    /**
     * The extra holds a state label such as 待收货, which the screen maps to its tab.
     */
    private OrderTabAct tabs(String from) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        return start(OrderTabAct.class, bundle);
    }

    /**
     * Goes through the pager's adapter to the fragment at that index and its list.
     */
    private static RecyclerView list(OrderTabAct tabs, int tab) {
        ViewPager pager = tabs.findViewById(R.id.commonViewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rvCommonRefresh);
    }

    private String code(String id) {
        return "订单编号：" + order(id).getString("orderCode");
    }

    /**
     * Keeps only the order-number lines in their shown order, so the comparison checks which
     * orders a tab holds and in what order.
     */
    private List<String> codes(RecyclerView list) {
        List<String> codes = new ArrayList<>();
        for (String text : shownTexts(list)) {
            if (text.startsWith("订单编号：")) {
                codes.add(text);
            }
        }
        return codes;
    }

    @Test
    public void fromPicksTheTabAndEachTabListsItsOrders() {
        signInShopper(0);
        address("王小明", "上海市浦东新区张江路 1 号", true);
        String cancelled = order("1", 0, 1);
        call(shopper, "goodsorder/cancelOrder/" + cancelled, null);
        String unpaid = order("2", 0, 2);
        String paid = order("2", 0, 3);
        orders().transferReceived(paid);
        String shipped = shippedOrder(6);
        String finished = finishedOrder(7);
        String returned = shippedOrder(0);
        call(shopper, "goodsorder/refundOrder/" + returned, null);

        OrderTabAct tabs = tabs("待收货");
        assertEquals(3, ((ViewPager) tabs.findViewById(R.id.commonViewPager)).getCurrentItem());
        // Tabs in order: all, unpaid, paid, shipped, finished, returned. Tab 0 holds all six,
        // latest first; each other tab holds the one order made in its state.
        String[][] expected = {{returned, finished, shipped, paid, unpaid, cancelled}, {unpaid}, {paid},
                {shipped}, {finished}, {returned}};
        for (int tab = 0; tab < expected.length; tab++) {
            List<String> codes = new ArrayList<>();
            for (String id : expected[tab]) {
                codes.add(code(id));
            }
            RecyclerView list = list(tabs, tab);
            waitFor(() -> codes.equals(codes(list)));
        }
        RecyclerView shown = list(tabs, 3);
        // The shipped row shows its state, its receipt action and its one goods line.
        assertTrue(shownTexts(shown).containsAll(Arrays.asList("待收货", "确认收货", "搅拌棒", "x1")));
        tapRow(shown, 0, 0);
        assertEquals(shipped, next(OrderDetailAct.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void anAddressPickedForARowIsSentFromTheList() {
        signInShopper(0);
        address("王小明", "上海市浦东新区张江路 1 号", true);
        address("李华", "北京市海淀区中关村大街 2 号", false);
        String unpaid = order("2", 0, 2);
        OrderTabAct tabs = tabs("待付款");
        // In an unpaid row the change-address button opens the book; the picked address is saved
        // to that order on the server.
        tapRow(list(tabs, 1), 0, R.id.tvAddressChange);
        AddressListAct book = next(AddressListAct.class);
        tapRow(book.findViewById(R.id.rvCommonRefresh), 1, 0);
        waitForToast("修改成功");
        assertEquals("北京市海淀区中关村大街 2 号", order(unpaid).getString("detailAddress"));
    }
}
