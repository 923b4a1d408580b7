/*
 * Holds a WebView weakly and installs delegating clients on it. setWebViewClient reads the view's
 * current WebViewClient through UrlRouter, wraps it with the supplied client in a
 * DelegatingWebViewClient, sets that on the view, and records the outcome in clientSet.
 * setWebChromeClient does the same for the chrome client using WebChromeClientDelegate. The
 * installed client is kept only through a weak reference, so getProvider can return null once that
 * client is collected, and getWebView returns null once the view is. Failures are passed to
 * ErrorReporter instead of being thrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public final class WebViewHolder {
    private static char[] keyTable;
    private static int stepB;
    private static int stepA;
    /**
     * True only when the latest setWebViewClient call installed its wrapper; a collected view or
     * an exception sets it back to false.
     */
    private boolean clientSet;
    /**
     * Null until setWebViewClient succeeds; weak so this holder does not keep the wrapper alive.
     */
    private WeakReference<WebViewClientProvider> providerRef;
    /**
     * Weak so the holder never prevents the WebView from being garbage collected.
     */
    private WeakReference<WebView> viewRef;

    static {
        stepA = 1;
        stepB = 0;
        keyTable = new char[]{};
    }

    public WebViewHolder(WebView webView) {
        viewRef = new WeakReference<>(webView);
    }

    /**
     * Returns null once the WebView has been collected, so callers must check.
     */
    public final WebView getWebView() {
        int step = stepB + 43;
        stepA = step % 128;
        WebView webView = viewRef.get();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        step = stepA + 33;
        stepB = step % 128;
        return webView;
    }

    /**
     * Null both before any successful setWebViewClient and after the wrapper has been collected.
     */
    public final WebViewClientProvider getProvider() {
        if (providerRef == null) {
            return null;
        }
        int step = stepB + 71;
        stepA = step % 128;
        WebViewClientProvider provider = providerRef.get();
        step = stepA + 35;
        stepB = step % 128;
        return provider;
    }

    private void setProvider(WebViewClientProvider provider) {
        providerRef = new WeakReference<>(provider);
        int step = stepA + 69;
        stepB = step % 128;
    }

    private static void holdWeakly(Wrappers.Wrapper client) {
        new WeakReference<>(client);
        int step = stepB + 3;
        stepA = step % 128;
    }

    public final void setWebViewClient(WebViewClient webViewClient) {
        int step = stepA + 53;
        stepB = step % 128;

        WebView webView = getWebView();

        if (webView != null) {
            try {
                // The client already on the view is read before it is replaced, so the
                // DelegatingWebViewClient receives both the prior client and the new one.
                WebViewClient originalClient = UrlRouter.getWebViewClient(webView);
                DelegatingWebViewClient delegatingClient = new DelegatingWebViewClient(originalClient, webViewClient);
                setProvider(delegatingClient);
                webView.setWebViewClient(delegatingClient);
                clientSet = true;
                return;
            } catch (Exception e) {
                // The exception is reported and swallowed; control falls through and clientSet
                // becomes false.
                ErrorReporter.report(decodeString(new int[]{}, "", false).intern(), decodeString(new int[]{}, "", true).intern(), e, false);
            }
        }
        // Reached when the view was already collected or installation threw.
        clientSet = false;
        step = stepB + 35;
        stepA = step % 128;
        if (step % 2 == 0) {
            int quotient = 68 / 0;
        }
    }

    /**
     * Wraps the chrome client the same way setWebViewClient wraps the WebViewClient, but the
     * outcome is not recorded in clientSet and a collected view is ignored without a report.
     */
    public final void setWebChromeClient(WebChromeClient webChromeClient) {
        int step = stepB + 25;
        stepA = step % 128;

        WebView webView = getWebView();

        if (webView != null) {
            try {
                WebChromeClient originalClient = UrlRouter.getWebChromeClient(webView);
                WebChromeClientDelegate delegatingClient = new WebChromeClientDelegate(originalClient, webChromeClient);
                holdWeakly(delegatingClient);
                webView.setWebChromeClient(delegatingClient);
                return;
            } catch (Exception e) {
                ErrorReporter.report(decodeString(new int[]{}, "", false).intern(), decodeString(new int[]{}, "", true).intern(), e, false);
            }
        }

        step = stepB + 103;
        stepA = step % 128;
    }

    /**
     * Reflects only the most recent setWebViewClient attempt.
     */
    public final boolean isClientSet() {
        int step = stepB + 27;
        stepA = step % 128;
        boolean result = clientSet;
        step = stepA + 31;
        stepB = step % 128;

        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return result;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int[] key, String s, boolean reverse) {
        try {
            byte[] bytes = s != null ? s.getBytes("") : null;

            // The lock is needed because the loop counter is a static SyncHolder field shared by
            // every caller.
            synchronized (SyncHolder.lock) {
                // key holds four values: the start offset in keyTable, the output length, a
                // per-character subtraction, and a rotation count.
                int offset = key[0];
                int length = key[1];
                int shift = key[2];
                int rotations = key[3];

                char[] table = WebViewHolder.keyTable;
                char[] result = new char[length];

                System.arraycopy(table, offset, result, 0, length);

                if (bytes != null) {
                    char[] tempResult = new char[length];
                    char previous = 0;

                    SyncHolder.count = 0;
                    while (SyncHolder.count < length) {
                        // Each output char is twice the table char minus the previous output char,
                        // plus one when the matching input byte is 1.
                        char current = bytes[SyncHolder.count] == 1 ? (char) ((result[SyncHolder.count] << 1) + 1 - previous) : (char) ((result[SyncHolder.count] << 1) - previous);
                        tempResult[SyncHolder.count] = current;
                        previous = tempResult[SyncHolder.count];
                        SyncHolder.count++;
                    }
                    result = tempResult;
                }

                if (rotations > 0) {
                    char[] rotatedResult = new char[length];
                    System.arraycopy(result, 0, rotatedResult, 0, length);

                    // Rotates left by rotations; for example, length 5 with rotations 2 turns
                    // abcde into cdeab.
                    int splitPoint = length - rotations;
                    System.arraycopy(rotatedResult, 0, result, splitPoint, rotations);
                    System.arraycopy(rotatedResult, rotations, result, 0, splitPoint);
                }

                // Reversal happens after rotation and before the final subtraction, so the order
                // of these steps matters.
                if (reverse) {
                    char[] reversedResult = new char[length];
                    SyncHolder.count = 0;

                    while (SyncHolder.count < length) {
                        reversedResult[SyncHolder.count] = result[length - SyncHolder.count - 1];
                        SyncHolder.count++;
                    }
                    result = reversedResult;
                }

                if (shift > 0) {
                    SyncHolder.count = 0;
                    while (SyncHolder.count < length) {
                        result[SyncHolder.count] = (char) (result[SyncHolder.count] - key[2]);
                        SyncHolder.count++;
                    }
                }

                return new String(result);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
