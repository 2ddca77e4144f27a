package com.prilenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper shared by the screen tests: running the main looper, waiting for a condition,
 * opening the screen a click started, reading views, picking dates and times, and the signed-in
 * user and language the app keeps in its "C&N" preferences.
 */
public final class Screens {

    /** How long {@link #waitFor(BooleanSupplier)} waits before it fails. */
    public static final Duration WAIT = Duration.ofSeconds(5);

    private static final long PAUSE_MILLIS = 10;

    private Screens() {
    }

    // ---- main looper -------------------------------------------------------------------------

    /** Five rounds of {@link #settle(int)}: lets queued work and quick server answers land. */
    public static void settle() {
        settle(5);
    }

    /**
     * Idles the main looper {@code rounds} times, pausing 10 ms after each round so answers from
     * background threads (the stand-in server) can arrive and be handled.
     */
    public static void settle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
    }

    /**
     * Runs the main looper's queued work without pausing for background threads: five rounds of
     * idling it back to back (a round on an idle looper does nothing).
     */
    public static void drain() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** {@link #waitFor(String, Duration, BooleanSupplier)} with no description and the {@link #WAIT} bound. */
    public static void waitFor(BooleanSupplier done) {
        waitFor(null, WAIT, done);
    }

    /**
     * Idles the main looper every 10 ms until {@code done} holds; once {@code timeout} has passed
     * without it, fails with {@code what} (when given) and the time waited.
     */
    public static void waitFor(String what, Duration timeout, BooleanSupplier done) {
        long deadline = System.nanoTime() + timeout.toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
        if (!done.getAsBoolean()) {
            fail((what == null ? "" : what + ": ") + "timed out after " + timeout.toMillis() + " ms");
        }
    }

    private static void pause() {
        try {
            Thread.sleep(PAUSE_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }

    // ---- screens -----------------------------------------------------------------------------

    /** Checks that the last click on {@code from} started {@code screen}; returns that Intent. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Builds {@code screen} with {@code intent} through onResume, then {@link #settle()}s. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Checks the last click on {@code from} started {@code screen} and {@link #open}s it with that Intent. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        return open(screen, started(from, screen));
    }

    // ---- views -------------------------------------------------------------------------------

    /** The text of the TextView {@code id} in {@code activity}. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the TextView {@code id} under {@code root}. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The child at {@code position} of the RecyclerView {@code recycler} in {@code activity}. */
    public static View row(Activity activity, int recycler, int position) {
        return ((RecyclerView) activity.findViewById(recycler)).getChildAt(position);
    }

    /** {@code root} and every view under it, parents before their children. */
    public static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    /** The first TextView under {@code root} (itself included) showing exactly {@code text}, or null. */
    public static View findText(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    /** Taps {@code field}, sets the DatePickerDialog it opens (month from 0) and presses OK. */
    public static void pickDate(Activity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Taps {@code field}, sets the TimePickerDialog it opens and presses OK. */
    public static void pickTime(Activity activity, int field, int hour, int minute) {
        activity.findViewById(field).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    // ---- user, language and the stand-in server ----------------------------------------------

    /** The app's "C&N" preferences. */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("C&N", Context.MODE_PRIVATE);
    }

    /** Logs {@code mobile} in at the stand-in server and returns the user id it answers. */
    public static String userId(String mobile) {
        return new Gson().fromJson(Backend.post("login", "mobile=" + mobile), JsonObject.class)
                .get("user_id").getAsString();
    }

    /** Logs {@code mobile} in and stores the user as LoginActivity does; returns the user id. */
    public static String signIn(String mobile) {
        String id = userId(mobile);
        prefs().edit().putString("userId", id).putString("isLoginUser", "true").commit();
        return id;
    }

    /** What LanguageActivity stores for a language ("en" or "hi"). */
    public static void language(String lang) {
        prefs().edit().putString("Language", lang).putString("hi", lang).putString("en", lang)
                .putString("lang", lang).commit();
    }

    /** The user's records as the server lists them: array {@code key} of the answer to {@code path}. */
    public static JsonArray stored(String userId, String path, String key) {
        return new Gson().fromJson(Backend.post(path, "user_id=" + userId), JsonObject.class).getAsJsonArray(key);
    }
}
