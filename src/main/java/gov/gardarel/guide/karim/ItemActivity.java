/*
 * Displays one guide entry: the HTML string in the TEXT extra is rendered by a WebView built in
 * code that fills the screen, and ourWebView handles its link loading.
 */
package gov.gardarel.guide.karim;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import gov.gardarel.guide.karim.module.ourWebView;

public class ItemActivity extends Activity {

    public static final String TEXT = "text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new ourWebView());
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra(TEXT), "text/html", "UTF-8", null);
        setContentView(webView);
    }
}
