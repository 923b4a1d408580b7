/*
 * Wraps an app's MediaPlayer playback-completion listener, so the Callback runs first on each
 * onCompletion. The event then goes to the wrapped listener if one is set. A Throwable from the
 * callback goes to ErrorReporter with two strings built by the XOR decode, and forwarding still
 * follows.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class PrepareListeners extends ListenerHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private static char[] encoded = {};
    private static int cycleCount;
    private static int cycleStep = 1;
    private static long xorKey = -2447771188017988822L;
    private Callback callback;

    public PrepareListeners(MediaPlayer.OnCompletionListener onCompletionListener, Callback callback) {
        super(onCompletionListener);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = cycleStep + 75;
        cycleCount = i % 128;
        int i2 = i % 2;
        try {
            this.callback.handle(this, mediaPlayer);
        } catch (Throwable th) {
            int alpha = Color.alpha(0);
            char key = (char) (TextUtils.getOffsetBefore("", 0) + 9023);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Each decode call takes a start offset, a key char and a length, and here all three
            // are computed from framework calls at runtime.
            ErrorReporter.report(decode(alpha, key, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28).intern(), decode(29 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), (ViewConfiguration.getTapTimeout() >> 16) + 33).intern(), th, false);
        }
        if (get() != null) {
            int i3 = cycleCount + 1;
            cycleStep = i3 % 128;
            int i4 = i3 % 2;
            get().onCompletion(mediaPlayer);
            if (i4 == 0) {
                int i5 = 5 / 0;
            }
            int i6 = cycleStep + 7;
            cycleCount = i6 % 128;
            int i7 = i6 % 2;
        }
    }

    // Rebuilds a string by XOR-ing a slice of the encoded table with a running key.
    private static String decode(int i, char c, int i2) {
        String str;
        // XorDecodeState.index is static and shared, so the lock keeps concurrent decodes from
        // clobbering it.
        synchronized (XorDecodeState.lock) {
            // Reads encoded[i] through encoded[i + i2 - 1], so the slice must lie within the
            // table.
            char[] cArr = new char[i2];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < i2) {
                // The mask is (xorKey * index) XOR c, truncated to char; at index 0 it equals c
                // alone, so the first char is the table char XOR c.
                cArr[XorDecodeState.index] = (char) (encoded[XorDecodeState.index + i] ^ (xorKey * XorDecodeState.index ^ c));
                XorDecodeState.index++;
            }
            str = new String(cArr);
        }
        return str;
    }

    /**
     * Invoked before the wrapped completion listener, and it receives this wrapper.
     */
    public interface Callback {
        void handle(PrepareListeners prepareListeners, MediaPlayer mediaPlayer);
    }
}
