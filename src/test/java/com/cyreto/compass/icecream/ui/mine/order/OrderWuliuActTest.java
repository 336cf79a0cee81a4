/*
 * Robolectric tests of the logistics trace screen. The first test signs in a shopper and saves a
 * default address. It then ships an order and checks that the order's detail page shows the
 * carrier and the tracking number read back from the server's order record. It opens the trace
 * from that page, checks the entries and their order, and copies the number. The second test opens
 * the trace for an order id the server doesn't know, and checks that the copy button then does
 * nothing.
 */
package com.cyreto.compass.icecream.ui.mine.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import com.cyreto.compass.icecream.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OrderWuliuActTest extends OrderTestCase {

    @Test
    public void theLogisticsBlockOfAShippedOrderOpensItsTrace() {
        signInShopper(0);
        // The address saved here is the one the first trace entry names, so the expected "发往" text
        // below depends on this call.
        address("王小明", "上海市浦东新区张江路 1 号", true);
        String id = shippedOrder(2);
        // The tracking number comes from the server's record of the order rather than a literal,
        // so the test holds for whatever number the server gave the shipment.
        String number = order(id).getString("logisticsCode");
        OrderDetailAct detail = detail(id);
        assertTrue(texts(detail).containsAll(Arrays.asList("顺丰速运", number)));

        click(detail, R.id.llWuliu);
        OrderWuliuAct trace = next(OrderWuliuAct.class);
        // The trace loads asynchronously; llDetail is only shown once the entries are bound, so
        // reading texts earlier would find none.
        waitFor(() -> trace.findViewById(R.id.llDetail).isShown());
        String first = "快件运输中，发往 中国上海市浦东新区张江路 1 号";
        String last = "商家已发货，顺丰速运 " + number + " 已揽收";
        // The header joins carrier and number with two spaces, while the pickup entry uses one;
        // the strings must match exactly for containsAll to pass.
        assertTrue(texts(trace).containsAll(Arrays.asList("顺丰速运  " + number, first, last)));
        // The later "in transit" step must come before the earlier pickup step in view order, so
        // this checks that the newest entry is listed first.
        assertTrue(texts(trace).indexOf(first) < texts(trace).indexOf(last));

        click(trace, R.id.tvCopy);
        assertEquals("物流单号已复制", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(number, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void copyDoesNothingWhenTheOrderDidNotLoad() {
        signInShopper(0);
        Bundle extras = new Bundle();
        // No order has this id on the test server, so the screen's load fails and it never gets a
        // tracking number.
        extras.putString("id", "424242");
        OrderWuliuAct trace = start(OrderWuliuAct.class, extras);
        // Waiting for the "order does not exist" toast makes sure the failed load has finished
        // before the copy button is tapped.
        waitForToast("订单不存在");
        click(trace, R.id.tvCopy);
        // showedToast looks at every toast shown so far, so this proves the copy message never
        // appeared, not just that it wasn't the latest.
        assertFalse(ShadowToast.showedToast("物流单号已复制"));
    }
}
