/*
 * Wraps two WebViewClients so that each WebView callback goes first to the primary client and then
 * to the fallback client, or to the base WebViewClient when there is no fallback. Each primary
 * call runs inside a try/catch that hands any Throwable to ErrorReporter, so a failing primary
 * never stops the fallback from running. For the two shouldOverrideUrlLoading overloads, a true
 * answer from the primary decides the result and is passed down a chain of nested delegating
 * clients. In the other callbacks that return a value, the primary's answer is discarded. invoke
 * lets a bridge fetch either client by method name, and two static decoders build the report
 * labels and those names.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

/**
 * One instance sits in front of an existing client. A DelegatingWebViewClient can itself be the
 * fallback of another one, which forms the chain that the override methods walk.
 */
public class DelegatingWebViewClient extends WebViewClient implements Buildable, WebViewClientProvider {
    /**
     * Called first in every callback. If it is null, each call ends in the catch branch and is
     * reported before the fallback runs.
     */
    private WebViewClient primaryClient = null;
    /**
     * Receives every callback after the primary and supplies the return values. When it is null,
     * the base WebViewClient behavior is used instead.
     */
    private WebViewClient fallbackClient = null;

    /**
     * Note the argument order: the fallback comes first, then the primary.
     */
    public DelegatingWebViewClient(WebViewClient fallbackClient, WebViewClient primaryClient) {
        this.fallbackClient = fallbackClient;
        this.primaryClient = primaryClient;
    }

    /**
     * Returns the fallback, not the primary. invoke maps one of its names to this method.
     */
    @Override
    public final WebViewClient getWebViewClient() {
        return this.fallbackClient;
    }

    private Object getPrimaryClient() {
        return this.primaryClient;
    }

    /**
     * True only for a non-null fallback whose runtime class is a subclass of WebViewClient. A
     * plain new WebViewClient() yields false, so the base implementation is used directly.
     */
    private boolean hasCustomFallback() {
        return (this.fallbackClient != null && !this.fallbackClient.getClass().equals(WebViewClient.class));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Enters the chain as the outermost client, with repeatedRun false.
        return overrideUrlLoading(view, url, false);
    }

