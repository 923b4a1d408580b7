package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A WebView's own clients, and where a link goes when the app set no client of its own. */
public final class UrlRouter {

    public static WebViewClient getWebViewClient(WebView webView) {
        // WebView.getWebViewClient and getWebChromeClient need API level 26 or later.
        return webView.getWebViewClient();
    }

    public static WebChromeClient getWebChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }

    /** Opens the link as a WebView without a client does, in the app that views it; true when it went there. */
    public static boolean route(WebView webView, String url) {
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed because the WebView's context need not be an
            // Activity.
            webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
