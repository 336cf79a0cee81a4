package com.cyreto.compass.icecream.ui.mine.order;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.AppTestCase;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.bean.SuperBean;

import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import standin.Catalog;
import standin.Orders;
import standin.User;

/**
 * A signed-in shopper with addresses and orders made through the server's endpoints, and the
 * taps the order screens need. The app runs in Chinese (robolectric.properties sets zh-rCN for
 * every test) on a screen tall enough to lay out whole pages.
 */
@Config(qualifiers = "+w360dp-h2000dp")
public abstract class OrderTestCase extends AppTestCase {

    /**
     * Set by signInShopper; null until then.
     */
    protected User shopper;

    /**
     * Lets time pass too: frames (the layout of new rows), delayed posts and the fast-click guard.
     */
    @Override
    protected void idle() {
        passFastClickGuard();
        super.idle();
    }

    protected void signInShopper(int points) {
        shopper = signIn("13900000007");
        // Points are set on the server's user, so the app sees them once it loads the user.
        shopper.points = points;
    }

    protected Orders orders() {
        return server.area(Orders.class);
    }

    /**
     * Returns null when the shopper has no such order; the tests for deleted orders rely on that.
     */
    protected JSONObject order(String id) {
        for (JSONObject order : orders().orders(shopper)) {
            if (order.getString("id").equals(id)) {
                return order;
            }
        }
        return null;
    }

    protected void address(String name, String detail, boolean isDefault) {
        JSONObject body = new JSONObject();
        body.put("userName", name);
        body.put("phone", "13900000007");
        body.put("country", "中国");
        body.put("detailAddress", detail);
        body.put("defaultType", isDefault ? "1" : "0");
        call(shopper, "userlocation/save", body);
    }

    /**
     * An order of one of each goods (catalogue index, first spec) to the default address, paid
     * online ("1") or offline ("2"), in part with points.
     */
    protected String order(String paymentMethod, int points, int... goods) {
        List<JSONObject> lines = new ArrayList<>();
        for (int index : goods) {
            JSONObject line = new JSONObject();
            line.put("goodsSpecifPriceId", spec(index).getString("goodsSpecifPriceId"));
            line.put("num", "1");
            lines.add(line);
        }
        JSONObject body = new JSONObject();
        body.put("goodsOrderDtos", lines);
        // Needs a default address saved first, or there is no location to read.
        body.put("locationId", call(shopper, "userlocation/myDefaultLocation", new JSONObject()).getJSONObject("object").getString("id"));
        // These points come off the shopper's balance: 500 − 300 = 200 in the cancel test.
        body.put("orderIntegral", points);
        body.put("paymentMethod", paymentMethod);
        body.put("paymentType", "1");
        return call(shopper, "goodsorder/save", body).getJSONObject("object").getString("id");
    }

    protected String shippedOrder(int goods) {
        String id = order("2", 0, goods);
        // Confirms the offline transfer first, then ships, which gives "待收货".
        orders().transferReceived(id);
        orders().ship(id);
        return id;
    }

    protected String finishedOrder(int goods) {
        String id = shippedOrder(goods);
        // The shopper's own confirm-harvest call makes it finished, state "5".
        call(shopper, "goodsorder/confirmHarvest/" + id, null);
        return id;
    }

    protected JSONObject spec(int goods) {
        // The first spec of the goods at that catalogue index.
        return server.area(Catalog.class).goods().get(goods).getJSONArray("goodsSpecifPriceList").getJSONObject(0);
    }

    /**
     * What buy-now hands OrderConfirmAct: the goods with its first spec, a count and the total.
     */
    protected Bundle bought(int goods, int count) {
        SuperBean bean = JSON.parseObject(server.area(Catalog.class).goods().get(goods).toJSONString(), SuperBean.class);
        SuperBean spec = bean.getGoodsSpecifPriceList().get(0);
        // No discount: the real pay price is the list price.
        spec.setPriceRealPay(spec.getGoodsSpecifPrice());
        bean.setCount(String.valueOf(count));
        // For example, 2 × 58 gives "116.00".
        bean.setTotalPrice(String.format("%.2f", count * Double.parseDouble(spec.getGoodsSpecifPrice())));
        bean.setSelectGuige(spec);
        List<SuperBean> list = new ArrayList<>();
        list.add(bean);
        Bundle bundle = new Bundle();
        // The cast holds because ArrayList is Serializable.
        bundle.putSerializable("dataList", (Serializable) list);
        return bundle;
    }

    protected OrderDetailAct detail(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        OrderDetailAct detail = start(OrderDetailAct.class, bundle);
        // The title reads "订单详情" until the order has loaded and shows its state.
        waitFor(() -> !title(detail).contains("订单详情"));
        return detail;
    }

    protected static List<String> texts(Activity screen) {
        return shownTexts(screen.getWindow().getDecorView());
    }

    protected static String title(Activity screen) {
        // The toolbar texts are joined into one string, so contains matches part of a title.
        return shownTexts(screen.findViewById(R.id.znzToolBar)).toString();
    }

    /**
     * Taps a row (viewId 0) or a view of it once the row is laid out.
     */
    protected void tapRow(RecyclerView list, int row, int viewId) {
        // Row 0 of an empty list is the no-data view until the rows arrive.
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null
                && list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvNoData) == null);
        // Fetched again after the wait, now that the row is laid out.
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
        idle();
    }
}
