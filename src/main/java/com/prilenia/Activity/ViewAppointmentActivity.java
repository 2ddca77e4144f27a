/*
 * Shows one appointment list at a time in R.id.appointmentContainer, swapping a newly created
 * fragment in on each button tap.
 */
package com.prilenia.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.prilenia.Fragment.PastFragment;
import com.prilenia.Fragment.UpcomingFragment;
import com.prilenia.R;

/**
 * The user's appointments: the Upcoming and Past buttons switch the container between
 * UpcomingFragment and PastFragment; upcoming shows first.
 */
public class ViewAppointmentActivity extends AppCompatActivity {

    Button upcoming, past;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_appointment);
        upcoming = findViewById(R.id.upcoming);
        past = findViewById(R.id.past);

        upcoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new UpcomingFragment());
            }
        });
        past.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(new PastFragment());
            }
        });

        // Runs on every creation, including recreation after a configuration change, so the
        // Upcoming list returns even if Past was showing.
        show(new UpcomingFragment());
    }

    private void show(Fragment fragment) {
        // replace drops whatever fragment is in the container, and nothing goes on the back stack,
        // so Back leaves the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.appointmentContainer, fragment).commit();
    }

    /**
     * The public signature taking a View matches what a layout's android:onClick attribute
     * requires.
     */
    public void back(View view) {
        onBackPressed();
    }
}
