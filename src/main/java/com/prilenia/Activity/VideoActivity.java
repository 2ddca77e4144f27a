/*
 * Shows four cards, each opening a different video player screen: card1 opens PlayVideoActivity,
 * and cards 2 to 4 open PlayVideoActivity1 to PlayVideoActivity3. The language value from
 * Pref.getLanguage is passed back to Pref.setLanguage before the layout is inflated and again
 * before leaving on back.
 */
package com.prilenia.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.prilenia.R;
import com.prilenia.utils.Pref;

public class VideoActivity extends AppCompatActivity {
    CardView card1, card2, card3, card4;
    TextView titleT;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so whatever Pref.setLanguage changes is in place when the
        // layout and its strings are inflated.
        Pref.setLanguage(VideoActivity.this, Pref.getLanguage(VideoActivity.this));
        setContentView(R.layout.activity_video);
        card1=findViewById(R.id.card1);
        card2=findViewById(R.id.card2);
        card3=findViewById(R.id.card3);
        card4=findViewById(R.id.card4);
        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VideoActivity.this, PlayVideoActivity.class));
            }
        });
        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VideoActivity.this, PlayVideoActivity1.class));
            }
        });
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VideoActivity.this, PlayVideoActivity2.class));

            }
        });
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VideoActivity.this, PlayVideoActivity3.class));
            }
        });

    }

    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Repeats the same call before the default back handling finishes this screen.
        Pref.setLanguage(VideoActivity.this, Pref.getLanguage(VideoActivity.this));
        super.onBackPressed();
    }
}
