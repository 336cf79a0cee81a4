/*
 * Checks the points screen: the balance and the history list, each entry with its signed amount,
 * load from the user's point records. Both reload when a REFRESH_USER_INFO event is posted on the
 * default event bus.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.event.EventRefresh;
import com.cyreto.compass.icecream.event.EventTags;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.List;

import standin.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MineScoreActTest extends MineTestCase {

    @Test
    public void theBalanceAndHistoryShowAndReloadOnAUserRefresh() {
        User user = signIn("13800000001");
        // 20 earned minus 5 spent gives the balance of 15 that the wait below expects.
        user.addPoints(20, "每日签到");
        user.addPoints(-5, "积分兑换");
        MineScoreAct score = start(MineScoreAct.class);
        TextView count = score.findViewById(R.id.tvCount);
        View root = root(score);
        waitFor(() -> "15".equals(count.getText().toString()) && shownTexts(root).contains("积分兑换"));
        assertTrue(shownTexts(root).containsAll(List.of("每日签到", "+20", "-5")));

        // A third record of 10 is added behind the screen's back; only the posted event makes it
        // reload, giving 15 + 10 = 25 and three history rows.
        user.addPoints(10, "每日签到");
        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
        waitFor(() -> "25".equals(count.getText().toString()) && shownTexts(root).contains("+10"));
        assertEquals(3, ((RecyclerView) score.findViewById(R.id.rvCommonRefresh)).getAdapter().getItemCount());
    }
}
