/*
 * Shows the advice text for one symptom, chosen by the "position" extra, under a heading taken
 * from the "tooltittle" extra. Position 0 opens the separate Infections activity instead of
 * filling the text. Positions 1 to 12 each load one string resource into contentText.
 */
package com.prilenia.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.prilenia.Activity.NotFeelingWellContent.Infections;
import com.prilenia.R;

public class NotFeelingWellContentActivity extends AppCompatActivity {

    TextView titleT;
    TextView contentText;
    FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_feeling_well_content);

        titleT = findViewById(R.id.title);
        contentText = findViewById(R.id.contentText);

        Intent intent = getIntent();
        String title = intent.getStringExtra("tooltittle");
        titleT.setText(title);
        // Defaults to 0 when the extra is missing, so an intent without a position opens
        // Infections.
        int position = intent.getIntExtra("position", 0);
        if (position == 0) {

            // Infections starts on top of this activity, which stays on the back stack beneath it
            // with contentText as the layout sets it, so back from Infections returns here.
            startActivity(new Intent(this, Infections.class));
        }else if (position == 1) {
            // Each branch replaces the text with one resource string; a position above 12 or below
            // 0 matches no branch and leaves the layout's text.
            contentText.setText(getResources().getString(R.string.Feverorinfection));
        }else if (position == 2) {
            contentText.setText(getResources().getString(R.string.Bleedin));
        }else if (position == 3) {
            contentText.setText(getResources().getString(R.string.NauseaorVomiting));
        }else if (position == 4) {
            contentText.setText(getResources().getString(R.string.NauseaorVomiting));
        }else if (position == 5) {
            contentText.setText(getResources().getString(R.string.Fatigu));
        }else if (position == 6) {
            contentText.setText(getResources().getString(R.string.Constipatio));
        }else if (position == 7) {
            contentText.setText(getResources().getString(R.string.Diarrhoea));
        }else if (position == 8) {
            contentText.setText(getResources().getString(R.string.SkinorNailchanges));
        }else if (position == 9) {
            contentText.setText(getResources().getString(R.string.Lossofappetite));
        }else if (position == 10) {
            contentText.setText(getResources().getString(R.string.Mouthorthroatproblems));
        }else if (position == 11) {
            contentText.setText(getResources().getString(R.string.Urinaryproblem));
        }else if (position == 12) {
            contentText.setText(getResources().getString(R.string.Swelling));
        }
    }



    public void back(View view) {
        onBackPressed();
    }
}
