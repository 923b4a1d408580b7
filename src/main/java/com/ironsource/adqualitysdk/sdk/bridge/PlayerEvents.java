/*
 * Wraps a MediaPlayer.OnPreparedListener so that, when a player is prepared, an Interceptor sees
 * the event first and the held listener is then called with the same player. A Throwable from the
 * interceptor is caught and passed to ErrorReporter with two strings from a private block decoder.
 * The static flow counters are updated on each callback and only pick which branch runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;

/**
 *
 * PlayerEvents allows us to intercept onPrepared calls.
 *
 */

public final class PlayerEvents extends ListenerHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private static int flowCounter = 0;
    private static int flowState = 1;
    private static int[] cipherKey = {};
    /**
     * Set once in the constructor and called before the held listener on every onPrepared.
     */
    private Interceptor interceptor;

    public PlayerEvents(MediaPlayer.OnPreparedListener listener, Interceptor interceptor){
        super(listener);
        this.interceptor = interceptor;
    }

    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        int next = flowCounter + 3;
        flowState = next % 128;
        int parity = next % 2;
        int present = 0;

        try{
            interceptor.intercept(this, mediaPlayer);
        }catch (Throwable throwable){
            ErrorReporter.report(decode(new int[]{}, 27 + View.combineMeasuredStates(0, 0)).intern(), decode(new int[]{}, 31 - KeyEvent.normalizeMetaState(0)).intern(), throwable, false);
        }

        // get() is the listener held by ListenerHolder; when it is null there is nothing to
        // forward to.
        if ((get() == null ? 1 : present) == 0) {
            int branch = flowCounter + 79;
            flowState = branch % 128;
            // Parity of flowCounter + 79 picks the branch, and both branches call the held
            // listener; for example flowCounter 1 gives 80, the even branch.
            if (branch % 2 == 0) {
                get().onPrepared(mediaPlayer);
                int length = ((Object[]) null).length;
            }else{
                get().onPrepared(mediaPlayer);
            }
        }
        // The modulo keeps flowCounter below 128 for non-negative input; for example flowState 82
        // gives 113.
        int last = flowState + 31;
        flowCounter = last % 128;
        int lastParity = last % 2;
    }

    /**
     * Reads each pair of ints as a 64-bit block split into 32-bit halves, then runs 16 Feistel
     * rounds. In each round, left is xored with a round key, passed through IntUtils.transform and
     * xored into right, then the halves swap. After the last swap is undone, keys 16 and 17 are
     * xored in, and the halves are written back as four chars. The key array is reversed before
     * and after each block, so rounds use it in reverse order and it ends each block in its first
     * order.
     */
    private static String decode(int[] encoded, int length) {
        String result;
        // CipherState.index, left and right are shared static fields, so the lock keeps concurrent
        // calls from mixing block state.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Two chars per int; each step reads index and index + 1, so encoded needs an even
            // count.
            char[] output = new char[(encoded.length << 1)];
            // The clone keeps the reversals from reordering the static key array.
            int[] roundKeys = cipherKey.clone();
            CipherState.index = 0;
            while (CipherState.index < encoded.length) {
                block[0] = (char) (encoded[CipherState.index] >> 16);
                block[1] = (char) (encoded[CipherState.index]);
                block[2] = (char) (encoded[CipherState.index + 1] >> 16);
                block[3] = (char) (encoded[CipherState.index + 1]);
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                IntUtils.reverse(roundKeys);
                for (int round = 0; round < 16; round++) {
                    CipherState.right = IntUtils.transform(CipherState.left ^= roundKeys[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                int temp = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = temp;
                CipherState.right ^= roundKeys[16];
                CipherState.left ^= roundKeys[17];
                int finalLeft = CipherState.left;
                int finalRight = CipherState.right;
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) (CipherState.left);
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) (CipherState.right);
                IntUtils.reverse(roundKeys);
                output[CipherState.index << 1] = block[0];
                output[(CipherState.index << 1) + 1] = block[1];
                output[(CipherState.index << 1) + 2] = block[2];
                output[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            // Only the first length chars are kept, and length must not exceed output.length.
            result = new String(output, 0, length);
        }
        return result;
    }


    /**
     * Receives the wrapper and the prepared player; anything it throws is caught in onPrepared.
     */
    public interface Interceptor {
        void intercept(PlayerEvents listener, MediaPlayer mediaPlayer);
    }
}
