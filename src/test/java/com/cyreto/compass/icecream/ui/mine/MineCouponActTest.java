/*
 * Tests claiming coupons. offered() shows the server's coupons through CouponAdapter in a list the
 * test builds itself. The first claim toasts 领取成功 and starts MineCouponAct, which lists the
 * claimed coupon. Later claims update that same open screen. Claiming row 0 a second time is
 * refused, and its coupon still appears only once.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.adapter.CouponAdapter;
import com.cyreto.compass.icecream.bean.SuperBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.List;

import standin.Mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MineCouponActTest extends MineTestCase {

    /**
     * The coupons on offer in a list of CouponAdapter: no screen of the app lists them, so the
     * test holds the list.
     */
    private RecyclerView offered() {
        // A bare Activity, built and set up by Robolectric, hosts the list; the
        // LinearLayoutManager lets it lay out rows.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        // The server's coupons are written to JSON and parsed back as SuperBean objects, the
        // element type CouponAdapter is built with.
        List<SuperBean> coupons = JSON.parseArray(JSON.toJSONString(server.area(Mine.class).coupons()), SuperBean.class);
        list.setAdapter(new CouponAdapter(coupons));
        // idle() runs the layout pass, without which findViewHolderForAdapterPosition in claim
        // finds no rows.
        idle();
        return list;
    }

    private void claim(RecyclerView offered, int row) {
        offered.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.llLing).performClick();
    }

    @Test
    public void aClaimedCouponShowsInMyCouponsOnce() {
        signIn("13800000001");
        RecyclerView offered = offered();
        assertTrue(shownTexts(offered).containsAll(List.of("10", "满100元可用", "使用规则：无限制", "立即领取")));

        claim(offered, 0);
        waitForToast("领取成功");
        // The claim toast is followed by MineCouponAct starting; its root is kept so later claims
        // can be checked against the same open screen.
        View root = root(next(MineCouponAct.class));
        waitFor(() -> shownTexts(root).contains("使用规则：满100减10"));
        assertTrue(shownTexts(root).contains("10"));

        // The open list reloads on the claim's REFRESH_COUPON.
        claim(offered, 1);
        waitFor(() -> shownTexts(root).contains("使用规则：全场9折"));

        claim(offered, 0);
        waitForToast("您已领取过该优惠券");
        claim(offered, 2);
        waitFor(() -> shownTexts(root).contains("使用规则：机器抵扣50元"));
        assertEquals(1, Collections.frequency(shownTexts(root), "使用规则：满100减10"));
    }
}
