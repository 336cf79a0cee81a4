package com.cyreto.compass.icecream.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cyreto.compass.icecream.AppTestCase;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.TabHomeAct;

import standin.Accounts;
import standin.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the account tests share: typing, the SMS a phone received, the login screen with the
 * agreement ticked, and the home screen a login opens.
 */
public abstract class AccountTestCase extends AppTestCase {

    /**
     * The default account number for these tests.
     */
    protected static final String PHONE = "13800138000";

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The code the server sent to that phone for that type; null when none was sent.
     */
    protected String sms(String phone, String type) {
        return server.area(Accounts.class).smsCode(phone, type);
    }

    /**
     * Singapore (+65) chosen, as the country list saves a pick.
     */
    protected void chooseSingapore() {
        // These three keys are what a pick in the country list writes, so setting them here stands
        // in for a pick.
        data().saveTempData("Country_Name", "新加坡");
        data().saveTempData("Country_Code", "65");
        data().saveTempData("Country_Id", "46");
    }

    protected LoginAct agreedLogin() {
        LoginAct login = start(LoginAct.class);
        // Ticks the agreement; without it every action only shows the agreement toast.
        click(login, R.id.llXieyi);
        return login;
    }

    /**
     * Checks the session a login or register saved and opens the home screen it started on a
     * cleared stack.
     */
    protected TabHomeAct loggedInHome(String phone) {
        // The session is waited for first, so the started home screen can be read off the next
        // line.
        waitFor(() -> data().isLogin());
        Intent intent = shadowOf(app()).peekNextStartedActivity();
        // A cleared task means going back from home does not return to the login screens.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        User user = server.user(phone);
        assertEquals(user.token, data().getAccessToken());
        assertEquals(user.userId, data().readTempData("USER_ID"));
        assertEquals(user.nickName(), data().readTempData("NICK_NAME"));
        assertEquals(phone, data().readTempData("account"));
        return next(TabHomeAct.class);
    }
}
