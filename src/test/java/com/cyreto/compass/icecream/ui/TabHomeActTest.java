/*
 * Drives TabHomeAct with a user signed in through signIn(PHONE) against the test server and checks
 * how a session ends. A logout event, a token the server no longer knows, and a login elsewhere
 * each finish home, open LoginAct and clear the login. The class also checks the double back press
 * that leaves home and the download of a newer published version at start.
 */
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import standin.Accounts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TabHomeActTest extends AccountTestCase {

    @Test
    public void theLogoutEventEndsTheSessionAndOpensLogin() throws Exception {
        signIn(PHONE);
        TabHomeAct home = start(TabHomeAct.class);
        EventBus.getDefault().post(new BaseEvent(BaseEvent.FLAG_LOGOUT));
        // Lets home handle the posted event before the asserts run.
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
    public void backTwiceWithinTwoSecondsLeavesHome() {
        TabHomeAct home = start(TabHomeAct.class);
        // The first press only arms the two-second window; the second comes with no clock advance,
        // so it falls inside that window.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aTokenTheServerNoLongerKnowsEndsTheSession() {
        signIn(PHONE);
        // Resets the server to its seeded state, which drops the token signIn just issued while
        // the app still holds it.
        server.reset();
        TabHomeAct home = start(TabHomeAct.class);
        waitFor(home::isFinishing);
        next(LoginAct.class);
        assertFalse(data().isLogin());
        // This path ends the session without the expiry toast.
        assertFalse(ShadowToast.showedToast("登录已过期，请重新登录"));
    }

    @Test
    public void aLoginElsewhereEndsTheSessionWithTheServersMessage() {
        signIn(PHONE);
        // A second sign-in for the same phone issues a new token, so the one the app stored is
        // superseded.
        server.area(Accounts.class).signedIn(PHONE, "abc123");
        TabHomeAct home = start(TabHomeAct.class);
        waitFor(home::isFinishing);
        assertTrue(ShadowToast.showedToast("您的账号已在其他设备登录，请重新登录"));
        next(LoginAct.class);
        assertFalse(data().isLogin());
    }

    @Test
    public void aNewerPublishedVersionIsDownloadedAtStart() throws Exception {
        byte[] apk = "icecream 1.0.2".getBytes(StandardCharsets.UTF_8);
        server.area(Accounts.class).offerVersion("1.0.2", apk);
        // Uses the external cache when present, otherwise the internal cache.
        File dir = app().getExternalCacheDir() != null ? app().getExternalCacheDir() : app().getCacheDir();
        File saved = new File(dir, "icecream.apk");
        // Deleted first, so exists() can only become true through this start's download.
        saved.delete();

        start(TabHomeAct.class);
        waitFor(saved::exists);
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }
}
