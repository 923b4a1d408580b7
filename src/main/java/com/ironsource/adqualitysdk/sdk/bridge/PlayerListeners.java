/*
 * Wraps an app's MediaPlayer info listener, so that each onInfo call goes first to the Callback
 * and then to the wrapped listener. The wrapped listener's boolean becomes the value returned to
 * MediaPlayer. A Throwable from the callback is reported to ErrorReporter with two strings rebuilt
 * by decode. That failure does not stop forwarding.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class PlayerListeners extends ListenerHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    private static char[] encoded = {};
    private static int cycleStep = 1;
    private static int cycleCount;
    private Callback callback;

    public PlayerListeners(MediaPlayer.OnInfoListener onInfoListener, Callback callback) {
        super(onInfoListener);
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        try {
            // The callback's boolean result is discarded, so only the wrapped listener decides
            // whether the info counts as handled.
            this.callback.handle(this, mediaPlayer, what, extra);
        } catch (Throwable th) {
            ErrorReporter.report(decode(new int[]{}, "", true).intern(), decode(new int[]{}, "", false).intern(), th, false);
        }
        if (get() != null) {
            int i3 = cycleStep + 117;
            cycleCount = i3 % 128;
            boolean onInfo;
            if (i3 % 2 != 0) {
                onInfo = get().onInfo(mediaPlayer, what, extra);
                ((PlayerListeners) null).superHashCode();
            } else {
                onInfo = get().onInfo(mediaPlayer, what, extra);
            }
            int i4 = cycleCount + 59;
            cycleStep = i4 % 128;
            int i5 = i4 % 2;
            return onInfo;
        }
        int i3 = cycleCount + 109;
        cycleStep = i3 % 128;
        if (i3 % 2 != 0) {
            return false;
        }
        int length = ((Object[]) null).length;
        return false;
    }

    // Rebuilds a string from a slice of the encoded table: bit unpacking, rotation, optional reversal and offset.
    private static String decode(int[] iArr, String str, boolean z) {
        String str2;
        try {
            byte[] bytes = (byte[]) (str != null ? str.getBytes("") : str);
            // DecodeState.index is a shared static, so the lock serializes decode calls in every
            // class that uses it.
            synchronized (DecodeState.lock) {
                // iArr holds four ints: the start offset into encoded, the length, an amount
                // subtracted from each char, and a rotation count.
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = new char[i2];
                System.arraycopy(encoded, i, cArr, 0, i2);
                if (bytes != null) {
                    char[] cArr2 = new char[i2];
                    DecodeState.index = 0;
                    int i5 = 0;
                    while (DecodeState.index < i2) {
                        // Each output char is the table char shifted left one bit, plus 1 where
                        // the matching byte is 1, minus the previous output char; for example,
                        // table char 3, byte 1 and previous output 4 give 3*2+1-4 = 3.
                        cArr2[DecodeState.index] = (char) (((cArr[DecodeState.index] << 1) + (bytes[DecodeState.index] == 1 ? 1 : 0)) - i5);
                        i5 = cArr2[DecodeState.index];
                        DecodeState.index++;
                    }
                    cArr = cArr2;
                }
                // Rotates left by i4: with length 5 and i4 2, chars 2 to 4 move to the front and
                // chars 0 to 1 move to the end.
                if (i4 > 0) {
                    char[] cArr3 = new char[i2];
                    System.arraycopy(cArr, 0, cArr3, 0, i2);
                    int i6 = i2 - i4;
                    System.arraycopy(cArr3, 0, cArr, i6, i4);
                    System.arraycopy(cArr3, i4, cArr, 0, i6);
                }
                // Reversal happens after rotation, so the two steps' order changes the result.
                if (z) {
                    char[] cArr4 = new char[i2];
                    DecodeState.index = 0;
                    while (DecodeState.index < i2) {
                        cArr4[DecodeState.index] = cArr[(i2 - DecodeState.index) - 1];
                        DecodeState.index++;
                    }
                    cArr = cArr4;
                }
                // The subtraction wraps within the 16-bit char range.
                if (i3 > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < i2) {
                        cArr[DecodeState.index] = (char) (cArr[DecodeState.index] - iArr[2]);
                        DecodeState.index++;
                    }
                }
                str2 = new String(cArr);
            }
            return str2;
        } catch (Throwable th) {
            // Checked exceptions, such as an unsupported charset name from getBytes, escape
            // undeclared.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Called on every info event with the raw what and extra codes, before forwarding.
     */
    public interface Callback {
        boolean handle(PlayerListeners playerListeners, MediaPlayer mediaPlayer, int what, int extra);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
