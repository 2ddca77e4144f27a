/*
 * Shows a splash layout full screen for 3000 ms, then routes by a stored login flag: to
 * MainActivity when it is the string "true", otherwise to LanguageActivity. The delayed Runnable
 * is posted on a Handler kept in a field, so onDestroy can cancel it if the screen goes first. A
 * separate showDialog method inflates a disclaimer layout into an AlertDialog whose close icon
 * dismisses it.
 */
package com.prilenia.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.MainActivity;
import com.prilenia.R;

public class SplashActivity extends AppCompatActivity {

    /**
     * Kept as a field because onDestroy needs the same Handler to remove the pending Runnable.
     */
    Handler handler;
    /**
     * Set in showDialog; the close listener reads this field, and it is assigned before the dialog
     * appears, so it is set by the time a tap can happen.
     */
    AlertDialog alertDialog;
    SharedPreferences sharedPreferences;
    public static final String SHARED_PREF = "C&N";

    Activity context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Created on the main thread in onCreate, so the routing Runnable also runs on the UI
        // thread.
        handler = new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {

                sharedPreferences = getSharedPreferences(SHARED_PREF,MODE_PRIVATE);
                // A missing key yields "", which is not "true", so a first launch goes to
                // LanguageActivity. The match is on the exact string, so "TRUE" or "1" also count
                // as not logged in.
                String isLoginUser = sharedPreferences.getString("isLoginUser","");
                sharedPreferences.getString("isshowUser","");
                if(isLoginUser.equals("true")){
                    Intent intent = new Intent(SplashActivity.this,MainActivity.class);
                    startActivity(intent);
                    // finish() takes the splash off the back stack, so Back from the next screen
                    // does not return here.
                    finish();
                }else {
                    Intent intent = new Intent(SplashActivity.this,LanguageActivity.class);
                    startActivity(intent);
                    finish();
                    finish();
                }
            }
        }, 3000);
    }

    /**
     * Leaving before the delay ends drops the pending routing, so no next screen opens after it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    public void showDialog(final Handler handler){
        // Inflates against the content view with attachToRoot false, so that parent only supplies
        // layout parameters and the AlertDialog holds the view.
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.disclaimer_dialog, viewGroup, false);
        ImageView close = dialogView.findViewById(R.id.closeDialog);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog stored in the field, which is the one most recently built
                // by showDialog.
                alertDialog.dismiss();

            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //setting the view of the builder to our custom view that we already inflated
        builder.setView(dialogView);
        
        //finally creating the alert dialog and displaying it

        alertDialog = builder.create();
        alertDialog.show();
    }
}
