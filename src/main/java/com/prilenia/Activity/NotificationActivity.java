/*
 * Shows the notification screen by inflating its layout; it does nothing beyond setting that
 * content view.
 */
package com.prilenia.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class NotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
    }
}
