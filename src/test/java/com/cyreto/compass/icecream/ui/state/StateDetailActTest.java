/*
 * Robolectric tests of the post detail screen for 王师傅's first post. They check its text, two
 * pictures, and like, comment and favourite counts. They check that a guest tapping like is sent
 * to login, and that a post that failed to load ignores taps. They also check that like and
 * favourite toggle both their counts and their icons.
 */
package com.cyreto.compass.icecream.ui.state;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.login.LoginAct;

import org.junit.Test;

import standin.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StateDetailActTest extends PostTestCase {

    @Test
    public void aPostShowsItsTextPicturesAndCounts() {
        View screen = openFirstPost().getWindow().getDecorView();
        assertEquals(FIRST, text(screen, R.id.tvContent));
        assertEquals(2, ((ViewGroup) screen.findViewById(R.id.nineGird)).getChildCount());
        assertEquals("1", text(screen, R.id.tvCountZan));
        // Five comments in all: one comment and its four replies.
        assertEquals("5", text(screen, R.id.tvCountComment));
        assertEquals("0", text(screen, R.id.tvCountFav));
        assertEquals("共 5 条评论", text(screen, R.id.tvCount));

        // a guest is sent to log in
        tap(screen.findViewById(R.id.llZan));
        next(LoginAct.class);
    }

    @Test
    public void aPostThatDidNotLoadIgnoresTaps() {
        signIn("13800000001");
        // The extras of a post that did load are reused, so only the server being down makes the
        // second load fail.
        Bundle post = openFirstPost().getIntent().getExtras();
        server.down = true;
        StateDetailAct detail = start(StateDetailAct.class, post);
        for (int id : new int[]{R.id.llBottom, R.id.llZan, R.id.llFav}) {
            tap(detail.findViewById(id));
        }
        // None of the three taps may start another screen.
        assertNull(started());
    }

    @Test
    public void likeAndFavouriteToggleWithTheirCounts() {
        User me = signIn("13800000001");
        StateDetailAct detail = openFirstPost();
        View screen = detail.getWindow().getDecorView();

        tap(screen.findViewById(R.id.llZan));
        // Liking takes the count from 1 to 2, and liking again takes it back to 1.
        waitFor(() -> "2".equals(text(screen, R.id.tvCountZan)));
        assertEquals(R.mipmap.zanred, icon(screen, R.id.ivZan));
        tap(screen.findViewById(R.id.llZan));
        waitFor(() -> "1".equals(text(screen, R.id.tvCountZan)));
        assertEquals(R.mipmap.zan, icon(screen, R.id.ivZan));

        tap(screen.findViewById(R.id.llFav));
        waitFor(() -> "1".equals(text(screen, R.id.tvCountFav)));
        assertEquals(R.mipmap.favdap, icon(screen, R.id.ivFav));
        // The server's favourites for the user hold the post id from the screen's intent.
        assertTrue(me.favourites.contains(detail.getIntent().getStringExtra("id")));
        tap(screen.findViewById(R.id.llFav));
        waitFor(() -> "0".equals(text(screen, R.id.tvCountFav)));
        assertEquals(R.mipmap.favdan, icon(screen, R.id.ivFav));
    }
}
