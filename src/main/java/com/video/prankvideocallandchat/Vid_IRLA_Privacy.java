/*
 * Shows the privacy policy page bundled in the app's assets inside a WebView, with JavaScript and
 * built-in zoom enabled and the screen kept on while the page is visible. Back finishes the
 * activity.
 */
package com.video.prankvideocallandchat;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class Vid_IRLA_Privacy extends AppCompatActivity {

    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vid_activity_privacy);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        // This client's shouldOverrideUrlLoading defers to the default, so links on the page load
        // inside this WebView instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("file:///android_asset/policy/privacy_policy.html");
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {
            return super.shouldOverrideUrlLoading(webview, url);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
