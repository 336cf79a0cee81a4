/*
 * Tests the login screen, which sits behind its agreement tick. It covers password login, password
 * login with a chosen country's dialling code, and SMS-code login with its 60-second resend
 * countdown. It also checks that the agreement gates each action, and the phone and password
 * checks in the order they are made. Each successful login ends in loggedInHome, which checks the
 * saved session and the home screen started on a cleared stack.
 */
package com.cyreto.compass.icecream.ui.login;

import android.os.Looper;

import com.cyreto.compass.icecream.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActTest extends AccountTestCase {

    @Test
    public void passwordLoginOpensHomeLoggedIn() {
        // The account is registered on the server with this password before the form is filled.
        server.area(Accounts.class).signedIn(PHONE, "abc123");
        LoginAct login = agreedLogin();
        type(login, R.id.etPhone, PHONE);
        type(login, R.id.etPsd, "abc123");
        click(login, R.id.tvLogin);
        loggedInHome(PHONE);
    }

    @Test
    public void aChosenCountrysDialingCodeGoesWithThePasswordLogin() {
        chooseSingapore();
        server.area(Accounts.class).signedIn("91234567", "abc123");
        LoginAct login = agreedLogin();
        type(login, R.id.etPhone, "91234567");
        type(login, R.id.etPsd, "abc123");
        click(login, R.id.tvLogin);
        loggedInHome("91234567");
    }

    @Test
    public void smsCodeLoginSendsTheCodeCountsDownAndLogsIn() {
        LoginAct login = agreedLogin();
        // llRight1 switches the form to code login, which shows the llCode row.
        click(login, R.id.llRight1);
        assertTrue(login.findViewById(R.id.llCode).isShown());
        type(login, R.id.etPhone, PHONE);
        click(login, R.id.tvCode);
        waitForToast("验证码发送成功");
        // The first tick comes a moment after the start: 60 s or just under.
        assertTrue(text(login, R.id.tvCode).matches("(60|59)s后重新发送"));
        assertFalse(login.findViewById(R.id.tvCode).isClickable());
        // Advancing the main looper by 60 seconds runs the countdown out, and the button then
        // reads 重新发送 again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", text(login, R.id.tvCode));

        // A wrong code is refused first. Then the real code, read back from the server under type
        // 6, is typed in.
        type(login, R.id.etCode, "0");
        click(login, R.id.tvLogin);
        waitForToast("验证码错误");
        type(login, R.id.etCode, sms(PHONE, "6"));
        click(login, R.id.tvLogin);
        loggedInHome(PHONE);
    }

    @Test
    public void theAgreementGatesEveryAction() {
        LoginAct login = start(LoginAct.class);
        type(login, R.id.etPhone, PHONE);
        type(login, R.id.etPsd, "abc123");
        // Each id is tapped without ticking llXieyi. Every id except llRight1 must raise the
        // agreement toast. The toast is reset before each tap, so a toast left from an earlier id
        // cannot pass the check.
        for (int id : new int[]{R.id.tvLogin, R.id.tvCountry, R.id.tvRegister, R.id.tvForget, R.id.llRight1, R.id.tvCode}) {
            ShadowToast.reset();
            click(login, id);
            if (id != R.id.llRight1) {
                assertEquals("请先阅读并同意《隐私政策》和《用户协议》", ShadowToast.getTextOfLatestToast());
            }
        }
        assertNull(started());
        // The tvCode tap did not request a code, so none is stored for the number.
        assertNull(sms(PHONE, "6"));
        assertFalse(data().isLogin());
    }

    @Test
    public void phoneAndPasswordChecks() {
        server.area(Accounts.class).signedIn(PHONE, "abc123");
        LoginAct login = agreedLogin();
        // The checks run in order: empty phone, malformed phone, empty password. Each click
        // reaches the next check only once the field before it is fixed, and only the last click
        // goes to the server.
        click(login, R.id.tvLogin);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etPhone, "12345");
        click(login, R.id.tvLogin);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etPhone, PHONE);
        click(login, R.id.tvLogin);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etPsd, "wrong1");
        click(login, R.id.tvLogin);
        waitForToast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(data().isLogin());
    }
}
