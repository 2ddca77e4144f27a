/*
 * Drives the learning-module screens under Robolectric: each test builds a screen, clicks a card,
 * button or dialog, checks that the expected next screen was started, and usually opens that
 * screen with the started Intent. Before each test the backend is started, a user is signed in and
 * English is chosen, so that user id and language appear in the test URLs compared later. The
 * helpers chain as clickText or clickId, then openPage, then assertOpens: click, run the main
 * looper's pending work, confirm the started class, then build the page. Result checks go through
 * openResults, which waits until the results screen shows either rows or its empty state.
 */
package com.prilenia;

import static com.prilenia.Screens.WAIT;
import static com.prilenia.Screens.findText;
import static com.prilenia.Screens.language;
import static com.prilenia.Screens.started;
import static com.prilenia.Screens.text;
import static com.prilenia.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.prilenia.Activity.ModuleActivity;
import com.prilenia.Activity.module.Mdule3.Module3Content1Activity;
import com.prilenia.Activity.module.Mdule3.Module3Content2Activity;
import com.prilenia.Activity.module.Mdule3.Module3Content3Activity;
import com.prilenia.Activity.module.Mdule3.Module3QuestionActivity;
import com.prilenia.Activity.module.Mdule3.StartTest3Activity;
import com.prilenia.Activity.module.Module1.Module1Content1Activity;
import com.prilenia.Activity.module.Module1.Module1Content2Activity;
import com.prilenia.Activity.module.Module1.Module1Content3Activity;
import com.prilenia.Activity.module.Module1.Module1QuestionActivity;
import com.prilenia.Activity.module.Module1.StartTest1Activity;
import com.prilenia.Activity.module.Module1Activity;
import com.prilenia.Activity.module.Module2.Module2ActivtyView;
import com.prilenia.Activity.module.Module2.Module2ActivtyView2;
import com.prilenia.Activity.module.Module2.Module2Content3activity;
import com.prilenia.Activity.module.Module2.Module2QuestionActivity;
import com.prilenia.Activity.module.Module2.StartTest2Activity;
import com.prilenia.Activity.module.Module2Activity;
import com.prilenia.Activity.module.Module3Activity;
import com.prilenia.Activity.module.Module4.Module4Content1Activity;
import com.prilenia.Activity.module.Module4.Module4Content2Activity;
import com.prilenia.Activity.module.Module4.Module4Content3Activity;
import com.prilenia.Activity.module.Module4.Module4QuestionActivity;
import com.prilenia.Activity.module.Module4.StartTest4Activity;
import com.prilenia.Activity.module.Module4Activity;
import com.prilenia.Activity.module.Module5.*;
import com.prilenia.Activity.module.Module5Activity;
import com.prilenia.Activity.module.Module6.Module6Activity1;
import com.prilenia.Activity.module.Module6.Module6Activiuty2;
import com.prilenia.Activity.module.Module6.Module6QuestionActivity;
import com.prilenia.Activity.module.Module6.StartTest6Activity;
import com.prilenia.Activity.module.Module6.ViewResult6Activity;
import com.prilenia.Activity.module.Module6Activity;
import com.prilenia.Service.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Learning modules: the module list, each module's pages, taking a test and viewing results. */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {

    /**
     * Id returned by sign-in; the expected test URLs embed it, and the results test replaces it
     * with a fresh user's id.
     */
    private String userId;

    /**
     * Runs before each test: the backend is started before the user signs in, and English is set
     * last so every test starts from that language.
     */
    @Before
    public void signIn() {
        Backend.start();
        userId = Screens.signIn("9000000701");
        language("en");
    }

    @Test
    public void moduleListOpensEachModule() {
        // The title travels as an Intent extra and must appear unchanged in the screen's title
        // view.
        ModuleActivity activity = Robolectric.buildActivity(ModuleActivity.class,
                new Intent().putExtra("title", "Know about cancer")).setup().get();
        assertEquals("Know about cancer", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        ViewGroup list = activity.findViewById(R.id.moduleRecycler);
        // Parallel arrays: the card at position i must show titles[i] and open screens[i], so
        // their order must follow the list's order.
        int[] titles = {R.string.module1, R.string.module2, R.string.module3, R.string.module4, R.string.module5, R.string.module6};
        Class<?>[] screens = {Module1Activity.class, Module2Activity.class, Module3Activity.class,
                Module4Activity.class, Module5Activity.class, Module6Activity.class};
        // Exactly six cards; a seventh module would need entries in both arrays and a new count
        // here.
        assertEquals(6, list.getChildCount());
        for (int i = 0; i < 6; i++) {
            View card = list.getChildAt(i);
            assertNotNull(findText(card, activity.getString(titles[i])));
            card.performClick();
            // The click alone is not enough: assertOpens first runs the looper's due work and only
            // then reads the started Intent.
            assertOpens(activity, screens[i]);
        }
    }

    /**
     * Each module hub is checked in turn; clickText is used where a page is reached through its
     * visible title, clickId where the clickable view has a known id.
     */
    @Test
    public void eachModulesCardsAndButtonsOpenItsPages() {
        Activity m1 = Robolectric.buildActivity(Module1Activity.class).setup().get();
        clickText(m1, R.string.page_m1_intro_title, Module1Content1Activity.class);
        clickText(m1, R.string.page_m1_myths_title, Module1Content2Activity.class);
        clickText(m1, R.string.page_m1_myths2_title, Module1Content3Activity.class);
        clickText(m1, R.string.page_test_and_results, Module1QuestionActivity.class);

        Activity m2 = Robolectric.buildActivity(Module2Activity.class).setup().get();
        clickId(m2, R.id.text, Module2ActivtyView.class);
        clickText(m2, R.string.page_m2_side_effects_title, Module2ActivtyView2.class);
        clickText(m2, R.string.page_m2_care_title, Module2Content3activity.class);
        clickText(m2, R.string.page_test_and_results, Module2QuestionActivity.class);

        Activity m3 = Robolectric.buildActivity(Module3Activity.class).setup().get();
        clickId(m3, R.id.text, Module3Content1Activity.class);
        clickId(m3, R.id.lay1, Module3Content2Activity.class);
        clickId(m3, R.id.lay2, Module3Content3Activity.class);
        clickText(m3, R.string.page_test_and_results, Module3QuestionActivity.class);

        Activity m4 = Robolectric.buildActivity(Module4Activity.class).setup().get();
        clickId(m4, R.id.card1, Module4Content1Activity.class);
        clickId(m4, R.id.card2, Module4Content2Activity.class);
        clickId(m4, R.id.lay2, Module4Content3Activity.class);
        clickText(m4, R.string.page_test_and_results, Module4QuestionActivity.class);

        Activity m5 = Robolectric.buildActivity(Module5Activity.class).setup().get();
        // ids[i] must open pages[i]; both arrays hold 15 entries, and the loop runs over the
        // length of ids.
        int[] ids = {R.id.card1, R.id.lay1, R.id.card1_bleeding, R.id.card1_pain5, R.id.card_anemia,
                R.id.loss_appetite, R.id.vomiting_id, R.id.contipation_id, R.id.diarrhea_id, R.id.month_problam_id,
                R.id.fatigue_id, R.id.hairloss_id, R.id.skincharge_id, R.id.swelling_id, R.id.urinary_id};
        Class<?>[] pages = {Module5Content1Activity.class, Module5Content2Activity.class, Module5Content3Activity.class,
                Module5Content4Activity.class, Module5Content5Activity.class, Loss_of_appetits.class,
                Naurea_and_Vomiting.class, Constipations.class, Diarrhea.class, MonthProblams.class, Fatigue.class,
                HairLoss.class, SkinrNaichanges.class, Swelling.class, Urinaryproblem.class};
        for (int i = 0; i < ids.length; i++) {
            clickId(m5, ids[i], pages[i]);
        }
        clickText(m5, R.string.page_test_and_results, Module5QuestionActivity.class);

        Activity m6 = Robolectric.buildActivity(Module6Activity.class).setup().get();
        clickId(m6, R.id.hygine_id, Module6Activity1.class);
        clickId(m6, R.id.nutrition_id, Module6Activiuty2.class);
        // Module 6 has no test-and-results text lookup here; its quiz hub is reached through the
        // quize id instead.
        clickId(m6, R.id.quize, Module6QuestionActivity.class);
    }

    @Test
    public void pagesShowAllTheirTexts() {
        Activity myths = Robolectric.buildActivity(Module1Content2Activity.class).setup().get();
        // startsWith because this view shows more text after the fact; html() renders the resource
        // string the way the view shows it, so markup in the resource does not break the
        // comparison.
        assertTrue(((TextView) myths.findViewById(R.id.ei3)).getText().toString().startsWith(
                html(myths, R.string.fact_no_there_is_no_scientific_data_to_prove_this_claim_it_is_advisable_to_take_treatment_in_an_experienced_and_specialized_pediatric_cancer_unit)));
        Activity hygiene = Robolectric.buildActivity(Module6Activity1.class).setup().get();
        // Two resources, one of them with a k prefix, are each matched against their own view,
        // eic92 and eic92g, as whole text.
        assertEquals(html(hygiene, R.string.precautions_during_sitz_bath_to_avoid_burns_or_scalds_check_the_temperature_of_water_by_pouring_small_amount_on_inner_side_of_wrist_it_should_be_tolerable_allow_child_to_stand_up_slowly_after_sitz_bath_with_support),
                ((TextView) hygiene.findViewById(R.id.eic92)).getText().toString());
        assertEquals(html(hygiene, R.string.kprecautions_during_sitz_bath_to_avoid_burns_or_scalds_check_the_temperature_of_water_by_pouring_small_amount_on_inner_side_of_wrist_it_should_be_tolerable_allow_child_to_stand_up_slowly_after_sitz_bath_with_support),
                ((TextView) hygiene.findViewById(R.id.eic92g)).getText().toString());
    }

    @Test
    public void testButtonDialogStartsTheTestForTheStoredUserAndLanguage() {
        Class<?>[] hubs = {Module1QuestionActivity.class, Module2QuestionActivity.class, Module3QuestionActivity.class,
                Module4QuestionActivity.class, Module5QuestionActivity.class, Module6QuestionActivity.class};
        Class<?>[] tests = {StartTest1Activity.class, StartTest2Activity.class, StartTest3Activity.class,
                StartTest4Activity.class, StartTest5Activity.class, StartTest6Activity.class};
        // Hindi runs first although English was set before the test, so a real switch of language
        // is covered; n runs 1 to 6 and indexes the arrays at n - 1.
        for (String lang : new String[]{"hi", "en"}) {
            language(lang);
            for (int n = 1; n <= 6; n++) {
                Activity hub = Robolectric.buildActivity(hubs[n - 1].asSubclass(Activity.class)).setup().get();
                hub.findViewById(R.id.testBtn).performClick();
                // The test button must show a dialog; getLatestDialog returns the most recently
                // shown one.
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertTrue(dialog.isShowing());
                dialog.findViewById(R.id.start_test_Dialog).performClick();
                // Pressing start in the dialog must also dismiss it before the test screen is
                // checked.
                assertTrue(!dialog.isShowing());
                Intent started = assertOpens(hub, tests[n - 1]);
                Activity test = Robolectric.buildActivity(tests[n - 1].asSubclass(Activity.class), started).setup().get();
                String url = shadowOf((WebView) test.findViewById(R.id.webView)).getLastLoadedUrl();
                // Expected URL suffix, for example n = 3 and lang "hi" gives
                // test?module_id=3&user_id=<signed-in id>&language=Hindi; any code other than "hi"
                // maps to English.
                String query = "test?module_id=" + n + "&user_id=" + userId + "&language=" + (lang.equals("hi") ? "Hindi" : "English");
                assertEquals(Config.BASE_URL + query, url);
                // The same query fetched from the backend must return a form with a q1 field, so
                // the URL points at a real test page and not just at a string that looks right.
                assertTrue(Backend.get(query).contains("name=\"q1\""));
            }
        }
    }

    /**
     * Covers modules 2 to 6 only, so the array is indexed at n - 2.
     */
    @Test
    public void aTestOpensInTheLanguageOfTheOnlyLanguageKeyStored() {
        Class<?>[] tests = {StartTest2Activity.class, StartTest3Activity.class, StartTest4Activity.class,
                StartTest5Activity.class, StartTest6Activity.class};
        for (String lang : new String[]{"hi", "en"}) {
            // Both language keys are removed first, then only one is stored with its own code as
            // value; commit writes it before the screens below are created.
            Screens.prefs().edit().remove("hi").remove("en").putString(lang, lang).commit();
            for (int n = 2; n <= 6; n++) {
                // Built without an Intent, so the language in the URL can only come from the
                // stored key.
                Activity test = Robolectric.buildActivity(tests[n - 2].asSubclass(Activity.class)).setup().get();
                String query = "test?module_id=" + n + "&user_id=" + userId + "&language=" + (lang.equals("hi") ? "Hindi" : "English");
                assertEquals(Config.BASE_URL + query, shadowOf((WebView) test.findViewById(R.id.webView)).getLastLoadedUrl());
            }
        }
    }

    @Test
    public void submittedTestShowsInTheResultsListAndNoneShowsNoResult() {
        // A new mobile number built from "8" and nanoTime gives a user with no earlier
        // submissions, so the empty state must show first.
        userId = Screens.signIn("8" + System.nanoTime());
        // With no results the no_result view is shown and the list is hidden.
        Activity empty = openResults();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_result).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.viewResultRecycler).getVisibility());

        String page = Backend.get("test?module_id=6&user_id=" + userId + "&language=English");
        // Counts the questions: splitting on the tag gives one more piece than there are tags, for
        // example 5 fieldsets split into 6 pieces, giving 5.
        int questions = page.split("<fieldset>").length - 1;
        // Submits module 6 with only q1 answered, as 1; the counts below all follow from that
        // single answer.
        Backend.post("test-submit", "module_id=6&user_id=" + userId + "&language=English&q1=1");
        Activity results = openResults();
        ViewGroup list = results.findViewById(R.id.viewResultRecycler);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, results.findViewById(R.id.no_result).getVisibility());
        // One submission gives exactly one row.
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        // The test's name is the text between the first h1 tags; +4 skips the four characters of
        // the opening tag.
        String title = page.substring(page.indexOf("<h1>") + 4, page.indexOf("</h1>"));
        assertNotNull(findText(row, title));
        assertNotNull(findText(row, results.getString(R.string.result_total_question, String.valueOf(questions))));
        // Whether answer 1 is right is not fixed by the test, so the right count is read from the
        // row by dropping every non-digit, for example a label holding 1 gives 1.
        int right = Integer.parseInt(text(row, R.id.resultRightAnswer).replaceAll("\\D", ""));
        // With one answer given, wrong is 1 - right, unanswered is questions - 1 and marks equal
        // right; for example 10 questions and right = 0 give wrong 1, unanswered 9, marks 0.
        assertEquals(results.getString(R.string.result_wrong_answer, String.valueOf(1 - right)), text(row, R.id.resultWrongAnswer));
        assertEquals(results.getString(R.string.result_unanswered, String.valueOf(questions - 1)), text(row, R.id.resultUnanswered));
        assertEquals(results.getString(R.string.result_total_marks, String.valueOf(right)), text(row, R.id.resultTotalMarks));
        // LocalDate.toString gives the ISO form year-month-day, which must match the date shown
        // for a test taken today.
        assertEquals(results.getString(R.string.result_test_date, java.time.LocalDate.now().toString()), text(row, R.id.resultTestDate));
    }

    /** Module 6's results button, then the screen it starts, once the server has answered. */
    private Activity openResults() {
        // Starts from module 6's question hub, so results are always those of module 6.
        Activity hub = Robolectric.buildActivity(Module6QuestionActivity.class).setup().get();
        hub.findViewById(R.id.viewResultBtn).performClick();
        Intent started = assertOpens(hub, ViewResult6Activity.class);
        Activity results = Robolectric.buildActivity(ViewResult6Activity.class, started).setup().get();
        View noResult = results.findViewById(R.id.no_result);
        ViewGroup list = results.findViewById(R.id.viewResultRecycler);
        // Waits up to WAIT because the rows arrive from the server; it is done either when rows
        // appear or when the empty view shows and the list is hidden, whichever the answer
        // produced.
        waitFor("screen did not settle", WAIT, () -> list.getChildCount() > 0
                || (noResult.getVisibility() == View.VISIBLE && list.getVisibility() == View.GONE));
        return results;
    }

    /**
     * Renders an HTML resource in legacy mode and drops the styling, leaving the plain text a view
     * displays.
     */
    private static String html(Context context, int id) {
        return androidx.core.text.HtmlCompat.fromHtml(context.getString(id), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
    }

    /**
     * Finds the view showing exactly this string anywhere in the window, then climbs to the
     * nearest ancestor with a click listener, since the listener can sit on an enclosing card
     * rather than on the text.
     */
    private static void clickText(Activity activity, int text, Class<?> page) {
        View view = findText(activity.getWindow().getDecorView(), activity.getString(text));
        // The string itself is the failure message, so a missing text names itself.
        assertNotNull(activity.getString(text), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        openPage(activity, page);
    }

    private static void clickId(Activity activity, int id, Class<?> page) {
        activity.findViewById(id).performClick();
        openPage(activity, page);
    }

    /** Checks the click started {@code page}, then opens that page as the app would. */
    private static void openPage(Activity from, Class<?> page) {
        Intent started = assertOpens(from, page);
        // setup runs the page through creation, so a page that fails to open fails the test; the
        // built activity itself is not used.
        Robolectric.buildActivity(page.asSubclass(Activity.class), started).setup();
    }

    /** Runs the main looper's due work once, then checks the click on {@code from} started {@code screen}. */
    private static Intent assertOpens(Activity from, Class<?> screen) {
        // Clicks can post their work to the main looper; idling runs it so the started Intent is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return started(from, screen);
    }
}
