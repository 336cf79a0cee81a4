package com.cyreto.compass.icecream.ui;

import com.cyreto.compass.icecream.AppTestCase;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.Accounts;

import static org.junit.Assert.assertArrayEquals;

public class TabHomeActTest extends AppTestCase {

    @Test
    public void aNewerPublishedVersionIsDownloadedAtStart() throws Exception {
        byte[] apk = "icecream 1.0.2".getBytes(StandardCharsets.UTF_8);
        server.area(Accounts.class).offerVersion("1.0.2", apk);
        File dir = app().getExternalCacheDir() != null ? app().getExternalCacheDir() : app().getCacheDir();
        File saved = new File(dir, "icecream.apk");
        saved.delete();

        start(TabHomeAct.class);
        waitFor(saved::exists);
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }
}
