/*
 * Tests changing the password while signed in. A type 2 code and a new password are submitted and
 * the dialog is dismissed. The settings screen then finishes, the session and access token are
 * cleared, and a login screen opens. There, the new password logs in once the agreement is ticked.
 */
package com.cyreto.compass.icecream.ui.login;

import com.cyreto.compass.icecream.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PsdSettingActTest extends AccountTestCase {

    @Test
    public void changingThePasswordLogsOut() {
        signIn(PHONE);
        PsdSettingAct setting = start(PsdSettingAct.class);
        type(setting, R.id.etPhone, PHONE);
        click(setting, R.id.tvCode);
        waitForToast("验证码发送成功");
        type(setting, R.id.etCode, sms(PHONE, "2"));
        type(setting, R.id.etPsd, "new456");
        click(setting, R.id.tvSubmit);
        answerDialog("密码修改成功，为了账号安全，请重新登录", "知道了");

        assertTrue(setting.isFinishing());
        assertFalse(data().isLogin());
        assertEquals("", data().getAccessToken());
        LoginAct login = next(LoginAct.class);
        type(login, R.id.etPhone, PHONE);
        type(login, R.id.etPsd, "new456");
        // The new login screen starts unticked, so the agreement has to be ticked again before
        // login is accepted.
        click(login, R.id.llXieyi);
        click(login, R.id.tvLogin);
        loggedInHome(PHONE);
    }
}
