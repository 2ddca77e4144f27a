/*
 * Drives the reminder and appointment screens in Robolectric against the test server, then checks
 * what the screens scheduled, posted and listed and what the server stored. Each test starts from
 * signIn, which creates a fresh user, so records from other tests never show up in stored() or the
 * lists. addReminder, seedReminder and seedAppointment set up the data: the first through the form
 * and the other two by posting straight to the server. triggers, assertRow, row and rows then read
 * the results back. Calendar months passed to pickDate and at count from 0, while the app's stored
 * dates count months from 1.
 */
package com.prilenia;

import static com.prilenia.Screens.next;
import static com.prilenia.Screens.open;
import static com.prilenia.Screens.pickDate;
import static com.prilenia.Screens.pickTime;
import static com.prilenia.Screens.settle;
import static com.prilenia.Screens.stored;
import static com.prilenia.Screens.text;
import static com.prilenia.Screens.views;
import static com.prilenia.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prilenia.Activity.EditReminderActivity;
import com.prilenia.Activity.MedicationReminderActivity;
import com.prilenia.Activity.MyAppointmentActivity;
import com.prilenia.Activity.MyReminderActivity;
import com.prilenia.Activity.NotificationActivity;
import com.prilenia.Activity.ViewAppointmentActivity;
import com.prilenia.utils.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Reminder and appointment jobs through the screens against the stand-in server: a reminder saved
 * with one alarm per day, the alarm's notification, the reminder list and its edit, booking an
 * appointment and the upcoming/past lists.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    /**
     * User id the server returned for this test's mobile; every seed and stored() query is keyed
     * on it.
     */
    private String userId;
    private Context app;
    /**
     * Shadow of the app's AlarmManager, which records every alarm the screens schedule so
     * triggers() and fireAlarm can read them.
     */
    private ShadowAlarmManager alarms;

    @Before
    public void signIn() {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        // "7" plus nanoTime modulo 10^9 gives a number that differs between runs and tests, so
        // each test logs in as a new user with no records yet.
        userId = Screens.signIn("7" + System.nanoTime() % 1000000000L);
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
    }

    @Test
    public void addReminderSavesItAndSetsOneAlarmPerDayAtTheChosenTime() throws Exception {
        Activity form = addReminder("Iron syrup", "7", "05", "p.m.", 2030, 2, 30, 2030, 3, 1);
        // March 30 to April 1 inclusive is three days, so three alarms are expected; waiting on
        // the count covers the server answer arriving on another thread.
        waitFor(() -> alarms.getScheduledAlarms().size() == 3);
        // Lets the form's clearing of its fields run before they are read.
        settle();
        // at() months are 0-based, so these are 19:05 on 30 and 31 March and 1 April 2030, the
        // "7", "05", "p.m." choice in 24-hour time.
        assertEquals(Arrays.asList(at(2030, 2, 30, 19, 5), at(2030, 2, 31, 19, 5), at(2030, 3, 1, 19, 5)), triggers());
        assertEquals("", text(form, R.id.enterMedicine));
        assertEquals("", text(form, R.id.start_Date));
        JsonObject saved = stored(userId, "view-reminder", "reminder").get(0).getAsJsonObject();
        assertEquals("Iron syrup", saved.get("medicine").getAsString());
        assertEquals(form.getString(R.string.after_breakfast), saved.get("timing").getAsString());
        assertEquals("19:05:00", saved.get("alarm").getAsString());
        // The stored dates use 1-based, unpadded months, so pickDate month 2 becomes "3" and month
        // 3 becomes "4".
        assertEquals("2030-3-30", saved.get("start_date").getAsString());
        assertEquals("2030-4-1", saved.get("end_date").getAsString());
    }

    @Test
    public void twelveAmRingsAtMidnightAndEachReminderKeepsItsAlarms() throws Exception {
        // 12 a.m. must map to hour 0 and 12 p.m. to hour 12; both reminders fall on the same day,
        // so two alarms stay only if the second save keeps the first alarm.
        addReminder("Syrup A", "12", "30", "a.m.", 2030, 4, 9, 2030, 4, 9);
        waitFor(() -> alarms.getScheduledAlarms().size() == 1);
        addReminder("Syrup B", "12", "30", "p.m.", 2030, 4, 9, 2030, 4, 9);
        waitFor(() -> alarms.getScheduledAlarms().size() == 2);
        assertEquals(Arrays.asList(at(2030, 4, 9, 0, 30), at(2030, 4, 9, 12, 30)), triggers());
    }

    @Test
    public void emptyReminderFieldsAreMarkedAndNothingIsSent() throws Exception {
        Activity form = open(MedicationReminderActivity.class, new Intent().putExtra("title", "Reminder"));
        form.findViewById(R.id.setReminder).performClick();
        settle();
        // Every required field must carry an error when the form is sent empty.
        for (int id : new int[]{R.id.enterMedicine, R.id.start_Date, R.id.end_Date}) {
            assertNotNull(((TextView) form.findViewById(id)).getError());
        }
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(0, stored(userId, "view-reminder", "reminder").size());
    }

    @Test
    public void alarmPostsNotificationWhoseTapOpensNotificationActivity() throws Exception {
        Activity form = addReminder("Iron syrup", "7", "05", "p.m.", 2030, 2, 30, 2030, 2, 30);
        // A start and end on the same day give exactly one alarm.
        waitFor(() -> alarms.getScheduledAlarms().size() == 1);
        // Delivers that alarm's PendingIntent as the system would at its trigger time.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        settle();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        // A channel must be registered for the notification to show on API 26 and later.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        // The notification shows the timing as its title, the medicine as its text and the alarm
        // time in its subtext.
        assertEquals(form.getString(R.string.after_breakfast), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Iron syrup", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(notification.extras.getString(Notification.EXTRA_SUB_TEXT).contains("19:05"));

        notification.contentIntent.send();
        settle();
        // The PendingIntent starts the screen from the application context, so the next started
        // activity is read from the application's shadow, not from the form's.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), opened.getComponent().getClassName());
        // Builds the screen with that Intent to check it opens from a notification tap.
        open(NotificationActivity.class, opened);
    }

    @Test
    public void reminderListShowsSavedRowsAndAnEditChangesOne() throws Exception {
        // Seeded through the server rather than the form so the list has known rows without
        // scheduling alarms.
        seedReminder("Iron syrup", "After breakfast", "08:00:00", "2030-3-1", "2030-3-9");
        seedReminder("Antacid", "Before dinner", "19:30:00", "2030-3-2", "2030-3-4");
        Activity list = open(MyReminderActivity.class, new Intent());
        waitFor(rows(list, R.id.myReminderRecycler, 2));
        // Rows follow the order the records were seeded in, so Antacid is row 1; row 0 is checked
        // as Iron syrup at the end.
        assertRow(row(list, 1), "Antacid", "Before dinner", "19:30:00", "2030-3-2", "2030-3-4");

        row(list, 1).performClick();
        EditReminderActivity edit = next(list, EditReminderActivity.class);
        // The edit screen is expected to be filled from the row that was tapped.
        assertEquals("19:30:00", text(edit, R.id.enter_time));
        ((TextView) edit.findViewById(R.id.enterMedicine)).setText("");
        edit.findViewById(R.id.editReminder).performClick();
        settle();
        // An empty medicine name must be refused with this toast and must leave the screen open.
        assertEquals("Fill Medicine Name and Time1", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(edit).getNextStartedActivity());

        ((TextView) edit.findViewById(R.id.enterMedicine)).setText("Antacid gel");
        ((TextView) edit.findViewById(R.id.enter_enddate)).setText("2030-3-6");
        edit.findViewById(R.id.editReminder).performClick();
        // A valid edit ends the edit screen once the server answers, and it starts the reminder
        // list again.
        waitFor(edit::isFinishing);
        list = next(edit, MyReminderActivity.class);
        waitFor(rows(list, R.id.myReminderRecycler, 2));
        assertRow(row(list, 0), "Iron syrup", "After breakfast", "08:00:00", "2030-3-1", "2030-3-9");
        // Only the edited row changes; its new name and end date show while its timing and time
        // stay as seeded.
        assertRow(row(list, 1), "Antacid gel", "Before dinner", "19:30:00", "2030-3-2", "2030-3-6");
    }

    @Test
    public void bookingAnAppointmentSavesItAndListsItAsUpcoming() throws Exception {
        Activity form = open(MyAppointmentActivity.class, new Intent().putExtra("title", "My Appointment"));
        // Month 4 counted from 0 is May, shown later as "2099-5-1"; the far year keeps the
        // appointment upcoming.
        pickDate(form, R.id.editDate, 2099, 4, 1);
        pickTime(form, R.id.editTime, 10, 15);
        // Picking the time is expected to hand a set-alarm Intent to the clock app; a missing
        // extra reads -1 and would show "-1:-1".
        Intent alarm = shadowOf(form).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.getAction());
        assertEquals("10:15", alarm.getIntExtra(AlarmClock.EXTRA_HOUR, -1) + ":" + alarm.getIntExtra(AlarmClock.EXTRA_MINUTES, -1));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Picking the date and time has already posted a notification, and its channel must exist;
        // get(0) throws if none was posted.
        assertNotNull(manager.getNotificationChannel(shadowOf(manager).getAllNotifications().get(0).getChannelId()));
        ((TextView) form.findViewById(R.id.roomNo)).setText("120");
        choose(form, R.id.spinner_languages, "Blood test");
        button(form, R.string.page_save_appointment).performClick();
        // The form clears the room field once the save answer arrives, so an empty field means the
        // save went through.
        waitFor(() -> text(form, R.id.roomNo).isEmpty());
        assertEquals(1, stored(userId, "view-appointment", "appointment").size());

        button(form, R.string.page_view_appointments).performClick();
        Activity view = next(form, ViewAppointmentActivity.class);
        waitFor(rows(view, R.id.myappointmentRecycler, 1));
        // The row shows the kind, the 1-based date, the time and the room.
        assertRow(row(view, 0), "Blood test", "2099-5-1", "10:15", "120");
    }

    @Test
    public void savingAShorterAlarmListDropsTheAlarmsItNoLongerHolds() {
        // Months from 0: 1 and 2 January 2030.
        ArrayList<Calendar> two = new ArrayList<>(Arrays.asList(new GregorianCalendar(2030, 0, 1), new GregorianCalendar(2030, 0, 2)));
        Pref.SaveAlarmList(app, two);
        // Saving one entry after two must leave one, so the second saved entry must not outlive
        // the shorter list.
        Pref.SaveAlarmList(app, new ArrayList<>(two.subList(0, 1)));
        assertEquals(1, Pref.AlarmList(app).size());
        // An empty list must clear all saved alarms.
        Pref.SaveAlarmList(app, new ArrayList<>());
        assertTrue(Pref.AlarmList(app).isEmpty());
    }

    @Test
    public void emptyAppointmentFieldsAreMarkedAndNothingIsSent() throws Exception {
        Activity form = open(MyAppointmentActivity.class, new Intent().putExtra("title", "My Appointment"));
        button(form, R.string.page_save_appointment).performClick();
        settle();
        // The date, time and room fields must all be marked when saved empty.
        for (int id : new int[]{R.id.editDate, R.id.editTime, R.id.roomNo}) {
            assertNotNull(((TextView) form.findViewById(id)).getError());
        }
        assertEquals(0, stored(userId, "view-appointment", "appointment").size());
    }

    @Test
    public void upcomingAndPastListsSplitByDate() throws Exception {
        LocalDate today = LocalDate.now();
        seedAppointment("Surgery", "2099-1-2");
        seedAppointment("Chemotherapy", "2020-1-2");
        // Today's date in the server's unpadded year-month-day form; an appointment dated today is
        // expected to count as upcoming.
        seedAppointment("Scan", today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth());
        Activity view = open(ViewAppointmentActivity.class, new Intent());
        waitFor(rows(view, R.id.myappointmentRecycler, 2));
        // Scan was seeded last but comes first, ahead of the later Surgery, and the 2020
        // Chemotherapy is left out.
        assertEquals("Scan", text(row(view, 0), R.id.appointment));
        assertEquals("Surgery", text(row(view, 1), R.id.appointment));

        // The past tab swaps the upcoming recycler out for the past one, which the null check
        // below confirms.
        view.findViewById(R.id.past).performClick();
        waitFor(rows(view, R.id.pastAppointmentRecycler, 1));
        assertNull(view.findViewById(R.id.myappointmentRecycler));
        // 09:00 and room 7 are the fixed values from seedAppointment.
        assertRow(row(view, 0), "Chemotherapy", "2020-1-2", "09:00", "7");
    }

    /**
     * Fills the reminder form, presses set and returns without waiting, so each caller waits for
     * the alarms it expects; the date months count from 0.
     */
    private Activity addReminder(String medicine, String hour, String minute, String amPm,
                                 int y1, int m1, int d1, int y2, int m2, int d2) throws Exception {
        Activity form = open(MedicationReminderActivity.class, new Intent().putExtra("title", "Reminder"));
        ((TextView) form.findViewById(R.id.enterMedicine)).setText(medicine);
        // The timing is picked by the resource string, so the test keeps working in any locale.
        choose(form, R.id.select_sedule_spinner, form.getString(R.string.after_breakfast));
        choose(form, R.id.select_hrs_spinner, hour);
        choose(form, R.id.select_min_spinnerAmPm, minute);
        choose(form, R.id.select_am_spinner, amPm);
        pickDate(form, R.id.start_Date, y1, m1, d1);
        pickDate(form, R.id.end_Date, y2, m2, d2);
        form.findViewById(R.id.setReminder).performClick();
        return form;
    }

    /**
     * Form-encodes a reminder by hand, turning spaces into '+' only in the medicine and timing;
     * the same value is sent as both time and alarm.
     */
    private void seedReminder(String medicine, String timing, String alarm, String start, String end) {
        Backend.post("add-reminder", "user_id=" + userId + "&medicine=" + medicine.replace(' ', '+')
                + "&timing=" + timing.replace(' ', '+') + "&time=" + alarm + "&alarm=" + alarm
                + "&start-date=" + start + "&end-date=" + end);
    }

    /**
     * Only single-word kinds are passed, so the kind is sent without encoding; every seeded
     * appointment is at 09:00 in room 7.
     */
    private void seedAppointment(String kind, String date) {
        Backend.post("add-appointment", "user_id=" + userId + "&appointment=" + kind + "&date=" + date
                + "&time=09:00&room_no=7");
    }

    private List<Long> triggers() {
        List<Long> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            times.add(alarm.getTriggerAtMs());
        }
        // Sorted so the comparison does not depend on the order the screens scheduled the alarms
        // in.
        Collections.sort(times);
        return times;
    }

    /**
     * Local time in the default time zone with months from 0: at(2030, 2, 30, 19, 5) is 30 March
     * 2030 at 19:05.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        return new GregorianCalendar(year, month, day, hour, minute).getTimeInMillis();
    }

    /**
     * Collects the text of every TextView in the row, the row included, and checks each expected
     * text appears somewhere in it, in any order; the failure message lists everything shown.
     */
    private static void assertRow(View row, String... texts) {
        List<String> shown = new ArrayList<>();
        for (View view : views(row)) {
            if (view instanceof TextView) {
                shown.add(((TextView) view).getText().toString());
            }
        }
        for (String text : texts) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
    }

    private static void choose(Activity activity, int spinnerId, String value) throws Exception {
        Spinner spinner = activity.findViewById(spinnerId);
        // Selects every item whose text matches, so the last match wins; if nothing matches, the
        // earlier selection stays and the assert below fails.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(value)) {
                spinner.setSelection(i);
            }
        }
        // Settling lets the spinner's selection listeners run before the next field is set.
        settle();
        assertEquals(value, spinner.getSelectedItem().toString());
    }

    private static Button button(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the string, ignoring case; the
        // first match is taken, and the call throws if there is none or it is not a Button.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return (Button) found.get(0);
    }

    private static View row(Activity activity, int position) {
        // Returns a row from the first of these recyclers found on the screen, so on the
        // appointment screen the past list is used once the upcoming one is gone; returns null if
        // none is present.
        for (int id : new int[]{R.id.myReminderRecycler, R.id.myappointmentRecycler, R.id.pastAppointmentRecycler}) {
            if (activity.findViewById(id) != null) {
                return Screens.row(activity, id, position);
            }
        }
        return null;
    }

    private static BooleanSupplier rows(Activity activity, int recycler, int count) {
        // A missing recycler counts as not ready yet, and the count is of laid-out child views,
        // not of adapter items.
        return () -> activity.findViewById(recycler) != null
                && ((RecyclerView) activity.findViewById(recycler)).getChildCount() == count;
    }
}
