/*
 * Tests registration. A type 1 code and a matching six-character password register the number and
 * log it in, both with the default country and with Singapore chosen. A third test walks through
 * the form's local checks, then the server's refusals for a registered number and for a wrong
 * code.
 */
package com.cyreto.compass.icecream.ui.login;

import com.cyreto.compass.icecream.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class RegisterActTest extends AccountTestCase {

    @Test
    public void registeringLogsTheNewUserIn() {
        LoginAct login = agreedLogin();
        click(login, R.id.tvRegister);
        RegisterAct register = next(RegisterAct.class);
        type(register, R.id.etPhone, PHONE);
        click(register, R.id.tvCode);
        waitForToast("验证码发送成功");
        // Right after the send, this screen's countdown reads exactly 60s, whereas the login test
        // also allows 59s.
        assertEquals("60s后重新发送", text(register, R.id.tvCode));
        type(register, R.id.etCode, sms(PHONE, "1"));
        type(register, R.id.etPsd, "abc123");
        type(register, R.id.etPsdSure, "abc123");
        click(register, R.id.tvSubmit);
        loggedInHome(PHONE);
    }

    @Test
    public void aChosenCountrysDialingCodeGoesWithTheCodeAndTheRegistration() {
        chooseSingapore();
        RegisterAct register = start(RegisterAct.class);
        type(register, R.id.etPhone, "91234567");
        click(register, R.id.tvCode);
        waitForToast("验证码发送成功");
        type(register, R.id.etCode, sms("91234567", "1"));
        type(register, R.id.etPsd, "abc123");
        type(register, R.id.etPsdSure, "abc123");
        click(register, R.id.tvSubmit);
        loggedInHome("91234567");
    }

    @Test
    public void theFormChecksAndTheServerRefusals() {
        server.area(Accounts.class).signedIn(PHONE, "abc123");
        RegisterAct register = start(RegisterAct.class);
        // A ten-digit number starting with 2 fails the phone format check.
        type(register, R.id.etPhone, "2380013800");
        type(register, R.id.etCode, "0");
        click(register, R.id.tvSubmit);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(register, R.id.etPhone, PHONE);
        // Five characters is one short of the 6 to 12 range.
        type(register, R.id.etPsd, "abc12");
        click(register, R.id.tvSubmit);
        assertEquals("请输入6-12位密码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.etPsd, "abc123");
        type(register, R.id.etPsdSure, "abc124");
        click(register, R.id.tvSubmit);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.etPsdSure, "abc123");
        // With the form valid, the server now answers. The registered number is refused first;
        // then an unregistered number fails because 0 is not its code.
        click(register, R.id.tvSubmit);
        waitForToast("该手机号已注册");
        type(register, R.id.etPhone, "13900139000");
        click(register, R.id.tvSubmit);
        waitForToast("验证码错误");
        assertFalse(data().isLogin());
    }
}
