/*
 * Edits a saved weight entry. onCreate fills date, time and weight from intent extras. The date
 * and time fields open pickers that overwrite the shown text and the date and time24h members.
 * Submit runs validate and then editWeightByServer, which sends id, user id, weight, date and
 * 24-hour time through the Retrofit Api client. On a false error flag it opens the weight list and
 * closes this task's stack; otherwise it shows the server message and keeps the form.
 */
package com.prilenia.Activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.Adapter.AdapterCallback;
import com.prilenia.Model.EditWeightModel;
import com.prilenia.R;
import com.prilenia.Service.Api;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EditWeightActivity extends AppCompatActivity implements AdapterCallback {

    EditText editDate, editTime, editWeight;
    Button submitBtn;


    TimePickerDialog timePickerDialog;
    TextView title;
    int currentHour;
    int currentMinute;
    /**
     * date and time24h start as the stored values from the intent and are overwritten only by the
     * pickers, so they always hold what will be sent, even though the time field displays 12-hour
     * text after picking.
     */
    String amPm,date,time24h,savedWeight,id;
    Calendar calendar;
    private int mYear, mMonth, mDay;
    int day, month, year;
    public static final String SHARED_PREF = "C&N";
    SharedPreferences sharedPreferences;

    String  dob,tob,time;
    private KProgressHUD hud;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_weight);

        editDate =  findViewById(R.id.editDate);
        editTime =  findViewById(R.id.editTime);
        editWeight =  findViewById(R.id.editWeight);
        submitBtn =  findViewById(R.id.submitBtn);
        title = findViewById(R.id.title);

        Intent intent = getIntent();
         id = intent.getStringExtra("id");
        date = intent.getStringExtra("date");
        time24h = intent.getStringExtra("time");
        savedWeight = intent.getStringExtra("weight");

        editDate.setText(date);
        editTime.setText(time24h);
        editWeight.setText(savedWeight);


        calendar = Calendar.getInstance();
        day = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);


        editDate.setOnClickListener(view -> {

            // Get Current Date
            final Calendar c = Calendar.getInstance();
            // The picker opens on today's date rather than on the stored date in the field.
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            // date picker dialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(EditWeightActivity.this,
                    new DatePickerDialog.OnDateSetListener() {

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // monthOfYear counts from 0, so the picker's 0 is written as 1; month and
                        // day are not zero-padded.
                        editDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        date = editDate.getText().toString();
                    }
                }, mYear, mMonth, mDay);
            datePickerDialog.show();
        });


        editTime.setOnClickListener(v -> {
            calendar = Calendar.getInstance();
            currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            currentMinute = calendar.get(Calendar.MINUTE);
            timePickerDialog = new TimePickerDialog(EditWeightActivity.this, new TimePickerDialog.OnTimeSetListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // Hour 12 is PM and hour 0 is AM, and the format below shows 12 for both.
                    if (hourOfDay >= 12) {
                        amPm = "PM";
                    } else {
                        amPm = "AM";
                    }
                    // The text is 12-hour digits plus a suffix, so 21:30 gives "09:30PM", while
                    // time24h holds "21:30".
                    time = (String.format("%02d:%02d", hourOfDay % 12 == 0 ? 12 : hourOfDay % 12, minute)) + amPm;
                    time24h = String.format("%02d:%02d", hourOfDay, minute);
                    editTime.setText(time);
                }
            }, currentHour, currentMinute, false);
            timePickerDialog.show();
        });


        submitBtn.setOnClickListener(v -> {
            if (!validate()) {
                return;
            }
            editWeightByServer(id);
        });
    }

    private void editWeightByServer(String id ) {
        // Shown before the values are read and dismissed in both callbacks, so neither path leaves
        // it on screen.
        hud = KProgressHUD.create(EditWeightActivity.this)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("Please wait")
                .show();

        String weight = editWeight.getText().toString();
        sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
        // Null when no user id has been stored; it is passed to the API as it is.
        String userId = sharedPreferences.getString("userId", null);

        // Unlike the temperature form, no unit is sent, only id, user id, the weight text, date
        // and 24-hour time.
        Api.getClient().editWeight(id,userId,weight,date,time24h,new Callback<EditWeightModel>() {
            @Override
            public void success(EditWeightModel editWeightModel, Response response) {
                hud.dismiss();
                // Only a false error flag counts as success; any other reply leaves the form open
                // for another try.
                if (!editWeightModel.getError()){
                    startActivity(new Intent(EditWeightActivity.this, ViewWeightActivity.class));
                    finish();
                    // finishAffinity also finishes the activities beneath this one in the task
                    // that share its affinity, so back no longer returns to them.
                    finishAffinity();
                    // Prefixing an empty string turns a null message into the text "null" instead
                    // of throwing.
                    Toast.makeText(EditWeightActivity.this, ""+editWeightModel.getMsg(), Toast.LENGTH_SHORT).show();

                }else {
                    Toast.makeText(EditWeightActivity.this, ""+editWeightModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hud.dismiss();
                Toast.makeText(EditWeightActivity.this, "Try Again!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Checks every field instead of stopping at the first empty one, so each empty field gets its
     * own error; focus ends on the last empty field checked, because each failing check requests
     * focus in turn.
     */
    private boolean validate() {
        String dateText = editDate.getText().toString();
        String timeText = editTime.getText().toString();
        String weightText = editWeight.getText().toString();
        boolean valid = true;
        if (dateText.isEmpty()) {
            editDate.setError("Fill Date");
            requestFocus(editDate);
            valid = false;
        } else {
            // Clearing here removes an error message left over from an earlier failed submit.
            editDate.setError(null);
        }

        if (timeText.isEmpty()) {
            editTime.setError("Fill Time");
            requestFocus(editTime);
            valid = false;
        } else {
            editTime.setError(null);
        }

        if (weightText.isEmpty()) {
            editWeight.setError("Fill Weight");
            requestFocus(editWeight);
            valid = false;
        } else {
            editWeight.setError(null);
        }
        return valid;
    }

    private void requestFocus(View view) {
        // Forces the soft keyboard visible only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onMethodCallback() {

        Toast.makeText(getApplicationContext(), "jkfnhgbjkd", Toast.LENGTH_SHORT).show();
    }
}
