/*
 * UI tests for the list of one user's posts shown under a tab. They check which posts appear, that
 * liking and following from a row toggle, and that a video plays from its row and from the post's
 * detail screen. Each test opens a tab with userTab, giving the tab title and the user id read
 * from server.user(...). It then polls with waitFor until rows appear, and reads or taps views
 * inside a row by id. The follow test also checks the signed-in User's follows list.
 */
package com.cyreto.compass.icecream.ui.state;

import android.view.View;
import android.view.ViewGroup;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.login.LoginAct;

import org.junit.Test;

import java.util.List;

import standin.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StateListFragTest extends PostTestCase {

    @Test
    public void aUsersTabsShowTheirApprovedPostsOfThatCategory() {
        View wang = userTab("他的寻医问诊", server.user(WANG).userId);
        // The rows load asynchronously, so rows are read only after at least one shows.
        waitFor(() -> !rows(wang).isEmpty());
        List<View> rows = rows(wang);
        // his pending post of this category is not public yet
        assertEquals(1, rows.size());
        View row = rows.get(0);
        assertEquals(FIRST, text(row, R.id.tvContent));
        assertEquals("王师傅", text(row, R.id.tvName));
        assertEquals("来自：上海", text(row, R.id.tvAddress));
        // The image grid of the single approved post is expected to hold two children.
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.nineGird)).getChildCount());

        View li = userTab("他的社区资讯", server.user(LI).userId);
        waitFor(() -> rows(li).size() == 2);
        // This row is found by its text among the two rows; its video frame must be visible.
        assertTrue(row(li, "三分钟学会做甜筒").findViewById(R.id.flVideo).isShown());
    }

    @Test
    public void likingFromARowTogglesTheLikeAndItsCount() {
        // A signed-in user is needed before the tab opens; the first row starts at a count of "1".
        signIn("13800000001");
        View list = userTab("他的寻医问诊", server.user(WANG).userId);
        waitFor(() -> !rows(list).isEmpty());
        assertEquals("1", text(rows(list).get(0), R.id.tvZan));

        // The row is looked up again after every tap rather than kept, so each check reads
        // whichever view now shows the first post.
        tap(rows(list).get(0).findViewById(R.id.llZan));
        waitFor(() -> "2".equals(text(rows(list).get(0), R.id.tvZan)));
        assertEquals(R.mipmap.zanred, icon(rows(list).get(0), R.id.ivZan));

        // A second tap undoes the like: the count goes back from "2" to "1" and the icon back to
        // zan.
        tap(rows(list).get(0).findViewById(R.id.llZan));
        waitFor(() -> "1".equals(text(rows(list).get(0), R.id.tvZan)));
        assertEquals(R.mipmap.zan, icon(rows(list).get(0), R.id.ivZan));
    }

    @Test
    public void followingAnAuthorFromARowNeedsALoginAndThenToggles() {
        View guest = userTab("他的寻医问诊", server.user(WANG).userId);
        waitFor(() -> !rows(guest).isEmpty());
        // With nobody signed in, tapping follow opens LoginAct instead of toggling.
        tap(rows(guest).get(0).findViewById(R.id.tvFocus));
        next(LoginAct.class);

        // signIn returns the User whose follows list the later asserts read.
        User me = signIn("13800000001");
        View list = userTab("他的寻医问诊", server.user(WANG).userId);
        waitFor(() -> !rows(list).isEmpty());
        assertEquals("关注", text(rows(list).get(0), R.id.tvFocus));

        tap(rows(list).get(0).findViewById(R.id.tvFocus));
        waitFor(() -> "已关注".equals(text(rows(list).get(0), R.id.tvFocus)));
        assertTrue(me.follows.contains(server.user(WANG).userId));

        tap(rows(list).get(0).findViewById(R.id.tvFocus));
        waitFor(() -> "关注".equals(text(rows(list).get(0), R.id.tvFocus)));
        // Only WANG was followed, so unfollowing leaves follows empty.
        assertTrue(me.follows.isEmpty());
    }

    @Test
    public void aVideoPlaysFromItsRowAndFromItsDetail() {
        View list = userTab("他的社区资讯", server.user(LI).userId);
        waitFor(() -> row(list, "三分钟学会做甜筒") != null);
        tap(row(list, "三分钟学会做甜筒").findViewById(R.id.flVideo));
        VideoPlayAct play = next(VideoPlayAct.class);
        // The row's video frame opens VideoPlayAct, with the post's file URL passed as the
        // "videoUrl" extra.
        assertEquals(server.url("files/cone.mp4"), play.getIntent().getStringExtra("videoUrl"));
        assertNotNull(play.findViewById(R.id.detailPlayer));

        // Tapping the row outside the video frame opens StateDetailAct, whose video frame is shown
        // only once the detail has loaded.
        tap(row(list, "三分钟学会做甜筒"));
        StateDetailAct detail = next(StateDetailAct.class);
        waitFor(() -> detail.findViewById(R.id.flVideo).isShown());
        tap(detail.findViewById(R.id.flVideo));
        assertEquals(server.url("files/cone.mp4"), next(VideoPlayAct.class).getIntent().getStringExtra("videoUrl"));
    }
}
