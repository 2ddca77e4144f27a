/*
 * Loads the module-2 test page from the server into a WebView. The URL is built from the stored
 * user id and a language picked from the "en" and "hi" flags in the "C&N" preferences. The title
 * comes from the "stratTest" extra. An inner WebViewClient keeps links inside the WebView and
 * drives the progress bar, and back presses step through the WebView's history before the screen
 * closes.
 */
package com.prilenia.Activity.module.Module2;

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

public class StartTest2Activity extends AppCompatActivity {

    ProgressBar progressBar;
    TextView toolText;
    WebView webView;
    public static final String SHARED_PREF = "C&N";
    SharedPreferences sharedPreferences;
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_test2);

        toolText = findViewById(R.id.toolText);
        sharedPreferences = getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        // If no id is stored, string concatenation writes the literal text null into the user_id
        // parameter.
        userId = sharedPreferences.getString("userId", null);

        String hi = sharedPreferences.getString("hi",null);
        String en = sharedPreferences.getString("en",null);

        String name = getIntent().getStringExtra("stratTest");
        toolText.setText(name);

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            // Order matters. The English load runs first, and if "hi" is also set, the Hindi load
            // replaces it, so Hindi wins when both flags are present. Without "en", the "hi" value
            // alone picks Hindi; else English loads.
            if (en != null) {
                // If en holds any value other than "en", this switch loads nothing, and unless hi
                // is "hi" no page loads at all.
                switch (en) {
                    case "en":
                        webView.setWebViewClient(new myWebClient());
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.clearCache(true);
                        // Example: with user id 42 the request ends in
                        // test?module_id=2&user_id=42&language=English, placed after
                        // Config.BASE_URL; the module id is always 2.
                        String url = Config.BASE_URL + "test?module_id=" + "2" + "&user_id=" + userId + "&language=" + "English";
                        webView.loadUrl(url);
                        break;
                }
                if (hi != null) {
                    switch (hi) {
                        case "hi":
                            webView.setWebViewClient(new myWebClient());
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.clearCache(true);
                            String url = Config.BASE_URL + "test?module_id=" + "2" + "&user_id=" + userId + "&language=" + "Hindi";
                            webView.loadUrl(url);
                            break;
                    }
                }
            } else {
                webView.setWebViewClient(new myWebClient());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.clearCache(true);
                // Here en is null, so hi alone decides: "hi" gives Hindi and any other value,
                // including null, gives English. Calling equals on the literal avoids a null
                // dereference.
                String url = Config.BASE_URL + "test?module_id=" + "2" + "&user_id=" + userId + "&language=" + ("hi".equals(hi) ? "Hindi" : "English");
                webView.loadUrl(url);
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
            // Only link taps reach this method; the first load from onCreate does not, so the bar
            // is shown here for navigation only.
            progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            // Returning true tells the WebView the URL is handled, so the page opens here rather
            // than in another app.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the bar after every finished page, including the first one.
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through pages visited inside the test first; the activity closes only when no
        // history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
