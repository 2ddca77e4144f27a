/*
 * Edits one saved symptom entry. The id, symptom, bothering level and date arrive as intent extras
 * and prefill the form, and the submit button posts the result to the edit-symptoms endpoint. The
 * spinner listeners turn the current selections into symptoms_name and bothering_name and save
 * both to the shared preferences file, which SymptomCheckerActivity reads to preselect its own
 * spinners. Choosing the last symptom option opens a dialog whose text replaces the symptom name.
 * The date is sent from the date field itself, so either the prefilled value or a newly picked
 * date reaches the request.
 */
package com.prilenia.Activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.google.android.material.textfield.TextInputEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SymptomsEditActivity extends AppCompatActivity {
    AppCompatButton submitBtn,viewBtn;
    /**
     * id, symptoms, bothering and date come from the intent. symptoms_name and bothering_name are
     * what getParams sends, and only the listeners and the other-symptom dialog set them.
     */
    String userId,symptoms,dob,date,other_sy,bothring,id,bothering, symptoms_name,bothering_name, toolbarTitle;
    private int mYear, mMonth, mDay;
    SharedPreferences sharedPreferences;
    /**
     * Must match SymptomCheckerActivity.SHARED_PREF for the two screens to share stored values.
     */
    public static final String SHARED_PREF = "C&N";
    SharedPreferences.Editor editor;
    Spinner spinner,spinner_bothering;
    EditText editDate;
    int position;
    TextView title,toolTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_symptoms_edit);
        // toolTitle and title are both looked up with R.id.title, so they refer to the same view.
        toolTitle = findViewById(R.id.title);
        toolTitle.setText(getString(R.string.edit_symptoms));
        title = findViewById(R.id.title);
        editDate = findViewById(R.id.editDate);
        spinner = findViewById(R.id.spinner_symptoms);
        spinner_bothering = findViewById(R.id.spinner_bothering);
        submitBtn = findViewById(R.id.submitBtn);
        viewBtn = findViewById(R.id.viewBtn);
        sharedPreferences = getSharedPreferences(SHARED_PREF,
                Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("userId", null);
        other_sy = sharedPreferences.getString("symptoms_name", null);
        Intent intent = getIntent();
        // getStringExtra returns null when an extra is absent. The null checks before setSelection
        // cover symptoms and bothering, and a null date leaves the field empty.
        id = intent.getStringExtra("id");
        symptoms = intent.getStringExtra("symptoms");
        bothering = intent.getStringExtra("bothering");
        date = intent.getStringExtra("date");
        editDate.setText(date);
        List<String> symptomOptions = new ArrayList<>();
        // Unlike the add screen, this list has no prompt entry. Index 0 is a real symptom, and the
        // last entry is the other option that opens the free-text dialog.
        symptomOptions.add(getResources().getString(R.string.pain_symptoms));
        symptomOptions.add(getResources().getString(R.string.headache_symptoms));
        symptomOptions.add(getResources().getString(R.string.nausea_symptoms));
        symptomOptions.add(getResources().getString(R.string.vomiting_symptoms));
        symptomOptions.add(getResources().getString(R.string.diarrhoea_symptoms));
        symptomOptions.add(getResources().getString(R.string.constipation_symptoms));
        symptomOptions.add(getResources().getString(R.string.lossappetite_symptoms));
        symptomOptions.add(getResources().getString(R.string.mouthulcer_symptoms));
        symptomOptions.add(getResources().getString(R.string.swelling_symptoms));
        symptomOptions.add(getResources().getString(R.string.changetaste_symptoms));
        symptomOptions.add(getResources().getString(R.string.other_symptoms));
        List<String> botheringOptions = new ArrayList<>();
        botheringOptions.add(getResources().getString(R.string.not_all));
        botheringOptions.add(getResources().getString(R.string.a_little));
        botheringOptions.add(getResources().getString(R.string.medium));
        botheringOptions.add(getResources().getString(R.string.a_lot));
        botheringOptions.add(getResources().getString(R.string.extremely_bothered));

        editDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date, not on the date shown in the field.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(SymptomsEditActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
                        // Same format as the add screen: the zero-based month plus one, with no
                        // zero padding, so March 5 becomes year-3-5.
                        editDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        // dob only copies the field; getParams reads editDate directly.
                        dob= editDate.getText().toString();
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String item = (String) adapterView.getItemAtPosition(i);
                // Every reported position passes this check, so each selection replaces
                // symptoms_name.
                if (i >= 0) {
                    symptoms_name = item;
                    // Matched by text against the localized other-symptoms string, which is the
                    // last entry in symptomOptions.
                    if(symptoms_name.equals(getResources().getString(R.string.other_symptoms))){
                        final Dialog dialog = new Dialog(SymptomsEditActivity.this);
                        dialog.setContentView(R.layout.new_custom_layout);
                        // Copies the dialog window's current attributes and widens them to fill
                        // the screen; the transparent background leaves only the custom layout's
                        // views visible.
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.gravity = Gravity.CENTER;
                        dialog.getWindow().setAttributes(lp);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        ImageView closeBtn = dialog.findViewById(R.id.closeBtn);
                        closeBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        final TextInputEditText otherEditText = dialog.findViewById(R.id.otherEditText);
                        // This local submitBtn hides the activity field of the same name; it is
                        // the button inside the dialog layout.
                        AppCompatButton submitBtn = dialog.findViewById(R.id.submitBtn);
                        submitBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The typed text replaces symptoms_name only in memory, for the
                                // next submit; an empty field sends an empty symptom.
                                dialog.dismiss();
                                symptoms_name = otherEditText.getText().toString();
                            }
                        });
                    }
                    // dialog.show() returns at once, so this write runs before anything is typed
                    // and stores the option's label. The dialog text never reaches preferences.
                    sharedPreferences = getSharedPreferences(SHARED_PREF,
                            Context.MODE_PRIVATE);
                    editor = sharedPreferences.edit();
                    editor.putString("symptoms_name", symptoms_name);
                    editor.apply();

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
                if (i >= 0) {
                    // Each reported selection replaces bothering_name and is saved under the key
                    // SymptomCheckerActivity reads.
                    bothering_name = item;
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



        ArrayAdapter<String> symptomAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,symptomOptions);
        symptomAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(symptomAdapter);
        // The values getParams sends come from the listeners, which run when the spinners report
        // their selections after these adapters and positions are set.
        if(this.symptoms != null) {
            int spinnerPosition = symptomAdapter.getPosition(this.symptoms);
            spinner.setSelection(spinnerPosition);
        }
        ArrayAdapter<String> botheringAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,botheringOptions);
        botheringAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_bothering.setAdapter(botheringAdapter);
        if(this.bothering != null) {
            int spinnerPosition = botheringAdapter.getPosition(this.bothering);
            spinner_bothering.setSelection(spinnerPosition);
        }

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the add screen, nothing is checked before the request is sent.
                final KProgressHUD hud = new KProgressHUD(SymptomsEditActivity.this)
                        .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                        .setLabel("Please wait")
                        .show();
                // Posts form fields to Config.BASE_URL plus edit-symptoms. The response body is
                // not read; success only shows a toast.
                StringRequest postRequest = new StringRequest(Request.Method.POST, Config.BASE_URL + "edit-symptoms",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                hud.dismiss();
                                Toast.makeText(getApplicationContext(), "Successfully Updated" , Toast.LENGTH_SHORT).show();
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
                        // id names the record to update. The date is read from the field when
                        // Volley encodes the body, so the prefilled value is sent unless the
                        // picker changed it.
                        Map<String, String> params = new HashMap<>();
                        params.put("id", id);
                        params.put("user_id", userId);
                        params.put("symptoms", symptoms_name);
                        params.put("date", editDate.getText().toString());
                        params.put("bothering", bothering_name);
                        return params;
                    }

                };

                // Queued on the shared Volley queue; the listeners run back on the main thread.
                VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(postRequest);

            }
        });
        viewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the list screen without extras.
                startActivity(new Intent(SymptomsEditActivity.this,ViewSymptomsActivity.class));
            }
        });
    }

    /**
     * Public with a single View argument, as a layout onClick attribute requires; it performs the
     * normal back action.
     */
    public void back(View view) {
        onBackPressed();
    }
}
