/*
 * Loads the module 4 test page for the stored user inside a WebView and picks Hindi or English
 * from language flags kept in the "C&N" shared preferences. The toolbar title comes from the
 * "stratTest" extra sent by the question screen. The nested client keeps followed links inside the
 * WebView and hides the progress bar when a page finishes. Back presses step through the WebView
 * history before they leave the screen.
 */
package com.prilenia.Activity.module.Module4;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;
import com.prilenia.Service.Config;

public class StartTest4Activity extends AppCompatActivity {

    WebView webView;
    TextView toolText;
    ProgressBar progressBar;
    String userId;
    /**
     * Name of the preference file that holds userId and the "hi" and "en" language flags read
     * here.
     */
    public static final String SHARED_PREF = "C&N";
    SharedPreferences sharedPreferences;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_test4);
        toolText = findViewById(R.id.toolText);
        sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);
        // A null userId is concatenated into the URL as the text "null".
        userId = sharedPreferences.getString("userId", null);
        String hi = sharedPreferences.getString("hi", null);
        String en = sharedPreferences.getString("en", null);

        Intent intent = getIntent();
        String startTest = intent.getStringExtra("stratTest");
        toolText.setText(startTest);


        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // With no "en" value stored, the "hi" value alone picks Hindi; else the English test loads.
        if (en == null) {
            webView.setWebViewClient(new myWebClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.clearCache(true);
            String url = Config.BASE_URL + "test?module_id=4&user_id=" + userId + "&language=" + ("hi".equals(hi) ? "Hindi" : "English");
            webView.loadUrl(url);
        } else {
            // With "en" present, both branches below are checked independently. With en "en" and
            // hi null, only the English URL loads; if both flags match, the Hindi URL loads last
            // and replaces the English one.
            if (en.equals("en")) {
                webView.setWebViewClient(new myWebClient());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.clearCache(true);
                String url = Config.BASE_URL + "test?module_id=4&user_id=" + userId + "&language=" + "English";
                webView.loadUrl(url);
            }
            if ("hi".equals(hi)) {
                webView.setWebViewClient(new myWebClient());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.clearCache(true);
                String url = Config.BASE_URL + "test?module_id=4&user_id=" + userId + "&language=" + "Hindi";
                webView.loadUrl(url);
            }
        }
    }

    public void back(View view) {
        onBackPressed();
    }

    public class myWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The progress bar is shown only for links followed from inside a page. Loading the
            // URL in this same view and returning true keeps navigation in the app instead of
            // handing it to another browser.
            progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            progressBar.setVisibility(View.GONE);

        }

    }

    @Override
    public void onBackPressed() {

        // Walks back through pages visited inside the WebView first and finishes the screen only
        // when no history is left; back() reaches here too.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
