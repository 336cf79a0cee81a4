package com.cyreto.compass.icecream;

import android.app.Activity;

import com.cyreto.compass.icecream.ui.TabHomeAct;
import com.cyreto.compass.icecream.ui.login.SplashAct;

import org.junit.Test;

/**
 * README's start command: Robolectric hosts the app. This launches the launcher activity under
 * the app's Application with the stand-in server running, prints what each screen shows, taps
 * 同意 on the first-launch privacy panel as the user would, and follows the app to its home tabs.
 * Surefire runs it only when asked (-Dtest=AppLauncher).
 */
public class AppLauncher extends AppTestCase {

    @Test
    public void launch() {
        SplashAct splash = start(SplashAct.class);
        print(splash);
        // The panel is tapped only when it is shown, so the launch carries on either way.
        if (splash.findViewById(R.id.llPricy).isShown()) {
            System.out.println("> tap 同意");
            click(splash, R.id.tvSubmit);
        }
        // waitFor keeps the main thread running until the splash screen finishes.
        waitFor(splash::isFinishing);
        TabHomeAct home = next(TabHomeAct.class);
        // Printing waits until the home tabs show some text, otherwise it would print an empty
        // screen.
        waitFor(() -> !shownTexts(home.getWindow().getDecorView()).isEmpty());
        print(home);
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : shownTexts(screen.getWindow().getDecorView())) {
            // Newlines are replaced so each text prints on one line.
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
