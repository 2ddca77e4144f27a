/*
 * Shows a fixed information screen from the mouth_problams layout, with a back handler that closes
 * it.
 */
package com.prilenia.Activity.NotFeelingWellContent;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class MouthProblam extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mouth_problams);
    }
    /**
     * This has the click-handler signature; finish ends this activity, so the user returns to the
     * previous screen.
     */
    public void back(View view) {
        finish();
    }
}
