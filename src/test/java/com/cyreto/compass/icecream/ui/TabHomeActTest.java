package com.cyreto.compass.icecream.ui;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.icecream.api.ApiService;
import com.cyreto.compass.icecream.ui.login.AccountTestCase;
import com.cyreto.compass.icecream.ui.login.LoginAct;
import com.cyreto.compass.znzlibray.eventbus.BaseEvent;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import standin.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TabHomeActTest extends AccountTestCase {

    @Test
    public void theLogoutEventEndsTheSessionAndOpensLogin() throws Exception {
        signIn(PHONE);
        TabHomeAct home = start(TabHomeAct.class);
        EventBus.getDefault().post(new BaseEvent(589824));
        idle();
        assertTrue(home.isFinishing());
        next(LoginAct.class);
        assertFalse(data().isLogin());
        assertEquals("", data().getAccessToken());
        // The old token is still good on the server, yet the request is refused: none was sent.
        String reply = ZnzRetrofitUtil.getInstance().createService(ApiService.class)
                .requestMine(new HashMap<>()).toBlocking().first().string();
        assertEquals("15000", JSON.parseObject(reply).getString("code"));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsEndsTheSession() {
        signIn(PHONE);
        server.reset();
        TabHomeAct home = start(TabHomeAct.class);
        waitFor(home::isFinishing);
        next(LoginAct.class);
        assertFalse(data().isLogin());
        assertFalse(ShadowToast.showedToast("登录已过期，请重新登录"));
    }

    @Test
    public void aLoginElsewhereEndsTheSessionWithTheServersMessage() {
        signIn(PHONE);
        server.area(Accounts.class).signedIn(PHONE, "abc123");
        TabHomeAct home = start(TabHomeAct.class);
        waitFor(home::isFinishing);
        assertTrue(ShadowToast.showedToast("您的账号已在其他设备登录，请重新登录"));
        next(LoginAct.class);
        assertFalse(data().isLogin());
    }
}
