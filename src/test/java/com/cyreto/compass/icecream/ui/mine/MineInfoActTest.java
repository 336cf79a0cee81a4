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
        File picture = new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MineInfoAct info = start(MineInfoAct.class);
        View root = root(info);
        waitFor(() -> shownTexts(root).contains("用户0001"));

        click(info, R.id.llHeader);
        waitFor(() -> data().readTempData("HEAD_IMAGE").startsWith(server.url("files/")));

        tap(root, "昵称");
        submitEdit("小冰");
        waitFor(() -> shownTexts(root).contains("小冰"));
        tap(root, "性别");
        tap(dialog(), "女");
        tap(root, "简介");
        submitEdit("爱吃冰淇淋");
        waitFor(() -> shownTexts(root).contains("爱吃冰淇淋"));
        assertEquals("小冰", user.nickName());

        List<String> shown = shownTexts(root(start(MineInfoAct.class)));
        assertTrue(shown.toString(), shown.containsAll(List.of("小冰", "女", "爱吃冰淇淋")));
    }

    @Test
    public void aNicknameMustBeFilledAndAtMost16Characters() throws Exception {
        User user = signIn("13800000001");
        MineInfoAct info = start(MineInfoAct.class);
        View root = root(info);
        waitFor(() -> shownTexts(root).contains("用户0001"));

        tap(root, "昵称");
        submitEdit(" ");
        assertEquals("请输入用户昵称", ShadowToast.getTextOfLatestToast());
        submitEdit("一二三四五六七八九十一二三四五六七");
        assertEquals("昵称过长，至多16字", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        idle();
        assertEquals("用户0001", user.nickName());

        tap(root, "用户0001");
        submitEdit("一二三四五六七八九十一二三四五六");
        waitFor(() -> shownTexts(root).contains("一二三四五六七八九十一二三四五六"));
        assertEquals("一二三四五六七八九十一二三四五六", user.nickName());
    }
}
