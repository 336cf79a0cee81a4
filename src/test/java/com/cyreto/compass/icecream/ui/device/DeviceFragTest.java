/*
 * Checks the device tab of the home screen, whose list loads goods in pages of 20 and opens
 * details only for a signed-in user. devices opens the tab and waits for the first page. The
 * paging test adds 23 machines, pages to the end of the list, then posts a goods refresh event and
 * expects the list to restart from a single page.
 */
package com.cyreto.compass.icecream.ui.device;

import android.support.v7.widget.RecyclerView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ShopTestCase;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;
import com.cyreto.compass.icecream.ui.TabHomeAct;
import com.cyreto.compass.icecream.ui.login.LoginAct;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DeviceFragTest extends ShopTestCase {

    /**
     * Selects the second radio button to show the device tab and returns its list once it has any
     * rows.
     */
    private RecyclerView devices() {
        TabHomeAct home = start(TabHomeAct.class);
        click(home, R.id.radioButton2);
        RecyclerView list = fragment(home.getSupportFragmentManager(), DeviceFrag.class).getView()
                .findViewById(R.id.rvCommonRefresh);
        waitFor(() -> !names(list).isEmpty());
        return list;
    }

    @Test
    public void devicesLoadPageByPageAndReloadOn289() {
        // Twenty-three machines plus the devices already listed make 25 rows, enough for a second,
        // partial page.
        for (int i = 0; i < 23; i++) {
            catalog().add("1", "1", "商用冰淇淋机 " + i, "8800", 3);
        }
        RecyclerView list = devices();
        // The first page holds 20 rows, and the powder goods never appears in this list.
        assertEquals(20, names(list).size());
        assertFalse(names(list).contains("香草冰淇淋粉 1kg"));
        // Reaching row 19, the last row of the page, loads the next page, giving 20 + 5 = 25 rows.
        row(list, 19);
        waitFor(() -> names(list).size() == 25);
        // Reaching row 24, the final row, asks for another page, but no more rows exist.
        row(list, 24);
        // Once no further page is loading, the last row has added none.
        waitFor(() -> !(boolean) field(list.getAdapter(), BaseQuickAdapter.class, "loading"));
        assertEquals(25, names(list).size());

        catalog().add("1", "1", "新款冰淇淋机", "9900", 1);
        // After one more machine is added, a goods refresh event reloads from the first page.
        // Paging on then gives 26 rows with the new machine last.
        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_GOODS));
        waitFor(() -> names(list).size() == 20);
        row(list, 19);
        waitFor(() -> names(list).size() == 26);
        assertEquals("新款冰淇淋机", names(list).get(25));
    }

    @Test
    public void aDeviceOpensAfterLoginWithItsParameters() {
        RecyclerView list = devices();
        tap(row(list, 0));
        // While signed out, a tap goes to login instead of the detail screen.
        assertEquals(LoginAct.class.getName(), started().getComponent().getClassName());

        signIn("13800000001");
        tap(row(list, 0));
        DeviceDetailAct detail = next(DeviceDetailAct.class);
        assertTrue(shownTexts(detail.getWindow().getDecorView()).contains("设备详情"));
        // The detail screen lists 7 rows, and so does the parameters screen.
        assertEquals(7, rows(detail.findViewById(R.id.rvRecycler)));

        click(detail, R.id.llLeft);
        DeviceParamsAct params = next(DeviceParamsAct.class);
        assertTrue(shownTexts(params.getWindow().getDecorView()).contains("系统参数设置"));
        assertEquals(7, rows(params.findViewById(R.id.rvRecycler)));
        click(params, R.id.tvSubmit);
        // Submitting the parameters launches no further screen.
        assertNull(started());
        // The detail screen's right-hand button opens the parameters screen as well.
        click(detail, R.id.llRight);
        next(DeviceParamsAct.class);
    }
}
