/*
 * Loads the module 3 test as a web page inside a WebView. The language comes from the "en" and
 * "hi" values in preferences, the user ID is read from the same file, and both go into the query
 * string. Later navigations stay in the same WebView under myWebClient, which shows the progress
 * bar when a link is followed and hides it when a page finishes. Back first walks the WebView's
 * history and only then leaves the activity.
 */
package com.prilenia.Activity.module.Mdule3;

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

public class StartTest3Activity extends AppCompatActivity {
    TextView toolText;
    WebView webView;
    String userId;
    ProgressBar progressBar;
    SharedPreferences sharedPreferences;
    /**
     * Preferences file name; ViewResult3Activity uses the same value, so both read the same stored
     * userId.
     */
    public static final String SHARED_PREF = "C&N";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_test3);
        toolText = findViewById(R.id.toolText);
        sharedPreferences = getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        // This is null when nothing is stored; string concatenation then puts the text "null" into
        // the URL.
        userId = sharedPreferences.getString("userId", null);
        String hindi = sharedPreferences.getString("hi", null);
        String english = sharedPreferences.getString("en", null);
        String stringExtra = getIntent().getStringExtra("stratTest");
        toolText.setText(stringExtra);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // If en holds "en", the English test loads, and the hi check below still runs. If en is
        // absent, the else branch loads exactly one page.
        if (english != null) {
            switch (english) {
                case "en":
                    webView.setWebViewClient(new myWebClient());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.clearCache(true);
                    // With userId "42", this is Config.BASE_URL followed by
                    // test?module_id=3&user_id=42&language=English.
                    String webLink = Config.BASE_URL + "test" + "?module_id=3&user_id=" + userId + "&language=English";
                    webView.loadUrl(webLink);

            }if (hindi != null) switch (hindi){
                case "hi":
                    webView.setWebViewClient(new myWebClient());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.clearCache(true);
                    String webLink = Config.BASE_URL + "test" + "?module_id=3&user_id=" + userId + "&language=Hindi";
                    webView.loadUrl(webLink);
            }

        } else {
            // With no "en" value stored, the "hi" value alone picks Hindi; else the test is English.
            webView.setWebViewClient(new myWebClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.clearCache(true);
            String webLink = Config.BASE_URL + "test" + "?module_id=3&user_id=" + userId + "&language=" + ("hi".equals(hindi) ? "Hindi" : "English");
            webView.loadUrl(webLink);
        }

    }

    public void back(View view) {
        onBackPressed();
    }
    @Override
    public void onBackPressed() {
        // Pressing back inside the test steps back through its pages before the activity is
        // closed.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Inner class so it can reach the activity's progressBar.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps every followed link in this WebView.
            // The bar shown here stays visible until onPageFinished hides it.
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
}
