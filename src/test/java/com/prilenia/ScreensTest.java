package com.prilenia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens every activity the manifest declares, and each page its options menu shows, so a missing
 * view, resource or android:onClick handler fails with the screen's name.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void signIn() {
        Backend.start();
        String userId = new Gson().fromJson(Backend.post("login", "mobile=9000000001"), JsonObject.class)
                .get("user_id").getAsString();
        // What LanguageActivity and LoginActivity leave behind for an English user.
        RuntimeEnvironment.getApplication().getSharedPreferences("C&N", Context.MODE_PRIVATE).edit()
                .putString("userId", userId).putString("isLoginUser", "true").putString("Language", "en")
                .putString("en", "en").putString("hi", "en").putString("lang", "en").commit();
    }

    @Test
    public void everyDeclaredScreenOpens() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityInfo[] declared = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : declared) {
            String screen = info.name.substring(info.name.lastIndexOf('.') + 1);
            try {
                // The extras list rows and tiles send: a title, and a temperature row's unit.
                Intent intent = new Intent().putExtra("title", screen).putExtra("temperature", " °F ");
                Activity activity = Robolectric.buildActivity(
                        Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
                settle();
                checkClicks(activity.getWindow().getDecorView(), activity, screen, failures);
                RoboMenu menu = new RoboMenu(activity);
                activity.onCreateOptionsMenu(menu);
                for (int i = 0; i < menu.size(); i++) {
                    String page = screen + " > " + menu.getItem(i).getTitle();
                    try {
                        shadowOf(activity).clickMenuItem(menu.getItem(i).getItemId());
                        settle();
                    } catch (Throwable t) {
                        failures.add(page + ": " + t);
                    }
                }
            } catch (Throwable t) {
                failures.add(screen + ": " + t);
            }
        }
        assertTrue("declared activities found", declared.length > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** Lets the screen's first server answers arrive, within a bounded wait. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Each android:onClick in the screen must name a public method(View) of its activity. */
    private static void checkClicks(View view, Activity activity, String screen, List<String> failures) {
        Object listeners = ReflectionHelpers.getField(view, "mListenerInfo");
        Object click = listeners == null ? null : ReflectionHelpers.getField(listeners, "mOnClickListener");
        if (click != null && click.getClass().getSimpleName().equals("DeclaredOnClickListener")) {
            String method = ReflectionHelpers.getField(click, "mMethodName");
            try {
                activity.getClass().getMethod(method, View.class);
            } catch (NoSuchMethodException e) {
                failures.add(screen + ": android:onClick=\"" + method + "\" has no method");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkClicks(((ViewGroup) view).getChildAt(i), activity, screen, failures);
            }
        }
    }
}
