/*
 * Watches the app's foreground activity on a background thread and reports when one particular
 * activity is shown or hidden. The constructor starts a HandlerThread. start() posts pollTask,
 * which calls the subclass's checkTasks() and reposts itself every 50 ms while running; stop()
 * clears the flag and removes the queued task. Subclasses pass each detected top activity to
 * onActivityChanged, which keeps an active flag and a first-seen timestamp. onShown is sent only
 * once the watched activity has been seen for at least the configured check interval, and onHidden
 * once another activity replaces it. Both callbacks are posted to the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public abstract class TaskMonitor {
    private static int stepA = 0;
    private static char keyChar = 6;
    private static char[] keyTable = {};
    private static int stepB = 1;
    /**
     * Obtained once in the constructor; subclasses use it to query running tasks.
     */
    protected ActivityManager activityManager;
    /**
     * The host app's own package, compared case-insensitively by isPackageName.
     */
    private String packageName;
    /**
     * Bound to handlerThread's looper, so pollTask, checkTasks and onActivityChanged all run off
     * the main thread.
     */
    private Handler handler;
    /**
     * True from an onShown dispatch until the next onHidden dispatch; it decides which branch
     * onActivityChanged takes.
     */
    private boolean active = false;
    protected StateCallback listener;
    /**
     * Read and written only through the synchronized isRunning/setRunning, so start/stop on one
     * thread and pollTask on the handler thread see the same value.
     */
    private boolean running = false;
    private HandlerThread handlerThread;
    private Looper looper;
    /**
     * Wall-clock millis of the first sighting of the watched activity while inactive; 0 means no
     * sighting is being timed, and start() resets it to 0.
     */
    private long firstSeenTime = 0;
    // Polls the running tasks every 50 ms while monitoring is running.
    private Task pollTask = new Task() {
        @Override
        public final void execute() throws Exception {
            checkTasks();
            // If stop() is called while this task is already executing, removeCallbacks cannot
            // cancel it, so this check is what prevents the repost.
            if (isRunning())
                getHandler(TaskMonitor.this).postDelayed(this, 50L);
        }
    };

    /**
     * Resolves the ActivityManager service, records the package and listener, and starts the
     * polling thread at once, so every instance owns a running HandlerThread even if start() is
     * never called.
     */
    public TaskMonitor(Context context, StateCallback stateCallback) {
        int length = 8 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        activityManager = (ActivityManager) context.getSystemService(decodeString("", length, (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 27)).intern());
        packageName = context.getPackageName();
        listener = stateCallback;
        startThread();
    }

    /**
     * Static accessor that lets the anonymous pollTask reach the private handler to repost itself.
     */
    static Handler getHandler(TaskMonitor monitor) {
        int step = stepA + 83;
        stepB = step % 128;
        Handler result = monitor.handler;
        if (step % 2 == 0) {
            int quotient = 89 / 0;
        }
        return result;
    }

    /**
     * Driven by each polled top activity: while inactive, a watched activity advances the show
     * check; while active, any other activity clears active and dispatches onHidden. An inactive
     * monitor seeing another activity, or an active one seeing the watched activity, changes
     * nothing.
     */
    protected final void onActivityChanged(ComponentName activity) {
        if (!active) {
            int step = stepB + 105;
            stepA = step % 128;
            if (isWatchedActivity(activity)) {
                step = stepA + 5;
                stepB = step % 128;
                checkAndNotify();
                return;
            }
        }
        if (active && !isWatchedActivity(activity)) {
            int step = stepA + 35;
            stepB = step % 128;
            firstSeenTime = step % 2 == 0 ? 1L : 0L;
            active = false;
            dispatchDeactivated();
        }
    }

    /**
     * Used by subclasses to keep only tasks belonging to the host app.
     */
    protected final boolean isPackageName(String packageName) {
        int step = stepA + 15;
        stepB = step % 128;
        boolean matches = this.packageName.equalsIgnoreCase(packageName);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return matches;
    }

    /**
     * Compares the component's class name, case-insensitively, with one fixed activity class name
     * produced by decodeString at call time.
     */
    private static boolean isWatchedActivity(ComponentName componentName) {
        int step = stepB + 51;
        stepA = step % 128;
        if (step % 2 != 0) {
            int quotient = 15 / 0;
        }
        if (componentName != null) {
            int length = 66 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            return decodeString("", length, (byte) (3 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)))).intern().equalsIgnoreCase(componentName.getClassName());
        }
        step = stepA + 125;
        stepB = step % 128;
        return step % 2 == 0;
    }

    /**
     * Returns false whenever less than the interval from ConfigHolder has passed since
     * firstSeenTime; for example, with an interval of 1000 ms, firstSeenTime 5000 and a poll at
     * 5999, elapsed is 999 and the result is false.
     */
    private boolean isCheckDue() {
        if (System.currentTimeMillis() - firstSeenTime >= ConfigHolder.getInstance().getCheckInterval()) {
            int step = stepA + 85;
            stepB = step % 128;
            return step % 2 != 0;
        }
        int step = stepB + 105;
        stepA = step % 128;
        if (step % 2 != 0) {
            int quotient = 85 / 0;
        }
        return false;
    }

    /**
     * Starts the timing window on the first sighting, then on a later poll, once isCheckDue
     * passes, sets active and dispatches onShown. Because active is then true, further polls of
     * the same activity no longer reach this method, so onShown is sent once per showing.
     */
    private void checkAndNotify() {
        if (firstSeenTime == 0L) {
            int step = stepA + 25;
            stepB = step % 128;
            firstSeenTime = System.currentTimeMillis();
            if (step % 2 == 0) {
                ((TaskMonitor) null).baseHashCode();
            }
            step = stepB + 111;
            stepA = step % 128;
        }
        if (isCheckDue()) {
            int step = stepA + 103;
            stepB = step % 128;
            active = true;
            dispatchActivated();
        }
    }

    /**
     * getLooper blocks until the new thread has prepared its looper, so handler is usable before
     * the constructor returns.
     */
    private void startThread() {
        handlerThread = new HandlerThread(decodeString("", 10 - TextUtils.lastIndexOf("", '0', 0), (byte) (TextUtils.lastIndexOf("", '0') + 30)).intern());
        handlerThread.start();
        looper = handlerThread.getLooper();
        handler = new Handler(looper);
        int step = stepB + 49;
        stepA = step % 128;
    }

    /**
     * Does nothing if already running. Clearing firstSeenTime makes timing restart from the next
     * sighting instead of carrying over from an earlier session.
     */
    public final synchronized void start() {
        if (!isRunning()) {
            setRunning(true);
            firstSeenTime = 0L;
            handler.post(pollTask);
            int step = stepA + 77;
            stepB = step % 128;
        }
        int step = stepB + 43;
        stepA = step % 128;
    }

    /**
     * Only the polling stops; the HandlerThread keeps running, so a later start() posts pollTask
     * on the same thread again.
     */
    public final synchronized void stop() {
        int step = stepA + 111;
        stepB = step % 128;
        boolean wasRunning = isRunning();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (wasRunning) {
            setRunning(false);
            handler.removeCallbacks(pollTask);
        }
        step = stepB + 83;
        stepA = step % 128;
    }

    /**
     * Posts listener.onShown to the main thread through MainThreadPoster; with a null listener
     * nothing is dispatched, although active has already been set.
     */
    private void dispatchActivated() {
        int step = stepA + 103;
        stepB = step % 128;
        if (step % 2 == 0) {
            ((TaskMonitor) null).baseHashCode();
        }
        if (listener == null) {
            step = stepB + 13;
            stepA = step % 128;
            return;
        }
        MainThreadPoster.postToMainThread(new Runnable() {
            @Override
            public final void run() {
                listener.onShown();
            }
        });
        step = stepB + 13;
        stepA = step % 128;
    }

    /**
     * Counterpart for onHidden; the callback runs later on the main thread, after this poll has
     * already cleared active.
     */
    private void dispatchDeactivated() {
        int step = stepA + 65;
        stepB = step % 128;
        if (listener != null) {
            MainThreadPoster.postToMainThread(new Runnable() {
                @Override
                public final void run() {
                    listener.onHidden();
                }
            });
            step = stepB + 81;
            stepA = step % 128;
        }
    }

    private synchronized void setRunning(boolean running) {
        int step = stepA + 89;
        stepB = step % 128;
        this.running = running;
        step = stepB + 63;
        stepA = step % 128;
        if (step % 2 != 0) {
            int quotient = 26 / 0;
        }
    }

    /**
     * Synchronized on the instance, the same monitor start() and stop() hold, so a change made on
     * one thread is visible to pollTask on the handler thread.
     */
    public final synchronized boolean isRunning() {
        int step = stepA + 73;
        stepB = step % 128;
        boolean result = running;
        step = stepB + 19;
        stepA = step % 128;
        return result;
    }

    /**
     * Subclasses inspect the current tasks here and call onActivityChanged; it runs on the handler
     * thread at every poll.
     */
    public abstract void checkTasks();

    // Decodes an obfuscated string constant.
    private static String decodeString(String input, int length, byte key) {
        char[] inputChars;
        char[] result;
        inputChars = input != null ? input.toCharArray() : null;
        // Held for the whole routine because index and the other scratch values are static
        // DecodeTables fields shared by all callers.
        synchronized (DecodeTables.lock) {
            char[] table = keyTable;
            char multiplier = keyChar;
            result = new char[length];
            // An odd length is handled by decoding the last character alone, shifting it down by
            // key, which leaves an even count for the pair loop.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (inputChars[length] - key);
            }
            if (length <= 1) {
                return new String(result);
            }
            DecodeTables.index = 0;

            while (DecodeTables.index < length) {
                DecodeTables.charKey = inputChars[DecodeTables.index];
                DecodeTables.charSeed = inputChars[DecodeTables.index + 1];

                // Equal pairs are shifted down by key; unequal pairs are looked up in the table as
                // a grid of width multiplier, using each character's row (quotient) and column
                // (remainder).
                if (DecodeTables.charKey == DecodeTables.charSeed) {
                    result[DecodeTables.index] = (char) (DecodeTables.charKey - key);
                    result[DecodeTables.index + 1] = (char) (DecodeTables.charSeed - key);
                } else {
                    DecodeTables.state = DecodeTables.charKey / multiplier;
                    DecodeTables.counter = DecodeTables.charKey % multiplier;
                    DecodeTables.mode = DecodeTables.charSeed / multiplier;
                    DecodeTables.length = DecodeTables.charSeed % multiplier;

                    if (DecodeTables.counter == DecodeTables.length) {
                        DecodeTables.state = (DecodeTables.state + multiplier - 1) % multiplier;
                        DecodeTables.mode = (DecodeTables.mode + multiplier - 1) % multiplier;
                        int first = DecodeTables.state * multiplier + DecodeTables.counter;
                        int second = DecodeTables.mode * multiplier + DecodeTables.length;
                        result[DecodeTables.index] = table[first];
                        result[DecodeTables.index + 1] = table[second];
                    } else if (DecodeTables.state == DecodeTables.mode) {
                        DecodeTables.counter = (DecodeTables.counter + multiplier - 1) % multiplier;
                        DecodeTables.length = (DecodeTables.length + multiplier - 1) % multiplier;
                        int first = DecodeTables.state * multiplier + DecodeTables.counter;
                        int second = DecodeTables.mode * multiplier + DecodeTables.length;
                        result[DecodeTables.index] = table[first];
                        result[DecodeTables.index + 1] = table[second];
                    } else {
                        int first = DecodeTables.state * multiplier + DecodeTables.length;
                        int second = DecodeTables.mode * multiplier + DecodeTables.counter;
                        result[DecodeTables.index] = table[first];
                        result[DecodeTables.index + 1] = table[second];
                    }
                }
                DecodeTables.index += 2;
            }
        }
        return new String(result);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
