/*
 * Sits between a WebView and two chrome clients so that anything the wrapped client throws is
 * reported through ErrorReporter and swallowed instead of reaching WebView, while the fallback
 * client, or the inherited WebChromeClient behaviour when no fallback is set, still runs. Only
 * that second call's result is returned, so for boolean, Bitmap and View callbacks the wrapped
 * client sees the event but never decides the outcome. The constructor sets both clients, and
 * invoke can hand either one back by name. Report tags and messages are built on demand by
 * decryptString from a static character table that the static initializer fills. Two static
 * counters shared by all instances are advanced modulo 128 on most calls, and their parity picks
 * between branches that make the same client call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Passes every callback to the wrapped client first, reporting its failures, and then to the
 * fallback client, or to the default implementation when there is no fallback.
 */
public class WebChromeClientDelegate extends WebChromeClient implements Wrappers.Wrapper, Buildable {
    /**
     * Receives each callback after the wrapped client and alone supplies any return value. When it
     * is null, every callback falls through to the inherited WebChromeClient implementation
     * instead. invoke also returns it for the first of its two lookup names.
     */
    private WebChromeClient fallback;
    /**
     * Always called first, inside a try block whose catch takes any Throwable, Errors included.
     * Its return values are dropped. If this reference is null, each callback throws a
     * NullPointerException here, which is caught and reported like any other failure, and the
     * fallback step still runs.
     */
    private WebChromeClient wrapped;
    /**
     * Together with callCounter, forms the shared counter pair. Each update stores one counter as
     * the other plus a constant, reduced modulo 128, so starting from non-negative values both
     * stay within 0..127.
     */
    private static int lastCallCounter = 0;
    /**
     * Starts at 1, so the first call of getFallback computes 1 + 87 = 88 and stores 88 % 128 = 88
     * into lastCallCounter. The even result then selects the plain return branch.
     */
    private static int callCounter = 1;
    /**
     * Holds 1051 characters, filled once by the static initializer. decryptString reads len
     * entries starting at offset, so offset + len must not exceed 1051 or the read fails with
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] decodeTable;
    /**
     * decryptString multiplies this by the character position, so each position is XORed with a
     * different mask even when the char key stays the same.
     */
    private static long decodeKey;

    /**
     * Stores both clients exactly as given and checks neither. A null fallback selects the
     * inherited behaviour in every callback, and a null wrapped client turns each callback into a
     * caught and reported exception.
     */
    public WebChromeClientDelegate(WebChromeClient fallback, WebChromeClient wrapped) {
        this.fallback = fallback;
        this.wrapped = wrapped;
    }

