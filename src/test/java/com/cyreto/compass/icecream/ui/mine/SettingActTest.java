/*
 * Walks the settings screen: its rows open the agreement, password, about and privacy screens, and
 * the version row reports the app as current. Clearing the cache empties the cache folder and
 * shows 0.0MB, also after reopening. Cancelling the account and logging out both end the session
 * and open login, while a repeated cancellation request only shows a reminder and keeps the
 * session.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.view.View;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.common.ProtocolCommonAct;
import com.cyreto.compass.icecream.ui.common.WebViewAct;
import com.cyreto.compass.icecream.ui.login.LoginAct;
import com.cyreto.compass.icecream.ui.login.PsdSettingAct;

import org.junit.Test;

import java.io.File;
import java.io.RandomAccessFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingActTest extends MineTestCase {

    @Test
    public void theRowsOpenTheirScreensAndTheUpdateCheckFindsTheAppCurrent() {
        signIn("13800000001");
        View root = root(start(SettingAct.class));
        tapText(root, "服务协议");
        assertEquals("服务协议", started(ProtocolCommonAct.class).getStringExtra("from"));
        tapText(root, "修改密码");
        started(PsdSettingAct.class);

        // The version row is found by its label; tapping it runs the update check, whose answer
        // comes back as a toast.
        tapText(root, "当前版本 v1.0.1");
        waitForToast("已是最新版本");

        tapText(root, "关于我们");
        AboutUsAct about = next(AboutUsAct.class);
        click(about, R.id.tvXiyi);
        assertEquals("服务协议", started(ProtocolCommonAct.class).getStringExtra("from"));
        click(about, R.id.tvYinsi);
        assertEquals("隐私政策", started(WebViewAct.class).getStringExtra("title"));
    }

    @Test
    public void clearingTheCacheLeavesZero() throws Exception {
        // A 2 MiB file set by length alone makes the row read 2.0MB, which is the text the tap
        // below looks for.
        try (RandomAccessFile file = new RandomAccessFile(new File(app().getCacheDir(), "pictures.tmp"), "rw")) {
            file.setLength(2 * 1024 * 1024);
        }
        View root = root(start(SettingAct.class));
        tapText(root, "2.0MB");
        assertTrue(shownTexts(dialog()).contains("确定要清除缓存吗？"));
        tapText(dialog(), "确定");

        assertTrue(shownTexts(root).contains("0.0MB"));
        assertEquals(0, app().getCacheDir().listFiles().length);
        // A fresh screen recomputes the size from disk, so 0.0MB there shows the file is really
        // gone and not just hidden.
        assertTrue(shownTexts(root(start(SettingAct.class))).contains("0.0MB"));
    }

    @Test
    public void cancellingTheAccountAndLoggingOutEndTheSession() {
        signIn("13800000001");
        View root = root(start(SettingAct.class));
        tapText(root, "注销账号");
        tapText(dialog(), "确定");
        // ZhuxiaoApply records that a cancellation was requested; the second pass sets it by hand
        // to reach the already-requested branch.
        assertTrue(data().readBooleanTempData("ZhuxiaoApply"));
        assertTrue(shownTexts(dialog()).contains("注销申请成功，我们会在15个工作日内完成审核和注销事项，工作日不包括节假日。"));
        tapText(dialog(), "知道了");
        started(LoginAct.class);
        assertFalse(data().isLogin());

        signIn("13800000001");
        // With the flag set, the row shows the already-applied dialog and, unlike the first pass,
        // leaves the user signed in.
        data().saveBooleanTempData("ZhuxiaoApply", true);
        root = root(start(SettingAct.class));
        tapText(root, "注销账号");
        assertTrue(shownTexts(dialog()).contains("您已经进行过注销申请，我们会在15个工作日内完成审核和注销事项，请您耐心等待。"));
        tapText(dialog(), "知道了");
        assertTrue(data().isLogin());

        tapText(root, "退出登录");
        tapText(dialog(), "确定");
        started(LoginAct.class);
        assertFalse(data().isLogin());
    }
}
