/**
 * Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate), which the registry does not
 * serve: only the calls this app makes. It keeps the apk's name and URL, and download() fetches the
 * URL with okhttp on a background thread into the app's external cache dir (or its internal cache
 * dir when there is no external one) under the apk name, one download at a time (the home and the
 * login screen both check for a new version). It shows no dialog or notification and opens no
 * install page: installing apps is the device's work.
 */
package com.azhon.appupdate.manager;

import android.content.Context;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {

    private static final String TAG = "DownloadManager";
    private static DownloadManager instance;

    private Context context;
    private final OkHttpClient client = new OkHttpClient();
    private String apkName;
    private String apkUrl;
    private volatile boolean downloading;

    private DownloadManager() {
    }

    /** The one manager, now working for {@code context}'s application. */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        return this;
    }

    /**
     * The version code is ignored here, so download() always fetches. AppUpdate compares it with
     * the installed version and offers the update only when it is higher.
     */
    public DownloadManager setApkVersionCode(int apkVersionCode) {
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        return this;
    }

    /**
     * Starts the download unless one is already running.
     */
    public synchronized void download() {
        if (downloading) {
            return;
        }
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File target = new File(dir, apkName);
        final String url = apkUrl;
        downloading = true;
        new Thread(() -> {
            try {
                fetch(url, target);
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "download of " + url + " failed", e);
            } finally {
                downloading = false;
            }
        }, "apk-download").start();
    }

    private void fetch(String url, File target) throws IOException {
        File partial = new File(target.getPath() + ".part");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
        // Written aside first, so the apk appears under its name only when complete.
        if (!partial.renameTo(target)) {
            throw new IOException("Cannot move " + partial + " to " + target);
        }
        Log.i(TAG, "apk saved to " + target);
    }
}
