/*
 * Tests the followed-users list. Ids added straight to the server-side user's follows appear as
 * rows. Tapping the shop's name opens its detail page, which shows profile, phone and sections,
 * and its tvPhone starts a dial intent. Tapping a row's tvCancel unfollows that user, which
 * removes the row and the id from follows while the other row stays.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.mine.user.OtherDetailAct;

import org.junit.Test;

import java.util.List;

import standin.Accounts;
import standin.Mine;
import standin.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MineFocusActTest extends MineTestCase {

    @Test
    public void aFollowedUserOpensTheirPage() {
        User me = signIn("13800000001");
        // Follows are seeded on the server-side user only, so the list must fetch them when it
        // starts.
        me.follows.add(server.user(Mine.SHOP_PHONE).userId);
        View root = root(start(MineFocusAct.class));
        waitFor(() -> shownTexts(root).contains("冰淇淋旗舰店"));

        tapText(root, "冰淇淋旗舰店");
        OtherDetailAct other = next(OtherDetailAct.class);
        View page = root(other);
        waitFor(() -> shownTexts(page).contains("冰淇淋旗舰店"));
        assertTrue(shownTexts(page).containsAll(List.of("专营商用冰淇淋机与原料", "400-800-5678", "寻医问诊", "社区资讯")));
        assertTrue(other.findViewById(R.id.tvSubmit).isShown());

        click(other, R.id.tvPhone);
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-5678", dial.getDataString());
    }

    @Test
    public void unfollowRemovesTheRow() {
        User me = signIn("13800000001");
        User other = server.area(Accounts.class).signedIn("13700000002", "abc123");
        me.follows.add(server.user(Mine.SHOP_PHONE).userId);
        me.follows.add(other.userId);
        View root = root(start(MineFocusAct.class));
        waitFor(() -> shownTexts(root).containsAll(List.of("冰淇淋旗舰店", "用户0002")));

        ViewGroup list = root.findViewById(R.id.rvCommonRefresh);
        // The row is found by its text among the visible children, because the test does not fix
        // the order of the two follows.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownTexts(list.getChildAt(i)).contains("用户0002")) {
                list.getChildAt(i).findViewById(R.id.tvCancel).performClick();
            }
        }
        waitFor(() -> !shownTexts(root).contains("用户0002"));
        assertTrue(shownTexts(root).contains("冰淇淋旗舰店"));
        assertFalse(me.follows.contains(other.userId));
    }
}
