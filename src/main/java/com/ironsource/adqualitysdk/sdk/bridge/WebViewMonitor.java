/*
 * Installs a page client and a chrome client on a WebView and relays their callbacks to every
 * registered PageEventListener. getInstance keeps at most one monitor per WebView in a static
 * weak-keyed map. ClientEventListener reads the package-visible fields bridgePrefix,
 * overrideEnabled and webViewController to decide how it handles URLs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewMonitor implements PageEventListener {

    /**
     * Weak keys let an entry drop out once its WebView is no longer strongly reachable from
     * elsewhere.
     */
    private static Map<WebView, WebViewMonitor> instances = new WeakHashMap<>();
    boolean overrideEnabled;
    WebViewHolder webViewController;
    String bridgePrefix;
    /**
     * Being a set, this ignores a second registration of the same listener, so each listener gets
     * each event once.
     */
    private Set<PageEventListener> listeners = new HashSet<>();

    private WebViewMonitor(WebView view, String bridgePrefix, boolean overrideEnabled) {
        this.bridgePrefix = bridgePrefix;
        this.webViewController = new WebViewHolder(view);
        this.overrideEnabled = overrideEnabled;
        this.webViewController.setWebViewClient(new ClientEventListener(this));
        this.webViewController.setWebChromeClient(new ChromeEventListener(this));
    }

    /**
     * bridgePrefix and overrideEnabled only take effect on the first call for a view. Later calls
     * return the cached monitor unchanged.
     */
    public static WebViewMonitor getInstance(WebView view, String bridgePrefix, boolean overrideEnabled) {
        WebViewMonitor cached = instances.get(view);
        if (cached == null) {
            cached = new WebViewMonitor(view, bridgePrefix, overrideEnabled);
            instances.put(view, cached);
        }
        return cached;
    }

    /**
     * A fresh ClientEventListener starts with its loading, navigation and original-URL state
     * reset.
     */
    public final void attachPageClient() {
        webViewController.setWebViewClient(new ClientEventListener(this));
    }

    /**
     * A fresh ChromeEventListener can again report progress 100 once.
     */
    public final void attachChromeClient() {
        webViewController.setWebChromeClient(new ChromeEventListener(this));
    }

    public final void addListener(PageEventListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(PageEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Returns what the holder reports about a client being set, not any page-load progress.
     */
    public final boolean isPageLoaded() {
        return webViewController.isClientSet();
    }

    public final WebView getWebView() {
        return webViewController.getWebView();
    }

    public final WebViewClientProvider getJsClientHolder() {
        return webViewController.getProvider();
    }

    @Override
    public final void onViewReady(WebView view) {

        // Iterating a copy lets a listener add or remove listeners during dispatch without a
        // ConcurrentModificationException. The null check covers a null that addListener may have
        // stored.
        Set<PageEventListener> currentListeners = new HashSet<>(this.listeners);
        for (PageEventListener listener : currentListeners) {
            if (listener != null) {
                listener.onViewReady(view);
            }
        }
    }

    @Override
    public final void onUrlChanged(WebView view, String currentUrl, String newUrl) {

        Set<PageEventListener> currentListeners = new HashSet<>(this.listeners);
        for (PageEventListener listener : currentListeners) {
            if (listener != null) {
                listener.onUrlChanged(view, currentUrl, newUrl);
            }
        }
    }

    @Override
    public final void onPageEvent(WebView view, String clickedUrl, boolean clicked) {

        Set<PageEventListener> currentListeners = new HashSet<>(this.listeners);
        for (PageEventListener listener : currentListeners) {
            if (listener != null) {
                listener.onPageEvent(view, clickedUrl, clicked);
            }
        }
    }

    @Override
    public final void onPageLoad(WebView view, String payload) {

        Set<PageEventListener> currentListeners = new HashSet<>(this.listeners);
        for (PageEventListener listener : currentListeners) {
            if (listener != null) {
                listener.onPageLoad(view, payload);
            }
        }
    }
}
