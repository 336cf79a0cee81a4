/*
 * Tests the privacy panel on the splash screen. Accepting stores IS_ARGEE_XIEYI as true and moves
 * on to the home screen with its first tab checked and HomeTabFrag shown. Declining finishes the
 * splash without storing agreement, so the next launch shows the panel again. A stored agreement
 * hides the panel and goes straight to home.
 */
package com.cyreto.compass.icecream.ui.login;

import android.view.View;

import com.cyreto.compass.icecream.AppTestCase;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.TabHomeAct;
import com.cyreto.compass.icecream.ui.home.HomeTabFrag;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SplashActTest extends AppTestCase {

    @Test
    public void acceptingThePrivacyPanelOpensTheHomeTab() {
        SplashAct splash = start(SplashAct.class);
        assertTrue(splash.findViewById(R.id.llPricy).isShown());

        click(splash, R.id.tvSubmit);
        assertTrue(data().readBooleanTempData("IS_ARGEE_XIEYI"));
        // Finishing after acceptance is awaited, not asserted at once as on the decline path.
        waitFor(splash::isFinishing);

        TabHomeAct home = next(TabHomeAct.class);
        assertTrue(((android.widget.RadioButton) home.findViewById(R.id.radioButton1)).isChecked());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeTabFrag);
    }

    @Test
    public void decliningClosesTheAppAndAsksAgainNextLaunch() {
        SplashAct splash = start(SplashAct.class);
        click(splash, R.id.tvCancel);
        assertTrue(splash.isFinishing());
        assertFalse(data().readBooleanTempData("IS_ARGEE_XIEYI"));

        SplashAct again = start(SplashAct.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.llPricy).getVisibility());
    }

    @Test
    public void aLaterLaunchSkipsThePanel() {
        // Saving the flag before start puts the app in the state an earlier accepted launch
        // leaves.
        data().saveBooleanTempData("IS_ARGEE_XIEYI", true);
        SplashAct splash = start(SplashAct.class);
        assertEquals(View.GONE, splash.findViewById(R.id.llPricy).getVisibility());
        waitFor(splash::isFinishing);
        next(TabHomeAct.class);
    }
}
