/*
 * Wraps an app's MediaPlayer seek-complete listener so that a Callback sees each seek completion
 * first. The event then goes to the wrapped listener held by ListenerHolder. Any Throwable from
 * the callback is passed to ErrorReporter with two strings rebuilt by decode. Because the failure
 * is caught, forwarding to the wrapped listener still happens.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class CompletionListeners extends ListenerHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    private static int cycleStep = 1;
    private static int cycleCount;
    private static long xorKey = 8160669532550835074L;
    /**
     * A null callback throws inside the try, and that Throwable is reported rather than passed
     * back to MediaPlayer.
     */
    private Callback callback;

    public CompletionListeners(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener, Callback callback) {
        super(onSeekCompleteListener);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        try {
            this.callback.handle(this, mediaPlayer);
        } catch (Throwable th) {
            ErrorReporter.report(decode("", 64006 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), decode("", (ViewConfiguration.getPressedStateDuration() >> 16) + 41077).intern(), th, false);
        }
        // A null wrapped listener is allowed, and in that case the event ends after the callback.
        if (get() != null) {
            int i2 = cycleStep + 69;
            cycleCount = i2 % 128;
            if (i2 % 2 != 0) {
                get().onSeekComplete(mediaPlayer);
                ((CompletionListeners) null).superHashCode();
            } else {
                get().onSeekComplete(mediaPlayer);
            }
        }
        int i3 = cycleStep + 79;
        cycleCount = i3 % 128;
        if (i3 % 2 != 0) {
            ((CompletionListeners) null).superHashCode();
        }
    }

    // Rebuilds a string by XOR-ing each char with its index times the shift and the fixed key.
    private static String decode(String str, int i) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        // The index and shift live in shared static fields of DecodeKeys, so the lock keeps
        // concurrent decode calls from overwriting each other's loop state.
        synchronized (DecodeKeys.lock) {
            DecodeKeys.shift = i;
            char[] cArr = new char[charArray.length];
            DecodeKeys.counter = 0;
            while (DecodeKeys.counter < charArray.length) {
                // The long mask is cast down to char, so only its low 16 bits take effect; at
                // index 0 the product is 0, so the mask is just the low bits of xorKey.
                cArr[DecodeKeys.counter] = (char) (charArray[DecodeKeys.counter] ^ ((DecodeKeys.counter * DecodeKeys.shift) ^ xorKey));
                DecodeKeys.counter++;
            }
            str = new String(cArr);
        }
        return str;
    }

    /**
     * Runs on each seek completion before forwarding, and it gets this wrapper, so it can reach
     * the original listener through get().
     */
    public interface Callback {
        void handle(CompletionListeners completionListeners, MediaPlayer mediaPlayer);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
