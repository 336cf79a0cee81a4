/*
 * Tests daily sign-in. The sign screen starts at 累计签到 0 days with a 签到 button. One tap moves it to
 * 1 day and 已签到, gives the user 5 points and puts a 签到 entry at the head of the points log. The 明细
 * history shows that entry under the current month. A screen opened again on the same day already
 * reads 已签到, and tapping it gives a refusal toast while the points stay at 5.
 */
package com.cyreto.compass.icecream.ui.home.sign;

import android.support.v7.widget.RecyclerView;

import com.cyreto.compass.icecream.AppTestCase;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.TabHomeAct;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SignActTest extends AppTestCase {

    @Test
    public void signingInMarksTodayAddsPointsAndShowsInTheHistory() {
        User user = signIn("13800000001");
        TabHomeAct home = start(TabHomeAct.class);
        click(home, R.id.tvSign);
        SignAct sign = next(SignAct.class);
        waitFor(() -> "累计签到 0 天".equals(text(sign, R.id.tvDay)));
        assertEquals("签到", text(sign, R.id.tvSign));

        click(sign, R.id.tvSign);
        waitFor(() -> "累计签到 1 天".equals(text(sign, R.id.tvDay)));
        assertEquals("已签到", text(sign, R.id.tvSign));
        assertTrue(shownTexts(sign.findViewById(R.id.rvRecycler)).contains("+5"));
        assertEquals(5, user.points);
        assertEquals("签到", user.pointsLog.get(0).getString("integralInfoTitle"));

        withText(sign.getWindow().getDecorView(), "明细").performClick();
        SignHistoryAct history = next(SignHistoryAct.class);
        RecyclerView months = history.findViewById(R.id.rvRecycler);
        waitFor(() -> months.getAdapter().getItemCount() == 1);
        // The yyyy-MM-dd format lets substring(0, 7) keep only the yyyy-MM part, which the history
        // shows as the month heading. The full date appears on the entry row.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        List<String> texts = shownTexts(months);
        assertTrue(texts.toString(), texts.containsAll(List.of(today.substring(0, 7), "签到", today, "+5")));
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() {
        User user = signIn("13800000001");
        SignAct sign = start(SignAct.class);
        waitFor(() -> "累计签到 0 天".equals(text(sign, R.id.tvDay)));
        click(sign, R.id.tvSign);
        waitFor(() -> "已签到".equals(text(sign, R.id.tvSign)));

        // This is a fresh screen, so its 已签到 state has to come from the server and not from the
        // tap on the first screen.
        SignAct again = start(SignAct.class);
        waitFor(() -> "已签到".equals(text(again, R.id.tvSign)));
        click(again, R.id.tvSign);
        waitForToast("今天已经签到过了");
        assertEquals(5, user.points);
    }
}
