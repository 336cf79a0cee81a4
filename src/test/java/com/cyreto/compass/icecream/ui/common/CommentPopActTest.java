/*
 * Checks the comment pop-up screen, which posts comments and replies on the first post's detail
 * screen while signed in as a test user. send fills the content field, taps send and waits for the
 * pop-up to finish, so a test reads the post screen only after the pop-up has closed. The post
 * screen's decor view stays the same while pop-ups come and go. Its rows and counters are
 * therefore re-read from that view after each send.
 */
package com.cyreto.compass.icecream.ui.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.state.PostTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class CommentPopActTest extends PostTestCase {

    /**
     * Meant only for input that will be accepted: it waits until the pop-up is finishing, and a
     * refused input never gets there.
     */
    private void send(CommentPopAct pop, String text) {
        ((EditText) pop.findViewById(R.id.etContent)).setText(text);
        tap(pop.findViewById(R.id.tvSend));
        waitFor(pop::isFinishing);
    }

    @Test
    public void aBlankCommentIsRefusedAndACommentGoesOnThePost() {
        signIn("13800000001");
        View screen = openFirstPost().getWindow().getDecorView();
        tap(screen.findViewById(R.id.llBottom));
        CommentPopAct pop = next(CommentPopAct.class);
        ((EditText) pop.findViewById(R.id.etContent)).setText("  ");
        tap(pop.findViewById(R.id.tvSend));
        waitForToast(app().getString(R.string.remind_neirong));
        assertFalse(pop.isFinishing());

        send(pop, "我也遇到过，换了密封圈就好了。");
        // The post's comment counter rises to 6. The new comment becomes the first row, credited
        // to the signed-in user's name.
        waitFor(() -> "6".equals(text(screen, R.id.tvCountComment)));
        waitFor(() -> "我也遇到过，换了密封圈就好了。".equals(text(rows(screen).get(0), R.id.tvContent)));
        assertEquals("用户0001", text(rows(screen).get(0), R.id.tvName));
    }

    @Test
    public void aReplyToACommentOrToOneOfItsRepliesLandsUnderThatComment() {
        signIn("13800000001");
        View screen = openFirstPost().getWindow().getDecorView();
        waitFor(() -> !rows(screen).isEmpty());
        // Tapping the comment area of the first row opens the pop-up with a hint that names that
        // comment's author.
        tap(rows(screen).get(0).findViewById(R.id.llComment));
        CommentPopAct pop = next(CommentPopAct.class);
        assertEquals("回复 李小甜", ((EditText) pop.findViewById(R.id.etContent)).getHint().toString());
        send(pop, "谢谢分享");
        // The reply raises that comment's own counter to 5.
        waitFor(() -> "5".equals(text(rows(screen).get(0), R.id.tvCountComment)));

        // Tapping the first nested reply puts that reply's author in the hint. The sent reply
        // still raises the parent comment's counter, to 6.
        tap(((RecyclerView) rows(screen).get(0).findViewById(R.id.rvRecycler)).getChildAt(0));
        CommentPopAct toReply = next(CommentPopAct.class);
        assertEquals("回复 王师傅", ((EditText) toReply.findViewById(R.id.etContent)).getHint().toString());
        send(toReply, "同问");
        waitFor(() -> "6".equals(text(rows(screen).get(0), R.id.tvCountComment)));

        // Expanding all replies shows six rows. The two new replies come last, each prefixed with
        // the name it answers.
        tap(rows(screen).get(0).findViewById(R.id.tvAll));
        RecyclerView replies = rows(screen).get(0).findViewById(R.id.rvRecycler);
        assertEquals(6, replies.getChildCount());
        assertEquals("回复 李小甜: 谢谢分享", text(replies.getChildAt(4), R.id.tvContent));
        assertEquals("回复 王师傅: 同问", text(replies.getChildAt(5), R.id.tvContent));
    }

    @Test
    public void tappingACommentRowRepliesToThatComment() {
        signIn("13800000001");
        View screen = openFirstPost().getWindow().getDecorView();
        tap(screen.findViewById(R.id.llBottom));
        send(next(CommentPopAct.class), "我也遇到过");
        // After one new comment the list holds two rows. The tapped second row is the older
        // comment, so new comments go on top.
        waitFor(() -> rows(screen).size() == 2);
        tap(rows(screen).get(1));
        CommentPopAct pop = next(CommentPopAct.class);
        assertEquals("回复 李小甜", ((EditText) pop.findViewById(R.id.etContent)).getHint().toString());
        send(pop, "谢谢");
        waitFor(() -> "5".equals(text(rows(screen).get(1), R.id.tvCountComment)));
    }
}
