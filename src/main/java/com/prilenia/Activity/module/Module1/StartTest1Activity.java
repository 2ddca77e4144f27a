/*
 * Runs the module 1 test in a WebView. It reads the user id from the "C&N" preferences and the
 * title from the "stratTest" extra, then builds the test URL with module_id=1, that id, and
 * English or Hindi chosen from the stored language. myWebClient keeps every link inside the
 * WebView and hides the progress bar once a page finishes. Back steps through the WebView history
 * first, then returns to a new Module1QuestionActivity.
 */
package com.prilenia.Activity.module.Module1;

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
import com.prilenia.utils.Pref;

public class StartTest1Activity extends AppCompatActivity {
    TextView toolText;
    String userId,testTitle;
    WebView webView;
    ProgressBar progressBar;
    SharedPreferences sharedPreferences;
    public static final String SHARED_PREF ="C&N";
    String en,hi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String lang = Pref.getLanguage(this);
        Pref.setLanguage(this,lang);
        setContentView(R.layout.activity_start_test);
        toolText=findViewById(R.id.toolText);
        sharedPreferences=getSharedPreferences(SHARED_PREF,MODE_PRIVATE);
        // If no id is stored, userId is null, and the string concatenation below writes the
        // literal text "null" into the user_id parameter.
        userId=sharedPreferences.getString("userId",null);
        testTitle=getIntent().getStringExtra("stratTest");
        toolText.setText(testTitle);
        webView=findViewById(R.id.webView);
        progressBar=findViewById(R.id.progressBar);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Exactly one of en and hi ends up non-empty, so exactly one switch matches. For example,
        // language "en" gives en="en" and hi="", so only the English URL loads. Any other value,
        // "hi" or otherwise, loads the Hindi URL.
        if (Pref.getLanguage(this).equals("en")){
            en="en";
            hi="";
        }else {
            en="";
            hi="hi";
        }
        if(en!=null){
            switch (en){
                case "en":
                    webView.setWebViewClient(new myWebClient());
                    webView.getSettings().setJavaScriptEnabled(true);
                    // Passing true also clears the disk cache, so the test page is fetched from
                    // the server instead of being served from an earlier visit.
                    webView.clearCache(true);
                    // With userId "42", this yields BASE_URL followed by
                    // test?module_id=1&user_id=42&language=English.
                    String url = Config.BASE_URL + "test?module_id=1&user_id=" + userId + "&language=English";
                    webView.loadUrl(url);
            }
            switch (hi){
                case "hi":
                    webView.setWebViewClient(new myWebClient());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.clearCache(true);
                    String url = Config.BASE_URL + "test?module_id=1&user_id=" + userId + "&language=Hindi";
                    webView.loadUrl(url);
            }
        }else {
            webView.setWebViewClient(new myWebClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.clearCache(true);
            String url = Config.BASE_URL + "test?module_id=1&user_id=" + userId + "&language=English";
            webView.loadUrl(url);
        }
    }
    public void back(View view)
    {
        finish();
    }

    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Returning true tells the WebView that the app has handled the link, and the link is then
         * loaded in this same view rather than handed to an outside browser. The progress bar is
         * shown only for these in-page navigations, and onPageFinished hides it again.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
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

    /**
     * The WebView history is consumed first. Once it is empty, a new question screen is started,
     * because Module1QuestionActivity finished itself before launching this one.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            startActivity(new Intent(this,Module1QuestionActivity.class));
            finish();
        }
    }
}
