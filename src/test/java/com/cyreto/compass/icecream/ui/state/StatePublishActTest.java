/*
 * UI tests for writing and submitting a post. They cover refusal of a blank post or one without a
 * location, a picture post that goes to review, a picture that cannot be compressed, removing a
 * video tile, the English country picker, and a video post uploaded from the home screen. Media is
 * made by writing files into the app's external Pictures or Movies folder before the screen that
 * picks them opens. submit finds the button by its label text. myPost opens a fresh MinePublishAct
 * and waits until the row with the given text is listed. Most tests sign in before starting any
 * activity.
 */
package com.cyreto.compass.icecream.ui.state;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cyreto.compass.icecream.R;
import com.cyreto.compass.icecream.ui.TabHomeAct;
import com.cyreto.compass.icecream.ui.login.CountryListAct;
import com.cyreto.compass.icecream.ui.mine.MinePublishAct;
import com.cyreto.compass.znzlibray.views.uploadimage.UploadImageLayout;
import com.garvorio.activity.SortCityActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StatePublishActTest extends PostTestCase {

    /**
     * The button is found by its label (R.string.tijiao), not by id.
     */
    private void submit(StatePublishAct publish) {
        tapText(publish.getWindow().getDecorView(), app().getString(R.string.tijiao));
    }

    /**
     * Writes an 8×8 PNG that decodes as a real picture, so picking and compression treat it as an
     * image.
     */
    private void write(String folder, String name) throws IOException {
        try (OutputStream out = new FileOutputStream(new File(app().getExternalFilesDir(folder), name))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The row of my posts (MinePublishAct) that shows this text, once it is there.
     */
    private View myPost(String content) {
        View list = start(MinePublishAct.class).findViewById(R.id.rvCommonRefresh);
        // The list loads asynchronously, so the row is looked up again once it has appeared.
        waitFor(() -> row(list, content) != null);
        return row(list, content);
    }

    @Test
    public void aBlankPostOrOneWithoutALocationIsRefused() {
        signIn("13800000001");
        StatePublishAct publish = start(StatePublishAct.class);
        // With no text at all, the content message comes first; the location is only checked after
        // text is entered.
        submit(publish);
        waitForToast(app().getString(R.string.remind_neirong));

        ((EditText) publish.findViewById(R.id.etContent)).setText("今天的冰淇淋卖完了");
        submit(publish);
        waitForToast("请选择当前位置");
        // A refused post keeps the publish screen open.
        assertFalse(publish.isFinishing());
    }

    @Test
    public void aPostWithPicturesAndAPickedCityGoesToReview() throws IOException {
        signIn("13800000001");
        write(Environment.DIRECTORY_PICTURES, "a.png");
        write(Environment.DIRECTORY_PICTURES, "b.png");
        TabHomeAct home = start(TabHomeAct.class);
        tap(home.findViewById(R.id.tvPublish));
        // The publish dialog offers a picture post ("图文") or a video post ("视频").
        tapText(dialog(), "图文");
        StatePublishAct publish = next(StatePublishAct.class);

        RecyclerView grid = publish.findViewById(R.id.rvUplodeImage);
        // Tapping the first tile picks the two written pictures: two picture tiles plus the add
        // tile make 3 children.
        tap(grid.getChildAt(0));
        assertEquals(3, grid.getChildCount());

        tap(publish.findViewById(R.id.llLocation));
        ListView cities = next(SortCityActivity.class).findViewById(R.id.lvCity);
        // Clicks the list item whose value equals "杭州", passing no view; the picked city comes
        // back to tvLocation.
        for (int i = 0; i < cities.getCount(); i++) {
            if ("杭州".equals(cities.getItemAtPosition(i))) {
                cities.performItemClick(null, i, i);
            }
        }
        assertEquals("杭州", text(publish, R.id.tvLocation));

        ((EditText) publish.findViewById(R.id.etContent)).setText("西湖边的新店开张了");
        submit(publish);
        // A successful submit shows the review notice; dismissing it with the "know" button
        // finishes the screen.
        waitFor(() -> withText(dialog(), app().getString(R.string.remind_wait_shenhe)) != null);
        tapText(dialog(), app().getString(R.string.remind_know));
        assertTrue(publish.isFinishing());

        View post = myPost("西湖边的新店开张了");
        // The new post is listed as pending review, with the picked city prefixed by "来自：" and
        // both pictures in its grid.
        assertEquals("待审核", text(post, R.id.tvState));
        assertEquals("来自：杭州", text(post, R.id.tvAddress));
        assertEquals(2, ((android.view.ViewGroup) post.findViewById(R.id.nineGird)).getChildCount());
    }

    @Test
    public void aPictureThatCannotBeCompressedEndsThePublishWithAMessage() throws IOException {
        signIn("13800000001");
        // A 200 KiB file of zero bytes is placed where the picker looks for pictures.
        try (OutputStream out = new FileOutputStream(new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "big.png"))) {
            out.write(new byte[200 * 1024]);
        }
        // the compressed copy cannot be written: a file stands where its cache folder goes
        assertTrue(new File(app().getCacheDir(), "luban").createNewFile());
        StatePublishAct publish = start(StatePublishAct.class);
        tap(publish.<RecyclerView>findViewById(R.id.rvUplodeImage).getChildAt(0));
        ((EditText) publish.findViewById(R.id.etContent)).setText("西湖边的新店开张了");
        ((TextView) publish.findViewById(R.id.tvLocation)).setText("杭州");
        submit(publish);
        waitForToast("图片上传失败");
        // After the failure the progress dialog is closed and the screen stays open, so the user
        // can try again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(publish.isFinishing());
    }

    @Test
    public void aVideoPickedOverPicturesAndDeletedLeavesTheAddTileAlone() throws IOException {
        // No sign-in here: only the image layout is exercised, never a submit.
        write(Environment.DIRECTORY_PICTURES, "a.png");
        write(Environment.DIRECTORY_MOVIES, "cone.mp4");
        UploadImageLayout images = start(StatePublishAct.class).findViewById(R.id.uploadImageLayout);
        RecyclerView grid = images.findViewById(R.id.rvUplodeImage);
        tap(grid.getChildAt(0));
        // The layout is switched to video mode after one picture is picked; index 1 is then the
        // add tile, and tapping it picks the written video.
        images.setVideo(true);
        tap(grid.getChildAt(1));
        tap(images.findViewById(R.id.flVideo).findViewById(R.id.ivDelete));
        // Deleting the video tile leaves only the add tile, and that tile shows no delete button.
        assertEquals(1, grid.getChildCount());
        assertFalse(grid.getChildAt(0).findViewById(R.id.ivDelete).isShown());
    }

    @Test
    @Config(qualifiers = "+en")
    public void inEnglishTheLocationIsACountryFromTheCountryList() {
        signIn("13800000001");
        StatePublishAct publish = start(StatePublishAct.class);
        // With English resources the location defaults to "China".
        assertEquals("China", text(publish, R.id.tvLocation));
        tap(publish.findViewById(R.id.llLocation));
        View countries = next(CountryListAct.class).getWindow().getDecorView();
        waitFor(() -> withText(countries, "Singapore") != null);
        View singapore = withText(countries, "Singapore");
        // Climbs from the label up to the item view that is a direct child of the RecyclerView,
        // since that is the view that is tapped.
        while (!(singapore.getParent() instanceof RecyclerView)) {
            singapore = (View) singapore.getParent();
        }
        tap(singapore);
        // The list shows "Singapore", yet the location is set to its Chinese name.
        assertEquals("新加坡", text(publish, R.id.tvLocation));
    }

    @Test
    public void aVideoPostIsUploadedAndPublishedByTheHomeScreen() throws IOException {
        signIn("13800000001");
        write(Environment.DIRECTORY_MOVIES, "cone.mp4");
        // The video picker needs camera and storage permissions, so they are granted before home
        // starts.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TabHomeAct home = start(TabHomeAct.class);
        tap(home.findViewById(R.id.tvPublish));
        tapText(dialog(), "视频");
        StatePublishAct publish = next(StatePublishAct.class);
        tap(publish.findViewById(R.id.ivVideoAdd));
        // Picking a video shows its preview frame (flVV).
        assertTrue(publish.findViewById(R.id.flVV).isShown());

        ((EditText) publish.findViewById(R.id.etContent)).setText("做甜筒的小视频");
        passFastClickGuard();
        withText(publish.getWindow().getDecorView(), app().getString(R.string.tijiao)).performClick();
        // The publish screen closes at once; the upload goes on from the home screen.
        assertTrue(publish.isFinishing());
        // the home screen shows the upload strip until the post is published
        assertTrue(home.findViewById(R.id.llProgess).isShown());
        // Waits until the upload strip hides, which marks the post as published.
        waitFor(() -> !home.findViewById(R.id.llProgess).isShown());

        View post = myPost("做甜筒的小视频");
        assertEquals("待审核", text(post, R.id.tvState));
        tap(post.findViewById(R.id.flVideo));
        String url = next(VideoPlayAct.class).getIntent().getStringExtra("videoUrl");
        assertNotNull(url);
        // Only the prefix and the suffix of the uploaded file's URL are checked, and the URL is
        // printed if the check fails.
        assertTrue(url, url.startsWith(server.url("files/")) && url.endsWith("cone.mp4"));
    }
}
