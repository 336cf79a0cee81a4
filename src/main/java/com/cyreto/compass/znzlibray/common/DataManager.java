/*
 * Keeps one process-wide instance over the application context, backed by the private preferences
 * file STORE, where both temp data and the session keys is_login and token_znz live. tokenTimeOut
 * drops the token and posts a logout event on the default EventBus, while logout clears the whole
 * store and restarts at the login screen. Navigation and intent helpers start from the topmost
 * live screen that ActivityStackManager lists, and fall back to the application context as a new
 * task. The rest are view, keyboard, clipboard and media helpers; only isFastClick keeps state
 * between calls, in lastClickTime.
 */
package com.cyreto.compass.znzlibray.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.cyreto.compass.znzlibray.eventbus.BaseEvent;
import com.cyreto.compass.znzlibray.utils.ActivityStackManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.gallery.inter.IPhotoSelectCallback;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import uk.co.senab.photoview.PhotoView;

/**
 * App-wide helper: the temp-data store (SharedPreferences), the session, navigation from any
 * context, and the small view and intent helpers the screens share.
 */
public class DataManager {

    /**
     * Name of the single preferences file; logout clears it whole, so every key saved through this
     * class goes with it.
     */
    private static final String STORE = "znz_temp_data";
    /**
     * Window for isFastClick: a tap less than 500 ms after the previous one counts as fast.
     */
    private static final long FAST_CLICK_MS = 500;
    private static DataManager instance;

    /**
     * Always the application context, so the singleton holds no screen; helpers that need a screen
     * take an Activity or Context parameter.
     */
    private final Context context;
    private final SharedPreferences store;
    /**
     * Time of the last isFastClick call, shared by every caller, so a tap on one button followed
     * at once by a tap on another also counts as fast.
     */
    private long lastClickTime;

