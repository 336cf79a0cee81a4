/*
 * Checks the list of posts the signed-in user liked or commented on. Only another user's post
 * appears, with the red like icon and no review-state label.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.view.View;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.state.PostTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MineStateZanActTest extends PostTestCase {

    @Test
    public void listsThePostsILikedOrCommentedOn() {
        signIn(LI);
        View list = start(MineStateZanAct.class).findViewById(R.id.rvCommonRefresh);
        // Waiting for a first row keeps the count check from passing or failing on a list that has
        // not loaded yet.
        waitFor(() -> !rows(list).isEmpty());
        // she liked and commented on 王师傅's post; her own posts are not listed
        assertEquals(1, rows(list).size());
        assertEquals(FIRST, text(rows(list).get(0), R.id.tvContent));
        assertEquals(R.mipmap.zanred, icon(rows(list).get(0), R.id.ivZan));
        assertFalse(rows(list).get(0).findViewById(R.id.tvState).isShown());
    }
}
