/*
 * Edits a saved temperature reading. onCreate fills date, time and value from intent extras and
 * selects the unit in a two-item °F/°C spinner. The date and time fields open pickers that
 * overwrite both the shown text and the date and time24h members. Submit runs validate and then
 * editTemperatureByServer, which sends id, user id, value, chosen unit, date and 24-hour time
 * through the Retrofit Api client. If the reply's error flag is false it opens the temperature
 * list and finishes; otherwise it shows the server message.
 */
package com.prilenia.Activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.Model.EditTemperatureModel;
import com.prilenia.R;
import com.prilenia.Service.Api;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EditTemperatureActivity extends AppCompatActivity {
    EditText editTemperature,editDate1,editTime1;
    Button submitBtn1;
    /**
     * time24h starts as the stored time from the intent and is replaced only when the time picker
     * is used, so an untouched time field resends the original value even though a picked time is
     * displayed in 12-hour form.
     */
    String time24h,savedTemperature,unit,chooseTem,date;
    String dob, tob, temperature, time, amPm;
    public static final String SHARED_PREF = "C&N";
    SharedPreferences sharedPreferences;


    private int mYear, mMonth, mDay;
    TimePickerDialog timePickerDialog;
    int currentHour;
    int currentMinute;
    Calendar calendar;
    Spinner spinner;
    int day, month, year;
    ArrayList<String> arrayList = new ArrayList<>();
    private KProgressHUD hud;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_temperature);

        editDate1 = findViewById(R.id.editDate1);
        editTime1 =  findViewById(R.id.editTime1);
        editTemperature = findViewById(R.id.editTemperature);
        submitBtn1 = findViewById(R.id.submitBtn1);
        spinner = findViewById(R.id.spinner);

        Intent intent = getIntent();
        // Final so the submit lambda can capture it; the id is never shown or edited.
        final String id = intent.getStringExtra("id");
        date = intent.getStringExtra("date");
        time24h = intent.getStringExtra("time");
        savedTemperature = intent.getStringExtra("degree");
        unit = intent.getStringExtra("temperature");

        // Logs the three extras at error level, joined with no separators.
        Log.e("bnfh",date+time24h+savedTemperature);

        editDate1.setText(date);
        editTime1.setText(time24h);
        editTemperature.setText(savedTemperature);


        arrayList = new ArrayList<>();
        // Each label has a space on both sides; the selection below pads the stored unit the same
        // way so getPosition can find a match.
        arrayList.add(" °F ");
        arrayList.add(" °C ");

        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(EditTemperatureActivity.this, android.R.layout.simple_spinner_item, arrayList);
        stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(stringArrayAdapter);
        // Trims and re-pads the stored unit, so both "°C" and " °C" become " °C " and select the
        // second item.
        spinner.setSelection(stringArrayAdapter.getPosition(" " + unit.trim() + " "));

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // chooseTem holds the padded label exactly as shown, such as " °C ", and that
                // string is sent as the unit. The spinner also reports its initial selection here
                // after layout, which is how chooseTem is filled when the user never opens it.
                chooseTem = parent.getItemAtPosition(position).toString();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        editDate1.setOnClickListener(v -> {

            // Get Current Date
            final Calendar c = Calendar.getInstance();
            // The picker opens on today's date, not on the stored date already in the field.
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);


            DatePickerDialog datePickerDialog = new DatePickerDialog(EditTemperatureActivity.this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            // monthOfYear is zero-based, so the picker's 0 is written as 1; month
                            // and day are not zero-padded, so the fifth of the third month gives
                            // year-3-5.
                            editDate1.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            // date is read back from the field so the submitted value matches the
                            // shown text exactly.
                            date = editDate1.getText().toString();
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        });


        editTime1.setOnClickListener(v -> {
            calendar = Calendar.getInstance();
            currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            currentMinute = calendar.get(Calendar.MINUTE);
            timePickerDialog = new TimePickerDialog(EditTemperatureActivity.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // Hour 12 counts as PM and hour 0 as AM; the format below shows 12 for both.
                    if (hourOfDay >= 12) {
                        amPm = "PM";
                    } else {
                        amPm = "AM";
                    }
                    // Digits show the 12-hour clock with a suffix, so 14:05 gives "02:05PM" while
                    // time24h keeps "14:05". String.format uses the default locale's digits.
                    time = (String.format("%02d:%02d", hourOfDay % 12 == 0 ? 12 : hourOfDay % 12, minute)) + amPm;
                    time24h = String.format("%02d:%02d", hourOfDay, minute);
                    editTime1.setText(time);
                }
            }, currentHour, currentMinute, false);

            timePickerDialog.show();
        });


        submitBtn1.setOnClickListener(v -> {
            if (!validate()) {
                return;
            }
            editTemperatureByServer(id);
        });
    }

    private void editTemperatureByServer(String id) {
        // Shown before the fields are read and dismissed in both callbacks.
        hud = KProgressHUD.create(EditTemperatureActivity.this)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("Please wait")
                .show();

        temperature = editTemperature.getText().toString();
        sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
        // Null when no user id has been stored; it is passed to the API as it is.
        String userId = sharedPreferences.getString("userId", null);

        Api.getClient().editTemperature(id,userId,temperature,chooseTem,date,time24h,new Callback<EditTemperatureModel>() {
            @Override
            public void success(EditTemperatureModel editTemperatureModel, Response response) {
                hud.dismiss();
                // Only a false error flag counts as success; otherwise this screen stays open so
                // the user can correct the values and submit again.
                if (!editTemperatureModel.getError()){
                    startActivity(new Intent(EditTemperatureActivity.this, ViewTemperatureActivity.class));
                    finish();

                    // Prefixing an empty string turns a null message into the text "null" instead
                    // of throwing.
                    Toast.makeText(EditTemperatureActivity.this, ""+editTemperatureModel.getMsg(), Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(EditTemperatureActivity.this, ""+editTemperatureModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hud.dismiss();
                Toast.makeText(EditTemperatureActivity.this, "Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Checks all three fields instead of stopping at the first empty one, so every empty field
     * shows its error. Each failing check requests focus in turn, so focus ends on the last empty
     * field; with date and temperature empty, the temperature field keeps focus.
     */
    private boolean validate() {
        String dateText = editDate1.getText().toString();
        String timeText = editTime1.getText().toString();
        String temperatureText = editTemperature.getText().toString();
        boolean valid = true;
        if (dateText.isEmpty()) {
            editDate1.setError("Fill Date");
            requestFocus(editDate1);
            valid = false;
        } else {
            // Clearing here removes an error message left over from an earlier failed submit.
            editDate1.setError(null);
        }

        if (timeText.isEmpty()) {
            editTime1.setError("Fill Time");
            requestFocus(editTime1);
            valid = false;
        } else {
            editTime1.setError(null);
        }

        if (temperatureText.isEmpty()) {
            editTemperature.setError("Fill Temperature");
            requestFocus(editTemperature);
            valid = false;
        } else {
            editTemperature.setError(null);
        }
        return valid;
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    public void back(View view) {
        onBackPressed();
    }
}
