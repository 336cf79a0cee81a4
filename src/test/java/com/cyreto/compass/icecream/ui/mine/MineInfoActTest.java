/*
 * Tests profile editing. A 40x40 PNG is written to the app's external pictures folder. After that,
 * a header tap must leave HEAD_IMAGE pointing under the server's files/ path. Nickname, gender and
 * bio edits show on screen, reach the server-side user and show again on a new screen. The second
 * test refuses a blank nickname and a 17-character one before any request, and accepts exactly 16
 * characters.
 */
package com.cyreto.compass.icecream.ui.mine;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.cyreto.compass.icecream.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import standin.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MineInfoActTest extends MineTestCase {

    @Test
    public void eachEditIsSavedAndShownAfterReload() throws Exception {
        User user = signIn("13800000001");
        // The picture exists before the screen opens, so the header tap has a file to upload.
        File picture = new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MineInfoAct info = start(MineInfoAct.class);
        View root = root(info);
        waitFor(() -> shownTexts(root).contains("用户0001"));

        click(info, R.id.llHeader);
        waitFor(() -> data().readTempData("HEAD_IMAGE").startsWith(server.url("files/")));

        tapText(root, "昵称");
        submitEdit("小冰");
        waitFor(() -> shownTexts(root).contains("小冰"));
        tapText(root, "性别");
        // Gender is picked in a dialog instead of typed.
        tapText(dialog(), "女");
        tapText(root, "简介");
        submitEdit("爱吃冰淇淋");
        waitFor(() -> shownTexts(root).contains("爱吃冰淇淋"));
        assertEquals("小冰", user.nickName());

        // A new MineInfoAct loads the profile again, so the saved values are checked and not the
        // views edited above.
        View reloaded = root(start(MineInfoAct.class));
        waitFor(() -> shownTexts(reloaded).contains("小冰"));
        List<String> shown = shownTexts(reloaded);
        assertTrue(shown.toString(), shown.containsAll(List.of("小冰", "女", "爱吃冰淇淋")));
    }

    @Test
    public void aNicknameMustBeFilledAndAtMost16Characters() {
        User user = signIn("13800000001");
        MineInfoAct info = start(MineInfoAct.class);
        View root = root(info);
        waitFor(() -> shownTexts(root).contains("用户0001"));

        tapText(root, "昵称");
        submitEdit(" ");
        assertEquals("请输入用户昵称", ShadowToast.getTextOfLatestToast());
        // Seventeen characters, one over the limit.
        submitEdit("一二三四五六七八九十一二三四五六七");
        assertEquals("昵称过长，至多16字", ShadowToast.getTextOfLatestToast());
        // The refusal is synchronous and comes before any request: the server keeps the old name.
        assertEquals("用户0001", user.nickName());

        // This time the nickname's shown value is tapped to reopen the editor.
        tapText(root, "用户0001");
        // Exactly 16 characters is at the limit, so it is saved.
        submitEdit("一二三四五六七八九十一二三四五六");
        waitFor(() -> shownTexts(root).contains("一二三四五六七八九十一二三四五六"));
        assertEquals("一二三四五六七八九十一二三四五六", user.nickName());
    }
}
