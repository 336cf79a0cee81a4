/*
 * Tests that the complaint and suggestion screen loads its notice into the WebView as text/html.
 * The test first waits until a loadDataWithBaseURL call has been recorded, because the content
 * arrives asynchronously. It then checks the MIME type and that the data contains the expected
 * paragraph.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.webkit.WebView;

import com.cyreto.compass.icecream.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedbackActTest extends MineTestCase {

    @Test
    public void theComplaintNoticeIsShownAsHtml() {
        FeedbackAct feedback = start(FeedbackAct.class);
        ShadowWebView html = shadowOf((WebView) feedback.findViewById(R.id.wvHtml));
        waitFor(() -> html.getLastLoadDataWithBaseURL() != null);
        assertEquals("text/html", html.getLastLoadDataWithBaseURL().mimeType);
        assertTrue(html.getLastLoadDataWithBaseURL().data.contains("<p>投诉与建议请发送至 service@icecream.example，我们将在三个工作日内回复。</p>"));
    }
}
