/*
 * Robolectric tests that drive the health-chart screens by tapping views, then compare what
 * Screens.stored returns for the signed-in user with what the lists and edit screens show. Each
 * record test follows one path: a chart row opens a form, submit saves, the show-records button
 * opens a list, a list row opens the edit screen, and its submit changes that same record. Dates
 * are picked with zero-based months and come back one higher without padding, while times are
 * padded to two digits. signIn runs before every test, so each test reads records under its own
 * userId.
 */
package com.prilenia;

import static com.prilenia.Screens.next;
import static com.prilenia.Screens.open;
import static com.prilenia.Screens.pickDate;
import static com.prilenia.Screens.pickTime;
import static com.prilenia.Screens.row;
import static com.prilenia.Screens.settle;
import static com.prilenia.Screens.stored;
import static com.prilenia.Screens.text;
import static com.prilenia.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prilenia.Activity.EditTemperatureActivity;
import com.prilenia.Activity.EditWeightActivity;
import com.prilenia.Activity.HealthActivity;
import com.prilenia.Activity.MyHealthChartActivity;
import com.prilenia.Activity.SymptomCheckerActivity;
import com.prilenia.Activity.SymptomsEditActivity;
import com.prilenia.Activity.ViewSymptomsActivity;
import com.prilenia.Activity.ViewTemperatureActivity;
import com.prilenia.Activity.ViewWeightActivity;
import com.prilenia.Service.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Health chart jobs through the screens against the stand-in server: weight, temperature and
 * symptom records made, listed and edited, and the forms' empty-field checks.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthChartTest {

    /**
     * Returned by Screens.signIn; every stored lookup and assertRecord call in this class is keyed
     * by it.
     */
    private String userId;
    private Context app;

    @Before
    public void signIn() {
        // Backend.start() assigns Config.BASE_URL on every call, so it also restores the address
        // after the unreachable-server test has pointed it at port 1.
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        // The sign-in value is "8" followed by nanoTime modulo one billion, so it changes from
        // test to test; for example, a nanoTime ending in 000000042 gives "842".
        userId = Screens.signIn("8" + System.nanoTime() % 1000000000L);
    }

    @Test
    public void recordListAndEditAWeight() throws Exception {
        // Row 0 of the chart opens the weight form, and the form's title must copy that row's
        // text.
        Activity chart = chartRow(0);
        HealthActivity form = next(chart, HealthActivity.class);
        assertEquals(text(row(chart, R.id.myHealthChartRecycler, 0), R.id.text), text(form, R.id.title));
        // pageFirst is the weight half of HealthActivity; the temperature test checks pageSecond
        // instead.
        assertEquals(View.VISIBLE, form.findViewById(R.id.pageFirst).getVisibility());
        // Month 0 is January, so 2024, 0, 15 is stored as "2024-1-15", while 9, 30 is padded to
        // "09:30".
        pickDate(form, R.id.editDate, 2024, 0, 15);
        pickTime(form, R.id.editTime, 9, 30);
        ((EditText) form.findViewById(R.id.editWeight)).setText("21.5");
        form.findViewById(R.id.submitBtn).performClick();
        // The save completes later, so the test waits until exactly one weight record exists
        // before reading it.
        waitFor(() -> stored(userId, "get-weight", "weight_chart").size() == 1);
        assertRecord("get-weight", "weight_chart", "weight", "21.5", "date", "2024-1-15", "time", "09:30");

        form.findViewById(R.id.showRecordBtn).performClick();
        ViewWeightActivity list = next(form, ViewWeightActivity.class);
        // The list fills only after its load returns; waiting on the child count keeps row(...)
        // from reading an empty recycler.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.viewWeightRecycler)).getChildCount() == 1);
        View row = row(list, R.id.viewWeightRecycler, 0);
        // One list row shows the date, time and weight exactly as they were stored.
        assertEquals("2024-1-15 09:30 21.5", text(row, R.id.date) + " " + text(row, R.id.time) + " " + text(row, R.id.weight));

        row.performClick();
        EditWeightActivity edit = next(list, EditWeightActivity.class);
        assertEquals("21.5", text(edit, R.id.editWeight));
        // Month 1 and day 2 become "2024-2-2", and 14, 5 becomes "14:05".
        pickDate(edit, R.id.editDate, 2024, 1, 2);
        pickTime(edit, R.id.editTime, 14, 5);
        ((EditText) edit.findViewById(R.id.editWeight)).setText("22");
        edit.findViewById(R.id.submitBtn).performClick();
        // The record is checked only after the update's toast has appeared.
        waitFor(() -> "Weight updated".equals(ShadowToast.getTextOfLatestToast()));
        assertRecord("get-weight", "weight_chart", "weight", "22", "date", "2024-2-2", "time", "14:05");
        // After a successful update, the edit screen starts the weight list again.
        assertEquals(ViewWeightActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recordListAndEditATemperatureKeepingItsUnit() throws Exception {
        HealthActivity form = next(chartRow(1), HealthActivity.class);
        assertEquals(View.VISIBLE, form.findViewById(R.id.pageSecond).getVisibility());
        pickDate(form, R.id.editDate1, 2024, 2, 5);
        pickTime(form, R.id.editTime1, 8, 15);
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(1);
        ((EditText) form.findViewById(R.id.editTemperature)).setText("38.5");
        // settle() lets the new spinner selection take effect before submit reads the unit.
        settle();
        form.findViewById(R.id.submitBtn1).performClick();
        waitFor(() -> stored(userId, "get-temperature", "temperature").size() == 1);
        // Spinner position 1 is stored as "°C"; 2024, 2, 5 becomes "2024-3-5", and 8, 15 becomes
        // "08:15".
        assertRecord("get-temperature", "temperature", "temperature", "38.5", "type", "°C", "date", "2024-3-5", "time", "08:15");

        form.findViewById(R.id.showRecordBtn1).performClick();
        ViewTemperatureActivity list = next(form, ViewTemperatureActivity.class);
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.viewTemperatureRecycler)).getChildCount() == 1);
        View row = row(list, R.id.viewTemperatureRecycler, 0);
        assertEquals("2024-3-5 08:15 38.5 °C", text(row, R.id.date) + " " + text(row, R.id.time) + " "
                + text(row, R.id.temperature) + " " + text(row, R.id.type));

        row.performClick();
        EditTemperatureActivity edit = next(list, EditTemperatureActivity.class);
        assertEquals("38.5", text(edit, R.id.editTemperature));
        // The edit spinner's item carries spaces, " °C ", although the record holds "°C"; this
        // assertion shows the stored unit was matched back to that item.
        assertEquals(" °C ", ((Spinner) edit.findViewById(R.id.spinner)).getSelectedItem());
        // Only the date and the temperature change; the time 08:15 and the unit must survive the
        // update, as the final assertRecord checks.
        pickDate(edit, R.id.editDate1, 2024, 2, 6);
        ((EditText) edit.findViewById(R.id.editTemperature)).setText("37.9");
        edit.findViewById(R.id.submitBtn1).performClick();
        waitFor(() -> "Temperature updated".equals(ShadowToast.getTextOfLatestToast()));
        assertRecord("get-temperature", "temperature", "temperature", "37.9", "type", "°C", "date", "2024-3-6", "time", "08:15");
        // The progress dialog shown during the save must be closed once the answer arrives.
        assertFalse("progress dialog left open", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void recordListAndEditASymptomWithOther() throws Exception {
        Activity chart = chartRow(2);
        SymptomCheckerActivity form = next(chart, SymptomCheckerActivity.class);
        // Row 2 opens the symptom form, which is titled with that row's text.
        assertEquals(text(row(chart, R.id.myHealthChartRecycler, 2), R.id.text), text(form, R.id.title));
        ((Spinner) form.findViewById(R.id.spinner_symptoms)).setSelection(2);
        // Spinner position 2 is the headache item, and settle() lets the selection apply before
        // the date is picked.
        settle();
        pickDate(form, R.id.editDate, 2024, 3, 9);
        form.findViewById(R.id.submitBtn).performClick();
        waitFor(() -> stored(userId, "view-symptoms", "symptoms").size() == 1);
        String headache = app.getString(R.string.headache_symptoms);
        String notAtAll = app.getString(R.string.not_all);
        // Bothering is never touched, so the record must hold the not_all string; month 3 is
        // stored as "4".
        assertRecord("view-symptoms", "symptoms", "symptoms", headache, "bothering", notAtAll, "date", "2024-4-9");

        form.findViewById(R.id.viewBtn).performClick();
        ViewSymptomsActivity list = next(form, ViewSymptomsActivity.class);
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.symptomsRecycler)).getChildCount() == 1);
        View row = row(list, R.id.symptomsRecycler, 0);
        assertEquals("2024-4-9 " + headache + " " + notAtAll,
                text(row, R.id.date) + " " + text(row, R.id.symptoms) + " " + text(row, R.id.bothering));

        row.performClick();
        SymptomsEditActivity edit = next(list, SymptomsEditActivity.class);
        // The edit spinner opens on the stored symptom.
        assertEquals(headache, ((Spinner) edit.findViewById(R.id.spinner_symptoms)).getSelectedItem());
        ((Spinner) edit.findViewById(R.id.spinner_symptoms)).setSelection(10);
        settle();
        // Position 10 opens a dialog for another symptom, found as the latest dialog after
        // settle(); its own submit must be tapped before the screen's submit.
        Dialog other = ShadowDialog.getLatestDialog();
        ((EditText) other.findViewById(R.id.otherEditText)).setText("Itching");
        other.findViewById(R.id.submitBtn).performClick();
        edit.findViewById(R.id.submitBtn).performClick();
        // An edit keeps the record count at one, so the wait is on the symptom value becoming
        // "Itching" instead.
        waitFor(() -> stored(userId, "view-symptoms", "symptoms").get(0).getAsJsonObject().get("symptoms").getAsString().equals("Itching"));
        // Bothering and date pass through the edit unchanged.
        assertRecord("view-symptoms", "symptoms", "symptoms", "Itching", "bothering", notAtAll, "date", "2024-4-9");
    }

    @Test
    public void emptyFieldsAreMarkedAndNothingIsSent() throws Exception {
        HealthActivity weight = next(chartRow(0), HealthActivity.class);
        weight.findViewById(R.id.submitBtn).performClick();
        // error() returns "null" for a field with no error, so the joined string shows exactly
        // which field went unflagged.
        assertEquals("Fill Date Fill Time Fill Weight", error(weight, R.id.editDate) + " "
                + error(weight, R.id.editTime) + " " + error(weight, R.id.editWeight));

        HealthActivity temperature = next(chartRow(1), HealthActivity.class);
        temperature.findViewById(R.id.submitBtn1).performClick();
        assertEquals("Fill Date Fill Time Fill Temperature", error(temperature, R.id.editDate1) + " "
                + error(temperature, R.id.editTime1) + " " + error(temperature, R.id.editTemperature));

        SymptomCheckerActivity symptom = next(chartRow(2), SymptomCheckerActivity.class);
        symptom.findViewById(R.id.submitBtn).performClick();
        // With nothing chosen, only the symptom field is flagged; the date check is reached once a
        // symptom has been chosen.
        assertEquals("Please Select/Enter Symptoms", error(symptom, R.id.et_symtoms));
        ((Spinner) symptom.findViewById(R.id.spinner_symptoms)).setSelection(2);
        settle();
        symptom.findViewById(R.id.submitBtn).performClick();
        assertEquals("Fill Date", error(symptom, R.id.editDate));

        // Opened directly with only an id, so the weight field is empty.
        EditWeightActivity editWeight = open(EditWeightActivity.class, new Intent().putExtra("id", "1"));
        editWeight.findViewById(R.id.submitBtn).performClick();
        assertEquals("Fill Weight", error(editWeight, R.id.editWeight));

        // An empty "degree" extra leaves the temperature field blank.
        EditTemperatureActivity editTemperature = open(EditTemperatureActivity.class,
                new Intent().putExtra("id", "1").putExtra("degree", "").putExtra("temperature", " °F "));
        editTemperature.findViewById(R.id.submitBtn1).performClick();
        assertEquals("Fill Temperature", error(editTemperature, R.id.editTemperature));

        // settle() runs before the count, so any save started by the taps above would have had
        // time to show up; a total of zero means none was sent.
        settle();
        assertEquals(0, stored(userId, "get-weight", "weight_chart").size() + stored(userId, "get-temperature", "temperature").size()
                + stored(userId, "view-symptoms", "symptoms").size());
    }

    @Test
    public void emptyListsShowNoRecord() throws Exception {
        // A newly signed-in user has no records, so each list hides its recycler and shows its
        // empty view; the symptoms list uses not_symptoms.
        ViewWeightActivity weights = open(ViewWeightActivity.class, new Intent());
        waitFor(() -> weights.findViewById(R.id.viewWeightRecycler).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, weights.findViewById(R.id.no_record).getVisibility());
        ViewTemperatureActivity temperatures = open(ViewTemperatureActivity.class, new Intent());
        waitFor(() -> temperatures.findViewById(R.id.viewTemperatureRecycler).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, temperatures.findViewById(R.id.no_record).getVisibility());
        ViewSymptomsActivity symptoms = open(ViewSymptomsActivity.class, new Intent());
        waitFor(() -> symptoms.findViewById(R.id.symptomsRecycler).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, symptoms.findViewById(R.id.not_symptoms).getVisibility());
    }

    @Test
    public void aRefusedTemperatureEditShowsTheServerMessageAndClosesTheDialog() throws Exception {
        // Id "0" with a full set of extras: the server's refusal text must appear as the toast,
        // the dialog must close, and no screen may start.
        EditTemperatureActivity edit = open(EditTemperatureActivity.class, new Intent().putExtra("id", "0")
                .putExtra("date", "2024-1-1").putExtra("time", "10:00").putExtra("degree", "99").putExtra("temperature", " °F "));
        edit.findViewById(R.id.submitBtn1).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("no temperature with id 0 for this user", ShadowToast.getTextOfLatestToast());
        assertFalse("progress dialog left open", ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf(edit).getNextStartedActivity() == null);
    }

    @Test
    public void aSaveThatCannotReachTheServerSaysTryAgain() throws Exception {
        // All three forms are filled while BASE_URL still points at the running server; only the
        // submits go to port 1.
        HealthActivity weight = next(chartRow(0), HealthActivity.class);
        pickDate(weight, R.id.editDate, 2024, 0, 15);
        pickTime(weight, R.id.editTime, 9, 30);
        ((EditText) weight.findViewById(R.id.editWeight)).setText("21.5");
        HealthActivity temperature = next(chartRow(1), HealthActivity.class);
        pickDate(temperature, R.id.editDate1, 2024, 2, 5);
        pickTime(temperature, R.id.editTime1, 8, 15);
        ((EditText) temperature.findViewById(R.id.editTemperature)).setText("38.5");
        EditTemperatureActivity edit = open(EditTemperatureActivity.class, new Intent().putExtra("id", "1")
                .putExtra("date", "2024-1-1").putExtra("time", "10:00").putExtra("degree", "99").putExtra("temperature", " °F "));
        settle();
        // Nothing is expected to listen on localhost port 1, so each save fails to connect and
        // must show "Try Again!".
        Config.BASE_URL = "http://localhost:1/";
        for (View submit : new View[]{weight.findViewById(R.id.submitBtn), temperature.findViewById(R.id.submitBtn1),
                edit.findViewById(R.id.submitBtn1)}) {
            // Clearing the toasts makes the wait below see this submit's toast rather than the one
            // left by the previous loop pass.
            ShadowToast.reset();
            submit.performClick();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Try Again!", ShadowToast.getTextOfLatestToast());
            assertFalse("progress dialog left open", ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** Opens MyHealthChartActivity and taps the row; returns the chart screen. */
    private static Activity chartRow(int position) throws Exception {
        // The chart is opened with a "title" extra; the caller reads the form that the row tap
        // started through next(...).
        Activity chart = open(MyHealthChartActivity.class, new Intent().putExtra("title", "My Health Chart"));
        row(chart, R.id.myHealthChartRecycler, position).performClick();
        return chart;
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        // String.valueOf turns a missing error into "null", so a comparison names the unflagged
        // field instead of failing on null.
        return String.valueOf(error);
    }

    private void assertRecord(String path, String key, String... fieldsAndValues) {
        // Only the first stored record is checked, which fits these tests because each keeps one
        // record per path.
        JsonObject record = stored(userId, path, key).get(0).getAsJsonObject();
        // The arguments are name-value pairs: ("weight", "21.5", "date", "2024-1-15") checks
        // weight at i = 0 and date at i = 2, with the name as the failure message; an odd count
        // throws at i + 1.
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            assertEquals(fieldsAndValues[i], fieldsAndValues[i + 1], record.get(fieldsAndValues[i]).getAsString());
        }
    }
}
