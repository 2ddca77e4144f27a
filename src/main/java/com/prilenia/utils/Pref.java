/*
 * Static helpers that keep alarm data and the language choice in SharedPreferences. Alarm times
 * are stored as indexed longs in a file named by the app_name string, and two AlarmPOJO lists are
 * stored there as Gson JSON under separate keys. The language code goes into the separate "C&N"
 * file and is applied to resources when it is saved. Each getter reads the key that its matching
 * saver writes, so changing a key name means changing both.
 */
package com.prilenia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.prilenia.Model.AlarmPOJO;
import com.prilenia.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Pref {

    public static final String SHARED_PREF = "C&N";
    SharedPreferences.Editor editor;

    /**
     * Reads "calendar0", "calendar1", and so on, and stops at the first key that is missing or
     * holds 0. For example, calendar0=A, calendar1=B and no calendar2 gives two Calendars. A
     * stored time of exactly 0 ms also ends the list, and any entries after it are not returned.
     */
    public static ArrayList<Calendar> AlarmList(Context context) {
        ArrayList<Calendar> calendarArrayList = new ArrayList<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        int index = 0;
        while (sharedPreferences.getLong("calendar" + index, 0) != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(sharedPreferences.getLong("calendar" + index, 0));
            index++;
            calendarArrayList.add(calendar);
        }

        return calendarArrayList;
    }

    /**
     * Stores each calendar as epoch millis under "calendar" plus its index, the layout AlarmList
     * reads back, and removes the keys a longer list saved before left above it.
     */
    public static void SaveAlarmList(Context context, ArrayList<Calendar> calendars) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int index = 0;
        while (index < calendars.size()) {
            long time = calendars.get(index).getTimeInMillis();
            editor.putLong("calendar" + index, time);
            // Each entry is committed synchronously as it is written; the last commit below also
            // applies the removals.
            editor.commit();
            index++;
        }
        // Example: a stored list of 4 and a new list of 2 leave index at 2, so calendar2 and
        // calendar3 are removed. This stops at the first index that has no stored key.
        while (sharedPreferences.contains("calendar" + index)) {
            editor.remove("calendar" + index);
            index++;
        }
        editor.commit();
    }

    public static ArrayList<AlarmPOJO> GetAlarmInfo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        // A missing key gives null, not an empty list, so callers must check for null. A saved
        // empty list is stored as "[]" and comes back as an empty list.
        String rStr = prefs.getString("alarmInfo", "");
        if (rStr.equals(""))
            return null;
        Gson gson = new Gson();
        AlarmPOJO[] arrayAlarmPojo = gson.fromJson(rStr, AlarmPOJO[].class);
        // Arrays.asList is fixed-size; copying it into an ArrayList gives callers a list they can
        // add to and remove from.
        List<AlarmPOJO> list = Arrays.asList(arrayAlarmPojo);
        ArrayList<AlarmPOJO> alarmPOJOS = new ArrayList<>();
        alarmPOJOS.addAll(list);
        return alarmPOJOS;
    }

    public static void SaveAlarmInfo(Context context, ArrayList<AlarmPOJO> arrayList) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        editor.putString("alarmInfo", gson.toJson(arrayList));
        // apply writes in the background, unlike the commit calls used for the calendar keys.
        editor.apply();
    }

    /**
     * Works like GetAlarmInfo but uses the "hospitalityAlarmInfo" key, so the two lists are
     * independent.
     */
    public static ArrayList<AlarmPOJO> GetHospitalityAlarm(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        String rStr = prefs.getString("hospitalityAlarmInfo", "");
        if (rStr.equals(""))
            return null;
        Gson gson = new Gson();
        AlarmPOJO[] arrayAlarmPojo = gson.fromJson(rStr, AlarmPOJO[].class);
        List<AlarmPOJO> list = Arrays.asList(arrayAlarmPojo);
        ArrayList<AlarmPOJO> hosAlarmPOJOS = new ArrayList<>();
        hosAlarmPOJOS.addAll(list);
        return hosAlarmPOJOS;
    }

    public static void SaveHospitalityAlarm(Context context, ArrayList<AlarmPOJO> arrayList) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        editor.putString("hospitalityAlarmInfo", gson.toJson(arrayList));
        editor.apply();
    }


    /**
     * Saves the code, then sets it as the locale on this context's Resources only. The code is
     * used as a Locale language, such as "en".
     */
    public static void setLanguage(Context context, String language) {
        SharedPreferences p = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        p.edit().putString("Language", language).apply();

        Locale locale = new Locale(language);
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, dm);
    }

    public static String getLanguage(final Context context) {
        SharedPreferences p = context.getSharedPreferences(SHARED_PREF,
                Context.MODE_PRIVATE);
        // Falls back to "en" when no language has been saved yet.
        return p.getString("Language", "en");
    }
}
