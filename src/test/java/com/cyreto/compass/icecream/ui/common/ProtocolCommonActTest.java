/*
 * Follows the two clickable links in the splash screen's agreement text. The first link opens a
 * web view on the privacy page. The second opens the agreement screen, whose text arrives
 * asynchronously and is waited for before it is read.
 */
package com.cyreto.compass.icecream.ui.common;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyreto.compass.icecream.AppTestCase;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.login.SplashAct;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProtocolCommonActTest extends AppTestCase {

    @Test
    public void theSplashLinksOpenThePrivacyPageAndTheServiceAgreement() {
        SplashAct splash = start(SplashAct.class);
        TextView links = splash.findViewById(R.id.tvXieyi);
        Spanned text = (Spanned) links.getText();
        // The test takes the first span as the privacy link and the second as the agreement link.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);

        // Invoking the span's onClick acts like a tap on that stretch of text.
        spans[0].onClick(links);
        WebViewAct privacy = next(WebViewAct.class);
        assertTrue(shownTexts(privacy.getWindow().getDecorView()).contains("隐私政策"));
        // The web view's last loaded URL shows which page the privacy link opened.
        assertEquals("https://api.sample.example/privacy.html",
                shadowOf(privacy.<WebView>findViewById(R.id.wvHtml)).getLastLoadedUrl());

        spans[1].onClick(links);
        ProtocolCommonAct agreement = next(ProtocolCommonAct.class);
        TextView value = agreement.findViewById(R.id.tvValue);
        // The agreement body loads asynchronously, so the test waits for a known sentence before
        // it checks the title.
        waitFor(() -> value.getText().toString().contains("使用本服务即表示您同意本协议的全部条款。"));
        assertTrue(shownTexts(agreement.getWindow().getDecorView()).contains("用户协议"));
    }
}
