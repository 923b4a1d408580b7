/*
 * Wraps a SharedPrefsStore with synchronous reads and writes, plus async variants. The async
 * variants run on one lazily created HandlerThread and report on the main thread. putWithTimestamp
 * stores a value and, under a companion key from buildKey, the current Clock time. isExpired reads
 * that time back and compares its age with a TTL. Async work is posted to getHandler, so it runs
 * one task at a time in posting order. The static index and counter fields change on many calls
 * without affecting any result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.ExpandableListView;

import java.util.HashMap;

public class SettingsStore {
    /* Seed of the string cipher */
    private static long key = -3664769071197577613L;

    private static int index = 1;

    private SharedPrefsStore store;
    private static int counter;

    private static Handler handler;

    public interface BooleanCallback {
        void onResult(boolean result);
    }

    public interface StringCallback {
        void onResult(String result);
    }

    public interface CompletionCallback {
        void onComplete();
    }

    /**
     * Moves the notification to the main thread so async writers always report there. A null
     * callback means no notification.
     */
    private void runCallback(CompletionCallback callback) {
        index = (counter + 33) % 128;
        if (callback != null) {
            MainThreadPoster.runOnMainThread(new NoopCallbackTask(callback));
            counter = (index + 71) % 128;
        }
    }

    /**
     * Synchronizing on the class means that when several threads call this first, only one
     * HandlerThread is created and started.
     */
    public static Handler getHandler() {
        synchronized (SettingsStore.class) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread(decryptString("", 1 - ExpandableListView.getPackedPositionType(0L)).intern());
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }
    }

    public SettingsStore(Context context, String storeName, String prefix) {
        this.store = new SharedPrefsStore(context, storeName, prefix);
    }

    public final int getInt(String key) {
        index = (counter + 117) % 128;
        int val = store.getInt(key);
        counter = (index + 109) % 128;
        return val;
    }

    public final HashMap<String, String> getMap(String key, int maxSize) {
        index = (counter + 71) % 128;
        HashMap<String, String> map = store.getMap(key, maxSize);
        index = (counter + 51) % 128;
        return map;
    }

    public final String getString(String key) {
        index = (counter + 63) % 128;
        return store.getString(key);
    }

    public final void getStringAsync(final String key, final StringCallback callback) {
        // The read runs on the handler thread, and the callback later receives the value on the
        // main thread through DeliverResultTask.
        getHandler().post(new ReadStringTask(this, key, callback));
        counter = (index + 89) % 128;
    }

    public final void remove(String key) {
        counter = (index + 21) % 128;
        store.remove(key);
    }

    public final void putString(String key, String value) {
        index = (counter + 15) % 128;
        store.putString(key, value);
        index = (counter + 13) % 128;
    }

    public final void putStringAsync(final String key, final String value, final CompletionCallback callback) {
        // The write and then the callback run in that order on the handler thread, so the callback
        // fires only after putString returns.
        getHandler().post(new Task() {
            @Override
            public final void execute() {
                putString(key, value);
                runCallback(callback);
            }
        });
        counter = (index + 89) % 128;
    }

    /**
     * Transforms input with CharPermutation.permute, seeded by key. It then XORs every char from
     * position 4 on with one of the first four chars and with the low 16 bits of its distance from
     * position 4 times key. Those first four chars are dropped, so permute must return at least
     * four chars.
     */
    private static String decryptString(String input, int delta) {
        char[] buffer = input != null ? input.toCharArray() : null;
        // Guards CharPermutation's shared index and count fields, which the loop uses as its
        // counters.
        synchronized (CharPermutation.lock) {
            char[] output = CharPermutation.permute(key, buffer, delta);
            for (CharPermutation.index = 4;
                 CharPermutation.index < output.length;
                 CharPermutation.index++) {
                CharPermutation.count = CharPermutation.index - 4;
                output[CharPermutation.index] = (char) (output[CharPermutation.index] ^ output[CharPermutation.index % 4] ^ CharPermutation.count * key);
            }
            return new String(output, 4, output.length - 4);
        }
    }

    /* Stores the value and records when it was written. */
    public final void putWithTimestamp(String name, String value) {
        counter = (index + 11) % 128;
        putString(name, value);
        // The timestamp is stored as a decimal string, which isExpired later parses with
        // Long.parseLong.
        putString(buildKey(name), Long.toString(Clock.currentTime()));
        counter = (index + 3) % 128;
    }

    /**
     * Both writes and then the callback run on the handler thread, in that order.
     */
    public final void putWithTimestampAsync(final String name, final String value, final CompletionCallback callback) {
        getHandler().post(new Task() {
            @Override
            public final void execute() {
                putWithTimestamp(name, value);
                runCallback(callback);
            }
        });
        index = (counter + 29) % 128;
    }

    /**
     * Appends a fixed suffix from decryptString to name, so each value's timestamp lives under its
     * own key.
     */
    private static String buildKey(String name) {
        String storageKey = name + decryptString("", 1 - ExpandableListView.getPackedPositionType(0L)).intern();
        index = (counter + 37) % 128;
        return storageKey;
    }

    public final boolean isExpired(String name, long ttlMs) {
        String prefKey = buildKey(name);
        String storedValue = getString(prefKey);

        // A value never written with putWithTimestamp has no timestamp and counts as expired.
        if (storedValue == null) {
            return true;
        }

        index = (counter + 65) % 128;
        // Example: written at 1000 and checked at 1600 with ttlMs 600, the age is 600 and 600 >=
        // 600, so the value is expired. Checked at 1599, it is not. A stored string that is not a
        // number makes parseLong throw NumberFormatException.
        boolean expired = Clock.currentTime() - Long.parseLong(storedValue) >= ttlMs;
        if (!expired) {
            counter = (index + 59) % 128;
        }
        return expired;
    }

    /**
     * Runs isExpired on the handler thread through CheckExpiryTask, and the flag reaches callback
     * on the main thread.
     */
    public final void isExpiredAsync(String name, long ttlMs, BooleanCallback callback) {
        getHandler().post(new CheckExpiryTask(this, name, ttlMs, callback));
        index = (counter + 85) % 128;
    }
}
