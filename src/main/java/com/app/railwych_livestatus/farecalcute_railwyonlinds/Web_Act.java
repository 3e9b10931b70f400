package com.app.railwych_livestatus.farecalcute_railwyonlinds;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * In-app web screen: loads the page given in the "railss" extra in a WebView filling the screen.
 */
public class Web_Act extends Activity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // The pages are ASP.NET forms that post back through JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links and post-backs stay in this screen instead of leaving for a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("railss"));
    }
}
