/*
 * Lets the user record a weight or a temperature reading, with its date and time, and post it to
 * the server. onCreate binds both forms, the unit spinner, the date and time pickers and the
 * buttons. A submit tap runs that form's validator and, only if every field is filled, the
 * matching add method. That method reads userId from the "C&N" preferences and calls
 * Api.getClient() with an asynchronous callback. The pickers set both the visible text and the
 * date and time24h fields that the requests send, while the spinner sets chooseTem and saves the
 * chosen unit in preferences.
 */
package com.prilenia.Activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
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

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.Adapter.AdapterCallback;
import com.prilenia.Model.Temperature.AddTemperature;
import com.prilenia.Model.Weight.AddWeightModel;
import com.prilenia.R;
import com.prilenia.Service.Api;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One screen holding two forms: weight on pageFirst and temperature on pageSecond. The launching
 * intent picks which form is shown. Both forms send date and time24h, which are shared fields, so
 * the date and time last picked on either form are the ones submitted.
 */
public class HealthActivity extends AppCompatActivity implements AdapterCallback {

    TextView title;
    LinearLayout pageFirst,pageSecond;
    Button submitBtn,showRecordBtn,submitBtn1,showRecordBtn1;
    SharedPreferences sharedPreferences;
    private KProgressHUD hud;
    int currentDay, currentYear, currentMonth;
    /**
     * chooseTem holds the spinner label with its spaces, such as " °C ". date holds unpadded
     * year-month-day text and time24h holds HH:mm. All three stay null until the spinner listener
     * or a picker assigns them.
     */
    String chooseTem, date, time24h;
    /**
     * Refilled from a fresh Calendar on every tap of a date field, so each date dialog opens on
     * the current day.
     */
    private int mYear, mMonth, mDay;
    /**
     * Name of the preferences file that supplies userId and receives the chosen unit.
     * LanguageActivity opens a file with the same name.
     */
    public static final String SHARED_PREF = "C&N";
    SharedPreferences.Editor editor;
    EditText editDate,editDate1, editTime,editTime1,editWeight,editTemperature;
    /**
     * time is the 12-hour text written into the time field and amPm is its suffix. Both are
     * rebuilt on every time pick.
     */
    String time,amPm;
    TimePickerDialog timePickerDialog;
    Calendar calendar;
    int currentHour;
    int currentMinute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight);


        title=findViewById(R.id.title);
        pageFirst=findViewById(R.id.pageFirst);



        editDate=findViewById(R.id.editDate);
        editTime=findViewById(R.id.editTime);
        editWeight=findViewById(R.id.editWeight);
        submitBtn=findViewById(R.id.submitBtn);
        showRecordBtn=findViewById(R.id.showRecordBtn);

        pageSecond=findViewById(R.id.pageSecond);

        editDate1=findViewById(R.id.editDate1);
        editTime1=findViewById(R.id.editTime1);
        editTemperature=findViewById(R.id.editTemperature);
        submitBtn1=findViewById(R.id.submitBtn1);
        showRecordBtn1=findViewById(R.id.showRecordBtn1);

        Spinner spinner = findViewById(R.id.spinner);
        // The labels keep their surrounding spaces, and those exact strings reach both chooseTem
        // and preferences, so the server receives " °F " or " °C ".
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(" °F ");
        arrayList.add(" °C ");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(HealthActivity.this, android.R.layout.simple_spinner_item, arrayList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // The adapter was built from arrayList, so this label and the unit read on the
                // next line are the same string.
                chooseTem = parent.getItemAtPosition(i).toString();
                String unit = arrayList.get(i);
                // Every selection overwrites the key "categoryId" in the C&N file. apply() updates
                // memory at once and writes to disk in the background.
                sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
                editor = sharedPreferences.edit();
                editor.putString("categoryId", unit);
                editor.apply();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // position picks the form. 0 shows the weight page and 1 the temperature page, and a
        // missing extra counts as 0. Any other value makes neither page visible from this code.
        // The title extra is rendered as HTML.
        Intent intent=getIntent();
        int position=intent.getIntExtra("position",0);
        String titles = intent.getStringExtra("title");

        if (position==0){
            pageFirst.setVisibility(View.VISIBLE);
            title.setText(Html.fromHtml(titles));

        }else if (position==1){
            pageSecond.setVisibility(View.VISIBLE);
            title.setText(Html.fromHtml(titles));

        }

        calendar = Calendar.getInstance();
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        currentMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);


        editDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR); // current year
                mMonth = c.get(Calendar.MONTH); // current month
                mDay = c.get(Calendar.DAY_OF_MONTH); // current day

                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(HealthActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year,
                                                  int month, int day) {

                                // The picker's month is zero-based, hence the +1. Nothing is
                                // zero-padded, so month index 2 and day 5 give "-3-5" after the
                                // year.
                                editDate.setText(year + "-"
                                        + (month + 1) + "-" + day);
                                // Written to the shared date that the weight request sends.
                                date = editDate.getText().toString();

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        editDate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR); // current year
                mMonth = c.get(Calendar.MONTH); // current month
                mDay = c.get(Calendar.DAY_OF_MONTH); // current day

                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(HealthActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year,
                                                  int month, int day) {

                                editDate1.setText(year + "-"
                                        + (month + 1) + "-" + day);
                                // Overwrites the same date the weight form uses. The temperature
                                // request sends it.
                                date = editDate1.getText().toString();

                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        editTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // calender class's instance and get current time in it
                calendar = Calendar.getInstance();
                currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                currentMinute = calendar.get(Calendar.MINUTE);

                // false selects the 12-hour picker mode, which matches the AM/PM text this
                // listener writes.
                timePickerDialog = new TimePickerDialog(HealthActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        // Hours 12 to 23 count as PM and hours 0 to 11 as AM.
                        if(hourOfDay>= 12){
                            amPm ="PM";
                        }else {
                            amPm ="AM";
                        }
                        // The hour is shown on the 12-hour clock. Hour 14 and minute 5 display as
                        // "02:05PM", while time24h stays "14:05" for the server.
                        time = String.format("%02d:%02d", hourOfDay % 12 == 0 ? 12 : hourOfDay % 12, minute)+amPm;
                        time24h = String.format("%02d:%02d", hourOfDay, minute);
                        editTime.setText(time);

                    }
                }, currentHour, currentMinute, false);
                timePickerDialog.show();

            }
        });

        editTime1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // calender class's instance and get current time in it
                calendar = Calendar.getInstance();
                currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                currentMinute = calendar.get(Calendar.MINUTE);

                timePickerDialog = new TimePickerDialog(HealthActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        if(hourOfDay>= 12){
                            amPm ="PM";
                        }else {
                            amPm ="AM";
                        }
                        // Hour 0 maps to 12, so a pick of 0:30 shows "12:30AM" and 12:30 shows
                        // "12:30PM".
                        time = String.format("%02d:%02d", hourOfDay % 12 == 0 ? 12 : hourOfDay % 12, minute)+amPm;
                        // Same shared time24h as the weight form, so whichever time was picked last
                        // is sent.
                        time24h = String.format("%02d:%02d", hourOfDay, minute);
                        editTime1.setText(time);

                    }
                }, currentHour, currentMinute, false);
                timePickerDialog.show();

            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field stops the tap here, and no request is sent; the validator has
                // already set the field errors.
                if (!validateWeight()) {
                    return;
                }
                addWeightByServer();
            }
        });

        showRecordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the weight list with no extras, so this screen passes nothing about the
                // user to it.
                startActivity(new Intent(HealthActivity.this, ViewWeightActivity.class));

            }
        });


        submitBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!validate()) {
                    return;
                }
                addTemperatureByServer();
            }
        });

      showRecordBtn1.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              startActivity(new Intent(HealthActivity.this, ViewTemperatureActivity.class));

          }
      });

    }

    /**
     * Sends the weight with userId from preferences and the shared date and time24h. The HUD is
     * shown first and dismissed on both success and failure. A failure asks the user to try again.
     */
    private void addWeightByServer() {

        // The HUD is kept in a field so the asynchronous callbacks can dismiss it.
        hud = KProgressHUD.create(HealthActivity.this).setStyle(KProgressHUD.Style.BAR_DETERMINATE).setLabel("Please wait");
        hud.show();
        // The weight is sent as typed, with no parsing or range check here.
        String weight=editWeight.getText().toString();

        sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
        // userId is null when nothing is stored under that key, and it is passed to the API
        // unchanged.
        String userId = sharedPreferences.getString("userId", null);

        // Arguments go as userId, weight, date, time24h. success receives the parsed reply body,
        // while failure receives a RetrofitError for network or HTTP problems.
        Api.getClient().addWeight(userId,weight,date,time24h, new Callback<AddWeightModel>() {
            @Override
            public void success(AddWeightModel addWeightModel, Response response) {
                hud.dismiss();
                // getError() false means the server accepted the record. Either way its message is
                // shown.
                if (!addWeightModel.getError()){
                    // Fields are cleared only when the server reports no error. date and time24h
                    // keep their last values for the next submit.
                    editDate.getText().clear();
                    editTime.getText().clear();
                    editWeight.getText().clear();
                    Toast.makeText(HealthActivity.this,""+addWeightModel.getMsg(),Toast.LENGTH_SHORT).show();
                }else {
                    // Concatenating with "" turns a missing message into the text "null" rather
                    // than throwing.
                    Toast.makeText(HealthActivity.this,""+addWeightModel.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hud.dismiss();
                // The RetrofitError details are not shown to the user; only a fixed prompt
                // appears.
                Toast.makeText(HealthActivity.this,"Try Again!",Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Checks all three fields without stopping at the first empty one, so every empty field shows
     * its error. Each empty field calls requestFocus in turn, and the last one keeps focus. For
     * example, an empty date and weight leave focus on the weight field. It checks only the
     * visible text, not the date and time24h fields.
     */
    private boolean validateWeight() {
        String dateF=editDate.getText().toString();
        String timeF=editTime.getText().toString();
        String weight=editWeight.getText().toString();

        boolean valid = true;

        if (dateF.isEmpty()) {
            editDate.setError("Fill Date");
            requestFocus(editDate);
            valid = false;
        } else {
            // Clearing the error removes a message left by an earlier failed attempt once the
            // field is filled.
            editDate.setError(null);
        }
        if (timeF.isEmpty()) {
            editTime.setError("Fill Time");
            requestFocus(editTime);
            valid = false;
        } else {
            editTime.setError(null);
        }
        if (weight.isEmpty()) {
            editWeight.setError("Fill Weight");
            requestFocus(editWeight);
            valid = false;
        } else {
            editWeight.setError(null);
        }



        return valid;
    }




    /**
     * Same flow as addWeightByServer, with chooseTem added as the unit. The HUD is dismissed on
     * both outcomes, and a failure asks the user to try again.
     */
    private void addTemperatureByServer() {

        hud = KProgressHUD.create(HealthActivity.this).setStyle(KProgressHUD.Style.BAR_DETERMINATE).setLabel("Please wait");
        hud.show();

        // The temperature text is sent as typed. Conversion between °F and °C is not done here;
        // the unit travels alongside it.
        String temp=editTemperature.getText().toString();

        sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
        String userId = sharedPreferences.getString("userId", null);

        // Arguments go as userId, value, unit, date, time24h.
        Api.getClient().addTemperature(userId,temp,chooseTem,date, time24h,new Callback<AddTemperature>() {
            @Override
            public void success(AddTemperature addTemperature, Response response) {
                // The HUD is dismissed before the reply is inspected, so it closes whatever the
                // server returns.
                hud.dismiss();
                // Inputs are cleared only on a non-error reply. date, time24h and the selected unit
                // are kept.
                if (!addTemperature.getError()){
                    editDate1.getText().clear();
                    editTime1.getText().clear();
                    editTemperature.getText().clear();
                    Toast.makeText(HealthActivity.this,""+addTemperature.getMsg(),Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(HealthActivity.this,""+addTemperature.getMsg(),Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                hud.dismiss();
                Toast.makeText(HealthActivity.this,"Try Again!",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Validates the temperature form. It checks every field before returning, the same as
     * validateWeight.
     */
    private boolean validate() {
        // Reads the temperature form's own fields (editDate1, editTime1, editTemperature), not the
        // weight form's.
        String dateF=editDate1.getText().toString();
        String timeF=editTime1.getText().toString();
        String temp=editTemperature.getText().toString();

        boolean valid = true;

        if (dateF.isEmpty()) {
            editDate1.setError("Fill Date");
            requestFocus(editDate1);
            valid = false;
        } else {
            editDate1.setError(null);
        }
        if (timeF.isEmpty()) {
            editTime1.setError("Fill Time");
            requestFocus(editTime1);
            valid = false;
        } else {
            editTime1.setError(null);
        }
        if (temp.isEmpty()) {
            editTemperature.setError("Fill Temperature");
            requestFocus(editTemperature);
            valid = false;
        } else {
            editTemperature.setError(null);
        }



        return valid;
    }
    /**
     * The soft keyboard is forced visible only when the view actually took focus. The window keeps
     * that input mode for later focus changes.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Takes a View so it can serve as a click handler; it behaves like the back key.
     */
    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onMethodCallback() {
        // AdapterCallback's hook; here it only shows a short toast.
        Toast.makeText(getApplicationContext(),"callbakkkk",Toast.LENGTH_SHORT).show();
    }
}
