/*
 * Tests the contact screen. Once the loaded email is shown, the tvWx and tvQQ entries each copy
 * their value to the clipboard with a toast. The phone entry starts an ACTION_DIAL intent with a
 * tel: URI, and the email entry starts an ACTION_SENDTO intent with a mailto: URI.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class ContantUsActTest extends MineTestCase {

    @Test
    public void theContactsCopyDialAndMail() {
        ContantUsAct contact = start(ContantUsAct.class);
        TextView email = contact.findViewById(R.id.tvEmail);
        // The email arrives asynchronously, so the test waits for it before checking the other
        // fields.
        waitFor(() -> "service@icecream.example".equals(email.getText().toString()));
        assertEquals("冰淇淋 V1.0.1", text(contact, R.id.tvVer));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);

        click(contact, R.id.tvWx);
        assertEquals("微信已复制", ShadowToast.getTextOfLatestToast());
        assertEquals("icecream_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The second copy replaces the first as the primary clip, so each check reads item 0 right
        // after its own tap.
        click(contact, R.id.tvQQ);
        assertEquals("QQ已复制", ShadowToast.getTextOfLatestToast());
        assertEquals("800012345", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(contact, R.id.tvPhone);
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        click(contact, R.id.tvEmail);
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:service@icecream.example", mail.getDataString());
    }
}