    // Nested delegating clients are only notified; the outermost one reports the override.
    private boolean overrideUrlLoading(WebView view, String url, boolean repeatedRun) {
        // With repeatedRun false, the primary alone decides whether to override. With repeatedRun
        // true, the primary is still called first, because it is the left operand, but the result
        // is forced to true.
        try {
            // Trace: outer client A has primary P1 and fallback B, a delegating client with
            // primary P2. If P1 returns true, A calls B with repeatedRun true, so P2 is notified.
            // A returns true and discards B's return value, and the fallback inside B is never
            // asked.
            if (primaryClient.shouldOverrideUrlLoading(view, url) || repeatedRun) {
                if (fallbackClient instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) fallbackClient).overrideUrlLoading(view, url, true);
                }
                return true;
            }
        } catch (Throwable exception) {
            // After a failure in the primary, control falls through to the fallback path as if the
            // primary had returned false.
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeTextPairs("", 50).intern(), exception, false);
        }
        // Only a subclassed fallback is consulted here. A plain WebViewClient fallback is skipped
        // in favor of super, which in this overload gives the same default answer.
        if (hasCustomFallback()) {
            return fallbackClient.shouldOverrideUrlLoading(view, url);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return overrideRequestLoading(view, request, false);
    }

    /**
     * Same chaining as overrideUrlLoading, applied to the WebResourceRequest overload that newer
     * WebView versions call.
     */
    private boolean overrideRequestLoading(WebView view, WebResourceRequest request, boolean repeatedRun) {
        try {
            if (primaryClient.shouldOverrideUrlLoading(view, request) || repeatedRun) {
                if (fallbackClient instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) fallbackClient).overrideRequestLoading(view, request, true);
                }
                return true;
            }
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeText(333047249, -46, 1806512993, (byte) 0, (short) 15).intern(), exception, false);
        }
        // Unlike the String overload, this line tests only for null, so even a plain WebViewClient
        // fallback is called directly.
        return fallbackClient != null ? fallbackClient.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Every void callback below follows the same order: primary first, guarded; then exactly
        // one of fallback or super. The base behavior therefore runs at most once per event.
        try {
            primaryClient.onPageStarted(view, url, favicon);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeText(333047303, -46, 1806512993, (byte) 0, (short) -121).intern(), exception, false);
        }
        if (fallbackClient != null) {
            fallbackClient.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Runs the primary first, so it sees the page finish before the fallback reacts to it.
        try {
            primaryClient.onPageFinished(view, url);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeText(333047337, -46, 1806512993, (byte) 0, (short) -108).intern(), exception, false);
        }
        if (fallbackClient != null) {
            fallbackClient.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        try {
            primaryClient.onLoadResource(view, url);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeText(333047372, -46, 1806512993, (byte) 0, (short) 16).intern(), exception, false);
        }
        if (fallbackClient != null) {
            fallbackClient.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The primary's WebResourceResponse is ignored. Only the fallback's response, or super's,
        // reaches the WebView, so the primary can observe requests but cannot replace them.
        try {
            primaryClient.shouldInterceptRequest(view, url);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeTextPairs("", 43).intern(), exception, false);
        }
        return fallbackClient != null ? fallbackClient.shouldInterceptRequest(view, url) : super.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Same as the String overload: the primary only observes the request, and the fallback or
        // super supplies the response.
        try {
            primaryClient.shouldInterceptRequest(view, request);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeTextPairs("", 43).intern(), exception, false);
        }
        return fallbackClient != null ? fallbackClient.shouldInterceptRequest(view, request) : super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        // Both clients receive the same cancel and continue Messages. Which one is sent depends on
        // whatever the primary and then the fallback do with them.
        try {
            primaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeTextPairs("", 39).intern(), exception, false);
        }
        if (fallbackClient != null) {
            fallbackClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            primaryClient.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeText(333047407, -46, 1806512993, (byte) 0, (short) -76).intern(), exception, false);
        }
        if (fallbackClient != null) {
            fallbackClient.onReceivedError(view, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // Both clients receive the same dontResend and resend Messages, with the primary getting
        // them first.
        try {
            primaryClient.onFormResubmission(view, dontResend, resend);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeTextPairs("", 39).intern(), exception, false);
        }
        if (fallbackClient != null) {
            fallbackClient.onFormResubmission(view, dontResend, resend);
        } else {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        try {
            primaryClient.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeText(333047443, -46, 1806512993, (byte) 0, (short) 2).intern(), exception, false);
        }
        if (fallbackClient != null) {
            fallbackClient.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The primary and the fallback receive the same SslErrorHandler. Without a fallback, the
        // base implementation cancels the load.
        try {
            primaryClient.onReceivedSslError(view, handler, error);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeText(333047486, -46, 1806512993, (byte) 0, (short) 6).intern(), exception, false);
        }
        if (fallbackClient != null) {
            fallbackClient.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        // The same ClientCertRequest goes to the primary and then to the fallback or super. The
        // primary acts on it before the fallback does.
        try {
            primaryClient.onReceivedClientCertRequest(view, request);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeText(333047525, -46, 1806512993, (byte) 0, (short) 74).intern(), exception, false);
        }
        if (fallbackClient != null) {
            fallbackClient.onReceivedClientCertRequest(view, request);
        } else {
            super.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // The same HttpAuthHandler is shared, with the primary getting it first, as in the SSL
        // case.
        try {
            primaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeTextPairs("", 46).intern(), exception, false);
        }
        if (fallbackClient != null) {
            fallbackClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        // The primary's boolean is discarded, so only the fallback or super decides whether the
        // key event is consumed.
        try {
            primaryClient.shouldOverrideKeyEvent(view, event);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeText(333047573, -46, 1806512993, (byte) 0, (short) 14).intern(), exception, false);
        }
        return fallbackClient != null ? fallbackClient.shouldOverrideKeyEvent(view, event) : super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        try {
            primaryClient.onUnhandledKeyEvent(view, event);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeText(333047616, -46, 1806512993, (byte) 0, (short) -48).intern(), exception, false);
        }
        // The null test is inverted compared with the other callbacks, but the outcome is the
        // same: fallback when present, otherwise super.
        if (fallbackClient == null) {
            super.onUnhandledKeyEvent(view, event);
        } else {
            fallbackClient.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        try {
            primaryClient.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeText(333047656, -46, 1806512993, (byte) 0, (short) -48).intern(), exception, false);
        }
        if (fallbackClient != null) {
            fallbackClient.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        try {
            primaryClient.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeText(333047691, -46, 1806512993, (byte) 0, (short) 99).intern(), exception, false);
        }
        if (fallbackClient != null) {
            fallbackClient.onReceivedLoginRequest(view, realm, account, args);
        } else {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        // Forwards the visible-commit event in the same primary-then-fallback order.
        try {
            primaryClient.onPageCommitVisible(view, url);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeText(333047303, -46, 1806512993, (byte) 0, (short) -121).intern(), exception, false);
        }
        if (fallbackClient != null) {
            fallbackClient.onPageCommitVisible(view, url);
        } else {
            super.onPageCommitVisible(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This is the WebResourceRequest form of onReceivedError. It uses the same decodeText
        // arguments as the older four-argument overload, so both overloads report under one label.
        try {
            primaryClient.onReceivedError(view, request, error);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeText(333047407, -46, 1806512993, (byte) 0, (short) -76).intern(), exception, false);
        }
        if (fallbackClient != null) {
            fallbackClient.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Receives HTTP error responses for a request, primary first, in the same guarded pattern.
        try {
            primaryClient.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable exception) {
            ErrorReporter.report(decodeText(333047227, -46, 1806513011, (byte) 0, (short) -55).intern(), decodeText(333047734, -46, 1806512993, (byte) 0, (short) 40).intern(), exception, false);
        }
        if (fallbackClient != null) {
            fallbackClient.onReceivedHttpError(view, request, errorResponse);
        } else {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public final Object invoke(String methodName, List<Object> args, BridgeCallback callback, Scope scope) {
        // 65535 means no match. If it is not changed, neither case in the second switch runs and
        // the method returns null.
        char c = 65535;
        // Switching on hashCode first narrows the candidates. The equals check then confirms the
        // exact name, so a different string with the same hash leaves c unchanged.
        switch (methodName.hashCode()) {
            case 368095040: {
                if (methodName.equals(decodeTextPairs("", 18).intern())) {
                    c = 1;
                }
                break;
            }
            case 381550901: {
                if (methodName.equals(decodeTextPairs("", 23).intern())) {
                    c = 0;
                }
                break;
            }
        }
        switch (c) {
            case 0: {
                // Returns the fallback client.
                return getWebViewClient();
            }
            case 1: {
                // Returns the primary client.
                return getPrimaryClient();
            }
        }
        return null;
    }

    /**
     * The four char keys feed the 16-round loop in decodeTextPairs.
     */
    private static char xorKeyA;
    /**
     * Added to the index argument of decodeText to give the chunk length, and added to a length
     * entry read from the table.
     */
    private static int offset;
    /**
     * Added to numChars in decodeText to turn it into a position in the table.
     */
    private static int xorKey;
    /**
     * Read only when byteTable is null.
     */
    private static short[] shortTable;
    private static char xorKeyD;
    private static byte[] byteTable;
    private static char xorKeyC;
    /**
     * Added to startPosition in decodeText to give the first character of each result.
     */
    private static int charXor;
    private static char xorKeyB;

    static {
        try {
            // All values are set once here, before any method of the class can run.
            offset = 45;
            xorKey = -333047227;
            charXor = -1806512924;
            byte[] local = new byte[547];
            System.arraycopy("".getBytes(""), 0, local, 0, 547);
            // With byteTable set, decodeText takes its byte branch, and its short branch applies
            // only while byteTable is null.
            byteTable = local;
            xorKeyA = '\ub8aa';
            xorKeyB = '\u0df0';
            xorKeyC = '\ub295';
            xorKeyD = '\u36e1';
        } catch (Throwable ignore) {
            // The generic cast in rethrow lets a checked exception from getBytes leave the
            // initializer unwrapped.
            throw rethrow(ignore);
        }
    }

    // Decodes char pairs with a 16-round block cipher keyed by xorKeyA..xorKeyD.
    private static String decodeTextPairs(String text, int keyIndex) {
        // Pairs are read in steps of two, so the input length must be even.
        char[] buffer = (char[]) (text != null ? text.toCharArray() : text);
        // The lock is needed because position lives in static state shared by all callers.
        synchronized (DecodePairState.lock) {
            char[] value = new char[buffer.length];
            DecodePairState.position = 0;

            char[] block = new char[2];
            while (DecodePairState.position < buffer.length) {
                block[0] = buffer[DecodePairState.position];
                block[1] = buffer[DecodePairState.position + 1];
                // Each pair restarts from the same sum. Every round subtracts from block[1] and
                // then from block[0], and the sum then drops by 40503.
                int sum = 58224;

                for (int round = 0; round < 16; ++round) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + xorKeyA ^ (block[0] >>> 5) + xorKeyC;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + xorKeyD ^ (block[1] >>> 5) + xorKeyB;
                    sum -= 40503;
                }
                value[DecodePairState.position] = block[0];
                value[DecodePairState.position + 1] = block[1];
                DecodePairState.position += 2;
            }
            // Only the first keyIndex decoded chars are kept, so keyIndex must not exceed the
            // input length.
            return new String(value, 0, keyIndex);
        }
    }

    // Decodes a string from the embedded table as running deltas from a start character.
    private static String decodeText(int numChars, int index, int startPosition, byte xor1, short xor2) {
        // Position, key and previous char are static fields of DecodeTableState, so concurrent
        // calls must be serialized.
        synchronized (DecodeTableState.lock) {
            StringBuilder output = new StringBuilder();
            // Every call here passes index -46, and -46 + 45 = -1, which selects the branch that
            // reads the length from the table.
            int chunkSize = index + offset;
            boolean lengthFromTable = chunkSize == -1;
            if (lengthFromTable) {
                if (byteTable != null) {
                    // Trace: numChars 333047227 plus xorKey -333047227 gives table slot 0. That
                    // byte plus offset is the chunk length, narrowed to a byte.
                    chunkSize = (byte) (byteTable[numChars + xorKey] + offset);
                } else {
                    chunkSize = (short) (shortTable[numChars + xorKey] + offset);
                }
            }

            // A length of zero or less returns an empty string.
            if (chunkSize > 0) {
                // Starts at the last table entry of the chunk and walks backward. The +1 skips the
                // slot holding the length. Entries base+1 through base+chunkSize-1 are read, which
                // with the first char gives chunkSize chars.
                DecodeTableState.position = numChars + chunkSize - 2 + xorKey + (lengthFromTable ? 1 : 0);
                DecodeTableState.xorKey = xor1;
                // The first char does not come from the table. It is startPosition plus charXor.
                DecodeTableState.currentChar = (char) (startPosition + charXor);
                output.append(DecodeTableState.currentChar);
                DecodeTableState.previousChar = DecodeTableState.currentChar;
                DecodeTableState.counter = 1;

                while (DecodeTableState.counter < chunkSize) {
                    int entry;
                    if (byteTable != null) {
                        entry = byteTable[DecodeTableState.position--];
                        // Each further char is the previous char plus a delta. The delta is entry
                        // plus xor2, wrapped to a byte, then XORed with xor1, so a step ranges
                        // from -128 to 127.
                        DecodeTableState.currentChar = (char) (DecodeTableState.previousChar + ((byte) (entry + xor2) ^ DecodeTableState.xorKey));
                    } else {
                        entry = shortTable[DecodeTableState.position--];
                        // The short-table path works the same way but wraps to a short, which
                        // allows larger steps.
                        DecodeTableState.currentChar = (char) (DecodeTableState.previousChar + ((short) (entry + xor2) ^ DecodeTableState.xorKey));
                    }
                    output.append(DecodeTableState.currentChar);
                    DecodeTableState.previousChar = DecodeTableState.currentChar;
                    DecodeTableState.counter++;
                }
            }

            return output.toString();
        }
    }

    /**
     * Because T is erased, the cast is unchecked, and any Throwable is thrown as is. The declared
     * RuntimeException return lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
