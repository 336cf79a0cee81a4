package com.cyreto.compass.icecream.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyreto.compass.icecream.AppTestCase;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.TabHomeAct;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.Accounts;
import standin.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the account tests share: typing, the SMS a phone received, the login screen with the
 * agreement ticked, and the home screen a login opens.
 */
public abstract class AccountTestCase extends AppTestCase {

    protected static final String PHONE = "13800138000";

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected String sms(String phone, String type) {
        return server.area(Accounts.class).smsCode(phone, type);
    }

    protected LoginAct agreedLogin() {
        LoginAct login = start(LoginAct.class);
        click(login, R.id.llXieyi);
        return login;
    }

    /**
     * Checks the session a login or register saved and opens the home screen it started on a
     * cleared stack.
     */
    protected TabHomeAct loggedInHome(String phone) {
        waitFor(() -> data().isLogin());
        Intent intent = shadowOf(app()).peekNextStartedActivity();
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        User user = server.user(phone);
        assertEquals(user.token, data().getAccessToken());
        assertEquals(user.userId, data().readTempData("USER_ID"));
        assertEquals(user.nickName(), data().readTempData("NICK_NAME"));
        assertEquals(phone, data().readTempData("account"));
        return next(TabHomeAct.class);
    }

    /**
     * Taps the button of the dialog on top after checking its message.
     */
    protected void answerDialog(String msg, String button) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = shownTexts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(msg));
        View tap = withText(dialog.getWindow().getDecorView(), button);
        assertNotNull(tap);
        tap.performClick();
        idle();
    }

}
