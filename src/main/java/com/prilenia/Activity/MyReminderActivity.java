/*
 * Fetches the stored user's medicine reminders from the server and lists them, or shows a "no
 * reminder" text when there are none. onCreate sets up a single-column list and calls
 * viewReminder. viewReminder shows a progress bar, reads the user id from shared preferences and
 * requests the reminders. The callback dismisses the progress bar and fills the list.
 */
package com.prilenia.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prilenia.Adapter.MyReminderAdapter;
import com.prilenia.Model.MedicineReminder.MedicineReminderModel;
import com.prilenia.Model.MedicineReminder.Reminder;
import com.prilenia.R;
import com.prilenia.Service.Api;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyReminderActivity extends AppCompatActivity {

    RecyclerView myReminderRecycler;
    KProgressHUD hud;
    String en, hi;
    /**
     * Same preferences file name as in MyAppointmentActivity, so both read the same stored
     * "userId".
     */
    public static final String SHARED_PREF = "C&N";
    SharedPreferences sharedPreferences;
    String userId;
    List<Reminder> reminderList;
    TextView no_reminder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reminder);

        myReminderRecycler = findViewById(R.id.myReminderRecycler);
        no_reminder = findViewById(R.id.no_reminder);

        myReminderRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        viewReminder();

    }

    private void viewReminder() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("Please wait")
                .show();

        sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
        // Null when no user id was stored; it goes to the request unchanged.
        String userId = sharedPreferences.getString("userId", null);
        Api.getClient().viewReminder(userId, new Callback<MedicineReminderModel>() {
            @Override
            public void success(MedicineReminderModel medicineReminderModel, Response response) {
                hud.dismiss();

                // An error reply leaves the screen as laid out, with neither the list nor the
                // empty text changed.
                if (!medicineReminderModel.getError()) {
                    reminderList = medicineReminderModel.getReminder();
                    // Exactly one of the empty text and the list is visible: zero reminders hides
                    // the list and shows the text, and any other count does the reverse.
                    if (medicineReminderModel.getReminder().size() == 0) {
                        no_reminder.setVisibility(View.VISIBLE);
                        myReminderRecycler.setVisibility(View.GONE);
                    } else {
                        no_reminder.setVisibility(View.GONE);
                        myReminderRecycler.setVisibility(View.VISIBLE);
                    }
                    // The adapter is set even for an empty list, so after a good reply the
                    // recycler always has one.
                    MyReminderAdapter adapter = new MyReminderAdapter(MyReminderActivity.this, reminderList);
                    myReminderRecycler.setAdapter(adapter);

                }

            }

            @Override
            public void failure(RetrofitError error) {
                // A network failure only removes the progress bar and leaves the views as they
                // were.
                hud.dismiss();

            }
        });

    }

    public void back(View view) {
        onBackPressed();
    }
}
