/*
 * Wraps a View click listener, so each click is handed to the Callback and then to the wrapped
 * listener if one is present. A Throwable from the callback is sent to ErrorReporter with two
 * strings rebuilt by decode. The click is still forwarded after that.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchListeners extends ListenerHolder<View.OnClickListener> implements View.OnClickListener {
    private static char[] encoded = {};
    private static int cycleCount;
    private static int cycleStep = 1;
    private static long xorKey = -3980517506956205546L;
    /**
     * Set once, and a null value makes handle throw inside the try, which is reported rather than
     * propagated.
     */
    private Callback callback;

    public TouchListeners(View.OnClickListener onClickListener, Callback callback) {
        super(onClickListener);
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = cycleCount + 59;
        cycleStep = i % 128;
        boolean z3 = i % 2 == 0;
        try {
            if (z3) {
                this.callback.handle(this, view);
                int length = ((Object[]) null).length;
            } else {
                this.callback.handle(this, view);
            }
        } catch (Throwable th) {
            ErrorReporter.report(decode(ViewConfiguration.getKeyRepeatTimeout() >> 16, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 470), 24 - KeyEvent.getDeadChar(0, 0)).intern(), decode(View.MeasureSpec.getSize(0) + 24, (char) (TextUtils.getOffsetBefore("", 0) + 35708), 28 - Color.argb(0, 0, 0, 0)).intern(), th, false);
        }
        // A null wrapped listener is allowed, and then only the callback sees the click.
        if (get() != null) {
            int i3 = cycleCount + 39;
            cycleStep = i3 % 128;
            int i4 = i3 % 2;
            get().onClick(view);
        }
    }

    // Rebuilds a string by XOR-ing a slice of the encoded table with a running key.
    private static String decode(int i, char c, int i2) {
        String str;
        synchronized (XorDecodeState.lock) {
            char[] cArr = new char[i2];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < i2) {
                // Uses the same scheme as PrepareListeners.decode with this class's own table and
                // xorKey; index 0 uses c alone as the mask.
                cArr[XorDecodeState.index] = (char) (encoded[XorDecodeState.index + i] ^ (xorKey * XorDecodeState.index ^ c));
                XorDecodeState.index++;
            }
            str = new String(cArr);
        }
        return str;
    }

    /**
     * Receives this wrapper and the clicked view before the wrapped listener runs.
     */
    public interface Callback {
        void handle(TouchListeners touchListeners, View view);
    }
}
