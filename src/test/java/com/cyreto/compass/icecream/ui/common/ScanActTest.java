/*
 * Exercises the QR scanner screen by encoding text into a QR picture, writing it to the cache
 * directory and having the scanner view decode that file. A code that carries a user id in its
 * query leads to a confirmation dialog and then binds that user as the signed-in user's
 * recommender. A second confirmation on the same code is refused. Codes from another host, or from
 * the same host without that query, are refused with a toast and open no dialog.
 */
package com.cyreto.compass.icecream.ui.common;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.cyreto.compass.icecream.AppTestCase;
import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.TabHomeAct;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import standin.Accounts;
import standin.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ScanActTest extends AppTestCase {

    /**
     * Holds a QR code of this text before the camera: the scanner decodes it from a picture.
     */
    private void scan(ScanAct screen, String text) throws Exception {
        // The writer returns a 300 by 300 matrix whose true cells are the dark modules.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Dark modules become black pixels and all other pixels white, the same size as
                // the matrix.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File picture = new File(app().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Decoding from the saved path replaces the camera. Idling then lets the decode result
        // reach the screen.
        screen.<ZBarView>findViewById(R.id.zbarview).decodeQRCode(picture.getPath());
        idle();
    }

    @Test
    public void aMemberCodeAsksThenBindsTheRecommenderOnce() throws Exception {
        User recommender = server.area(Accounts.class).signedIn("13900000002", "abc123");
        signIn("13800000001");
        TabHomeAct home = start(TabHomeAct.class);
        click(home, R.id.tvScan);
        ScanAct scan = next(ScanAct.class);
        // The code carries the recommender's user id as its x query parameter.
        String code = "https://api.vendor.example?x=" + recommender.userId;
        scan(scan, code);
        assertTrue(withText(dialog(), "成为四季逗的忠实会员?") != null);

        tapText(dialog(), "确定");
        waitFor(() -> withText(dialog(), "欢迎成为新会员") != null);
        tapText(dialog(), "知道了");
        // Dismissing the welcome dialog closes the scanner.
        assertTrue(scan.isFinishing());

        // A fresh scanner still asks for the same code. Only after the confirm tap does it report
        // that a recommender is already bound.
        ScanAct again = start(ScanAct.class);
        scan(again, code);
        tapText(dialog(), "确定");
        waitForToast("您已绑定推荐人");
    }

    @Test
    public void aCodeOfAnotherFormIsRefusedWithTheCodesMessage() throws Exception {
        signIn("13800000001");
        ScanAct scan = start(ScanAct.class);
        scan(scan, "https://www.example.com/join?x=1002");
        assertEquals("请扫描四季逗专用户或者商家二维码", ShadowToast.getTextOfLatestToast());

        // Same host but no query: refused in the same way as the second toast, and no dialog was
        // opened at any point.
        scan(scan, "https://api.vendor.example/member");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("请扫描四季逗专用户或者商家二维码", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
