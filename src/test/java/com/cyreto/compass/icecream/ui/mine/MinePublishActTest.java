/*
 * Checks the screen that lists the signed-in user's own posts. It covers each row's review-state
 * label, and that a pending or refused post answers a like or follow tap with a dialog instead of
 * acting. It also covers that deleting a post asks first, then removes it from this list and from
 * the user's profile tab. Every test starts through openAsWang, which waits for all three fixture
 * posts before any row is looked up by its text.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.view.View;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.state.PostTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class MinePublishActTest extends PostTestCase {

    private static final String PENDING = "新机器到了，等审核后再发照片。";
    private static final String REFUSED = "低价转让二手机器，加微信。";

    /**
     * Waiting for exactly three rows keeps the row(list, ...) lookups below from running against a
     * half-filled list, where a missing row would come back null.
     */
    private MinePublishAct openAsWang() {
        signIn(WANG);
        MinePublishAct mine = start(MinePublishAct.class);
        waitFor(() -> rows(mine.findViewById(R.id.rvCommonRefresh)).size() == 3);
        return mine;
    }

    @Test
    public void myPostsShowTheirReviewState() {
        View list = openAsWang().findViewById(R.id.rvCommonRefresh);
        assertEquals("待审核", text(row(list, PENDING), R.id.tvState));
        assertEquals("审核未通过", text(row(list, REFUSED), R.id.tvState));
        assertEquals("审核通过", text(row(list, FIRST), R.id.tvState));
        // my own rows offer delete instead of follow
        assertFalse(row(list, FIRST).findViewById(R.id.tvFocus).isShown());
        assertNotNull(withText(row(list, FIRST), "来自：上海"));
    }

    @Test
    public void aPendingOrRefusedPostCannotBeLikedOrFollowed() {
        View list = openAsWang().findViewById(R.id.rvCommonRefresh);
        // Every blocked tap is followed by the dialog's confirm button, so the next tap reaches
        // the list and the next dialog check reads a new dialog.
        tap(row(list, PENDING).findViewById(R.id.llZan));
        assertNotNull(withText(dialog(), "您的帖子未审核，无法操作"));
        tapText(dialog(), "知道了");
        tap(row(list, PENDING).findViewById(R.id.tvFocus));
        assertNotNull(withText(dialog(), "您的帖子未审核，无法操作"));
        tapText(dialog(), "知道了");
        tap(row(list, REFUSED).findViewById(R.id.llZan));
        assertNotNull(withText(dialog(), "您的帖子审核不通过，无法操作"));
        tapText(dialog(), "知道了");
        // Both counters still reading 0 shows the refused taps sent no like for either post.
        assertEquals("0", text(row(list, PENDING), R.id.tvZan));
        assertEquals("0", text(row(list, REFUSED), R.id.tvZan));
    }

    @Test
    public void deletingMyPostAsksFirstAndThenItLeavesTheLists() {
        View list = openAsWang().findViewById(R.id.rvCommonRefresh);
        tap(row(list, FIRST).findViewById(R.id.ivDelete));
        assertNotNull(withText(dialog(), "是否确定删除？"));
        // Cancelling must leave the row in place; only the second tap, confirmed, deletes.
        tapText(dialog(), "取消");
        assertNotNull(row(list, FIRST));

        tap(row(list, FIRST).findViewById(R.id.ivDelete));
        tapText(dialog(), "确定");
        // The list falls from three rows to two once the server has removed the post.
        waitFor(() -> rows(list).size() == 2);
        assertNull(row(list, FIRST));

        // The deleted post must also be gone from the profile tab found by the user's id; that tab
        // shows its no-data view once it has no rows left.
        View tab = userTab("他的寻医问诊", server.user(WANG).userId);
        waitFor(() -> tab.findViewById(R.id.tvNoData) != null);
        assertNull(row(tab, FIRST));
    }
}
