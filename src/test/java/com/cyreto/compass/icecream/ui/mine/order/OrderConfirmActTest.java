/*
 * Drives the order confirmation screen from a buy-now bundle through address choice, points,
 * deposit or full payment, the payment channel and submit. Orders are stored on the test server,
 * so tests check the stored order, the points and the stock as well as the screen. The confirm
 * helper waits for the loaded price and bank fields before any tap. Further tests cover a failed
 * user load, a double submit, unpaid online channels and the English build.
 */
package com.cyreto.compass.icecream.ui.mine.order;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.common.WebViewAct;
import com.cyreto.compass.icecream.ui.mine.address.AddressEditAct;
import com.cyreto.compass.icecream.ui.mine.address.AddressListAct;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderConfirmActTest extends OrderTestCase {

    /**
     * Both fields are filled from loaded data; waiting for both keeps a test from tapping before
     * the second load lands.
     */
    private OrderConfirmAct confirm(int goods, int count) {
        OrderConfirmAct confirm = start(OrderConfirmAct.class, bought(goods, count));
        waitFor(() -> text(confirm, R.id.tvNeedPayPrice).length() > 0 && text(confirm, R.id.tvBankPeople).length() > 0);
        return confirm;
    }

    @Test
    public void withoutAnAddressSubmitIsRefusedUntilOneIsAdded() {
        signInShopper(0);
        data().saveTempData("Country_Name", "中国");
        OrderConfirmAct confirm = confirm(2, 1);
        assertTrue(confirm.findViewById(R.id.llAddressNo).isShown());
        click(confirm, R.id.tvSubmit);
        // Without an address, submit stops on the screen: a toast, and no order reaches the
        // server.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertTrue(orders().orders(shopper).isEmpty());

        click(confirm, R.id.llAddress);
        AddressListAct book = next(AddressListAct.class);
        tapText(book.getWindow().getDecorView(), "新增");
        AddressEditAct form = next(AddressEditAct.class);
        ((EditText) form.findViewById(R.id.etName)).setText("王小明");
        ((EditText) form.findViewById(R.id.etPhone)).setText("13900000007");
        ((EditText) form.findViewById(R.id.etAddress)).setText("上海市浦东新区张江路 1 号");
        click(form, R.id.tvSubmit);
        waitFor(form::isFinishing);
        // Picking the new row sends it back to the confirmation screen, which then swaps the empty
        // block for the filled address.
        tapRow(book.findViewById(R.id.rvCommonRefresh), 0, 0);
        waitFor(() -> confirm.findViewById(R.id.llAddressYes).isShown());

        // Offline payment closes the screen and opens the result screen straight away, so the
        // stored order can be read at once.
        click(confirm, R.id.rbOffline);
        click(confirm, R.id.tvSubmit);
        waitFor(confirm::isFinishing);
        next(OrderResultAct.class);
        assertEquals("上海市浦东新区张江路 1 号", orders().orders(shopper).get(0).getString("detailAddress"));
    }

    /**
     * 5000 points are worth ¥500, more than the goods (2 × ¥58): they pay the goods only, and the
     * fees (¥250) are left; the deposit is 30 % of what is to pay.
     */
    @Test
    public void pointsPayAtMostTheGoodsAndTheDepositIsTheRatioOfTheRest() {
        signInShopper(5000);
        address("王小明", "上海市浦东新区张江路 1 号", true);
        OrderConfirmAct confirm = confirm(2, 2);
        assertTrue(texts(confirm).containsAll(Arrays.asList("王小明", "中国上海市浦东新区张江路 1 号", "香草冰淇淋粉 1kg",
                "x2", "¥116.00", "运费", "¥50", "安装费", "¥200", "当前积分：5000")));
        // Goods ¥116 + freight ¥50 + installation ¥200 = ¥366; the points take the ¥116, leaving
        // ¥250, so the deposit is 0.3 × 250 = ¥75 and ¥175 stays owed.
        assertEquals("-¥116.00", text(confirm, R.id.tvPriceSocre));
        assertEquals("¥250.00", text(confirm, R.id.tvPriceTotal));
        assertEquals("需付款：¥75.00", text(confirm, R.id.tvNeedPayPrice));
        assertEquals("¥175.00", text(confirm, R.id.tvPriceQiankuan));

        click(confirm, R.id.ivScoreSelect);
        // Without points the whole ¥366 is due: the deposit is 0.3 × 366 = ¥109.80, and full
        // payment asks ¥366 with nothing left owed.
        assertEquals("¥366.00", text(confirm, R.id.tvPriceTotal));
        assertEquals("需付款：¥109.80", text(confirm, R.id.tvNeedPayPrice));
        click(confirm, R.id.llFullPayment);
        assertEquals("需付款：¥366.00", text(confirm, R.id.tvNeedPayPrice));
        assertEquals("¥0.00", text(confirm, R.id.tvPriceQiankuan));

        click(confirm, R.id.ivScoreSelect);
        click(confirm, R.id.rbOffline);
        assertTrue(confirm.findViewById(R.id.llOffline).isShown());
        click(confirm, R.id.tvSubmit);
        waitFor(confirm::isFinishing);
        next(OrderResultAct.class);
        JSONObject order = orders().orders(shopper).get(0);
        assertEquals("1", order.getString("orderState"));
        assertEquals("2", order.getString("paymentMethod"));
        assertEquals("2", order.getString("paymentType"));
        // Points are back on, so 1160 points are stored for the ¥116, ten points per yuan; 5000 −
        // 1160 leaves the 3840 checked next.
        assertEquals("1160", order.getString("orderIntegral"));
        assertEquals("250.00", order.getString("orderTotalPrice"));
        assertEquals(3840, shopper.points);
        // The stock of the first spec drops by the two bought.
        assertEquals("98", spec(2).getString("goodsSpecifStock"));
    }

    @Test
    public void thePointsToggleTappedBeforeTheUserHasLoadedOnlyFlips() {
        signInShopper(5000);
        // With the server down the user never loads, so the toggle has no balance to price with;
        // it may flip its own state but must leave the total empty.
        server.down = true;
        OrderConfirmAct confirm = start(OrderConfirmAct.class, bought(2, 2));
        waitForToast("HTTP 503 Server Error");
        click(confirm, R.id.ivScoreSelect);
        assertEquals("", text(confirm, R.id.tvPriceTotal));
    }

    @Test
    public void aSecondTapWhileTheOrderIsSentMakesNoSecondOrder() {
        signInShopper(0);
        address("王小明", "上海市浦东新区张江路 1 号", true);
        OrderConfirmAct confirm = confirm(3, 1);
        // The second tap lands before the first request has answered, and still only one order may
        // be stored.
        click(confirm, R.id.tvSubmit);
        click(confirm, R.id.tvSubmit);
        waitFor(confirm::isFinishing);
        assertEquals(1, orders().orders(shopper).size());
    }

    @Test
    public void weChatAndAlipayAnswerUnpaidTheScreenClosesAndTheOrderAwaitsPayment() {
        signInShopper(0);
        address("王小明", "上海市浦东新区张江路 1 号", true);
        // The screen is reopened for each channel; each answers unpaid, closes with a
        // failed-payment toast and leaves the order awaiting payment in state 1. The toast is
        // reset so the next pass reads its own.
        for (int channel : new int[]{R.id.rbWexin, R.id.rbAli}) {
            OrderConfirmAct confirm = confirm(3, 1);
            click(confirm, channel);
            click(confirm, R.id.tvSubmit);
            waitFor(confirm::isFinishing);
            assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
            assertEquals("1", orders().orders(shopper).get(0).getString("orderState"));
            ShadowToast.reset();
        }
        assertEquals(2, orders().orders(shopper).size());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void inEnglishPayPalOpensTheServersPageThatSaysTheOrderIsNotPaid() throws Exception {
        signInShopper(0);
        address("Wang", "1 Zhangjiang Road, Shanghai", true);
        OrderConfirmAct confirm = confirm(3, 1);
        // In the en-US locale PayPal takes the place of WeChat, and the English bank details show.
        assertTrue(confirm.findViewById(R.id.rbPaypal).isShown());
        assertFalse(confirm.findViewById(R.id.rbWexin).isShown());
        assertEquals("Icecream Equipment Co., Ltd.", text(confirm, R.id.tvBankEn5));

        click(confirm, R.id.tvSubmit);
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent page = started();
        assertEquals(WebViewAct.class.getName(), page.getComponent().getClassName());
        // The page URL is fetched directly to check what the server's page says, while the stored
        // order stays in state 1.
        try (okhttp3.Response shown = new OkHttpClient().newCall(new Request.Builder().url(page.getStringExtra("url")).build()).execute()) {
            assertTrue(shown.body().string().contains("Not paid"));
        }
        assertEquals("1", orders().orders(shopper).get(0).getString("orderState"));
    }
}
