package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ClientEventListener extends WebViewClient {

    /**
     * The monitor that receives the events.
     */
    private WebViewMonitor tracker;
    private boolean pageLoading = false;
    private boolean navigated = false;
    private String originalUrl = null;

    /**
     * Instantiates a new listener for the given monitor.
     *
     * @param eventListener the monitor
     */
    ClientEventListener(WebViewMonitor eventListener) {
        super();

        tracker = eventListener;
    }

    /**
     * On page started.
     *
     * @param webview        the webview
     * @param url            the url
     * @param bitmapFavicon the bitmap favicon
     */
    @Override
    public final void onPageStarted(WebView webview, String url, Bitmap bitmapFavicon) {
        tracker.onViewReady(webview);
        pageLoading = true;
    }

    /**
     * On page finished.
     *
     * @param webview the webview
     * @param url     the url
     */
    @Override
    public final void onPageFinished(WebView webview, String url) {
        tracker.onViewReady(webview);
        pageLoading = false;
        navigated = true;

        if (originalUrl == null) {
            originalUrl = webview.getOriginalUrl();
        }
    }

    /**
     * Should override url loading.
     *
     * @param webview       the webview
     * @param clickedUrl    the clicked url
     * @return the boolean
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview, String clickedUrl) {
        if (handleBridgeUrl(webview, clickedUrl)) {
            return true;
        }

        if (originalUrl == null) {
            originalUrl = webview.getOriginalUrl();
        }

        tracker.onPageEvent(webview, clickedUrl, isUrlChanged(webview));
        navigated = true;
        pageLoading = false;

        if (!hasCustomClient() && tracker.overrideEnabled) {
            return UrlRouter.route(webview, clickedUrl);
        }
        return false;
    }

    /**
     * Should override url loading.
     *
     * @param webview           the webview
     * @param webResourceRequest the request
     * @return the boolean
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview, WebResourceRequest webResourceRequest) {

        return shouldOverrideUrlLoading(webview, webResourceRequest.getUrl().toString());
    }

    private boolean hasCustomClient() {
        WebViewClientProvider holder = tracker.webViewController.getProvider();
        return holder.getWebViewClient() != null
                && !holder.getWebViewClient().getClass().equals(WebViewClient.class);
    }

    private boolean isUrlChanged(WebView view) {
        return pageLoading && navigated
                || view.getOriginalUrl() != null && originalUrl != null && !view.getOriginalUrl().equals(originalUrl);
    }

    private boolean handleBridgeUrl(WebView view, String rawUrl) {
        if (rawUrl.startsWith(this.tracker.bridgePrefix)) {
            originalUrl = view.getOriginalUrl();
            String payload = rawUrl.substring(this.tracker.bridgePrefix.length());
            this.tracker.onUrlChanged(view, this.tracker.bridgePrefix, payload);
            return true;
        } else {
            return false;
        }
    }
}
