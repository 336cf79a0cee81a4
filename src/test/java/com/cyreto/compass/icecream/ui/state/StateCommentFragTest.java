/*
 * Robolectric tests of the comment list under a post. They open 王师傅's first post and check the
 * first comment's text, author and reply count, expand its replies, toggle its like and copy its
 * text from a long-press menu. A second test checks that a reply to a user with no nickname shows
 * its text with no "回复 …:" prefix.
 */
package com.cyreto.compass.icecream.ui.state;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StateCommentFragTest extends PostTestCase {

    private static final String COMMENT = "可能是密封圈老化了，换一个试试。";

    @Test
    public void aCommentCanBeLikedItsRepliesExpandedAndItsTextCopied() {
        signIn("13800000001");
        View screen = openFirstPost().getWindow().getDecorView();
        // rows() searches the whole window for the list, so here it returns the comment rows, once
        // they have loaded.
        waitFor(() -> !rows(screen).isEmpty());
        View comment = rows(screen).get(0);
        assertEquals(COMMENT, text(comment, R.id.tvContent));
        assertEquals("李小甜", text(comment, R.id.tvName));
        assertEquals("4", text(comment, R.id.tvCountComment));
        RecyclerView replies = comment.findViewById(R.id.rvRecycler);
        // There are four replies, but only three are shown while the comment is collapsed.
        assertEquals(3, replies.getChildCount());
        assertEquals("回复 李小甜: 好的，我去买一个。", text(replies.getChildAt(0), R.id.tvContent));

        tap(comment.findViewById(R.id.tvAll));
        // Rows are fetched again after each tap because the list rebinds, and the earlier views
        // may be stale.
        assertEquals("收起>", text(rows(screen).get(0), R.id.tvAll));
        assertEquals(4, ((RecyclerView) rows(screen).get(0).findViewById(R.id.rvRecycler)).getChildCount());

        tap(rows(screen).get(0).findViewById(R.id.llZan));
        // The like count goes from 0 to 1 and back on the server's reply, and the icon follows it.
        waitFor(() -> "1".equals(text(rows(screen).get(0), R.id.tvCountZan)));
        assertEquals(R.mipmap.zanred, icon(rows(screen).get(0), R.id.ivZan));
        tap(rows(screen).get(0).findViewById(R.id.llZan));
        waitFor(() -> "0".equals(text(rows(screen).get(0), R.id.tvCountZan)));
        assertEquals(R.mipmap.zan, icon(rows(screen).get(0), R.id.ivZan));

        rows(screen).get(0).performLongClick();
        idle();
        tapText(dialog(), "复制内容");
        waitForToast("内容已复制");
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(COMMENT, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aReplyToAUserWithoutANameShowsItsText() {
        JSONObject noName = new JSONObject();
        // 李's nickname is cleared, so the reply to her comment has no name to put in a prefix.
        noName.put("nickName", "");
        call(signIn(LI), "userinfo/updateUser", noName);
        View screen = openFirstPost().getWindow().getDecorView();
        waitFor(() -> !rows(screen).isEmpty());
        RecyclerView replies = rows(screen).get(0).findViewById(R.id.rvRecycler);
        assertEquals("好的，我去买一个。", text(replies.getChildAt(0), R.id.tvContent));
    }
}
