package com.cyreto.compass.icecream;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.icecream.db.DatabaseHelper;
import com.cyreto.compass.icecream.db.DbManagerSearch;
import com.cyreto.compass.icecream.utils.AppUtils;
import com.cyreto.compass.icecream.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.utils.ActivityStackManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.Accounts;
import standin.StandInServer;
import standin.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server: each test starts from the seeded
 * server state, empty app data and fresh app-wide singletons, and its screens are closed after.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected StandInServer server;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUpApp() throws Exception {
        // These static singletons would otherwise keep state from earlier tests in the same JVM.
        // Nulling them makes each getInstance build anew. The field names must match the private
        // fields, or every test fails with NoSuchFieldException.
        for (Class<?> type : new Class<?>[]{DataManager.class, AppUtils.class, ZnzRetrofitUtil.class,
                PopupWindowManager.class, DbManagerSearch.class}) {
            setStatic(type, "instance", null);
        }
        setStatic(DatabaseHelper.class, "helper", null);
        // A new default EventBus keeps subscribers left over from earlier tests' screens from
        // receiving this test's events.
        setStatic(EventBus.class, "defaultInstance", null);
        server = StandInServer.start(app().getString(R.string.server_url));
        // The server goes back to its seeded state for every test.
        server.reset();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            // Screens the test has already destroyed are skipped.
            if (!screen.get().isDestroyed()) {
                screen.destroy();
            }
        }
        ActivityStackManager.getInstance().killAllActivity();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared on that exact class, not inherited ones.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected DataManager data() {
        return DataManager.getInstance(app());
    }

    /**
     * A user signed in on the server and in the app, as LoginAct leaves them.
     */
    protected User signIn(String phone) {
        User user = server.area(Accounts.class).signedIn(phone, "abc123");
        // The keys must be the ones the app reads; isLogin and getAccessToken depend on them.
        data().saveTempData("token_znz", user.token);
        data().saveTempData("USER_ID", user.userId);
        data().saveTempData("account", phone);
        data().saveBooleanTempData("is_login", true);
        return user;
    }

    protected <A extends Activity> A start(Class<A> type) {
        return start(type, null);
    }

    protected <A extends Activity> A start(Class<A> type, Bundle extras) {
        Intent intent = new Intent(app(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return open(type, intent);
    }

    /**
     * Opens the screen that the app started last, which must be of this type.
     */
    protected <A extends Activity> A next(Class<A> type) {
        return open(type, started(type));
    }

    /**
     * The screen the app started last, not opened; null when none.
     */
    protected Intent started() {
        // getNextStartedActivity consumes the intent, so calling it twice does not return the same
        // one.
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * The screen the app started last, which must be of this type; it is not opened.
     */
    protected Intent started(Class<?> type) {
        Intent intent = started();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup() takes the screen through create, start, resume and visible.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        // The controller is kept so that closeScreens destroys the screen after the test.
        screens.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Closes the screen and runs the main thread past the 400 ms spinner stops that its replies
     * set off; fails on a crash there, which Robolectric would only print.
     */
    protected void closeAndOutliveItsTimers(ActivityController<?> screen) throws InterruptedException {
        Throwable[] crash = new Throwable[1];
        // Crashes in runnables posted to the main thread reach this thread's handler. Recording
        // them lets the test fail on them.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        screen.pause().stop().destroy();
        // This is real time: 500 ms outlasts the 400 ms stops.
        Thread.sleep(500);
        idle();
        // The handler is removed so later code does not write into this array.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNull(crash[0]);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main thread until the condition holds: replies and timers arrive from other threads.
     */
    protected void waitFor(BooleanSupplier condition) {
        // The wait gives up after 10 s of real time. Each round runs the main thread, then sleeps
        // 20 ms so replies from other threads can arrive.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more run so that work posted by the step that met the condition also runs.
        idle();
    }

    /**
     * Waits until this test has shown the toast (a later one may already cover it).
     */
    protected void waitForToast(String text) {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    protected void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    /**
     * Moves the clock past the 500 ms window of the app's fast-click guard (DataManager.isFastClick).
     */
    protected static void passFastClickGuard() {
        // 600 ms is past the 500 ms window with 100 ms to spare.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
    }

    /**
     * Taps the view as a person does, past the fast-click guard, and lets the main thread run.
     */
    protected void tap(View view) {
        assertNotNull("nothing to tap", view);
        passFastClickGuard();
        view.performClick();
        idle();
    }

    /**
     * Taps the text shown under root through the nearest view (itself or a parent) that takes taps.
     */
    protected void tapText(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no \"" + text + "\" in " + shownTexts(root), view);
        // The climb stops at root, so a tap never reaches a view outside the dialog or screen
        // being searched.
        while (!view.hasOnClickListeners() && view != root && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue("nothing takes a tap on \"" + text + "\"", view.hasOnClickListeners());
        tap(view);
    }

    /**
     * The decor view of the latest dialog while it shows; null otherwise, so waitFor can poll it.
     */
    protected static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // shownTexts(null) is empty, so answerDialog keeps polling until a dialog shows.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /**
     * Waits for the dialog that shows this message and taps its button.
     */
    protected void answerDialog(String message, String button) {
        waitFor(() -> shownTexts(dialog()).contains(message));
        tapText(dialog(), button);
    }

    /**
     * The text of the TextView with this id under root.
     */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The text of the screen's TextView with this id.
     */
    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Sends a request as the app does (a JSON body, or GET without one) with the user's token; code 0 expected.
     */
    protected JSONObject call(User user, String path, JSONObject body) {
        Request.Builder request = new Request.Builder().url(server.url(path)).header("token", user.token);
        if (body != null) {
            // With no body the builder stays a GET.
            request.post(RequestBody.create(MediaType.parse("application/json"), body.toJSONString()));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JSONObject reply = JSON.parseObject(response.body().string());
            // When code is not "0", the server's msg becomes the failure message.
            assertEquals(reply.getString("msg"), "0", reply.getString("code"));
            return reply;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The first view under root, on a visible path, whose text is exactly this; null when none or no root.
     */
    protected static TextView withText(View root, String text) {
        // A hidden or gone view hides its whole subtree.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters only, so styled text matches by its characters alone.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The texts the view shows, in layout order; none when view is null.
     */
    protected static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false if the view or any of its ancestors is not visible.
        if (view == null || !view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
