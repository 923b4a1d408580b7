/*
 * Delivers intents to receivers registered inside this process. sendIntent queues the intent and,
 * unless message 1 is already waiting, sends it to a BroadcastManagerHandler on the main looper.
 * processMessage copies and clears the queue and copies the receiver map under the manager's lock,
 * then matches and delivers with the lock released. Because of those copies, onReceive may
 * register, unregister or send, and such changes affect only later batches. One instance is
 * created lazily.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Broadcasts inside the app: sent intents reach the registered receivers on the main thread. */
public final class BroadcastManager {
    private static BroadcastManager instance;
    private final Context context;
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();
    private final List<Intent> pending = new ArrayList<>();
    private final BroadcastManagerHandler handler;

    private BroadcastManager(Context context) {
        this.context = context;
        this.handler = new BroadcastManagerHandler(this, Looper.getMainLooper());
    }

    /**
     * Only the first caller's context is used. Keeping its application context stops the singleton
     * from holding an activity.
     */
    public static synchronized BroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    public synchronized void sendIntent(Intent intent) {
        pending.add(intent);
        // A single waiting message covers any number of sends, so intents sent before it is
        // handled are delivered together.
        if (!handler.hasMessages(1)) {
            handler.sendEmptyMessage(1);
        }
    }

    /** Hands each pending intent to the receivers whose filter matches it. */
    static void processMessage(BroadcastManager manager) {
        List<Intent> intents;
        Map<BroadcastReceiver, IntentFilter> targets;
        synchronized (manager) {
            intents = new ArrayList<>(manager.pending);
            manager.pending.clear();
            targets = new LinkedHashMap<>(manager.receivers);
        }
        for (Intent intent : intents) {
            for (Map.Entry<BroadcastReceiver, IntentFilter> entry : targets.entrySet()) {
                // IntentFilter.match returns a negative code on a mismatch; the last argument is
                // only a log tag.
                if (entry.getValue().match(manager.context.getContentResolver(), intent, false, "BroadcastManager") >= 0) {
                    entry.getKey().onReceive(manager.context, intent);
                }
            }
        }
    }
}
