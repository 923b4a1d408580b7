package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.ViewConfiguration;

/**
 * Utility for posting tasks to the main thread or to a lazily created background thread.
 */
public class MainThreadPoster {

    /**
     * Assigned once in the static initializer and never reassigned, so every caller shares one
     * main-thread Handler.
     */
    private static Handler mainHandler;
    private static Handler backgroundHandler;

    static {
        // Keys are set before anything else so that a decrypt call made during class setup sees
        // them.
        initKeys();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns the main thread Handler.
     *
     * @return the main thread Handler
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Runs the given runnable on the main thread.
     * If already on the main thread, executes synchronously.
     *
     * @param runnable the code to execute on the main thread
     */
    public static void runOnMainThread(Runnable runnable) {
        // Compares loopers rather than threads; only a thread whose looper is the main looper runs
        // the task inline, and on any other thread it is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            postToMainThread(runnable);
        }
    }

    /**
     * Posts the given runnable to the main thread.
     *
     * @param runnable the code to execute on the main thread
     */
    public static void postToMainThread(Runnable runnable) {
        getMainHandler().post(runnable);
    }

    /**
     * Posts the given runnable to the main thread with a delay.
     *
     * @param runnable the code to execute on the main thread
     * @param delayMillis delay in milliseconds before execution
     */
    public static void postToMainDelayed(Task runnable, long delayMillis) {
        // Accepts only Task, unlike the other post methods, which take any Runnable.
        getMainHandler().postDelayed(runnable, delayMillis);
    }

    /**
     * Posts the given runnable to the background thread.
     *
     * @param runnable the code to execute on the background thread
     */
    public static void postToBackground(Runnable runnable) {
        getBackgroundHandler().post(runnable);
    }

    /**
     * Posts the given runnable to the background thread with a delay.
     *
     * @param runnable the code to execute on the background thread
     * @param delayMillis delay in milliseconds before execution
     */
    public static void postToBackgroundDelayed(Runnable runnable, long delayMillis) {
        getBackgroundHandler().postDelayed(runnable, delayMillis);
    }

    /**
     * Returns the background thread Handler.
     * This Handler runs on a dedicated HandlerThread created on first use.
     */
    private static Handler getBackgroundHandler() {
        // Locking on the class object makes the first-use creation race-free, so two callers
        // cannot each start a HandlerThread.
        synchronized (MainThreadPoster.class) {
            if (backgroundHandler == null) {
                // The thread name comes from decrypt; the length argument is the scroll bar size
                // shifted right by 8, plus 10.
                HandlerThread handlerThread = new HandlerThread(decrypt("\u5df0\u01f1\uccb8\u3910\u58cb\uc285\u276c\n\u5cc7\uefc7", (ViewConfiguration.getScrollBarSize() >> 8) + 10).intern());
                // The thread must be started before getLooper, which waits until the looper
                // exists.
                handlerThread.start();
                backgroundHandler = new Handler(handlerThread.getLooper());
            }
            return backgroundHandler;
        }
    }

    private static char keyOne;
    private static char keyTwo;
    private static char keyFour;
    private static char keyThree;

    // Decodes an obfuscated string: 16 cipher rounds per pair of chars, result cut to resultLength chars.
    private static String decrypt(String cipherText, int resultLength) {
        // A null input leaves data null, so the data.length read below throws a
        // NullPointerException.
        char[] data = cipherText != null ? cipherText.toCharArray() : (char[]) (Object) cipherText;
        // Position is shared static state, so the whole decode runs under the shared lock.
        synchronized (GdtDecodeState.lock) {
            int rounds = 16;
            int blockSize = 2;
            char[] result = new char[data.length];
            GdtDecodeState.position = 0;
            char[] pair = new char[blockSize];
            // Reads chars two at a time, so an odd-length input throws
            // ArrayIndexOutOfBoundsException on the second char of the last pair.
            while (GdtDecodeState.position < data.length) {
                pair[0] = data[GdtDecodeState.position];
                pair[1] = data[GdtDecodeState.position + 1];
                int sum = 58224;
                int delta = -40503;
                // Each round undoes one step of a two-char Feistel-style mix, using all four keys
                // and a running sum that moves by delta.
                for (int i = 0; i < rounds; i++) {
                    pair[1] -= ((pair[0] << 4) + keyOne) ^ (pair[0] + sum) ^ ((pair[0] >>> 5) + keyThree);
                    pair[0] -= ((pair[1] << 4) + keyTwo) ^ (pair[1] + sum) ^ ((pair[1] >>> 5) + keyFour);
                    sum += delta;
                }
                result[GdtDecodeState.position] = pair[0];
                result[GdtDecodeState.position + 1] = pair[1];
                GdtDecodeState.position += blockSize;
            }
            // Throws if resultLength is greater than the input length; a shorter value drops the
            // trailing chars.
            return new String(result, 0, resultLength);
        }
    }

    static void initKeys() {
        keyOne = '\u3f04'; keyTwo = '\ua3b4'; keyThree = '\ua07d'; keyFour = '\u9b64';
    }
}
