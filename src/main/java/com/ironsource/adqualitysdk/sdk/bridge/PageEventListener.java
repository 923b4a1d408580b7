/*
 * Callback contract for reporting WebView page loads, URL changes, page events with a click flag,
 * and view readiness.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

public interface PageEventListener {

    public void onPageLoad(WebView webView, String url);
    void onUrlChanged(WebView webView, String webViewOriginalUrl, String newUrl);
    void onPageEvent(WebView webView, String url, boolean clickOccurred);
    void onViewReady(WebView webView);
}
