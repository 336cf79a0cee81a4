/*
 * Checks that the message screen reached from the home tab's tvMsg entry lists the signed-in
 * user's device alarms. It waits for three rows, then looks for alarm headings and one alarm's
 * full text among the texts shown anywhere in the window. It also checks that the 系统通知 heading is
 * absent.
 */
package com.cyreto.compass.icecream.ui.home;

import android.support.v7.widget.RecyclerView;

import com.cyreto.compass.icecream.AppTestCase;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.TabHomeAct;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MsgListActTest extends AppTestCase {

    @Test
    public void theDeviceAlarmsOfTheUserAreListed() {
        signIn("13800000001");
        TabHomeAct home = start(TabHomeAct.class);
        click(home, R.id.tvMsg);
        MsgListAct messages = next(MsgListAct.class);
        // The list fills after a request, so its row count is polled instead of read right away.
        // Three is the number of rows the test expects.
        waitFor(() -> ((RecyclerView) messages.findViewById(R.id.rvCommonRefresh)).getAdapter().getItemCount() == 3);
        List<String> texts = shownTexts(messages.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("设备报警", "设备温度过高", "缺料提醒", "设备离线",
                "台式冰淇淋机 B2 料缸余量不足，请及时补料。")));
        assertFalse(texts.contains("系统通知"));
    }
}
