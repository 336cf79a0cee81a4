/*
 * Tests password recovery from the login screen. The phone number, its type 2 code and a new
 * password are submitted, and the success dialog is dismissed, which finishes the recovery screen.
 * Back on the original login screen, the old password is refused and the new one logs in.
 */
package com.cyreto.compass.icecream.ui.login;

import com.cyreto.compass.icecream.R;

import org.junit.Test;

import standin.Accounts;

import static org.junit.Assert.assertTrue;

public class ForgetPsdActTest extends AccountTestCase {

    @Test
    public void aResetPasswordReplacesTheOldOne() {
        server.area(Accounts.class).signedIn(PHONE, "abc123");
        LoginAct login = agreedLogin();
        click(login, R.id.tvForget);
        ForgetPsdAct forget = next(ForgetPsdAct.class);
        type(forget, R.id.etPhone, PHONE);
        click(forget, R.id.tvCode);
        waitForToast("验证码发送成功");
        type(forget, R.id.etCode, sms(PHONE, "2"));
        type(forget, R.id.etPsd, "new456");
        click(forget, R.id.tvSubmit);
        answerDialog("密码找回成功，为了账号安全，请重新登录", "知道了");
        assertTrue(forget.isFinishing());

        type(login, R.id.etPhone, PHONE);
        type(login, R.id.etPsd, "abc123");
        click(login, R.id.tvLogin);
        waitForToast("账号或密码错误");
        type(login, R.id.etPsd, "new456");
        click(login, R.id.tvLogin);
        loggedInHome(PHONE);
    }
}
