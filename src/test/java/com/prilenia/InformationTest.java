/*
 * Robolectric tests that walk the information pages the way a signed-in user reaches them. main
 * stores the sign-in and language before MainActivity is built; menu then opens a navigation item,
 * and tile taps a home tile and returns the Intent it started. open builds that Intent's activity,
 * clickAll taps every clickable view and collects the Intents started, and addresses keeps only
 * the ACTION_VIEW data strings, so links are compared as sets. drain() is called after each build
 * and menu tap, before any view is read.
 */
package com.prilenia;

import static com.prilenia.Screens.drain;
import static com.prilenia.Screens.language;
import static com.prilenia.Screens.prefs;
import static com.prilenia.Screens.started;
import static com.prilenia.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;
import com.prilenia.Activity.NotFeelingWellContent.Anemia;
import com.prilenia.Activity.NotFeelingWellContent.Bleeding;
import com.prilenia.Activity.NotFeelingWellContent.Constipation;
import com.prilenia.Activity.NotFeelingWellContent.Diarrhea;
import com.prilenia.Activity.NotFeelingWellContent.Infections;
import com.prilenia.Activity.NotFeelingWellContent.Lossofappetite;
import com.prilenia.Activity.NotFeelingWellContent.MouthProblam;
import com.prilenia.Activity.NotFeelingWellContent.NauseaandVomiting;
import com.prilenia.Activity.NotFeelingWellContent.NotFatigue;
import com.prilenia.Activity.NotFeelingWellContent.NotHairLoss;
import com.prilenia.Activity.NotFeelingWellContent.NotSkinorNaichanges;
import com.prilenia.Activity.NotFeelingWellContent.NotSwelling;
import com.prilenia.Activity.NotFeelingWellContent.NotUrinaryproblem;
import com.prilenia.Activity.NotFeelingWellContent.Pain;
import com.prilenia.Activity.PlayVideoActivity;
import com.prilenia.Activity.PlayVideoActivity1;
import com.prilenia.Activity.PlayVideoActivity2;
import com.prilenia.Activity.PlayVideoActivity3;
import com.prilenia.ui.support.Support1Content;
import com.prilenia.ui.support.Support2Content;
import com.prilenia.ui.support.Support3Content;
import com.prilenia.ui.support.Support4Content;
import com.prilenia.ui.support.Support5Content;
import com.prilenia.ui.support.Support6Content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Jobs 6-14: the information pages, reached from MainActivity's menu and home tiles as a user
 * reaches them, and the addresses, calls and clips they open.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    @Test
    public void aboutReferenceAndTermsShowTheirText() {
        MainActivity main = main("en");
        // The about page's text must include its title string.
        assertTrue(text(menu(main, R.id.nav_about)).contains(main.getString(R.string.page_about_title)));
        String reference = text(menu(main, R.id.nav_reference).findViewById(R.id.content));
        // The reference text must begin with its heading and contain the expected address.
        assertTrue(reference, reference.startsWith("References") && reference.contains("https://pmjay.gov.in"));
        String terms = text(menu(main, R.id.nav_terms).findViewById(R.id.termsC));
        // No "<" in the terms text shows the markup was rendered rather than printed raw.
        assertTrue(terms, terms.startsWith("Terms and conditions") && !terms.contains("<"));
    }

    @Test
    public void howToUseCuesTheVideoOfTheLanguage() {
        // Each pair is a language code and the video id expected for it, and a fresh MainActivity
        // is built for each language.
        for (String[] lang : new String[][]{{"hi", "qh96Xs-l84s"}, {"en", "W6r4OI1szgo"}}) {
            View page = menu(main(lang[0]), R.id.nav_use_app);
            assertEquals(lang[1], ((YouTubePlayerView) page.findViewById(R.id.youtube_player_view)).getVideoId());
            // The progress bar must be gone once the page is set up.
            assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());
        }
    }

    @Test
    public void labReportLinksOpenTheirOrsAddresses() {
        MainActivity main = main("en");
        // Tile 6 leads to three distinct addresses; the set comparison ignores order and repeats,
        // and addresses drops any non-view Intents.
        assertEquals(set("https://ors.gov.in/copp/lab_report_gate.jsp?ln=0", "https://ors.gov.in/followup/",
                "https://ors.gov.in/index.html"), addresses(clickAll(open(tile(main, 6)))));
        // The menu route's button opens the first of those addresses.
        menu(main, R.id.nav_lab_report).findViewById(R.id.clickBtn).performClick();
        assertEquals("https://ors.gov.in/copp/lab_report_gate.jsp?ln=0", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void emergencyContactDialsTheDoctorAndOpensTheMap() {
        Activity contact = open(tile(main("en"), 7));
        String shown = ((TextView) contact.findViewById(R.id.callText)).getText().toString();
        List<Intent> started = clickAll(contact);
        // findFirst().get() throws if no tap started a dial Intent, and the test fails there.
        Intent dial = started.stream().filter(i -> Intent.ACTION_DIAL.equals(i.getAction())).findFirst().get();
        // The label must begin with this text, and its last space-separated word is taken as the
        // number, so a label ending in " 0123" expects "tel:0123".
        assertTrue(shown, shown.startsWith("Call doctor on duty"));
        // The label's number is the one dialled.
        assertEquals("tel:" + shown.substring(shown.lastIndexOf(' ') + 1), dial.getDataString());
        // The same page must also open the map address among its view Intents.
        assertTrue(addresses(started).contains("https://goo.gl/maps/TBs4L38pKP5h3gRv8"));
    }

    @Test
    public void supportCardsOpenTheirPagesWhoseLinksOpenTheirAddresses() {
        // Tile 8 lists six cards, and pages gives the page each card opens in card order, so card
        // 1 opens Support6Content rather than Support2Content.
        Activity support = open(tile(main("en"), 8));
        ViewGroup cards = support.findViewById(R.id.moduleRecycler);
        Class<?>[] pages = {Support1Content.class, Support6Content.class, Support2Content.class,
                Support3Content.class, Support4Content.class, Support5Content.class};
        assertEquals(pages.length, cards.getChildCount());
        // Card 2 shows support2_content, matching pages[2].
        assertEquals(support.getString(R.string.support2_content), text(cards.getChildAt(2)));
        Set<String> links = new HashSet<>();
        for (int i = 0; i < pages.length; i++) {
            cards.getChildAt(i).performClick();
            Intent intent = started(support, pages[i]);
            // The links from all six pages are pooled into one set, so the final check does not
            // tie an address to its page.
            links.addAll(addresses(clickAll(open(intent))));
        }
        assertEquals(set("https://pmnrf.gov.in/assets/uploads/downloads/PMNRF-Assistance-form-English.pdf",
                "https://pmnrf.gov.in/en/", "https://pmjay.gov.in/", "https://goo.gl/maps/BaKGwN3Wgej7z3K48",
                "https://www.cankidsindia.org/", "http://www.airindia.in/Images/pdf/cancer.pdf"), links);
    }

    @Test
    public void eachResourceLinkOpensTheAddressItShows() {
        Activity resources = open(tile(main("en"), 9));
        Set<String> opened = new HashSet<>();
        for (View view : views(resources.getWindow().getDecorView())) {
            // Only clickable TextViews whose text starts with "http" are tapped, and each must
            // open exactly its trimmed text.
            if (view instanceof TextView && view.hasOnClickListeners() && text(view).startsWith("http")) {
                view.performClick();
                String address = shadowOf(resources).getNextStartedActivity().getDataString();
                assertEquals(text(view).trim(), address);
                opened.add(address);
            }
        }
        // 15 distinct addresses are expected; a link repeated on the page counts once.
        assertEquals(15, opened.size());
    }

    @Test
    public void notFeelingWellTilesOpenTheirAdvicePages() {
        Activity grid = open(tile(main("en"), 2));
        ViewGroup tiles = grid.findViewById(R.id.symptomsRecycler);
        Class<?>[] pages = {Infections.class, Bleeding.class, Pain.class, Anemia.class, Lossofappetite.class,
                NauseaandVomiting.class, Constipation.class, Diarrhea.class, MouthProblam.class, NotFatigue.class,
                NotHairLoss.class, NotSkinorNaichanges.class, NotSwelling.class, NotUrinaryproblem.class};
        // One tile per advice page, in the same order as pages.
        assertEquals(pages.length, tiles.getChildCount());
        for (int i = 0; i < pages.length; i++) {
            tiles.getChildAt(i).performClick();
            Intent intent = started(grid, pages[i]);
            // The started Intent carries the tile's own text in the "tooltittle" extra.
            assertEquals(text(tiles.getChildAt(i)), intent.getStringExtra("tooltittle"));
            String advice = text(open(intent).getWindow().getDecorView());
            // More than 80 characters of text on the page is taken as its advice being shown, and
            // the failure message names the page.
            assertTrue(pages[i].getSimpleName() + ": " + advice, advice.length() > 80);
        }
    }

    @Test
    public void videoCardsPlayTheClipOfTheLanguageAndBackStopsItAndStartsItOver() {
        Class<?>[] players = {PlayVideoActivity.class, PlayVideoActivity1.class, PlayVideoActivity2.class, PlayVideoActivity3.class};
        int[] cards = {R.id.card1, R.id.card2, R.id.card3, R.id.card4};
        for (String lang : new String[]{"en", "hi"}) {
            // Clip names end in "english" or "hindi" by language; for example, card 2 in Hindi
            // expects "temphindi".
            String suffix = lang.equals("hi") ? "hindi" : "english";
            String[] clips = {"handwash" + suffix, "temp" + suffix, "sitzbath" + suffix, "steam" + suffix};
            Activity videos = open(tile(main(lang), 1));
            for (int i = 0; i < cards.length; i++) {
                videos.findViewById(cards[i]).performClick();
                Intent intent = started(videos, players[i]);
                ActivityController<? extends Activity> controller =
                        Robolectric.buildActivity(players[i].asSubclass(Activity.class), intent).setup();
                Activity play = controller.get();
                PlayerView view = play.findViewById(R.id.video_view);
                // text(view) joins every TextView under the player view, so it must be the clip
                // name and nothing else.
                assertEquals(clips[i], text(view));
                assertTrue(clips[i], view.getPlayer().isPlaying());
                // Seeking to 5000 ms sets a position a resumed player would keep, so the reopened
                // player must report 0.
                view.getPlayer().seekTo(5000);
                // Back must stop playback and finish the activity.
                play.onBackPressed();
                assertFalse(clips[i], view.getPlayer().isPlaying());
                assertTrue(play.isFinishing());
                // The lifecycle is completed by hand before the same Intent is opened again.
                controller.pause().stop().destroy();
                PlayerView again = open(intent).findViewById(R.id.video_view);
                assertEquals(clips[i] + " starts over", 0, again.getPlayer().getCurrentPosition());
            }
        }
    }

    /** A signed-in user whose language choice is stored as LanguageActivity stores it. */
    private static MainActivity main(String language) {
        // commit() writes synchronously, so the values are stored before MainActivity is built.
        prefs().edit().putString("userId", "1").putString("isLoginUser", "true").commit();
        language(language);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drain();
        return main;
    }

    private static View menu(MainActivity main, int item) {
        // The page for the chosen item is read from the nav_host view, which is returned.
        shadowOf(main).clickMenuItem(item);
        drain();
        return main.findViewById(R.id.nav_host);
    }

    /** Taps home tile {@code index} and returns the Intent it started. */
    private static Intent tile(MainActivity main, int index) {
        ((RecyclerView) main.findViewById(R.id.dashborad_home_recycler)).getChildAt(index).performClick();
        // getNextStartedActivity returns and removes the next Intent, so each tile tap is read on
        // its own.
        return shadowOf(main).getNextStartedActivity();
    }

    private static Activity open(Intent intent) {
        try {
            // The Intent must name its class explicitly; a class that cannot be loaded becomes an
            // AssertionError, so the test fails rather than erroring.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            drain();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps every view with a click handler and returns the Intents the taps started. */
    private static List<Intent> clickAll(Activity activity) {
        List<Intent> started = new ArrayList<>();
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view.hasOnClickListeners()) {
                view.performClick();
                // Every Intent started by one tap is drained here, so none is left over to be
                // credited to the next tap.
                for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                    started.add(next);
                }
            }
        }
        return started;
    }

    private static Set<String> addresses(List<Intent> intents) {
        Set<String> addresses = new HashSet<>();
        for (Intent intent : intents) {
            // Dial Intents and any others without ACTION_VIEW are left out.
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                addresses.add(intent.getDataString());
            }
        }
        return addresses;
    }

    /** The text of every TextView under {@code root}, one per line. */
    private static String text(View root) {
        StringBuilder text = new StringBuilder();
        for (View view : views(root)) {
            // Empty TextViews are skipped, so views reading "A", "" and "B" give "A\nB".
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                text.append(text.length() > 0 ? "\n" : "").append(((TextView) view).getText());
            }
        }
        return text.toString();
    }

    private static Set<String> set(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }
}
