/*
 * Runs the module 6 test as a web page in a WebView, reusing the activity_start_test5 layout.
 * onCreate takes the user id and the "hi" and "en" language flags from the "C&N" preferences, sets
 * the toolbar title from the "stratTest" extra, and loads a test URL for module_id=6. The inner
 * client raises the progress bar for link navigations and drops it when a page finishes; back
 * presses first unwind the WebView history.
 */
package com.prilenia.Activity.module.Module6;

import android.annotation.SuppressLint;
import android.content.Context;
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

public class StartTest6Activity extends AppCompatActivity {

    SharedPreferences sharedPreferences;
    public static final String SHARED_PREF = "C&N";
    String userId;
    ProgressBar progressBar;
    WebView webView;
    TextView toolText;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_test5);
        toolText = findViewById(R.id.toolText);

        sharedPreferences = getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        // With no stored id, concatenation writes "user_id=null" into the URL.
        userId = sharedPreferences.getString("userId", null);
        String hi = sharedPreferences.getString("hi", null);
        String eng = sharedPreferences.getString("en", null);


        String start_test = getIntent().getStringExtra("stratTest");


        toolText.setText(start_test);

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);


        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Both flags are checked independently: "en" equal to "en" loads English, then "hi" equal
        // to "hi" issues a second load in Hindi. A non-null "en" with any other text, together
        // with "hi" not equal to "hi", leaves the view without a client and without a page.
        if (eng != null) {
            switch (eng) {
                case "en":
                    webView.setWebViewClient(new myWebClient());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.clearCache(true);  //clear cache
                    // Example: userId "7" yields BASE_URL followed by
                    // "test?module_id=6&user_id=7&language=English".
                    final String url =Config.BASE_URL+"test?module_id=6&user_id="+userId+"&language=English";

                    webView.loadUrl(url);
            }
            if (hi != null) switch (hi) {
                case "hi":
                    webView.setWebViewClient(new myWebClient());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.clearCache(true);  //clear cache
                    final String url =Config.BASE_URL+"test?module_id=6&user_id="+userId+"&language=Hindi";
                    webView.loadUrl(url);
            }
        } else {
            // No "en" value stored: the "hi" value alone picks Hindi, else English
            webView.setWebViewClient(new myWebClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.clearCache(true);  //clear cache
            // Example: with "en" unset and "hi" equal to "hi" the URL asks for language=Hindi; any
            // other "hi" value, null included, asks for English.
            final String url =Config.BASE_URL+"test?module_id=6&user_id="+userId+"&language="+("hi".equals(hi) ? "Hindi" : "English");
            webView.loadUrl(url);
        }


    }

    public class myWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Link taps are loaded into this same view and true is returned, so navigation stays
            // in the WebView; onPageFinished hides the bar again.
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

    public void back(View view) {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // Goes back one page in the test when possible, and closes the activity only from the
        // first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
