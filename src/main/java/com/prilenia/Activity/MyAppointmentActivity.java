/*
 * Lets the user book an appointment by choosing a type, a date, a time and a room, then posts it
 * to the server. Picking a time also opens the device alarm app for that hour and minute, and
 * posts a local notification that leads to ViewAppointmentActivity. The pickers store the values
 * to send in appointmentDate and appointmentTime, and the spinner listener stores appointmentType.
 * submit runs validate on the field texts and only then calls submitByServer, which reads the
 * stored user id and sends everything.
 */
package com.prilenia.Activity;

import android.app.DatePickerDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.prilenia.Model.Appointment.AddAppointmentModel;
import com.prilenia.R;
import com.prilenia.Service.Api;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyAppointmentActivity extends AppCompatActivity {

    /**
     * Name of the shared-preferences file holding the stored "userId"; MyReminderActivity reads
     * the same name.
     */
    public static final String SHARED_PREF = "C&N";
    SharedPreferences sharedPreferences;

    /**
     * The same id is used when creating the channel and when building the notification, so both
     * refer to one channel.
     */
    private final String CHANNEL_ID = "inbox_style_notification";
    private final int NOTIFICATION_ID = 4;

    KProgressHUD hud;
    EditText editDate;
    EditText editTime;
    EditText roomNo;
    /**
     * Set only by the date picker; validate checks the field text, not this value.
     */
    String appointmentDate;
    String time;
    String amPm;
    String appointmentTime;
    String room_no;
    // varibale for date picker
    private int mYear, mMonth, mDay;
    Calendar calendar;
    int currentHour;
    int currentMinute;
    TimePickerDialog timePickerDialog;
    TextView titleT;
    private Spinner spinnerLanguages;
    private String[] appointmentTypes;
    String appointmentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_appointment);
        editDate = findViewById(R.id.editDate);
        editTime = findViewById(R.id.editTime);
        roomNo = findViewById(R.id.roomNo);
        spinnerLanguages = findViewById(R.id.spinner_languages);
        titleT = findViewById(R.id.title);

        String title = getIntent().getStringExtra("title");
        titleT.setText(title);

        // The spinner adapter is built from this same array, so a spinner position indexes it
        // directly.
        appointmentTypes = getResources().getStringArray(R.array.appointment);

        ArrayAdapter<String> appointmentTypeAdapter = new ArrayAdapter<String>(MyAppointmentActivity.this, android.R.layout.simple_spinner_item, appointmentTypes);
        spinnerLanguages.setAdapter(appointmentTypeAdapter);
        // appointmentType is only ever set by this listener. A Spinner reports its initial
        // selection after layout, so appointmentType holds the first entry unless the user picks
        // another.
        spinnerLanguages.setOnItemSelectedListener(new SpinnerItemSelectedListener());

        // for picking the appointment date
        editDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // Today's date is read on every click, so the dialog always opens on the current
                // day rather than on the last date picked.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(MyAppointmentActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // The picker's month is zero-based, hence the +1, and nothing is
                                // zero-padded, so the third month's fifth day becomes
                                // "<year>-3-5".
                                editDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                                // appointmentDate, not the field text, is what
                                // submitByServer sends.
                                appointmentDate = editDate.getText().toString();
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        // for picking the appointment time
        editTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar = Calendar.getInstance();
                // As with the date, the dialog starts at the current time on every click.
                currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                currentMinute = calendar.get(Calendar.MINUTE);
                // The final false argument opens the dialog in 12-hour mode with an AM/PM choice.
                timePickerDialog = new TimePickerDialog(MyAppointmentActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Hours 12 to 23 count as PM and 0 to 11 as AM; the modulo in the next
                        // step shows hour 0 as 12 AM and hour 12 as 12 PM.
                        if (hourOfDay >= 12) {
                            amPm = "PM";
                        } else {
                            amPm = "AM";
                        }
                        // The shown text has 12-hour digits plus a suffix, so hour 14 and minute
                        // 5 display as "02:05 PM". appointmentTime holds only "14:05" and is
                        // the value sent.
                        time = String.format("%02d:%02d", hourOfDay % 12 == 0 ? 12 : hourOfDay % 12, minute) + " " + amPm;
                        appointmentTime = String.format("%02d:%02d", hourOfDay, minute);
                        // The alarm and the notification are triggered on every time pick, before
                        // submit and whether or not the booking later succeeds.
                        appointmentAlarm(hourOfDay, minute);
                        editTime.setText(time);
                    }
                }, currentHour, currentMinute, false);
                timePickerDialog.show();
            }

            // Asks whichever app handles the standard set-alarm action to create an alarm at the
            // picked hour and minute, then posts the reminder notification.
            private void appointmentAlarm(int hour, int minute) {
                Intent i = new Intent(AlarmClock.ACTION_SET_ALARM);
                i.putExtra(AlarmClock.EXTRA_HOUR,hour);
                i.putExtra(AlarmClock.EXTRA_MINUTES,minute);
                startActivity(i);

                // Notification
                createNotificationChannel();
            }

            private void createNotificationChannel() {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Notification channels exist only from Android 8.0 (API 26); on older versions
                // the channel id is ignored and the priority set below applies instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                            getString(R.string.reminders_my_appointments), NotificationManager.IMPORTANCE_DEFAULT));
                }
                // Tapping the notification opens the appointment list through the PendingIntent
                // set below, and auto-cancel then removes it.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(MyAppointmentActivity.this, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher_round)
                        .setContentTitle("Can Parenting new Massages")
                        .setContentText("Set The Appointment, wait for the Alarm time")
                        .setAutoCancel(true)
                        .setVibrate(new long[]{1000, 1000})
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT);

                Intent intent = new Intent(MyAppointmentActivity.this, ViewAppointmentActivity.class);
                // CLEAR_TOP closes any activities above an existing ViewAppointmentActivity in the
                // task before it is shown.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("message", "This is a notification message");
                // FLAG_IMMUTABLE is required when targeting Android 12 and later; with request
                // code 0 and an equal intent, each call yields the same PendingIntent.
                PendingIntent pendingIntent = PendingIntent.getActivity(MyAppointmentActivity.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

                builder.setContentIntent(pendingIntent);
                // Every notification uses id 0, so a new time pick replaces the earlier
                // notification instead of adding another.
                notificationManager.notify(0, builder.build());
            }
        });
    }
    /**
     * Maps the chosen spinner row straight into appointmentTypes; when nothing is selected, the
     * last type stays in place.
     */
    private class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
            appointmentType = appointmentTypes[i];
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }
    public void back(View view) {
        onBackPressed();
    }

    /**
     * Click handler for the submit button: nothing is sent unless all three fields pass validate.
     */
    public void submit(View view) {
        if (!validate()) {
            return;
        }
        submitByServer();
    }

    private void submitByServer() {
        // The progress bar is shown before the request and dismissed in both callbacks, whatever
        // the reply.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("Please wait")
                .show();

        sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
        // Null when no user id was stored; it is passed to addAppointment unchanged.
        String userId = sharedPreferences.getString("userId", null);

        room_no = roomNo.getText().toString();

        // In Retrofit's callback style, success or failure runs on the main thread, so the
        // callbacks update views directly.
        Api.getClient().addAppointment(userId, appointmentType, appointmentDate, appointmentTime, room_no, new Callback<AddAppointmentModel>() {
            @Override
            public void success(AddAppointmentModel addAppointmentModel, Response response) {
                hud.dismiss();

                // Fields are cleared only on success, but appointmentDate and appointmentTime
                // keep their values. On an error reply the fields stay filled for another attempt.
                if (!addAppointmentModel.getError()) {
                    editDate.setText("");
                    editTime.setText("");
                    roomNo.setText("");

                    // Concatenating with "" turns the server message into a String for the toast,
                    // whatever its type.
                    Toast.makeText(MyAppointmentActivity.this, ""+addAppointmentModel.getMsg(), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(MyAppointmentActivity.this, ""+addAppointmentModel.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // A network failure dismisses the progress bar and asks for another try. The
                // fields are kept.
                hud.dismiss();
                Toast.makeText(MyAppointmentActivity.this, "Try Again!", Toast.LENGTH_SHORT).show();

            }
        });
    }

    //validation
    private boolean validate() {
        // Every check runs even after one fails, so each empty field gets its own error. For
        // example, with date and room empty, both show errors and focus ends on the room field,
        // the last one checked.
        boolean valid = true;

        room_no = roomNo.getText().toString();
        String date = editDate.getText().toString();
        // This overwrites time with the display text, such as "02:05 PM"; the value sent is still
        // appointmentTime.
        time = editTime.getText().toString();

        if (date.isEmpty()) {
            editDate.setError("Fill Date");
            requestFocus(editDate);
            valid = false;
        } else {
            // Clearing the error on a filled field removes a message left over from an earlier
            // failed attempt.
            editDate.setError(null);
        }
        if (time.isEmpty()) {
            editTime.setError("Fill Time");
            requestFocus(editTime);
            valid = false;
        } else {
            editTime.setError(null);
        }
        if (room_no.isEmpty()) {
            roomNo.setError("Fill room no");
            requestFocus(roomNo);
            valid = false;
        } else {
            roomNo.setError(null);
        }

        return valid;
    }

    private void requestFocus(final View view) {
        // The keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public void viewAppointment(View view) {
        startActivity(new Intent(this, ViewAppointmentActivity.class));
    }
}
