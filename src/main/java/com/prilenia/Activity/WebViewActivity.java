/*
 * Opens a fixed web page in an embedded WebView with JavaScript turned on. A custom client keeps
 * every link the user follows inside the same view instead of handing it to another app.
 */
package com.prilenia.Activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.prilenia.R;

public class WebViewActivity extends AppCompatActivity {
    WebView webView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);




        webView = findViewById(R.id.webView);
        webView.setWebViewClient(new MyWebViewClient());
        WebSettings settings = webView.getSettings();
        // WebView has JavaScript off by default, so this must be set before loading for scripted
        // pages to run.
        settings.setJavaScriptEnabled(true);
        webView.loadUrl("https://ors.gov.in/copp/lab_report_gate.jsp?ln=0");
    }
    private class MyWebViewClient extends WebViewClient{

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url){


            // Each requested URL is loaded back into this same view. Returning true tells WebView
            // that the host has handled the navigation.
            view.loadUrl(url);
            return true;
        }

    }

}
