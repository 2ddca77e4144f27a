/*
 * Lets the user log one symptom with a date and a bothering level, and posts it to the
 * add-symptoms endpoint. All wiring happens in onCreate. The spinners fill the free-text symptom
 * field and the bothering value, a date picker fills the date field, and the submit button checks
 * those fields before sending a Volley POST. The bothering choice is saved to the shared
 * preferences file whenever it changes. Both spinners are preselected from values stored there,
 * including the symptom name that SymptomsEditActivity writes under the same key.
 */
package com.prilenia.Activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.prilenia.R;
import com.prilenia.Service.Config;
import com.prilenia.utils.VolleySingleton;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SymptomCheckerActivity extends AppCompatActivity {
    AppCompatButton submitBtn, viewBtn;
    /**
     * symptoms_name is read from the text field at submit time. date is set only by the date
     * picker callback, and bothering_name only by the bothering spinner listener.
     */
    String userId, date, other, symptoms_name, bothering_name,toolbarTitle;
    private int mYear, mMonth, mDay;
    SharedPreferences sharedPreferences;
    /**
     * SymptomsEditActivity opens a file with the same name, so both screens share the userId,
     * symptoms_name and bothering_name keys.
     */
    public static final String SHARED_PREF = "C&N";
    SharedPreferences.Editor editor;
    Spinner spinner, spinner_bothering;
    EditText et_symtoms;
    List<String> symptoms;
    TextView title;
    int position;
    EditText editDate;
    /**
     * Read from preferences in onCreate and used once, to preselect the spinners after their
     * adapters are set.
     */
    String savedSymptom, savedBothering;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_symptom_checker);
        title = findViewById(R.id.title);
        editDate = findViewById(R.id.editDate);
        spinner = findViewById(R.id.spinner_symptoms);
        et_symtoms = findViewById(R.id.et_symtoms);
        spinner_bothering = findViewById(R.id.spinner_bothering);
        submitBtn = findViewById(R.id.submitBtn);
        viewBtn = findViewById(R.id.viewBtn);
        sharedPreferences = getSharedPreferences(SHARED_PREF,
                Context.MODE_PRIVATE);
        // Null when nothing has been stored yet; the null checks further down then leave the
        // spinners on their first entry.
        savedSymptom = sharedPreferences.getString("symptoms_name", null);
        savedBothering = sharedPreferences.getString("bothering_name", null);
        // Read once here and sent as user_id with every submit.
        userId = sharedPreferences.getString("userId", null);
        symptoms = new ArrayList<>();
        // Index 0 is a prompt entry, and the symptom listener ignores it, so picking it leaves the
        // text field unchanged.
        symptoms.add(getResources().getString(R.string.select_symptom));
        symptoms.add(getResources().getString(R.string.pain_symptoms));
        symptoms.add(getResources().getString(R.string.headache_symptoms));
        symptoms.add(getResources().getString(R.string.nausea_symptoms));
        symptoms.add(getResources().getString(R.string.vomiting_symptoms));
        symptoms.add(getResources().getString(R.string.diarrhoea_symptoms));
        symptoms.add(getResources().getString(R.string.constipation_symptoms));
        symptoms.add(getResources().getString(R.string.lossappetite_symptoms));
        symptoms.add(getResources().getString(R.string.mouthulcer_symptoms));
        symptoms.add(getResources().getString(R.string.swelling_symptoms));
        symptoms.add(getResources().getString(R.string.changetaste_symptoms));
        List<String> bothering = new ArrayList<>();
        // Five levels in order; the text of the chosen entry, not its index, is what gets stored
        // and sent.
        bothering.add(getResources().getString(R.string.not_all));
        bothering.add(getResources().getString(R.string.a_little));
        bothering.add(getResources().getString(R.string.medium));
        bothering.add(getResources().getString(R.string.a_lot));
        bothering.add(getResources().getString(R.string.extremely_bothered));

        Intent intent = getIntent();
        position = intent.getIntExtra("position",0);
        toolbarTitle = intent.getStringExtra("title");
        title.setText(toolbarTitle);

        editDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date each time, not on the date already in the
                // field.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(SymptomCheckerActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
                        // monthOfYear is zero-based, so March arrives as 2 and is written as 3. No
                        // zero padding is added, so the fifth of March becomes year-3-5.
                        editDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        // date mirrors the field only through this callback; getParams sends date,
                        // not the text of editDate.
                        date= editDate.getText().toString();
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Skips the prompt at index 0. Any other pick overwrites whatever the user typed
                // in et_symtoms, which stays editable afterwards.
                if (i > 0) {
                    String item = (String) adapterView.getItemAtPosition(i);
                    et_symtoms.setText(item);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner_bothering.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String item = (String) adapterView.getItemAtPosition(i);
                // Every position the spinner reports passes this check, so each selection is kept
                // in bothering_name and saved.
                if (i >= 0) {
                    bothering_name = item;
                    // apply() writes in the background; onCreate reads this key back on a later
                    // visit to preselect the spinner.
                    sharedPreferences = getSharedPreferences(SHARED_PREF,
                            Context.MODE_PRIVATE);
                    editor = sharedPreferences.edit();
                    editor.putString("bothering_name", bothering_name);
                    editor.apply();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<String> symptomAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,symptoms);
        symptomAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(symptomAdapter);
        // getPosition searches the adapter's list for an entry equal to the saved text, so it must
        // run after the adapter holding that list is set.
        if(savedSymptom != null) {

            int spinnerPosition = symptomAdapter.getPosition(savedSymptom);
            spinner.setSelection(spinnerPosition);
        }
        ArrayAdapter<String> botheringAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,bothering);
        botheringAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_bothering.setAdapter(botheringAdapter);
        if(savedBothering != null) {
            int spinnerPosition = botheringAdapter.getPosition(savedBothering);
            spinner_bothering.setSelection(spinnerPosition);
        }



        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                symptoms_name = et_symtoms.getText().toString();
                // Checks the symptom text first, then the date field; the request is built only
                // when both are non-empty.
                if (symptoms_name.isEmpty()) {
                    et_symtoms.requestFocus();
                    et_symtoms.setError("Please Select/Enter Symptoms");
                    return;
                } else if (editDate.getText().toString().isEmpty()) {
                    editDate.requestFocus();
                    // No return is needed here, because the else branch below is the only path
                    // that sends the request.
                    editDate.setError("Fill Date");
                }else {
                    // The progress HUD is shown before queuing and dismissed in both the success
                    // listener and the error listener.
                    final KProgressHUD hud = new KProgressHUD(SymptomCheckerActivity.this)
                            .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                            .setLabel("Please wait")
                            .show();
                    // Posts form fields to Config.BASE_URL plus add-symptoms. The response body is
                    // not read; any success reply just shows a toast.
                    StringRequest postRequest = new StringRequest(Request.Method.POST, Config.BASE_URL + "add-symptoms",
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    hud.dismiss();
                                    Toast.makeText(getApplicationContext(),"Successfully Added",Toast.LENGTH_SHORT).show();
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    hud.dismiss();
                                    Toast.makeText(getApplicationContext(), "Try Again!", Toast.LENGTH_SHORT).show();

                                }
                            }
                    ) {
                        @Override
                        protected Map<String, String> getParams() throws AuthFailureError {
                            Map<String, String> params = new HashMap<>();
                            params.put("user_id", userId);
                            params.put("symptoms", symptoms_name);
                            params.put("date", date);
                            params.put("bothering", bothering_name);
                            return params;
                        }

                    };

                    // The shared queue runs the request off the main thread, and Volley delivers
                    // the listeners above back on the main thread.
                    VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(postRequest);

                }
            }
        });
        viewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the list screen without extras.
                startActivity(new Intent(SymptomCheckerActivity.this,ViewSymptomsActivity.class));
            }
        });


    }

    /**
     * Public with a single View argument, the signature a layout onClick attribute needs; it
     * performs the normal back action.
     */
    public void back(View view) {
        onBackPressed();
    }
}
