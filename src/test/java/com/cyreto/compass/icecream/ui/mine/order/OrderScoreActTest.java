/*
 * Rates a finished order from its detail screen. An empty review is refused, and a failed picture
 * upload shows a toast and leaves no dialog open. A retry then stores the text, a 5.0 grade and
 * the picture's server path on the order.
 */
package com.cyreto.compass.icecream.ui.mine.order;

import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OrderScoreActTest extends OrderTestCase {

    @Test
    public void aFinishedOrderIsRatedWithTextAndAPictureButNotBlank() throws Exception {
        signInShopper(0);
        address("王小明", "上海市浦东新区张江路 1 号", true);
        String id = finishedOrder(2);
        OrderDetailAct detail = detail(id);
        assertTrue(texts(detail).contains("评价"));
        // On a finished order the cancel button carries the rating action and opens the rating
        // screen.
        click(detail, R.id.tvCancel);
        OrderScoreAct score = next(OrderScoreAct.class);

        click(score, R.id.tvSubmit);
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        assertFalse(order(id).containsKey("review"));

        ((EditText) score.findViewById(R.id.etContent)).setText("机器很好用，出料稳定");
        File picture = new File(score.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shop.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            // past the 100 KB below which a picture goes up uncompressed
            out.write(new byte[200 * 1024]);
        }
        tapRow(score.findViewById(R.id.uploadImageLayout).findViewById(R.id.rvUplodeImage), 0, 0);
        // the compressed copy cannot be written while a file stands where its cache folder goes
        File blocker = new File(score.getCacheDir(), "luban");
        assertTrue(blocker.createNewFile());
        click(score, R.id.tvSubmit);
        waitForToast("图片上传失败");
        // After the failure no dialog is left showing; deleting the blocker lets the retry write
        // its compressed copy.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(blocker.delete());
        // The retry follows the first tap at once, so the fast-click guard is passed first or the
        // tap would be ignored.
        passFastClickGuard();
        click(score, R.id.tvSubmit);
        waitForToast("评价成功");
        assertTrue(score.isFinishing());

        JSONObject review = order(id).getJSONObject("review");
        assertEquals("机器很好用，出料稳定", review.getString("remark"));
        assertEquals("5.0", review.getString("grade"));
        // The stored path points into the server's files area, which shows the picture was
        // uploaded and not kept as a local path.
        assertTrue(review.getJSONArray("picList").getJSONObject(0).getString("path").startsWith(server.url("files/")));
    }
}
