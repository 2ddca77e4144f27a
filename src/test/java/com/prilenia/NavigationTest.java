/*
 * Checks launch routing, language choice, login, the home tiles, the options menu, the service
 * spinner and the progress list, building each screen under Robolectric and reading shared
 * preferences, started Intents and views. The backend is started before each test; the login and
 * progress tests then wait up to SERVER_WAIT for the server's effects to appear. launch runs the
 * splash against the main looper's clock to check its delay, and open confirms the started Intent
 * before building that screen from it and draining pending work.
 */
package com.prilenia;

import static com.prilenia.Screens.drain;
import static com.prilenia.Screens.findText;
import static com.prilenia.Screens.prefs;
import static com.prilenia.Screens.signIn;
import static com.prilenia.Screens.started;
import static com.prilenia.Screens.stored;
import static com.prilenia.Screens.text;
import static com.prilenia.Screens.userId;
import static com.prilenia.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilenia.Activity.ContactUsActivity;
import com.prilenia.Activity.LabReportActivity;
import com.prilenia.Activity.LanguageActivity;
import com.prilenia.Activity.LoginActivity;
import com.prilenia.Activity.MedicationReminderActivity;
import com.prilenia.Activity.ModuleActivity;
import com.prilenia.Activity.MyAppointmentActivity;
import com.prilenia.Activity.MyHealthChartActivity;
import com.prilenia.Activity.NotFeelingWellActivity;
import com.prilenia.Activity.SplashActivity;
import com.prilenia.Activity.VideoActivity;
import com.prilenia.Service.Config;
import com.prilenia.ui.Resource.ResourceFragment;
import com.prilenia.ui.support.SupportFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Start and navigation: launch, language, login, the home tiles, the menu, service pages, progress. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** How long this class waits for the login's and the progress list's server answers. */
    private static final Duration SERVER_WAIT = Duration.ofSeconds(4);

    @Before
    public void setUp() {
        // Runs before each test, so every test can reach the backend unless it points the app
        // elsewhere itself.
        Backend.start();
    }

    @Test
    public void launchOpensLanguageForANewUserAndMainForALoggedInOne() {
        // With no login flag stored the splash routes to language choice; once "true" is stored as
        // a string, it routes to the main screen.
        assertEquals(LanguageActivity.class.getName(), launch());
        prefs().edit().putString("isLoginUser", "true").commit();
        assertEquals(MainActivity.class.getName(), launch());
    }

    @Test
    public void choosingHindiStoresItAndOpensLoginInHindi() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Choosing Hindi stores the code "hi" under Language, and the login screen it opens must
        // already show Hindi text.
        language.findViewById(R.id.hindiCard).performClick();
        assertEquals("hi", prefs().getString("Language", null));
        Activity login = open(language, LoginActivity.class);
        assertEquals("लॉग इन", ((TextView) login.findViewById(R.id.loginBtn)).getText().toString());
    }

    @Test
    public void loginRefusesAnEmptyNumber() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Pressing login with an empty field must set an error on the field, start nothing and
        // store no user id.
        login.findViewById(R.id.loginBtn).performClick();
        drain();
        EditText mobile = login.findViewById(R.id.mobileNumber);
        assertEquals(login.getString(R.string.nav_enter_mobile), String.valueOf(mobile.getError()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(prefs().getString("userId", null));
    }

    @Test
    public void loginStoresTheServersIdAndOpensMain() {
        // A fresh mobile number: "7" followed by nanoTime mod 1e9, for example nanoTime
        // 123456789012 gives "7456789012", so each run logs in a new user.
        String mobile = "7" + System.nanoTime() % 1000000000L;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mobileNumber)).setText(mobile);
        login.findViewById(R.id.loginBtn).performClick();
        // The id arrives from the server, so the test waits for it before comparing it with the id
        // the backend holds for this number.
        waitFor("user id stored", SERVER_WAIT, () -> prefs().getString("userId", null) != null);
        assertEquals(userId(mobile), prefs().getString("userId", null));
        assertEquals("true", prefs().getString("isLoginUser", null));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The login screen finishes, so going back does not return to it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginWithoutTheServerKeepsTheUserOut() {
        // Points the app at localhost port 1, so the login request does not reach the backend.
        Config.BASE_URL = "http://localhost:1/";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mobileNumber)).setText("9000000401");
        login.findViewById(R.id.loginBtn).performClick();
        // A progress dialog is shown while the request is pending; the test then waits for it to
        // close on failure.
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        waitFor("progress closed", SERVER_WAIT, () -> !hud.isShowing());
        assertNull(prefs().getString("userId", null));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void eachHomeTileOpensItsScreenWithItsTitle() {
        signIn("9000000402");
        // Expected screens in tile order; the tile count must equal this array's length.
        Class<?>[] screens = {ModuleActivity.class, VideoActivity.class, NotFeelingWellActivity.class,
                MyHealthChartActivity.class, MedicationReminderActivity.class, MyAppointmentActivity.class,
                LabReportActivity.class, ContactUsActivity.class, SupportFragment.class, ResourceFragment.class};
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tiles = main.findViewById(R.id.dashborad_home_recycler);
        assertEquals(screens.length, tiles.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            View tile = tiles.getChildAt(i);
            String text = ((TextView) tile.findViewById(R.id.text)).getText().toString();
            assertFalse(text.isEmpty());
            tile.performClick();
            Activity screen = open(main, screens[i]);
            // Each screen gets the tile's text as its title extra; the title view is checked only
            // where the screen has one.
            assertEquals(text, screen.getIntent().getStringExtra("title"));
            TextView title = screen.findViewById(R.id.title);
            if (title != null) {
                assertEquals(text, title.getText().toString());
            }
        }
    }

    @Test
    public void eachMenuItemShowsItsFragment() {
        signIn("9000000403");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A RoboMenu is filled by the activity's own menu creation, so the items checked are those
        // the app defines.
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        int[] titles = {R.string.nav_menu_home, R.string.nav_menu_about, R.string.nav_menu_progress,
                R.string.nav_menu_reference, R.string.nav_menu_terms, R.string.nav_menu_use_app,
                R.string.nav_menu_lab_report, R.string.nav_menu_service_provider};
        // For each menu entry, the id of a view its page must contain; 0 marks the about page,
        // which is recognised by its title text instead.
        int[] marks = {R.id.dashborad_home_recycler, 0, R.id.trackProgressRecycler, R.id.content, R.id.termsC,
                R.id.youtube_player_view, R.id.clickBtn, R.id.spinner};
        assertEquals(titles.length, menu.size());
        ViewGroup host = main.findViewById(R.id.nav_host);
        // Home last, so each page is shown in place of another one.
        for (int k = 1; k <= titles.length; k++) {
            // k % 8 maps k = 1 to 7 onto items 1 to 7 and k = 8 onto 0, Home.
            int i = k % titles.length;
            assertEquals(main.getString(titles[i]), menu.getItem(i).getTitle().toString());
            assertTrue(shadowOf(main).clickMenuItem(menu.getItem(i).getItemId()));
            drain();
            // The host must hold just one child, so each page replaces the previous one rather
            // than stacking.
            assertEquals(1, host.getChildCount());
            if (marks[i] == 0) {
                assertTrue(findText(host, main.getString(R.string.page_about_title)) != null);
            } else {
                assertNotNull(main.getString(titles[i]), host.findViewById(marks[i]));
            }
        }
    }

    @Test
    public void serviceSpinnerShowsTheChosenCategorysPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.nav_service_provider);
        Spinner spinner = main.findViewById(R.id.spinner);
        ViewGroup page = main.findViewById(R.id.container);
        // Going from the last position down to 0 makes every selection a change of position,
        // including the final one, position 0.
        for (int i = spinner.getCount() - 1; i >= 0; i--) {
            spinner.setSelection(i);
            drain();
            String category = String.valueOf(spinner.getItemAtPosition(i));
            assertEquals(category, ((TextView) page.findViewById(R.id.serviceTitle)).getText().toString());
            // The text resource follows the position: position 0 reads nav_service1, position 13
            // reads nav_service14.
            int text = main.getResources().getIdentifier("nav_service" + (i + 1), "string", main.getPackageName());
            assertEquals(main.getString(text), ((TextView) page.findViewById(R.id.serviceText)).getText().toString());
        }
        // Fourteen categories, and position 11 shows the sp14 string.
        assertEquals(14, spinner.getCount());
        assertEquals(main.getString(R.string.sp14), String.valueOf(spinner.getItemAtPosition(11)));
    }

    @Test
    public void progressListShowsTheRowsTheServerComputes() {
        String userId = signIn("7" + System.nanoTime() % 1000000000L);
        // One module 2 submission for a fresh user, which the expected progress rows must reflect.
        Backend.post("test-submit", "module_id=2&user_id=" + userId + "&language=English&q1=1");
        // Expected rows for this user; the shown row at each index must match the row at the same
        // index.
        JsonArray rows = stored(userId, "track-progress", "progress");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.nav_progress);
        ViewGroup list = main.findViewById(R.id.trackProgressRecycler);
        // Rows come from the server, so the list is awaited before its size is compared.
        waitFor("progress rows shown", SERVER_WAIT, () -> list.getChildCount() > 0);
        assertEquals(rows.size(), list.getChildCount());
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            View shown = list.getChildAt(i);
            assertEquals(row.get("module_name").getAsString(), text(shown, R.id.moduleName));
            assertEquals(main.getString(R.string.nav_total_test, row.get("total_test").getAsString()), text(shown, R.id.totalTest));
            assertEquals(main.getString(R.string.nav_progress, row.get("progress").getAsString()), text(shown, R.id.progress));
        }
        // The second row shows a total of 1 test, matching the single submission above.
        assertEquals(main.getString(R.string.nav_total_test, "1"), text(list.getChildAt(1), R.id.totalTest));
    }

    /** Runs the splash until it routes; returns the class of the screen it started. */
    private static String launch() {
        // The splash must not route at 2900 ms but must have routed and be finishing by 3000 ms,
        // which pins its delay to that last 100 ms.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    /** Checks the last click started {@code screen} and opens it with that Intent. */
    private static Activity open(Activity from, Class<?> screen) {
        // started checks that the last start from this screen targets this class; draining
        // afterwards lets the opened screen finish its pending work before it is read.
        Activity opened = Robolectric.buildActivity(screen.asSubclass(Activity.class), started(from, screen)).setup().get();
        drain();
        return opened;
    }
}
