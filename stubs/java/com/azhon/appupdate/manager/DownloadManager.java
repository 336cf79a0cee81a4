/**
 * Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate), which the registry does not
 * serve: only the calls this app makes. It keeps the values it is given and download() fetches the
 * apk URL with okhttp on a background thread into the app's external cache dir (or its internal
 * cache dir when there is no external one) under the apk name. It shows no dialog or notification
 * and opens no install page: installing apps is the device's work.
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
import okhttp3.ResponseBody;

public class DownloadManager {

    private static final String TAG = "DownloadManager";
    private static DownloadManager instance;

    private Context context;
    private final OkHttpClient client = new OkHttpClient();
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private int apkVersionCode;
    private String apkVersionName;
    private String apkDescription;
    private UpdateConfiguration configuration;
    private volatile boolean downloading;

    private DownloadManager() {
    }

    /** The one manager, now working for {@code context}'s application. */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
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
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /**
     * Starts the download unless one is already running or the URL or name is missing.
     */
    public synchronized void download() {
        if (downloading) {
            return;
        }
        if (apkUrl == null || apkUrl.trim().isEmpty() || apkName == null || apkName.trim().isEmpty()) {
            Log.e(TAG, "apk url and apk name are required");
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
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                partial.delete();
                throw e;
            }
        }
        if (target.exists() && !target.delete()) {
            throw new IOException("Cannot replace " + target);
        }
        if (!partial.renameTo(target)) {
            throw new IOException("Cannot move " + partial + " to " + target);
        }
        Log.i(TAG, "apk saved to " + target);
    }
}