    /**
     * Used by invoke to return the fallback client. It also writes lastCallCounter from
     * callCounter, so a lookup moves the counter pair just as a callback does.
     */
    private WebChromeClient getFallback() {
        int next = callCounter + 87;
        lastCallCounter = next % 128;
        WebChromeClient client;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            client = this.fallback;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            client = this.fallback;
        }
        return client;
    }

    /**
     * Used by invoke to return the wrapped client. The result is typed as Object because invoke
     * returns Object, and lastCallCounter is written twice from callCounter, first with +123 and
     * then with +17.
     */
    private Object getWrapped() {
        int next = callCounter + 123;
        lastCallCounter = next % 128;
        WebChromeClient client;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            client = this.wrapped;
            try {
                ((WebChromeClientDelegate) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            client = this.wrapped;
        }
        // The second update overwrites the first. Only the value from callCounter + 17 remains in
        // lastCallCounter when the method returns.
        int next2 = callCounter + 17;
        lastCallCounter = next2 % 128;
        if ((next2 % 2 != 0 ? 45 : 63) != 63) {
            try {
                int quotient = 82 / 0;
                return client;
            } catch (Throwable e) {
                throw e;
            }
        }
        return client;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // With callCounter still at 1, next is 16, parity is even, branch is 54 and the wrapped
        // client is called with nothing after it.
        int next = callCounter + 15;
        lastCallCounter = next % 128;
        int branch = next % 2 != 0 ? 29 : 54;
        int one = 1;
        try {
            if (branch != 29) {
                this.wrapped.onProgressChanged(view, newProgress);
            } else {
                this.wrapped.onProgressChanged(view, newProgress);
                ((WebChromeClientDelegate) null).superHashCode();
            }
        } catch (Throwable e) {
            // On failure, two strings are decoded and interned, a tag and a message, and both are
            // passed with the Throwable and false to ErrorReporter.report. Because the exception
            // is not rethrown, progress still reaches the fallback or the default handler below.
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(decryptString(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) (KeyEvent.getMaxKeyCode() >> 16),
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 24).intern(),
                    decryptString(TextUtils.indexOf("", '0') + 25, (char) (65056 - ImageFormat.getBitsPerPixel(0)),
                    TextUtils.lastIndexOf("", '0', 0) + 39).intern(), e, false);
        }
        // The ternary gives one only when a fallback is set, so a non-null fallback handles the
        // progress and the method returns before the inherited handler can run.
        if ((this.fallback == null ? 0 : one) != 0) {
            int next2 = callCounter + 59;
            lastCallCounter = next2 % 128;
            if ((next2 % 2 != 0 ? 89 : 92) != 92) {
                this.fallback.onProgressChanged(view, newProgress);
                try {
                    int quotient = 73 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.fallback.onProgressChanged(view, newProgress);
            }
            return;
        }
        // Reached only when no fallback is set.
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The wrapped client sees the title first. A throw does not stop the title from reaching
        // the fallback or the default.
        try {
            this.wrapped.onReceivedTitle(view, title);
        } catch (Throwable e) {
            // The tag is decoded into a local and the message inline. Both use the same
            // decryptString call pattern, with arguments derived from platform values and
            // constants.
            String tag = decryptString(KeyEvent.keyCodeFromString(""), (char) (MotionEvent.axisFromString("") + 1),
                    TextUtils.indexOf("", '0', 0) + 25).intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.report(tag,
                    decryptString(63 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 36 - Color.argb(0, 0, 0, 0)).intern(),
                    e, false);
        }
        // The ternary yields 14 only for a null fallback, so this block is the no-fallback path:
        // the inherited handler runs and the method returns. A set fallback skips the block and
        // receives the title below.
        if ((this.fallback != null ? 17 : 14) != 17) {
            super.onReceivedTitle(view, title);
            int next = lastCallCounter + 7;
            callCounter = next % 128;
            if ((next % 2 == 0 ? 88 : 22) != 88) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The fallback always receives the title after the wrapped client, whether or not the
        // wrapped call threw.
        this.fallback.onReceivedTitle(view, title);
        int next = callCounter + 25;
        lastCallCounter = next % 128;
        if (next % 2 != 0) {
            try {
                ((WebChromeClientDelegate) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        // This update reads callCounter and writes lastCallCounter. The parity is computed but no
        // branch here depends on it.
        int next = callCounter + 31;
        lastCallCounter = next % 128;
        int parity = next % 2;
        // The labelled block lets the catch jump straight to the fallback step. The counter update
        // after the wrapped call therefore happens only when that call returned normally.
        wrappedCall: {
            try {
                this.wrapped.onReceivedIcon(view, icon);
            } catch (Throwable e) {
                // The error report is built entirely inline: a decoded tag, a decoded message, the
                // Throwable, and false.
                ErrorReporter.report(decryptString(-16777216 - Color.rgb(0, 0, 0), (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        (KeyEvent.getMaxKeyCode() >> 16) + 24).intern(),
                        decryptString(98 - KeyEvent.getDeadChar(0, 0),
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 60705),
                        TextUtils.indexOf("", "", 0, 0) + 35).intern(), e, false);
                break wrappedCall;
            }
            int next2 = lastCallCounter + 91;
            callCounter = next2 % 128;
            int parity2 = next2 % 2;
        }
        // 45 is chosen only when a fallback exists, so != 54 means the fallback receives the icon
        // and the method returns. Otherwise the inherited handler runs.
        if ((this.fallback != null ? 45 : 54) != 54) {
            int next2 = callCounter + 25;
            lastCallCounter = next2 % 128;
            int parity2 = next2 % 2;
            this.fallback.onReceivedIcon(view, icon);
            return;
        }
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        // Unlike the earlier callbacks, this one reads lastCallCounter and writes callCounter, so
        // the two counters feed each other as different callbacks fire.
        int next = lastCallCounter + 125;
        callCounter = next % 128;
        int branch = next % 2 == 0 ? 26 : 47;
        try {
            if (branch != 26) {
                this.wrapped.onReceivedTouchIconUrl(view, url, precomposed);
            } else {
                this.wrapped.onReceivedTouchIconUrl(view, url, precomposed);
                int quotient = 27 / 0;
            }
        } catch (Throwable e) {
            // Several arguments below are sign comparisons that reduce a platform value to -1, 0
            // or 1 before it is added to a constant. The resulting offset or length can therefore
            // move at most one step from its base.
            int tagOffset = ViewConfiguration.getWindowTouchSlop() >> 8;
            char key = (char) (AndroidCharacter.getMirror('0') - 48);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            String tag = decryptString(tagOffset, key, 23 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                    .intern();
            int messageOffset = (android.os.Process.myTid() >> 22) + 133;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorReporter.report(tag,
                    decryptString(messageOffset, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10520),
                    44 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(), e,
                    false);
        }
        // 74 is chosen only for a set fallback, so the fallback gets the URL and the precomposed
        // flag and returns. A null fallback leads to the inherited handler.
        if ((this.fallback != null ? 74 : 83) != 83) {
            int next2 = lastCallCounter + 47;
            callCounter = next2 % 128;
            int parity = next2 % 2;
            this.fallback.onReceivedTouchIconUrl(view, url, precomposed);
            return;
        }
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // The same labelled-block pattern applies: a failure is reported and then breaks out,
        // skipping the counter update that follows a normal return.
        wrappedCall: {
            try {
                // The same CustomViewCallback goes to the wrapped client and then to the fallback
                // or the default, so more than one party may hold it.
                this.wrapped.onShowCustomView(view, callback);
            } catch (Throwable e) {
                String tag = decryptString(ViewConfiguration.getDoubleTapTimeout() >> 16,
                        (char) (android.os.Process.getGidForName("") + 1), KeyEvent.normalizeMetaState(0) + 24).intern();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ErrorReporter.report(tag,
                        decryptString(177 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                        ExpandableListView.getPackedPositionChild(0L) + 38).intern(), e, false);
                break wrappedCall;
            }
            int next = callCounter + 11;
            lastCallCounter = next % 128;
            int parity = next % 2;
        }
        // 20 is chosen only when a fallback exists, so != 20 means a null fallback. The inherited
        // handler then takes the view and the method returns. Otherwise execution continues to the
        // fallback call.
        if ((this.fallback != null ? 20 : 4) != 20) {
            super.onShowCustomView(view, callback);
            return;
        }
        this.fallback.onShowCustomView(view, callback);
        int next = callCounter + 61;
        lastCallCounter = next % 128;
        int parity = next % 2;
    }

    @Override
    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        int next = lastCallCounter + 67;
        callCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        try {
            this.wrapped.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable e) {
            int tagOffset = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorReporter.report(decryptString(tagOffset, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 24).intern(),
                    decryptString(176 - Color.red(0), (char) KeyEvent.getDeadChar(0, 0), Color.alpha(0) + 37).intern(), e, false);
        }
        // (fallback != null ? 1 : 0) != 0 is a plain non-null check. The fallback handles the view
        // and the method returns after a counter update.
        if ((this.fallback != null ? 1 : 0) != 0) {
            this.fallback.onShowCustomView(view, requestedOrientation, callback);
            int next2 = callCounter + 15;
            lastCallCounter = next2 % 128;
            int parity2 = next2 % 2;
            return;
        }
        // Reached only with no fallback. The inherited overload receives all three arguments.
        super.onShowCustomView(view, requestedOrientation, callback);
        int next2 = callCounter + 5;
        lastCallCounter = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            ((WebChromeClientDelegate) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onHideCustomView() {
        int next = lastCallCounter + 11;
        callCounter = next % 128;
        int parity = next % 2;
        int one = 1;
        // A failed hide is reported and then skips the counter update, so the fallback still
        // learns that the custom view is gone.
        wrappedCall: {
            try {
                this.wrapped.onHideCustomView();
            } catch (Throwable e) {
                // The tag's offset, key and length are computed into locals first, and the message
                // arguments follow. All of them are inputs to decryptString only.
                int red = Color.red(0);
                char key = (char) View.resolveSizeAndState(0, 0, 0);
                float distance = PointF.length(0.0F, 0.0F);
                String tag = decryptString(red, key, 24 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)).intern();
                float minVolume = AudioTrack.getMinVolume();
                float maxVolume = AudioTrack.getMaxVolume();
                float distance2 = PointF.length(0.0F, 0.0F);
                ErrorReporter.report(tag,
                        decryptString(213 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        (distance2 > 0.0F ? 1 : distance2 == 0.0F ? 0 : -1) + 37).intern(), e, false);
                break wrappedCall;
            }
            int next2 = callCounter + 11;
            lastCallCounter = next2 % 128;
            int parity2 = next2 % 2;
        }
        // A set fallback is called exactly once on either parity branch before returning. The
        // inherited handler runs only when the fallback is null.
        if (this.fallback != null) {
            int next2 = lastCallCounter + 123;
            callCounter = next2 % 128;
            if ((next2 % 2 == 0 ? 0 : one) != 0) {
                this.fallback.onHideCustomView();
                return;
            }
            this.fallback.onHideCustomView();
            try {
                int quotient = 47 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onHideCustomView();
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // The wrapped client's boolean is discarded, so it cannot decide whether a new window is
        // created. That decision comes from the fallback or the inherited method. The same
        // resultMsg is passed to both calls.
        try {
            this.wrapped.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable e) {
            ErrorReporter.report(decryptString(TextUtils.getOffsetAfter("", 0), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    TextUtils.indexOf("", "") + 24).intern(),
                    decryptString(Color.rgb(0, 0, 0) + 16777466, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 36).intern(), e, false);
        }
        // 87 is chosen only for a set fallback, so the fallback's answer is returned directly,
        // after a counter update that does not change the value.
        if ((this.fallback != null ? 87 : 62) != 62) {
            int next = callCounter + 21;
            lastCallCounter = next % 128;
            int parity = next % 2;
            return this.fallback.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
        // With no fallback, the inherited result is kept in a local so that the counter update can
        // run before it is returned.
        boolean onCreateWindow = super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        int next = callCounter + 113;
        lastCallCounter = next % 128;
        int parity = next % 2;
        return onCreateWindow;
    }

    @Override
    public void onRequestFocus(WebView view) {
        // Used as the false arm of the null-check ternary below.
        int zero = 0;
        wrappedCall: {
            try {
                // A failed focus request is reported and then skips the counter update that
                // follows success.
                this.wrapped.onRequestFocus(view);
            } catch (Throwable e) {
                String tag = decryptString(ImageFormat.getBitsPerPixel(0) + 1, (char) Color.argb(0, 0, 0, 0),
                        24 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ErrorReporter.report(tag,
                        decryptString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 284,
                        (char) (42952 - View.MeasureSpec.getMode(0)), View.getDefaultSize(0, 0) + 35).intern(), e,
                        false);
                break wrappedCall;
            }
            int next = callCounter + 125;
            lastCallCounter = next % 128;
            int parity = next % 2;
        }
        // (fallback == null ? 1 : 0) != 1 is true exactly when a fallback is set, so focus is
        // handed to it. Otherwise the inherited handler runs.
        if ((this.fallback == null ? 1 : zero) != 1) {
            int next = lastCallCounter + 47;
            callCounter = next % 128;
            int parity = next % 2;
            this.fallback.onRequestFocus(view);
            return;
        }
        super.onRequestFocus(view);
    }

    @Override
    public void onCloseWindow(WebView window) {
        // The window being closed goes to the wrapped client first. A failure there does not stop
        // the fallback or the default from seeing the close.
        try {
            this.wrapped.onCloseWindow(window);
        } catch (Throwable e) {
            String tag = decryptString(android.os.Process.myPid() >> 22, (char) Color.red(0), Drawable.resolveOpacity(0, 0) + 24)
                    .intern();
            float complexToFloat = TypedValue.complexToFloat(0);
            ErrorReporter.report(tag,
                    decryptString(320 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (char) (33303 - Color.alpha(0)), 34 - View.MeasureSpec.getMode(0)).intern(), e, false);
        }
        // 2 is chosen only for a set fallback. That branch updates both counters around the
        // fallback call and returns, while a null fallback leads to the inherited handler.
        if ((this.fallback != null ? 2 : 50) != 50) {
            int next = lastCallCounter + 111;
            callCounter = next % 128;
            int parity = next % 2;
            this.fallback.onCloseWindow(window);
            int next2 = callCounter + 65;
            lastCallCounter = next2 % 128;
            int parity2 = next2 % 2;
            return;
        }
        super.onCloseWindow(window);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The parity from this update picks which of the two wrapped-call branches runs. Both
        // branches pass the same arguments.
        int next = callCounter + 79;
        lastCallCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        try {
            if (parity != 0) {
                // The wrapped client's alert result is ignored on every path. Only the fallback or
                // inherited answer tells WebView whether the alert was handled.
                this.wrapped.onJsAlert(view, url, message, result);
                int length = ((Object[]) null).length;
            } else {
                this.wrapped.onJsAlert(view, url, message, result);
            }
        } catch (Throwable e) {
            ErrorReporter.report(decryptString(ViewConfiguration.getMaximumDrawingCacheSize() >> 24, (char) Drawable.resolveOpacity(0, 0),
                    View.MeasureSpec.getMode(0) + 24).intern(),
                    decryptString(TextUtils.getCapsMode("", 0, 0) + 354,
                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    ExpandableListView.getPackedPositionType(0L) + 30).intern(), e, false);
        }
        // 44 is chosen only for a set fallback. Its result is stored before the counter update and
        // then returned.
        if ((this.fallback != null ? 44 : 77) != 77) {
            int next2 = callCounter + 55;
            lastCallCounter = next2 % 128;
            int branch = next2 % 2 != 0 ? 1 : zero;
            boolean onJsAlert = this.fallback.onJsAlert(view, url, message, result);
            if (branch != 1) {
                return onJsAlert;
            }
            try {
                ((WebChromeClientDelegate) null).superHashCode();
                return onJsAlert;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Without a fallback, the inherited onJsAlert decides the result.
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        int next = callCounter + 59;
        lastCallCounter = next % 128;
        int parity = next % 2;
        try {
            // The wrapped client sees the confirm dialog but its boolean is discarded. The same
            // JsResult then reaches the fallback or the default.
            this.wrapped.onJsConfirm(view, url, message, result);
        } catch (Throwable e) {
            String tag = decryptString(KeyEvent.keyCodeFromString(""), (char) Color.alpha(0), 24 - Color.green(0)).intern();
            // Shifting a platform value right by 16 before subtracting it keeps the message offset
            // close to its base constant.
            int messageOffset = 384 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            float complexToFloat = TypedValue.complexToFloat(0);
            ErrorReporter.report(tag,
                    decryptString(messageOffset, (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11859),
                    32 - ExpandableListView.getPackedPositionType(0L)).intern(), e, false);
        }
        // A plain null check. The fallback's boolean is what WebView receives, returned directly
        // on one parity branch and through a local on the other.
        if (this.fallback != null) {
            int next2 = callCounter + 21;
            lastCallCounter = next2 % 128;
            if ((next2 % 2 != 0 ? 0 : 1) != 0) {
                return this.fallback.onJsConfirm(view, url, message, result);
            }
            boolean onJsConfirm = this.fallback.onJsConfirm(view, url, message, result);
            try {
                int quotient = 59 / 0;
                return onJsConfirm;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The no-fallback path keeps the inherited result in a local, updates the counters, and
        // returns it.
        boolean onJsConfirm = super.onJsConfirm(view, url, message, result);
        int next2 = callCounter + 37;
        lastCallCounter = next2 % 128;
        if ((next2 % 2 != 0 ? 22 : 30) != 30) {
            try {
                int length = ((Object[]) null).length;
                return onJsConfirm;
            } catch (Throwable e) {
                throw e;
            }
        }
        return onJsConfirm;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        int next = callCounter + 57;
        lastCallCounter = next % 128;
        int parity = next % 2;
        try {
            if (parity != 0) {
                // The prompt's default value and JsPromptResult go to the wrapped client first,
                // and its boolean is dropped whichever branch runs.
                this.wrapped.onJsPrompt(view, url, message, defaultValue, result);
                int length = ((Object[]) null).length;
            } else {
                this.wrapped.onJsPrompt(view, url, message, defaultValue, result);
            }
        } catch (Throwable e) {
            int tagOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
            char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.report(decryptString(tagOffset, key, 25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
                    decryptString(416 - TextUtils.indexOf("", "", 0), (char) (58090 - TextUtils.lastIndexOf("", '0')),
                    31 - TextUtils.getOffsetBefore("", 0)).intern(), e, false);
        }
        // (fallback != null ? 58 : 85) != 58 holds only for a null fallback, so here the inherited
        // prompt handling is tested first and returned after a counter update.
        if ((this.fallback != null ? 58 : 85) != 58) {
            boolean onJsPrompt = super.onJsPrompt(view, url, message, defaultValue, result);
            int next2 = lastCallCounter + 47;
            callCounter = next2 % 128;
            int parity2 = next2 % 2;
            return onJsPrompt;
        }
        // Reached only with a set fallback. Both parity branches return the fallback's answer to
        // the prompt.
        int next2 = lastCallCounter + 87;
        callCounter = next2 % 128;
        if ((next2 % 2 == 0 ? 67 : 98) != 67) {
            return this.fallback.onJsPrompt(view, url, message, defaultValue, result);
        }
        boolean onJsPrompt = this.fallback.onJsPrompt(view, url, message, defaultValue, result);
        try {
            int length = ((Object[]) null).length;
            return onJsPrompt;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        int next = lastCallCounter + 109;
        callCounter = next % 128;
        int branch = next % 2 == 0 ? 77 : 70;
        try {
            if (branch != 77) {
                // The beforeunload dialog reaches the wrapped client first. Its boolean has no
                // effect on whether the page may unload.
                this.wrapped.onJsBeforeUnload(view, url, message, result);
            } else {
                this.wrapped.onJsBeforeUnload(view, url, message, result);
                ((WebChromeClientDelegate) null).superHashCode();
            }
        } catch (Throwable e) {
            ErrorReporter.report(decryptString(Gravity.getAbsoluteGravity(0, 0), (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 24).intern(),
                    decryptString((ViewConfiguration.getLongPressTimeout() >> 16) + 447,
                    (char) (30262 - TextUtils.indexOf("", "", 0)), Color.green(0) + 37).intern(), e, false);
        }
        // 38 is chosen only for a set fallback, so != 38 means the fallback is null and the
        // inherited result is returned at once.
        if ((this.fallback != null ? 38 : 85) != 38) {
            return super.onJsBeforeUnload(view, url, message, result);
        }
        int next2 = lastCallCounter + 67;
        callCounter = next2 % 128;
        int parity = next2 % 2;
        // With a fallback present, its answer is returned after a counter update that does not
        // change it.
        return this.fallback.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    @Deprecated
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        int next = callCounter + 3;
        lastCallCounter = next % 128;
        int branch = next % 2 != 0 ? 18 : 28;
        try {
            if (branch != 28) {
                this.wrapped.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
                ((WebChromeClientDelegate) null).superHashCode();
            } else {
                this.wrapped.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            }
        } catch (Throwable e) {
            int tagOffset = android.os.Process.myPid() >> 22;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String tag = decryptString(tagOffset, (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    24 - View.getDefaultSize(0, 0)).intern();
            // The message offset and key are computed into locals. The length is a base of 44
            // moved by at most one through the sign of the minimum volume.
            int messageOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 484;
            char key = (char) (ImageFormat.getBitsPerPixel(0) + 15219);
            float minVolume = AudioTrack.getMinVolume();
            ErrorReporter.report(tag, decryptString(messageOffset, key, 44 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), e, false);
        }
        // 49 is chosen only for a set fallback. The fallback handles the quota and the method
        // returns, while a null fallback leads to the inherited handler.
        if ((this.fallback != null ? 49 : 55) != 55) {
            this.fallback.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            int next2 = callCounter + 73;
            lastCallCounter = next2 % 128;
            int parity = next2 % 2;
            return;
        }
        super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    @Override
    @Deprecated
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        // Used as the false arm of the parity ternary in the fallback branch.
        int zero = 0;
        wrappedCall: {
            try {
                // A failure here is reported and then breaks out past the counter update, so the
                // cache-size event still reaches the fallback or the default.
                this.wrapped.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            } catch (Throwable e) {
                String tag = decryptString(TextUtils.getTrimmedLength(""), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                        24 - (ViewConfiguration.getScrollBarSize() >> 8)).intern();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ErrorReporter.report(tag,
                        decryptString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 527,
                        (char) (18386 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        45 - View.resolveSizeAndState(0, 0, 0)).intern(), e, false);
                break wrappedCall;
            }
            int next = callCounter + 75;
            lastCallCounter = next % 128;
            int parity = next % 2;
        }
        // A plain non-null check. The fallback receives the required storage, quota and updater
        // before the counters move.
        if ((this.fallback != null ? 1 : 0) != 0) {
            this.fallback.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            int next = callCounter + 117;
            lastCallCounter = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // This update reads lastCallCounter and writes callCounter. Its parity chooses between two
        // wrapped-call branches with the same arguments.
        int next = lastCallCounter + 75;
        callCounter = next % 128;
        int branch = next % 2 == 0 ? 26 : 83;
        int zero = 0;
        wrappedCall: {
            try {
                if (branch != 83) {
                    // The same GeolocationPermissions.Callback is handed to the wrapped client and
                    // then to the fallback or the default.
                    this.wrapped.onGeolocationPermissionsShowPrompt(origin, callback);
                    int quotient = 90 / 0;
                } else {
                    this.wrapped.onGeolocationPermissionsShowPrompt(origin, callback);
                }
            } catch (Throwable e) {
                int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ErrorReporter.report(decryptString(combineMeasuredStates, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        ExpandableListView.getPackedPositionGroup(0L) + 24).intern(),
                        decryptString(573 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8195),
                        103 - AndroidCharacter.getMirror('0')).intern(), e, false);
                break wrappedCall;
            }
            int next2 = callCounter + 45;
            lastCallCounter = next2 % 128;
            int parity = next2 % 2;
        }
        // (fallback == null ? 1 : 0) != 1 is true for a set fallback, which then receives the
        // origin and callback and returns. Otherwise the inherited handler runs.
        if ((this.fallback == null ? 1 : zero) != 1) {
            this.fallback.onGeolocationPermissionsShowPrompt(origin, callback);
            return;
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        try {
            // Hiding the geolocation prompt is announced to the wrapped client first, and a throw
            // there is reported and then ignored.
            this.wrapped.onGeolocationPermissionsHidePrompt();
        } catch (Throwable e) {
            String tag = decryptString(View.combineMeasuredStates(0, 0), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    24 - Gravity.getAbsoluteGravity(0, 0)).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int messageOffset = 627 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char key = (char) (Color.rgb(0, 0, 0) + 16777216);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(tag, decryptString(messageOffset, key, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 54).intern(), e, false);
        }
        // 38 is chosen only for a set fallback, so != 38 means no fallback: the inherited handler
        // runs and the method returns before the counter updates.
        if ((this.fallback != null ? 38 : 1) != 38) {
            super.onGeolocationPermissionsHidePrompt();
            return;
        }
        int next = lastCallCounter + 95;
        callCounter = next % 128;
        int parity = next % 2;
        // The fallback is told to hide the prompt between two counter updates that run in opposite
        // directions.
        this.fallback.onGeolocationPermissionsHidePrompt();
        int next2 = callCounter + 5;
        lastCallCounter = next2 % 128;
        int parity2 = next2 % 2;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // A failed permission request is reported and then skips the counter update that follows
        // success. The request object is not changed here.
        wrappedCall: {
            try {
                // The same PermissionRequest goes to the wrapped client and then to the fallback
                // or the default, so more than one of them may grant or deny it.
                this.wrapped.onPermissionRequest(request);
            } catch (Throwable e) {
                ErrorReporter.report(decryptString(Color.alpha(0), (char) TextUtils.getCapsMode("", 0, 0),
                        24 - Gravity.getAbsoluteGravity(0, 0)).intern(),
                        decryptString(683 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 40)
                        .intern(), e, false);
                break wrappedCall;
            }
            int next = lastCallCounter + 83;
            callCounter = next % 128;
            int parity = next % 2;
        }
        // (fallback != null ? 1 : 3) != 1 holds only for a null fallback. The inherited handler
        // then receives the request, and both paths finish with the same counter update.
        if ((this.fallback != null ? 1 : 3) != 1) {
            super.onPermissionRequest(request);
            int next = lastCallCounter + 115;
            callCounter = next % 128;
            int parity = next % 2;
            return;
        }
        this.fallback.onPermissionRequest(request);
        int next = lastCallCounter + 115;
        callCounter = next % 128;
        int parity = next % 2;
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        int next = callCounter + 1;
        lastCallCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        // branch is the inverse of parity: an odd next gives 0 and an even next gives 1. Both
        // branches pass the same request to the wrapped client.
        int branch = parity != 0 ? 0 : 1;
        try {
            if (branch != 0) {
                this.wrapped.onPermissionRequestCanceled(request);
            } else {
                this.wrapped.onPermissionRequestCanceled(request);
                ((WebChromeClientDelegate) null).superHashCode();
            }
        } catch (Throwable e) {
            int alpha = Color.alpha(0);
            char key = (char) Color.argb(0, 0, 0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorReporter.report(decryptString(alpha, key, 25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(),
                    decryptString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 723,
                    (char) (22274 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 48).intern(), e, false);
        }
        // (fallback != null ? 1 : 0) != 1 is true only without a fallback, which leaves the
        // cancellation to the inherited handler.
        if ((this.fallback != null ? 1 : zero) != 1) {
            super.onPermissionRequestCanceled(request);
            return;
        }
        int next2 = lastCallCounter + 97;
        callCounter = next2 % 128;
        if (next2 % 2 == 0) {
            // Both parity branches make the same fallback call with the cancelled request.
            this.fallback.onPermissionRequestCanceled(request);
            try {
                ((WebChromeClientDelegate) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.fallback.onPermissionRequestCanceled(request);
        }
    }

    @Override
    @Deprecated
    public boolean onJsTimeout() {
        // This is a deprecated callback with no arguments. The wrapped client's boolean is
        // discarded, as in the other boolean callbacks.
        int next = lastCallCounter + 41;
        callCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        wrappedCall: {
            try {
                this.wrapped.onJsTimeout();
            } catch (Throwable e) {
                int tagOffset = android.os.Process.myTid() >> 22;
                char key = (char) Color.alpha(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                String tag = decryptString(tagOffset, key,
                        25 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern();
                // The message offset stays at 771 because Color.green(0) extracts the green
                // channel of a zero colour.
                int messageOffset = 771 - Color.green(0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ErrorReporter.report(tag,
                        decryptString(messageOffset, (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        32 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), e, false);
                break wrappedCall;
            }
            int next2 = callCounter + 99;
            lastCallCounter = next2 % 128;
            int parity2 = next2 % 2;
        }
        // A plain non-null check. The fallback's onJsTimeout result is captured on either parity
        // branch and returned.
        if ((this.fallback != null ? 1 : 0) != 0) {
            int next2 = lastCallCounter + 27;
            callCounter = next2 % 128;
            boolean onJsTimeout;
            if ((next2 % 2 != 0 ? 1 : zero) != 0) {
                onJsTimeout = this.fallback.onJsTimeout();
            } else {
                onJsTimeout = this.fallback.onJsTimeout();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return onJsTimeout;
        }
        // Without a fallback, the inherited onJsTimeout supplies the answer.
        return super.onJsTimeout();
    }

    @Override
    @Deprecated
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        // In this deprecated console overload, a failure in the wrapped client is reported and
        // then skips the counter update, so the message still reaches the fallback or the default.
        wrappedCall: {
            try {
                this.wrapped.onConsoleMessage(message, lineNumber, sourceID);
            } catch (Throwable e) {
                int tagOffset = ViewConfiguration.getLongPressTimeout() >> 16;
                float distance = PointF.length(0.0F, 0.0F);
                ErrorReporter.report(decryptString(tagOffset, (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1), View.getDefaultSize(0, 0) + 24)
                        .intern(),
                        decryptString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 803,
                        (char) (View.MeasureSpec.getSize(0) + 48719), 36 - TextUtils.indexOf("", '0')).intern(), e,
                        false);
                break wrappedCall;
            }
            int next = callCounter + 25;
            lastCallCounter = next % 128;
            int parity = next % 2;
        }
        // A plain non-null check. The fallback receives the message, line number and source id on
        // either parity branch.
        if ((this.fallback != null ? 1 : 0) != 0) {
            int next = callCounter + 65;
            lastCallCounter = next % 128;
            if ((next % 2 != 0 ? 90 : 84) != 84) {
                this.fallback.onConsoleMessage(message, lineNumber, sourceID);
                try {
                    int quotient = 62 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            this.fallback.onConsoleMessage(message, lineNumber, sourceID);
            return;
        }
        // Reached only with no fallback.
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        int next = callCounter + 7;
        lastCallCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        try {
            // The ConsoleMessage goes to the wrapped client first, and its claim to have handled
            // the message is ignored.
            this.wrapped.onConsoleMessage(consoleMessage);
        } catch (Throwable e) {
            int tagOffset = android.os.Process.myPid() >> 22;
            float distance = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(decryptString(tagOffset, (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1), 24 - TextUtils.indexOf("", ""))
                    .intern(),
                    decryptString(TextUtils.getCapsMode("", 0, 0) + 803, (char) (48719 - (android.os.Process.myTid() >> 22)),
                    TextUtils.indexOf("", "", 0, 0) + 37).intern(), e, false);
        }
        // (fallback == null ? 94 : 0) != 0 is true only without a fallback, and the inherited
        // result is returned at once.
        if ((this.fallback == null ? 94 : zero) != 0) {
            return super.onConsoleMessage(consoleMessage);
        }
        // The fallback's boolean is stored before a counter update and then returned unchanged.
        boolean onConsoleMessage = this.fallback.onConsoleMessage(consoleMessage);
        int next2 = callCounter + 7;
        lastCallCounter = next2 % 128;
        if ((next2 % 2 != 0 ? 40 : 1) != 40) {
            return onConsoleMessage;
        }
        try {
            ((WebChromeClientDelegate) null).superHashCode();
            return onConsoleMessage;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        int next = lastCallCounter + 93;
        callCounter = next % 128;
        int branch = next % 2 == 0 ? 75 : 13;
        try {
            if (branch != 75) {
                // The poster Bitmap that the wrapped client builds is thrown away, so the wrapped
                // client cannot choose the poster.
                this.wrapped.getDefaultVideoPoster();
            } else {
                this.wrapped.getDefaultVideoPoster();
                int length = ((Object[]) null).length;
            }
        } catch (Throwable e) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            String tag = decryptString(-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    24 - (android.os.Process.myTid() >> 22)).intern();
            // Adding 20 to the current thread priority and shifting right by 6 reduces it to a
            // small number before it is subtracted from the base offset.
            int messageOffset = 840 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            char key = (char) (KeyEvent.getDeadChar(0, 0) + 7318);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter.report(tag, decryptString(messageOffset, key, 43 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), e,
                    false);
        }
        // 5 is chosen only for a set fallback. Its Bitmap, whatever it is, is returned after a
        // counter update.
        if ((this.fallback != null ? 5 : 2) != 2) {
            Bitmap defaultVideoPoster = this.fallback.getDefaultVideoPoster();
            int next2 = lastCallCounter + 95;
            callCounter = next2 % 128;
            int parity = next2 % 2;
            return defaultVideoPoster;
        }
        // Without a fallback, the inherited poster is returned.
        return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        int next = callCounter + 25;
        lastCallCounter = next % 128;
        int branch = next % 2 != 0 ? 1 : 0;
        try {
            if (branch != 1) {
                // The View that the wrapped client returns is discarded on both branches.
                this.wrapped.getVideoLoadingProgressView();
            } else {
                this.wrapped.getVideoLoadingProgressView();
                ((WebChromeClientDelegate) null).superHashCode();
            }
        } catch (Throwable e) {
            ErrorReporter.report(decryptString(TextUtils.getTrimmedLength(""), (char) Color.red(0), TextUtils.lastIndexOf("", '0', 0, 0) + 25)
                    .intern(),
                    decryptString(TextUtils.indexOf("", "", 0) + 882, (char) (-1 - TextUtils.lastIndexOf("", '0')),
                    48 - TextUtils.getOffsetAfter("", 0)).intern(), e, false);
        }
        // 78 is chosen only for a set fallback. Its progress View is captured on either parity
        // branch and returned.
        if ((this.fallback != null ? 78 : 7) != 7) {
            int next2 = lastCallCounter + 43;
            callCounter = next2 % 128;
            View videoLoadingProgressView;
            if (next2 % 2 == 0) {
                videoLoadingProgressView = this.fallback.getVideoLoadingProgressView();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                videoLoadingProgressView = this.fallback.getVideoLoadingProgressView();
            }
            return videoLoadingProgressView;
        }
        // Reached only with no fallback.
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        int next = lastCallCounter + 37;
        callCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        try {
            // The ValueCallback for visited history goes first to the wrapped client and then to
            // the fallback or the default, so it may be answered more than once.
            this.wrapped.getVisitedHistory(callback);
        } catch (Throwable e) {
            // The sign of a zero complex fraction sets the tag offset, and the mirrored '0'
            // character is subtracted from 72 to give the tag length.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String tag = decryptString(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                    (char) (android.os.Process.myTid() >> 22), 72 - AndroidCharacter.getMirror('0')).intern();
            int messageOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 930;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.report(tag,
                    decryptString(messageOffset, (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 30559),
                    37 - MotionEvent.axisFromString("")).intern(), e, false);
        }
        // (fallback == null ? 1 : 0) != 0 is true only without a fallback. The inherited handler
        // then receives the callback before a counter update and return.
        if ((this.fallback == null ? 1 : zero) != 0) {
            super.getVisitedHistory(callback);
            int next2 = callCounter + 77;
            lastCallCounter = next2 % 128;
            int parity2 = next2 % 2;
            return;
        }
        // With a fallback, it receives the same callback, followed by a counter update.
        this.fallback.getVisitedHistory(callback);
        int next2 = callCounter + 3;
        lastCallCounter = next2 % 128;
        if ((next2 % 2 != 0 ? 60 : 97) != 97) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        int next = lastCallCounter + 17;
        callCounter = next % 128;
        int parity = next % 2;
        try {
            // The file chooser request goes to the wrapped client with the same filePathCallback,
            // and its boolean is discarded, so it cannot report on its own that it took over the
            // chooser.
            this.wrapped.onShowFileChooser(view, filePathCallback, fileChooserParams);
        } catch (Throwable e) {
            String tag = decryptString(ViewConfiguration.getScrollBarSize() >> 8, (char) (ViewConfiguration.getTouchSlop() >> 8),
                    23 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter.report(tag,
                    decryptString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 967,
                    (char) (3258 - TextUtils.getTrimmedLength("")), View.getDefaultSize(0, 0) + 38).intern(), e, false);
        }
        // 65 is chosen only for a set fallback, so != 65 means no fallback and the inherited
        // result is returned directly.
        if ((this.fallback != null ? 65 : 83) != 65) {
            return super.onShowFileChooser(view, filePathCallback, fileChooserParams);
        }
        int next2 = lastCallCounter + 27;
        callCounter = next2 % 128;
        boolean onShowFileChooser;
        // Both parity branches return the fallback's answer for the same callback and parameters.
        if ((next2 % 2 == 0 ? 86 : 51) != 86) {
            onShowFileChooser = this.fallback.onShowFileChooser(view, filePathCallback, fileChooserParams);
        } else {
            onShowFileChooser = this.fallback.onShowFileChooser(view, filePathCallback, fileChooserParams);
            try {
                int quotient = 2 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return onShowFileChooser;
    }

    static {
        // Runs once when the class loads, before any decryptString call. It reads the bytes of the
        // string literal, taken as ISO-8859-1, through a ByteBuffer viewed as chars, which pairs
        // the bytes in big-endian order, and copies 1051 chars into the table.
        try {
            char[] chars = new char[1051];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1051);
            decodeTable = chars;
            // The numeric key is set together with the table, so decryptString never sees one
            // without the other.
            decodeKey = 2152746511361198505L;
        } catch (Throwable e) {
            // A failure while loading the table is rethrown unchanged through sneakyThrow and is
            // not wrapped in another exception.
            throw sneakyThrow(e);
        }
    }

    // Returns the fallback or the wrapped client for the two lookup names, null otherwise.
    @Override
    public final Object invoke(String name, List<Object> args, BridgeCallback callback, Scope scope) {
        // This update reads lastCallCounter and writes callCounter. Its parity picks which of two
        // hash-checking blocks runs, and both compare the same two hash values.
        int next = lastCallCounter + 111;
        callCounter = next % 128;
        int parity = next % 2;
        int target = 0;
        resolved: {
            secondName: {
                if ((parity == 0 ? 0 : 34) != 34) {
                    // The hash code is a cheap prefilter. A name with neither hash sets target to
                    // -1 at once, so invoke returns null without decoding anything. A null name
                    // throws NullPointerException here.
                    int hashCode = name.hashCode();
                    try {
                        ((WebChromeClientDelegate) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (hashCode == 1395849045) {
                        break secondName;
                    }
                    if (hashCode != 1442029578) {
                        target = -1;
                        break resolved;
                    }
                } else {
                    int hashCode = name.hashCode();
                    if (hashCode == 1395849045) {
                        break secondName;
                    }
                    if (hashCode != 1442029578) {
                        target = -1;
                        break resolved;
                    }
                }
                // A matching hash is not enough, because different strings can share a hash code.
                // The name must also equal the decoded first name, in which case target stays 0
                // and the fallback is returned. Otherwise target becomes -1.
                int offset = Color.alpha(0) + 1006;
                float minVolume = AudioTrack.getMinVolume();
                if ((name.equals(decryptString(offset, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 25).intern()) ? 37 : 80) != 80) {
                    break resolved;
                }
                target = -1;
                break resolved;
            }
            // The second hash leads here. Only an exact match with the second decoded name sets
            // target to 1, which selects the wrapped client, and any other name sets target to -1.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            if ((name.equals(decryptString(1032 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (char) (39493 - View.resolveSizeAndState(0, 0, 0)),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 20).intern()) ? 77 : 8) != 8) {
                int next2 = lastCallCounter + 17;
                callCounter = next2 % 128;
                int parity2 = next2 % 2;
                target = 1;
            } else {
                target = -1;
            }
        }
        // target 0 returns the fallback through getFallback, target 1 returns the wrapped client
        // through getWrapped, and -1 returns null.
        if (target != 0) {
            if (target != 1) {
                return null;
            }
            return getWrapped();
        }
        WebChromeClient client = getFallback();
        int next2 = callCounter + 67;
        lastCallCounter = next2 % 128;
        if (next2 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return client;
            } catch (Throwable e) {
                throw e;
            }
        }
        return client;
    }

    // Decodes an obfuscated string from the shared character table.
    private static String decryptString(int offset, char key, int len) {
        String result;
        // The lock is needed because the loop index lives in the shared static
        // ConfigDecodeState.index. Two decoders running at once would otherwise move the same
        // index and corrupt each other's output.
        synchronized (ConfigDecodeState.lock) {
            // len sets the result length. A negative len throws NegativeArraySizeException, and
            // zero gives an empty string without reading the table.
            char[] chars = new char[len];
            ConfigDecodeState.index = 0;
            while (ConfigDecodeState.index < len) {
                // Each output char is table[offset + i] XOR (i × decodeKey) XOR key, worked in
                // long arithmetic and then narrowed to its low 16 bits. At i = 0 the product is 0,
                // so the first char is just table[offset] XOR key.
                chars[ConfigDecodeState.index] = (char) (int) (decodeTable[ConfigDecodeState.index + offset] ^ ConfigDecodeState.index * decodeKey ^ key);
                ConfigDecodeState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * The unchecked cast to the type parameter is erased at run time, so the original Throwable,
     * checked or not, leaves this method as it is. The declared RuntimeException return type lets
     * callers write throw sneakyThrow(e) where the compiler needs a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
