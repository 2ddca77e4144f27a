/*
 * Collects a medication reminder from the user: a medicine name, a schedule label, an hour, a
 * minute and a.m./p.m. from spinners, and start and end dates from date pickers. It posts the
 * reminder to the server and, only after a success response, schedules one exact wake-up alarm per
 * day of the range, each delivered to AlarmReceiver. The spinner listeners and the validation step
 * fill shared fields (selectedHour, selectedMinute, selectedAmPm, selectedSchedule, medicineName,
 * str_start_Date, str_end_Date). Both the request body and the success handler read these fields
 * later, so they must be set before the request is built. The calendar field seeds the start
 * picker's date and then carries the converted time of day into the alarm loop, while a separate
 * Retrofit path maps a fixed Morning, Noon or Night value to a clock-app alarm.
 */
package com.prilenia.Activity;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.prilenia.Model.AlarmPOJO;
import com.prilenia.Model.Reminder.AddReminderModel;
import com.prilenia.R;
import com.prilenia.Service.AlarmReceiver;
import com.prilenia.Service.Api;
import com.prilenia.Service.Config;
import com.prilenia.utils.VolleySingleton;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;

public class MedicationReminderActivity extends AppCompatActivity {
    TextView titleT, start_Date,  end_Date;
    EditText enterMedicine, enterTime;
    LinearLayout layalarm;
    KProgressHUD hud;

    /**
     * Hold the latest spinner choices as raw item text; on save the hour and minute are parsed
     * with Integer.parseInt and the a.m./p.m. text is compared with "p.m.".
     */
    String selectedSchedule, selectedHour, selectedMinute, selectedAmPm;
    TextView morning, noon, night;
    SharedPreferences sharedPreferences;
    AlertDialog alertDialog;
    String time, da;
    String ti;
    /**
     * Name of the preferences file that supplies userId and also receives the hour, minute and
     * a.m./p.m. choices under the keys hrs, min and ampm.
     */
    public static final String SHARED_PREF = "C&N";
    String weig;
    SharedPreferences.Editor editor;
    Button setReminder, myReminder;
    Spinner select_sedule_spinner;
    String userId, medicineName;
    TextView title;
    int y, m, d;


    TimePickerDialog timePickerDialog;

    /**
     * Created in onCreate at the current moment; its date seeds the start-date picker, and each
     * successful save overwrites its hour, minute, second and millisecond with the chosen time.
     */
    Calendar calendar;
    int currentHour;
    int currentMinute;

    String amPm;
    PendingIntent pendingIntent;
    /**
     * Receives the end date picked in the dialog; the alarm loop parses the end-date text instead
     * of reading this calendar.
     */
    Calendar calendar2;
    Intent intent;
     private int mYear, mMonth, mDay;
    String str_end_Date;
    String str_start_Date;

    AlarmManager alarmManager;


    /**
     * Builds alarmTime from the calendar field's year, month and day with the picked hour and
     * minute and zeroed seconds and milliseconds; alarmTime is a local of this callback.
     */
    TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {

        @Override
        public void onTimeSet(TimePicker timePicker, int hour, int minute) {
            Calendar now = Calendar.getInstance();
            now.set(Calendar.YEAR,calendar.get(Calendar.YEAR));
            now.set(Calendar.MONTH,calendar.get(Calendar.MONTH));
            now.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH));

