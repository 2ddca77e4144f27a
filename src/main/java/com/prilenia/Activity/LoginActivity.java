/*
 * Sends the entered mobile number to the server through the Retrofit client from Api. When the
 * reply's error flag is false, it saves the returned user id and a logged-in flag to private
 * preferences and replaces itself with MainActivity. The click listener checks the field and calls
 * loginByServer, and both callbacks dismiss the progress bar that loginByServer shows. A reply
 * with the error flag set shows the server's message and keeps the user on this screen.
 */
package com.prilenia.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.MainActivity;
import com.prilenia.Model.Login.LoginModel;
import com.prilenia.R;
import com.prilenia.Service.Api;
import com.kaopiz.kprogresshud.KProgressHUD;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Signs the user in by mobile number, stores the returned user id and opens the main screen.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Name of the preferences file the login result is written to; it is public so other screens
     * can open the same file.
     */
    public static final String SHARED_PREF = "C&N";
    SharedPreferences sharedPreferences;
    KProgressHUD hud;
    EditText mobileNumber;
    Button loginBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mobileNumber = findViewById(R.id.mobileNumber);
        loginBtn = findViewById(R.id.loginBtn);

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobile = mobileNumber.getText().toString();
                // Only an empty field is rejected; any other text, spaces included, is sent
                // unchanged.
                if (mobile.isEmpty()) {
                    mobileNumber.setError(getString(R.string.nav_enter_mobile));
                    mobileNumber.requestFocus();
                    return;
                }
                mobileNumber.setError(null);
                loginByServer(mobile);
            }
        });
    }

    private void loginByServer(String mobile) {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("Please wait")
                .show();

        Api.getClient().login(mobile, new Callback<LoginModel>() {
            @Override
            public void success(LoginModel loginModel, Response response) {
                hud.dismiss();
                if (!loginModel.getError()) {
                    sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("userId", loginModel.getUserId());
                    // Stored as the string "true", not a boolean, so readers must use getString
                    // with this key.
                    editor.putString("isLoginUser", "true");
                    // apply writes to disk in the background, but the values are visible to
                    // readers in this process at once.
                    editor.apply();
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // Finishing removes the login screen, so Back from MainActivity does not
                    // return here.
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, "" + loginModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure only hides the bar; no message appears and the field keeps its text.
                hud.dismiss();
            }
        });
    }
}
