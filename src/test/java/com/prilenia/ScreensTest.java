package com.prilenia;

import static com.prilenia.Screens.language;
import static com.prilenia.Screens.settle;
import static com.prilenia.Screens.views;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens every activity the manifest declares, so a missing view, resource or android:onClick
 * handler fails with the screen's name.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Rounds of {@link Screens#settle(int)} that let a screen's first server answers arrive. */
    private static final int SETTLE_ROUNDS = 10;

    @Before
    public void signIn() {
        Backend.start();
        // What LanguageActivity and LoginActivity leave behind for an English user.
        Screens.signIn("9000000001");
        language("en");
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
                settle(SETTLE_ROUNDS);
                checkClicks(activity.getWindow().getDecorView(), activity, screen, failures);
            } catch (Throwable t) {
                failures.add(screen + ": " + t);
            }
        }
        assertTrue("declared activities found", declared.length > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** Each android:onClick in the screen must name a public method(View) of its activity. */
    private static void checkClicks(View root, Activity activity, String screen, List<String> failures) {
        for (View view : views(root)) {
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
        }
    }
}