            Calendar alarmTime = (Calendar) now.clone();
            alarmTime.set(Calendar.HOUR_OF_DAY,hour);
            alarmTime.set(Calendar.MINUTE,minute);
            alarmTime.set(Calendar.SECOND,0);
            alarmTime.set(Calendar.MILLISECOND,0);
            if(alarmTime.compareTo(now)<=0)
            {
                alarmTime.add(Calendar.DATE,0);
            }
        }
    };



    /**
     * Schedule labels in spinner order; setAlarm and the alarm loop index this list by the
     * spinner's selected position, so the list and the adapter must stay in step.
     */
    ArrayList<String> arrayList = new ArrayList<>();


    public void back(View view) {
        onBackPressed();
    }

    public int RQS_1 = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_reminder);
        titleT = findViewById(R.id.title);
        layalarm = findViewById(R.id.layalarm);
        enterMedicine = findViewById(R.id.enterMedicine);
        select_sedule_spinner = findViewById(R.id.select_sedule_spinner);
        start_Date = findViewById(R.id.start_Date);
        end_Date = findViewById(R.id.end_Date);
        setReminder = findViewById(R.id.setReminder);
        myReminder = findViewById(R.id.myReminder);

        Spinner spinner= findViewById(R.id.spinner);

        // Heading text comes from the "title" extra of the intent that started this activity.
        titleT.setText(getIntent().getStringExtra("title"));
        sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
        // Read once here; getParams sends this value as user_id with every add-reminder request.
        userId = sharedPreferences.getString("userId", null);
        Log.e("userid", userId);
        layalarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }

            // Posts the reminder notification first, then opens the system clock app's set-alarm
            // screen with the selected hour and minute texts as extras.
            private void reminderAlarm() {

                Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);

                intent.putExtra(AlarmClock.EXTRA_HOUR, selectedHour);

                intent.putExtra(AlarmClock.EXTRA_MINUTES, selectedMinute);

                showReminderNotification();
                startActivity(intent);

            }

            // Notification id 0 means each post replaces the previous one; tapping it opens
            // MyReminderActivity with FLAG_ACTIVITY_CLEAR_TOP, and FLAG_IMMUTABLE meets the
            // mutability flag that newer Android versions require on PendingIntents.
            private void showReminderNotification() {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(MedicationReminderActivity.this)
                        .setSmallIcon(R.mipmap.ic_launcher_round).setContentTitle("Can Parenting new Massages")
                        .setContentText("Set The Medication Reminder, wait for the Alarm time")
                        .setAutoCancel(true)
                        .setVibrate(new long[]{1000, 1000})
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT);

                Intent intent = new Intent(MedicationReminderActivity.this, MyReminderActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("message", "This is a notification message");
                PendingIntent pendingIntent = PendingIntent.getActivity(MedicationReminderActivity.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                builder.setContentIntent(pendingIntent);
                NotificationManager notificationManager= (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.notify(0,builder.build());
            }
        });




        // calendar class's instance and get current date , month and year from calender
        calendar = Calendar.getInstance();
        calendar2 = Calendar.getInstance();

        /*MEDICATION START DATE YEAR,MONTH,DAY*/

        start_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Read on every open, so the picker starts on the calendar field's date, which is
                // the date the activity was created because saving changes only its time fields.
                mYear = calendar.get(Calendar.YEAR);
                mMonth = calendar.get(Calendar.MONTH);
                mDay = calendar.get(Calendar.DAY_OF_MONTH);



                DatePickerDialog datePickerDialog = new DatePickerDialog(MedicationReminderActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker datePicker, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Written as year-month-day with a 1-based month and no zero
                                // padding (month index 2 becomes 3); the save handler parses this
                                // text with the yyyy-MM-dd pattern, and SimpleDateFormat accepts
                                // unpadded numbers when parsing.
                                start_Date.setText(year + "-"
                                        + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();

            }
        });

        /*END DATE YEAR,MONTH,DAY*/
        end_Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Unlike the start picker, this one opens on today's date from a fresh Calendar
                // each time.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);


                //date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(MedicationReminderActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                calendar2.set(year, monthOfYear, dayOfMonth);
                                end_Date.setText(year + "-"
                                        + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        Spinner select_hrs_spinner = findViewById(R.id.select_hrs_spinner);
        Spinner select_min_spinnerAmPm = findViewById(R.id.select_min_spinnerAmPm);
        Spinner select_am_spinner = findViewById(R.id.select_am_spinner);




        /*Drop Down Selected Medicine Option*/
        arrayList.add(getString(R.string.before_breckfast));
        arrayList.add(getString(R.string.after_breakfast));
        arrayList.add(getString(R.string.before_lunch));
        arrayList.add(getString(R.string.after_lunch));
        arrayList.add(getString(R.string.before_dinner));
        arrayList.add(getString(R.string.at_bed_time));
        arrayList.add(getString(R.string.any_other));
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Item selection fires onItemSelected below, which keeps selectedSchedule in step with the
        // visible label.
        select_sedule_spinner.setAdapter(arrayAdapter);
        /*Spinner Onclick*/
        select_sedule_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Stores the label text itself, and getParams sends that text as the timing field.
                selectedSchedule = parent.getItemAtPosition(position).toString();
                Log.e("sel_sedule", selectedSchedule);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Each item of this array is later passed to Integer.parseInt, so every item must be plain
        // digits.
        final List<String> hrs = Arrays.asList(getResources().getStringArray(R.array.Lines));

        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, hrs);
        arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        select_hrs_spinner.setAdapter(arrayAdapter2);
        /*Spinner Onclick*/
        select_hrs_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedHour = parent.getItemAtPosition(position).toString();
                Log.e("sel_hrs", selectedHour);
                // Every change is also saved under the hrs key; apply() writes asynchronously, and
                // sharedPreferences is reassigned to the same file on each call.
                sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
                editor = sharedPreferences.edit();
                editor.putString("hrs", selectedHour);
                editor.apply();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        final List<String> min = Arrays.asList(getResources().getStringArray(R.array.LinesMin));

        ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, min);
        arrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        select_min_spinnerAmPm.setAdapter(arrayAdapter3);
        /*Spinner Onclick*/
        select_min_spinnerAmPm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedMinute = parent.getItemAtPosition(position).toString();
                Log.e("sel_min", selectedMinute);
                // Mirrors the minute under the min key, in the same way as the hour listener.
                sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
                editor = sharedPreferences.edit();
                editor.putString("min", selectedMinute);
                editor.apply();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The save code matches the exact text "p.m."; any other item of this array is handled as
        // morning.
        final List<String> ampm = Arrays.asList(getResources().getStringArray(R.array.LinesAmPm));

        ArrayAdapter<String> arrayAdapter4 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ampm);
        arrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        select_am_spinner.setAdapter(arrayAdapter4);
        /*Spinner Onclick*/
        select_am_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedAmPm = parent.getItemAtPosition(position).toString();
                Log.e("sel_ampm", selectedAmPm);
                // Mirrors the a.m./p.m. choice under the ampm key.
                sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
                editor = sharedPreferences.edit();
                editor.putString("ampm", selectedAmPm);
                editor.apply();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        setReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Alarms are scheduled only inside the server success callback, so a failed
                // validation or a failed request leaves no alarms set.
                if (!validate()) return;

                addReminderByServer();

            }


            // Copies the three text inputs into fields that getParams and the alarm loop read
            // later, then flags every empty one instead of stopping at the first, so focus ends on
            // the last empty field checked; only emptiness is tested.
            private boolean validate() {
                medicineName = enterMedicine.getText().toString();


                str_start_Date = start_Date.getText().toString();
                str_end_Date = end_Date.getText().toString();
                boolean valid = true;

                if (medicineName.isEmpty()) {
                    enterMedicine.setError("Required medicine name ");
                    requestFocus(enterMedicine);
                    valid = false;

                } else {
                    enterMedicine.setError(null);

                }
                if (str_start_Date.isEmpty()) {
                    start_Date.setError("Required stare date");
                    requestFocus(start_Date);
                    valid = false;

                } else {
                    start_Date.setError(null);

                }
                if (str_end_Date.isEmpty()) {
                    end_Date.setError("Required end date");
                    requestFocus(end_Date);
                    valid = false;

                } else {
                    end_Date.setError(null);

                }


                return valid;

            }

            // When the view accepts focus, the window's soft keyboard is set to stay visible.
            private void requestFocus(View view) {
                if (view.requestFocus()) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }

        });

        myReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MedicationReminderActivity.this, MyReminderActivity.class));

            }
        });
    }

    /**
     * is24HourView selects a 24-hour or AM/PM picker; it opens on the current time.
     */
    private void openTimePickerDialog(boolean is24HourView) {
        Calendar calendar = Calendar.getInstance();

        // The picked time goes to onTimeSetListener; opening the dialog does not schedule anything
        // by itself.
        timePickerDialog = new TimePickerDialog(MedicationReminderActivity.this,
                onTimeSetListener, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), is24HourView);
        timePickerDialog.setTitle("Set Alarm Time");

        timePickerDialog.show();

    }



    /**
     * targetCal supplies both the wall-clock trigger in milliseconds and the TIME_TEXT extra;
     * AlarmManager fires a trigger time that is already past immediately.
     */
    private void setAlarm(Calendar targetCal,int requestCode){


        // The medicine text and the schedule label are read from the widgets at call time, so
        // callers must call this before the inputs are cleared.
        Intent intent = new Intent(getBaseContext(), AlarmReceiver.class);
        intent.putExtra("EXTRA_TEXT", enterMedicine.getText().toString());
        intent.putExtra("TITLE_TEXT", arrayList.get(select_sedule_spinner.getSelectedItemPosition()));
        intent.putExtra("TIME_TEXT", targetCal.getTime() + "");


        // An equal intent with the same request code yields the existing PendingIntent, since
        // extras are not compared. setExact then replaces that earlier alarm instead of adding
        // another, so each alarm that must coexist needs its own requestCode.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                getBaseContext(), requestCode, intent, PendingIntent.FLAG_IMMUTABLE);

        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).setExact(AlarmManager.RTC_WAKEUP, targetCal.getTimeInMillis(), pendingIntent);
        Log.e("ghjhfg", targetCal.getTime() + "");
        Log.e("ghjhfg", "Alarm Set Successfully");

    }


    /**
     * Shows a progress HUD that both response callbacks dismiss; Volley builds the POST body
     * through getParams when it runs the request, so the fields that method reads must already be
     * set.
     */
    private void addReminderByServer() {

        hud = KProgressHUD.create(MedicationReminderActivity.this)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("Please wait")
                .show();
        medicineName = enterMedicine.getText().toString();
        String url = Config.BASE_URL + "add-reminder";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hud.dismiss();
                Log.e("ghjhfg", response.toString());

                // convert the chosen 12-hour time to 24-hour form
                if (selectedAmPm.equals("p.m.")) {
                    // For example, 3 p.m. gives 15, 12 p.m. stays 12, 12 a.m. gives 0 and 9 a.m.
                    // stays 9.
                    if (Integer.parseInt(selectedHour) < 12)
                        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(selectedHour) + 12);
                    else
                        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(selectedHour));
                } else {
                    if (Integer.parseInt(selectedHour) < 12)
                        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(selectedHour));
                    else
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                }
                // Seconds and milliseconds are zeroed because, when a date fails to parse, first
                // keeps this calendar's values and the alarm would otherwise fire mid-minute.
                calendar.set(Calendar.MINUTE, Integer.parseInt(selectedMinute));
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);


                // Each entry records the medicine, the label, the range text and the trigger's
                // day, 0-based month, year, 24-hour hour and minute.
                List<AlarmPOJO> myalarmTime = new ArrayList<>();

                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
                long days=0;
                long diff = 0;
                Calendar first = (Calendar) calendar.clone();
                try {
                Date startDate = simpleDateFormat.parse(str_start_Date);
                Date endDate = simpleDateFormat.parse(str_end_Date);
                // setTime moves first to midnight of the start date, so seconds and milliseconds
                // are zero, and the next two lines copy in the chosen hour and minute; if parsing
                // throws, first keeps today's date at the chosen time and the loop sets a single
                // alarm for today.
                first.setTime(startDate);
                first.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
                first.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));

                 // Example: an end date three days after the start gives diff equal to three days
                 // of milliseconds and days = 3, so the loop below runs four times, counting both
                 // the start and end days.
                 diff = endDate.getTime() - startDate.getTime();
                 // Rounded, so a range shortened or lengthened by a clock change still counts its
                 // days. If either date fails to parse, days stays 0.
                 days = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
                System.out.println("Days: " + days);

                } catch (ParseException e) {
                    e.printStackTrace();
                }


                // one entry and one alarm per day of the chosen date range, at the chosen time
                for (int i = 0; i <days+1; i++) {
                    AlarmPOJO alarmPOJO = new AlarmPOJO();
                    // Calendar.add on DATE keeps the local clock time across daylight-saving
                    // changes, so every day fires at the same wall-clock hour; an end date before
                    // the start makes days negative and the loop runs zero times.
                    Calendar day = (Calendar) first.clone();
                    day.add(Calendar.DATE, i);

                    alarmPOJO.medicineName = medicineName;
                    alarmPOJO.dropdownName = arrayList.get(select_sedule_spinner.getSelectedItemPosition());
                    alarmPOJO.fromDate = str_start_Date;
                    alarmPOJO.toDate = str_end_Date;

                    alarmPOJO.day = day.get(Calendar.DAY_OF_MONTH);
                    // Calendar.MONTH is 0-based, so January is stored as 0.
                    alarmPOJO.month = day.get(Calendar.MONTH);
                    alarmPOJO.year = day.get(Calendar.YEAR);
                    alarmPOJO.hour = day.get(Calendar.HOUR_OF_DAY);
                    alarmPOJO.minute = Integer.parseInt(selectedMinute);
                    alarmPOJO.second = calendar.get(Calendar.SECOND);
                    myalarmTime.add(alarmPOJO);
                    // The request code hashes the name plus the trigger millis, so each day gets
                    // its own code and all alarms coexist, while saving the same medicine for the
                    // same day and time again replaces the earlier alarm.
                    setAlarm(day, (medicineName + day.getTimeInMillis()).hashCode());

                }
                // The inputs are cleared only after the loop because setAlarm reads
                // enterMedicine's text, and clearing earlier would send an empty medicine name
                // with every alarm.
                enterMedicine.setText("");
                start_Date.setText("");
                end_Date.setText("");
                Toast.makeText(MedicationReminderActivity.this.getApplicationContext(), "Successfully Added", Toast.LENGTH_SHORT).show();


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On any Volley error no alarm is scheduled and the inputs stay filled, so the
                // user can retry as they are.
                hud.dismiss();
                Log.e("ghjhfg", error.toString());
                Toast.makeText(MedicationReminderActivity.this.getApplicationContext(), "Try Again!", Toast.LENGTH_SHORT).show();

            }

        }

        ) {
            // Volley sends these pairs as form fields of the POST body; the hour uses the same
            // 12-hour conversion as the success handler, formatted as HH:mm:ss.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                params.put("user_id", userId);
                params.put("medicine", medicineName);
                params.put("timing", selectedSchedule);

                int hour24 = Integer.parseInt(selectedHour);
                int minute = Integer.parseInt(selectedMinute);

                if (selectedAmPm.equals("p.m.")) {
                    if (hour24 != 12)
                        hour24 += 12;
                } else if (hour24 == 12) {
                    hour24 = 0;
                }

                // Example: 3:05 p.m. gives "15:05:00" and 12:30 a.m. gives "00:30:00", and the
                // same string is sent as both time and alarm.
                String formattedTime = String.format("%02d:%02d", hour24, minute);
                formattedTime += ":00";
                params.put("time", formattedTime);
                params.put("alarm", formattedTime);

                // Dates are sent exactly as the picker wrote them, without zero padding.
                params.put("start-date", str_start_Date);
                params.put("end-date", str_end_Date);


                Log.e("ghjhfg", params.toString());
                return params;
            }
        };
        // Volley delivers both callbacks on the main thread, so they may update views and show
        // toasts directly.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Saves through the Retrofit client with the user id from preferences, the medicine and the
     * enterTime text. When the response's error flag is false, the exact values Morning, Noon or
     * Night each open a fixed clock-app alarm and other text sets none. The server message is
     * shown either way, and a transport failure only dismisses the HUD.
     */
    private void server() {
        medicineName = enterMedicine.getText().toString();
        time = enterTime.getText().toString();
        hud = KProgressHUD.create(MedicationReminderActivity.this)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("Please wait")
                .show();
        sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
        String userId = sharedPreferences.getString("userId", null);
        Api.getClient().addReminder(userId, medicineName, time, new Callback<AddReminderModel>() {
            @Override
            public void success(AddReminderModel addReminderModel, retrofit.client.Response response) {
                hud.dismiss();
                if (!addReminderModel.getError()) {

                    if (time.equals("Morning")) {
                        eightAM();
                    } else if (time.equals("Noon")) {
                        twelvePM();
                    } else if (time.equals("Night")) {
                        eightPM();
                    }
                    Toast.makeText(MedicationReminderActivity.this, "" + addReminderModel.getMsg(), Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(MedicationReminderActivity.this, "" + addReminderModel.getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                hud.dismiss();
            }
        });
    }

    /**
     * Asks the clock app, through ACTION_SET_ALARM, to create an 08:00 alarm; AlarmManager is not
     * used here.
     */
    private void eightAM() {
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
        intent.putExtra(AlarmClock.EXTRA_HOUR, 8);
        intent.putExtra(AlarmClock.EXTRA_MINUTES, 0);
        startActivity(intent);
    }

    /**
     * Requests 12:30 from the clock app, not 12:00.
     */
    private void twelvePM() {
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
        intent.putExtra(AlarmClock.EXTRA_HOUR, 12);
        intent.putExtra(AlarmClock.EXTRA_MINUTES, 30);
        startActivity(intent);
    }

    /**
     * Requests a 20:00 alarm from the clock app.
     */
    private void eightPM() {
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
        intent.putExtra(AlarmClock.EXTRA_HOUR, 20);
        intent.putExtra(AlarmClock.EXTRA_MINUTES, 0);
        startActivity(intent);
    }
}
