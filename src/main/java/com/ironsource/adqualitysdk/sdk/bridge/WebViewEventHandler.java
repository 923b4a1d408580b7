/*
 * Adapts the raw ViewEventCallback to WebView and View arguments. Each Object-typed override casts
 * its second and last arguments and forwards to a typed overload under a different event name; for
 * example, onShow goes to the typed onClick. The typed overloads are empty hooks for subclasses to
 * override.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventHandler implements ViewEventCallback {
    /**
     * The casts select the typed overload. Without them, the call would resolve to the
     * Object-typed onClick. From there it would loop through onDismiss, onShow and back again
     * until the stack overflows. A non-WebView second argument or a non-View last argument throws
     * ClassCastException, while null passes through.
     */
    @Override
    public void onShow(JSONObject sdkEvent, Object viewId, Object quality) {
        this.onClick(sdkEvent, (WebView) viewId, (View) quality);
    }

    /**
     * The extra Object is forwarded unchanged. The four-argument onShow, onClick and onLoad land
     * on the typed onLoad, onShow and onDismiss respectively.
     */
    @Override
    public void onShow(JSONObject sdkEvent, Object path, Object instruction, Object quality) {
        this.onLoad(sdkEvent, (WebView) path, instruction, (View) quality);
    }

    @Override
    public void onClick(JSONObject sdkEvent, Object path, Object quality) {
        this.onDismiss(sdkEvent, (WebView) path, (View) quality);
    }

    @Override
    public void onClick(JSONObject sdkEvent, Object path, Object instruction, Object quality) {
        this.onShow(sdkEvent, (WebView) path, instruction, (View) quality);
    }

    @Override
    public void onLoad(JSONObject sdkEvent, Object webView, Object quality) {
        this.onHide(sdkEvent, (WebView) webView, (View) quality);
    }

    @Override
    public void onLoad(JSONObject sdkEvent, Object path, Object instruction, Object quality) {
        this.onDismiss(sdkEvent, (WebView) path, instruction, (View) quality);
    }

    @Override
    public void onHide(JSONObject sdkEvent, Object buffer, Object quality) {
        this.onLoad(sdkEvent, (WebView) buffer, (View) quality);
    }

    @Override
    public void onDismiss(JSONObject sdkEvent, Object webView, Object quality) {
        this.onShow(sdkEvent, (WebView) webView, (View) quality);
    }

    /**
     * Reached from both the Object-typed onDismiss and, for the four-argument form, onClick.
     */
    public void onShow(JSONObject sdkEvent, WebView webView, View quality) {
    }

    public void onShow(JSONObject sdkEvent, WebView path, Object instruction, View quality) {
    }

    public void onClick(JSONObject sdkEvent, WebView webView, View quality) {
    }

    public void onLoad(JSONObject sdkEvent, WebView webView, View quality) {
    }

    public void onLoad(JSONObject sdkEvent, WebView path, Object instruction, View quality) {
    }

    public void onHide(JSONObject sdkEvent, WebView webView, View quality) {
    }

    public void onDismiss(JSONObject sdkEvent, WebView webView, View quality) {
    }

    public void onDismiss(JSONObject sdkEvent, WebView path, Object instruction, View quality) {
    }
}
