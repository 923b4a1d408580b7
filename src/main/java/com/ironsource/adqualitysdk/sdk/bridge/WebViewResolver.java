package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/** Finds the view that holds a WebView. */
abstract class WebViewResolver {

    /**
     * The result is an Object, not a View, so callers must check its type before casting.
     */
    abstract Object findRootView(WebView view);
}