    private DataManager(Context context) {
        this.context = context.getApplicationContext();
        this.store = this.context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads cannot build two instances; only the first call's context is
     * used, and later contexts are ignored.
     */
    public static synchronized DataManager getInstance(Context context) {
        if (instance == null) {
            instance = new DataManager(context);
        }
        return instance;
    }

    // ---- temp data ----

    public String readTempData(String key) {
        // A missing key reads as the empty string rather than null, so callers test for blank.
        return store.getString(key, "");
    }

    public void saveTempData(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read straight
        // after already sees the new value.
        store.edit().putString(key, value).apply();
    }

    public boolean readBooleanTempData(String key) {
        return readBooleanTempData(key, false);
    }

    public boolean readBooleanTempData(String key, boolean defValue) {
        return store.getBoolean(key, defValue);
    }

    public void saveBooleanTempData(String key, boolean value) {
        store.edit().putBoolean(key, value).apply();
    }

    public void saveTempDataList(String key, List<?> list) {
        // Stored as a JSON array string; read it back with readTempData and parse it.
        saveTempData(key, JSON.toJSONString(list));
    }

    // ---- session ----

    public boolean isLogin() {
        // False when the key was never saved, and after tokenTimeOut sets it false.
        return readBooleanTempData("is_login");
    }

    public String getAccessToken() {
        return readTempData("token_znz");
    }

    /**
     * Clears the whole store, closes every screen and opens the login screen.
     */
    public void logout(Activity activity, Class<?> loginActivity) {
        // Cleared before navigating, so the login screen starts with no token and no login flag.
        store.edit().clear().apply();
        // The login screen starts on a cleared task first; killAllActivity then finishes whatever
        // screens the stack manager still lists.
        gotoActivityWithClearStack(loginActivity);
        ActivityStackManager.getInstance().killAllActivity();
    }

    public void tokenTimeOut(Context context) {
        tokenTimeOut(context, null);
    }

    /**
     * The server refused the token: the session ends here, and the home screen, which knows the
     * login screen, logs out on the event.
     */
    public void tokenTimeOut(Context context, String msg) {
        // A null or blank msg, as the one-argument form passes, shows no toast.
        if (!ZStringUtil.isBlank(msg)) {
            showToast(msg);
        }
        // Only the token and login flag go; other temp data stays, unlike logout, which clears the
        // whole store.
        store.edit().remove("token_znz").putBoolean("is_login", false).apply();
        // Posted on the default bus, so subscribers registered through EventManager receive it.
        EventBus.getDefault().post(new BaseEvent(BaseEvent.FLAG_LOGOUT));
    }

    /**
     * The alias lives in the push service, which is not part of this build: nothing to remove.
     */
    public void removeAlias(String userId, String pushType) {
    }

    // ---- navigation ----

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, null);
    }

    public void gotoActivity(Class<?> cls, Bundle bundle) {
        // Built on the application context; startActivity below chooses which context actually
        // launches it.
        Intent intent = new Intent(context, cls);
        // Extras are added only for a non-null bundle.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void gotoActivityWithClearStack(Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // NEW_TASK with CLEAR_TASK ends the current task, so Back from the new screen leaves the
        // app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Starts from the screen on top when there is one, else from the application as a new task.
     */
    private void startActivity(Intent intent) {
        // Starting from a screen keeps the new one in that screen's task without extra flags.
        Activity top = ActivityStackManager.getInstance().currentActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            // Android refuses to start a screen from a non-Activity context unless
            // FLAG_ACTIVITY_NEW_TASK is set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    // ---- views ----

    public void showToast(String msg) {
        // Uses the application context so callers need no screen; Android requires the call on a
        // thread with a Looper, such as the main thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(context.getString(resId));
    }

    public int getColor(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public String getValueFromView(TextView view) {
        return view.getText().toString().trim();
    }

    public void setValueToView(TextView view, String value) {
        // Null shows as empty text rather than the word null.
        view.setText(value == null ? "" : value);
    }

    public void setValueToView(TextView view, String value, String defaultValue) {
        // Blank values, null included, fall back to defaultValue.
        view.setText(ZStringUtil.isBlank(value) ? defaultValue : value);
    }

    public void setValueHtmlToTextView(TextView view, String html) {
        view.setText(Html.fromHtml(html == null ? "" : html));
    }

    public void setViewVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTextDrawableLeft(TextView view, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // setCompoundDrawables draws nothing for a drawable without bounds, so its intrinsic size
        // is set first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Joins three parts, each in its own colour; for example ("Total ", grey, "12", red, " items",
     * grey) shows 12 in red between grey words.
     */
    public void setTextViewColor(TextView view, String s1, int c1, String s2, int c2, String s3, int c3) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        appendColored(text, s1, c1);
        appendColored(text, s2, c2);
        appendColored(text, s3, c3);
        view.setText(text);
    }

    private void appendColored(SpannableStringBuilder text, String part, int color) {
        // start is the length before the append, so the span covers exactly this part; a null part
        // adds an empty, uncoloured span.
        int start = text.length();
        text.append(part == null ? "" : part);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Width in px, height from the ratio ratioW:ratioH.
     */
    public void setViewLinearLayoutParams(View view, int width, int ratioW, int ratioH) {
        // Height is width * ratioH / ratioW in integer math, rounded down: width 1080 at 16:9
        // gives 607. ratioW must not be zero, or the division throws ArithmeticException.
        view.setLayoutParams(new LinearLayout.LayoutParams(width, width * ratioH / ratioW));
    }

    /**
     * As above, with a right margin in dp between neighbours.
     */
    public void setViewLinearLayoutParams(View view, int width, int ratioW, int ratioH, int marginDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width * ratioH / ratioW);
        // Only the margin is converted from dp; width stays in pixels.
        params.rightMargin = com.cyreto.compass.znzlibray.utils.DipUtil.dip2px(marginDp);
        view.setLayoutParams(params);
    }

    public void setViewFrameLayoutParams(View view, int width, int ratioW, int ratioH) {
        // Same height rule as the LinearLayout form, for a child of a FrameLayout.
        view.setLayoutParams(new FrameLayout.LayoutParams(width, width * ratioH / ratioW));
    }

    public void toggleEditTextFocus(EditText editText, boolean focus) {
        // Focusability itself is switched, so an unfocused field cannot be tapped into focus again
        // until this is called with true.
        editText.setFocusable(focus);
        editText.setFocusableInTouchMode(focus);
        if (focus) {
            editText.requestFocus();
            // Shown only after requestFocus, because the keyboard attaches to the focused view.
            inputMethod().showSoftInput(editText, 0);
        } else {
            editText.clearFocus();
            toggleOffInputSoft(editText);
        }
    }

    public void toggleOffInputSoft(View view) {
        // The window token of any view in the window is enough to close the keyboard.
        inputMethod().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private InputMethodManager inputMethod() {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * True when this tap follows the previous one too closely.
     */
    public boolean isFastClick() {
        // uptimeMillis does not jump when the wall clock is changed.
        long now = SystemClock.uptimeMillis();
        // Taps at 1000, 1300 and 1900 ms give true at 1300 (300 < 500), then false at 1900 (600 is
        // not below 500); every call moves lastClickTime, fast or not.
        boolean fast = now - lastClickTime < FAST_CLICK_MS;
        lastClickTime = now;
        return fast;
    }

    public boolean isEnglish() {
        Locale locale = context.getResources().getConfiguration().locale;
        // Compares the language only, so en-US and en-GB both count.
        return "en".equals(locale.getLanguage());
    }

    public boolean isAppDebug() {
        // True when the installed app is marked debuggable.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    // ---- intents ----

    public void callPhone(Activity activity, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and places no call, so it needs
        // no call permission.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label and replaces whatever was on the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public void openMail(String address) {
        // SENDTO with a mailto URI limits the choice to mail apps.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
    }

    public void openShare(String url, String title) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, url);
        // The chooser asks for an app each time; title is both the mail subject and the chooser's
        // heading.
        startActivity(Intent.createChooser(send, title));
    }

    public void openSettingPermissions(Activity activity) {
        // Opens this app's details page in system settings, where the user can grant denied
        // permissions.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    // ---- media ----
    // Picking from the gallery is the device's work: these hand back the newest files that the
    // device already holds in the app's pictures or movies folder.

    public void openPhotoSelectSingle(Activity activity, IPhotoSelectCallback callback, boolean crop) {
        // Hands back the single newest file in the pictures folder.
        deliverPicked(activity, Environment.DIRECTORY_PICTURES, 1, callback);
    }

    public void openPhotoSelectMulti(Activity activity, IPhotoSelectCallback callback, int maxCount) {
        deliverPicked(activity, Environment.DIRECTORY_PICTURES, maxCount, callback);
    }

    public void openVideoSelect(Activity activity, IPhotoSelectCallback callback) {
        deliverPicked(activity, Environment.DIRECTORY_MOVIES, 1, callback);
    }

    /**
     * Calls onStart, then onSuccess or onCancel, then onFinish, in that order and synchronously on
     * the caller's thread.
     */
    private void deliverPicked(Activity activity, String folder, int maxCount, IPhotoSelectCallback callback) {
        callback.onStart();
        // Only regular files; subfolders are skipped. listFiles gives null when the folder cannot
        // be read, which the next line treats as empty.
        File[] files = activity.getExternalFilesDir(folder).listFiles(File::isFile);
        List<File> newest = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
        // Newest first: comparing b before a sorts by lastModified descending.
        Collections.sort(newest, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> paths = new ArrayList<>();
        // At most maxCount paths: with 5 files and maxCount 3 the three newest go back, with 2
        // files and maxCount 9 both do.
        for (File file : newest.subList(0, Math.min(maxCount, newest.size()))) {
            paths.add(file.getAbsolutePath());
        }
        if (paths.isEmpty()) {
            // An empty folder counts as a cancel, not as a success with no paths.
            callback.onCancel();
        } else {
            callback.onSuccess(paths, false);
        }
        callback.onFinish();
    }

    public void showImagePreviewSingle(Context context, String url, View anchor) {
        // One image is a pager of one page, opened at 0.
        showImagePreviewMulti(context, Collections.singletonList(url), 0, anchor);
    }

    /**
     * A full-screen pager of zoomable images, opened at position; a tap closes it.
     */
    public void showImagePreviewMulti(Context context, List<String> urls, int position, View anchor) {
        // Uses the context parameter, not the application context in the field, since a dialog
        // window needs a screen to attach to.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        // Pages are built on demand; the pager keeps only pages near the current one, and
        // destroyItem removes the rest.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the view itself, as instantiateItem returns it.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                PhotoView photo = new PhotoView(context);
                // Glide loads the url into the view in the background, tied to the lifecycle of
                // context.
                Glide.with(context).load(urls.get(index)).into(photo);
                photo.setOnViewTapListener((view, x, y) -> dialog.dismiss());
                container.addView(photo);
                return photo;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        // Set after the adapter, since the pager ignores a position while it has no pages.
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }
}
