/*
 * Checks both exits of the order result screen. One closes it and opens the order tabs on tab 0,
 * the all-orders list. The other goes home with FLAG_ACTIVITY_CLEAR_TASK, so back does not lead
 * into the order screens again.
 */
package com.cyreto.compass.icecream.ui.mine.order;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.TabHomeAct;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrderResultActTest extends OrderTestCase {

    @Test
    public void theResultLeadsToAllOrdersOrHome() {
        signInShopper(0);
        OrderResultAct result = start(OrderResultAct.class);
        click(result, R.id.tvSubmit);
        assertTrue(result.isFinishing());
        OrderTabAct tabs = next(OrderTabAct.class);
        assertEquals(0, ((ViewPager) tabs.findViewById(R.id.commonViewPager)).getCurrentItem());

        OrderResultAct again = start(OrderResultAct.class);
        click(again, R.id.tvHome);
        assertTrue(again.isFinishing());
        Intent home = started();
        assertEquals(TabHomeAct.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
