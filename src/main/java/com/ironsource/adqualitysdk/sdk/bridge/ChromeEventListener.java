package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ChromeEventListener extends WebChromeClient {

    /**
     * The monitor that receives the events.
     */
    private WebViewMonitor tracker;
    private boolean progressDone = false;

    /**
     * Instantiates a new listener for the given monitor.
     *
     * @param eventListener the monitor
     */
    ChromeEventListener(WebViewMonitor eventListener) {
        tracker = eventListener;
    }

    /**
     * Forwards the prompt message to the monitor and keeps the default handling.
     *
     * @param view          the view
     * @param url           the url
     * @param message       the message
     * @param defaultValue  the default value
     * @param result        the js prompt result
     * @return always false
     */
    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        tracker.onPageLoad(view, message);
        return false;
    }

    /**
     * Notifies the monitor once, the first time progress reaches 100.
     *
     * @param view        the view
     * @param newProgress the new progress
     */
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100 && !progressDone) {
            progressDone = true;
            tracker.onViewReady(view);
        }
    }
}
