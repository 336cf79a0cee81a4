/*
 * Tests the Mine tab. Logged out, tapping it starts the login screen, leaves the first tab checked
 * and does not show MineFrag. Signed in, the tab shows the user's nickname and saves it as
 * NICK_NAME. Its entries then start their screens: orders with a from extra or a selected page,
 * plus the points, coupons, follows, posts, likes, settings, contact and feedback screens.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.TabHomeAct;
import com.cyreto.compass.icecream.ui.login.LoginAct;
import com.cyreto.compass.icecream.ui.mine.order.OrderTabAct;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MineFragTest extends MineTestCase {

    @Test
    public void loggedOutTheTabSendsToLoginAndThePreviousTabStaysChecked() {
        TabHomeAct home = start(TabHomeAct.class);
        click(home, R.id.radioButton5);

        // Only the start of LoginAct is checked here; the radio group must still point at the
        // first tab afterwards.
        started(LoginAct.class);
        assertTrue(((RadioButton) home.findViewById(R.id.radioButton1)).isChecked());
        assertFalse(((RadioButton) home.findViewById(R.id.radioButton5)).isChecked());
        assertFalse(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MineFrag);
    }

    @Test
    public void theTabShowsTheUserAndOpensTheMineScreens() {
        signIn("13800000001");
        TabHomeAct home = start(TabHomeAct.class);
        click(home, R.id.radioButton5);
        View root = root(home);
        waitFor(() -> shownTexts(root).contains("用户0001"));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MineFrag);
        assertEquals("用户0001", data().readTempData("NICK_NAME"));

        click(home, R.id.llHeader);
        started(MineInfoAct.class);
        tapText(root, "待付款");
        // 待付款 passes its label as the from extra. The two entries below are checked through the
        // order pager's selected page instead.
        assertEquals("待付款", started(OrderTabAct.class).getStringExtra("from"));
        // 评价 opens the finished orders (rating is offered there), 售后服务 the returns
        for (String[] entry : new String[][]{{"评价", "已完成"}, {"售后服务", "退货"}}) {
            tapText(root, entry[0]);
            // The title of the current page shows which tab OrderTabAct opened on.
            ViewPager orders = next(OrderTabAct.class).findViewById(R.id.commonViewPager);
            assertEquals(entry[1], orders.getAdapter().getPageTitle(orders.getCurrentItem()));
        }
        // Each pair is a label to tap and the screen class expected to start from that tap.
        Object[][] entries = {{"我的积分", MineScoreAct.class}, {"优惠券", MineCouponAct.class},
                {"我的关注", MineFocusAct.class}, {"我的发布", MinePublishAct.class},
                {"我的点赞", MineStateZanAct.class}, {"设置", SettingAct.class},
                {"联系我们", ContantUsAct.class}, {"投诉建议", FeedbackAct.class}};
        for (Object[] entry : entries) {
            tapText(root, (String) entry[0]);
            started((Class<?>) entry[1]);
        }
    }
}
