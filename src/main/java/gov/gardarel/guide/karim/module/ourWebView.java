/*
 * Keeps every link followed inside a WebView in that same view, by loading it there and returning
 * true.
 */
package gov.gardarel.guide.karim.module;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ourWebView extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        view.loadUrl(url);
        return true;
    }


}
