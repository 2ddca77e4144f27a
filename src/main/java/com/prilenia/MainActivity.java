/*
 * Sets up the main layout with the home fragment in R.id.nav_host and inflates the options menu.
 * Each menu choice swaps a newly created fragment into the same container. Menu ids it does not
 * recognize are passed on to AppCompatActivity.
 */
package com.prilenia;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.prilenia.ui.Progress.ProgressFragment;
import com.prilenia.ui.Reference.ReferenceFragment;
import com.prilenia.ui.TermsCondition.TermsConditionFragment;
import com.prilenia.ui.UseApp.HowToUseApp;
import com.prilenia.ui.about.AboutFragment;
import com.prilenia.ui.home.HomeFragment;
import com.prilenia.ui.lab_report.LabReportFragment;
import com.prilenia.ui.service_provider.ServiceProviderFragment;

/**
 * Hosts the home screen and, from the action bar menu, the other ui fragments in R.id.nav_host.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs on every creation, including recreation after a configuration change, so home is
        // shown again then.
        showFragment(new HomeFragment());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            showFragment(new HomeFragment());
        } else if (id == R.id.nav_about) {
            showFragment(new AboutFragment());
        } else if (id == R.id.nav_progress) {
            showFragment(new ProgressFragment());
        } else if (id == R.id.nav_reference) {
            showFragment(new ReferenceFragment());
        } else if (id == R.id.nav_terms) {
            showFragment(new TermsConditionFragment());
        } else if (id == R.id.nav_use_app) {
            showFragment(new HowToUseApp());
        } else if (id == R.id.nav_lab_report) {
            showFragment(new LabReportFragment());
        } else if (id == R.id.nav_service_provider) {
            showFragment(new ServiceProviderFragment());
        } else {
            // Items not matched above get the default handling, and its result is returned.
            return super.onOptionsItemSelected(item);
        }
        // True tells the framework the selection was consumed.
        return true;
    }

    private void showFragment(Fragment fragment) {
        // Replaces without adding to the back stack, so Back leaves the activity instead of
        // returning to the previous fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host, fragment).commit();
    }
}
