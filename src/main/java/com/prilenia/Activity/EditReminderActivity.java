/*
 * Lets the user change an existing medicine reminder. onCreate fills the form from intent extras
 * and reads the user id from shared preferences. The edit button checks that medicine and timing
 * are not empty, then calls editserver, which re-reads every field and posts them with Volley to
 * the edit-reminder endpoint. On success it opens the reminder list and finishes; on error it
 * shows a toast and leaves the form as it was.
 */
package com.prilenia.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.prilenia.Adapter.AdapterCallback;
import com.prilenia.R;
import com.prilenia.Service.Config;
import com.prilenia.utils.VolleySingleton;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;
import java.util.Map;

public class EditReminderActivity extends AppCompatActivity implements AdapterCallback {

    EditText edittime;
    EditText enterMedicine, enterTimeing,enter_start_date,enter_enddate;
    String medicineName,time,userId,selectedSchedule,selectedAmPm,selectedHour,alarm,selectedMinute;
    Button setReminder;
    KProgressHUD hud;
    AlertDialog alertDialog;
    TextView morning, noon, night;
    /**
     * Preferences file name also used by the other activities here; the logged-in user's id is
     * read from it under "userId".
     */
    public static final String SHARED_PREF = "C&N";
    SharedPreferences sharedPreferences;
    TextView title;

    String medicine,timing,startdate,enddate,id;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_reminder);
        enterMedicine = findViewById(R.id.enterMedicine);
        enterTimeing = findViewById(R.id.enter_sedule);
        enter_start_date = findViewById(R.id.enter_startdate);
        edittime = findViewById(R.id.enter_time);
        enter_enddate = findViewById(R.id.enter_enddate);
        setReminder = findViewById(R.id.editReminder);
        title = findViewById(R.id.title);

        Intent intent = getIntent();
         // The record id comes only from this extra and nothing on screen changes it, so the same
         // value is what getParams later sends as "id".
         id = intent.getStringExtra("id");
         medicine = intent.getStringExtra("medicine");
        timing = intent.getStringExtra("timing");
        startdate = intent.getStringExtra("start_date");
        enddate = intent.getStringExtra("end_date");
        alarm = intent.getStringExtra("alarm");

        title.setText( medicine);


        enterMedicine.setText(medicine);
        enterTimeing.setText(timing);
        enter_start_date.setText(startdate);
        enter_enddate.setText(enddate);
        edittime.setText(alarm);




        sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
        // Null when no user id has been saved; it is put into the request map as it is.
        userId = sharedPreferences.getString("userId", null);

        setReminder.setOnClickListener(v -> {

            medicineName = enterMedicine.getText().toString();
            time = enterTimeing.getText().toString();

            // Only medicine and timing are required; empty dates or alarm pass through as empty
            // strings.
            if (medicineName.isEmpty() || time.isEmpty()) {
                Toast.makeText(EditReminderActivity.this, "Fill Medicine Name and Time1", Toast.LENGTH_SHORT).show();
            } else {
                editserver();
            }
        });


    }

    private void editserver() {

         // Copies the fields back into the members that held the intent extras, so getParams,
         // which Volley calls later when it builds the request body, sends what was on screen at
         // the moment of the tap.
         medicine = enterMedicine.getText().toString();
        timing = enterTimeing.getText().toString();
        startdate = enter_start_date.getText().toString();
        enddate = enter_enddate.getText().toString();
        alarm = edittime.getText().toString();



        // Shown before the request is queued and dismissed in both listeners, so each path must
        // keep its dismiss call or the HUD stays on screen.
        hud = KProgressHUD.create(EditReminderActivity.this)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("Please wait")
                .show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Config.BASE_URL + "edit-reminder",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        hud.dismiss();
                        Toast.makeText(getApplicationContext(), "Successfully Added", Toast.LENGTH_SHORT).show();
                        // Starts the reminder list and then finishes this activity, so going back
                        // from the list does not return to the filled form.
                        startActivity(new Intent(EditReminderActivity.this,MyReminderActivity.class));
                        finish();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hud.dismiss();
                // On failure the form stays open with its values, so the user can tap edit again.
                Toast.makeText(getApplicationContext(), "Try Again!", Toast.LENGTH_SHORT).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("user_id", userId);
                map.put("medicine", medicine);
                map.put("timing", timing);
                map.put("time", "10:00:00");
                map.put("alarm", alarm);
                map.put("start-date", startdate);
                map.put("end-date", enddate);
                map.put("id", id);
                return map;
            }
        };
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    private void eightAM() {
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
        intent.putExtra(AlarmClock.EXTRA_HOUR, 8);
        intent.putExtra(AlarmClock.EXTRA_MINUTES, 0);
        startActivity(intent);
    }

    private void twelvePM() {
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
        intent.putExtra(AlarmClock.EXTRA_HOUR, 12);
        intent.putExtra(AlarmClock.EXTRA_MINUTES, 30);
        startActivity(intent);
    }

    /**
     * EXTRA_HOUR takes a 0 to 23 hour, so 8 PM is passed as 20; the clock app opens its own screen
     * to confirm the alarm.
     */
    private void eightPM() {
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
        intent.putExtra(AlarmClock.EXTRA_HOUR, 20);
        intent.putExtra(AlarmClock.EXTRA_MINUTES, 0);
        startActivity(intent);
    }

    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onMethodCallback() {
        Toast.makeText(getApplicationContext(), "editcallback", Toast.LENGTH_SHORT).show();
    }
}
