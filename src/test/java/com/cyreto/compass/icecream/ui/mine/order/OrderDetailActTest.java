/*
 * Drives the order detail screen through the order's states: cancel then delete, receipt then
 * return request, delete when finished, paying again, switching an offline order to online, and
 * changing the address. A last test opens a goods line. Orders come from the OrderTestCase
 * helpers. Each step is checked in the toolbar title and in the stored order.
 */
package com.cyreto.compass.icecream.ui.mine.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.mine.address.AddressListAct;
import com.cyreto.compass.icecream.ui.shop.GoodsDetailAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class OrderDetailActTest extends OrderTestCase {

    @Test
    public void cancellingGivesThePointsAndStockBackAndTheCancelledOrderIsDeleted() {
        signInShopper(500);
        address("王小明", "上海市浦东新区张江路 1 号", true);
        // Paying 300 of the 500 points leaves 200 until cancelling gives them back.
        String id = order("1", 300, 2);
        assertEquals(200, shopper.points);
        OrderDetailAct detail = detail(id);
        assertTrue(title(detail).contains("待付款"));

        click(detail, R.id.tvCancel);
        answerDialog("是否取消该订单？", "确定");
        waitFor(() -> title(detail).contains("已取消"));
        assertEquals("-1", order(id).getString("orderState"));
        assertEquals(500, shopper.points);
        // Stock back at 100 means the one unit ordered was returned with the cancel.
        assertEquals("100", spec(2).getString("goodsSpecifStock"));

        // Once the order is cancelled, the submit button deletes it; deleting closes the screen
        // and removes the stored order.
        click(detail, R.id.tvSubmit);
        answerDialog("是否删除该订单？", "确定");
        waitFor(detail::isFinishing);
        assertNull(order(id));
    }

    @Test
    public void aShippedOrderIsReceivedThenReturned() {
        signInShopper(0);
        address("王小明", "上海市浦东新区张江路 1 号", true);
        String id = shippedOrder(2);
        OrderDetailAct detail = detail(id);
        assertTrue(title(detail).contains("待收货"));

        click(detail, R.id.tvSubmit);
        answerDialog("是否确认收货？", "确定");
        waitFor(() -> title(detail).contains("已完成"));
        // State 5 is the finished state shown by the title; the return request below moves the
        // order to 6.
        assertEquals("5", order(id).getString("orderState"));

        click(detail, R.id.tvTui);
        answerDialog("是否确认申请退货？", "确定");
        // A second dialog confirms the return request before the title changes.
        answerDialog("退货申请已提交，请耐心等待审核", "知道了");
        waitFor(() -> title(detail).contains("退货申请中"));
        assertEquals("6", order(id).getString("orderState"));
        assertEquals("2", order(id).getString("isTd"));
    }

    @Test
    public void deletingAFinishedOrderClosesTheDetail() {
        signInShopper(0);
        address("王小明", "上海市浦东新区张江路 1 号", true);
        String id = finishedOrder(2);
        OrderDetailAct detail = detail(id);
        assertTrue(title(detail).contains("已完成"));

        click(detail, R.id.tvSubmit);
        answerDialog("是否删除该订单？", "确定");
        waitFor(detail::isFinishing);
        assertNull(order(id));
    }

    @Test
    public void payingAgainAnswersUnpaidAndTheDetailStays() {
        signInShopper(0);
        address("王小明", "上海市浦东新区张江路 1 号", true);
        String id = order("1", 0, 2);
        OrderDetailAct detail = detail(id);
        // The detail stays open after each failed payment; the toast is reset first so
        // waitForToast sees the new one.
        for (int channel : new int[]{R.id.rbWexin, R.id.rbAli}) {
            ShadowToast.reset();
            click(detail, channel);
            click(detail, R.id.tvSubmit);
            waitForToast("支付失败");
            assertFalse(detail.isFinishing());
        }
        assertEquals("1", order(id).getString("orderState"));
    }

    @Test
    public void anOfflineOrderAwaitingPaymentInState2CanBePaidOnline() {
        signInShopper(0);
        address("王小明", "上海市浦东新区张江路 1 号", true);
        String id = order("2", 0, 2);
        // Written straight into the stored order so the screen loads it in state 2, whatever state
        // the save gave it.
        order(id).put("orderState", "2");
        OrderDetailAct detail = detail(id);
        assertFalse(detail.findViewById(R.id.tvSubmit).isShown());
        click(detail, R.id.rbOnline);
        assertTrue(detail.findViewById(R.id.tvSubmit).isShown());
    }

    @Test
    public void theAddressIsChangedThroughTheBook() {
        signInShopper(0);
        address("王小明", "上海市浦东新区张江路 1 号", true);
        address("李华", "北京市海淀区中关村大街 2 号", false);
        String id = order("2", 0, 2);
        OrderDetailAct detail = detail(id);
        click(detail, R.id.tvAddressChange);
        AddressListAct book = next(AddressListAct.class);
        // Picking row 1 sends that address for this order; the detail then reloads it with the
        // country prefix, and the stored order takes the new name.
        tapRow(book.findViewById(R.id.rvCommonRefresh), 1, 0);
        waitForToast("修改成功");
        waitFor(() -> "中国北京市海淀区中关村大街 2 号".equals(text(detail, R.id.tvAddress)));
        assertEquals("李华", order(id).getString("userName"));
    }

    @Test
    public void aTappedGoodsLineOpensItsOwnGoods() {
        signInShopper(0);
        address("王小明", "上海市浦东新区张江路 1 号", true);
        // The order has two goods lines; tapping the second must open that goods, not the first.
        OrderDetailAct detail = detail(order("2", 0, 2, 3));
        tapRow((RecyclerView) detail.findViewById(R.id.rvRecycler), 1, 0);
        Intent goods = started();
        assertEquals(GoodsDetailAct.class.getName(), goods.getComponent().getClassName());
        assertEquals(spec(3).getString("goodsId"), goods.getStringExtra("id"));
    }
}
