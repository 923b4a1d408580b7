package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

final class RootViewFinder extends WebViewResolver {
    RootViewFinder() {
    }

    // Walks up the parents while they are views and returns the topmost one.
    @Override
    final Object findRootView(WebView view) {
        View current = view;
        while (current.getParent() instanceof View) {
            current = (View) current.getParent();
        }
        return current;
    }
}
