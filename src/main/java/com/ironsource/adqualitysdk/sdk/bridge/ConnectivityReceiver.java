/*
 * Tracks whether the device has an active network connection and passes changes on to registered
 * listeners. The constructor registers the instance with the application context for one broadcast
 * action. Each broadcast is handed to a ConnectivityTask on a background thread, and that task
 * then posts a main-thread task that updates the connected flag. The listener set and the flag are
 * guarded by the instance lock, and notification iterates over a copy of the set. Static
 * initialization sets the key before the log tag is built, so that order must stay.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityReceiver extends BroadcastReceiver {
    private boolean connected = false;

    private Context appContext;

    private Set<ConnectivityListener> listeners;

    static String logTag;

    public ConnectivityReceiver(Context context) {
        listeners = new HashSet<>();

        // The application context is used for both registering and unregistering, so the same
        // long-lived object is used each time. Each instance must be unregistered exactly once.
        // Android throws IllegalArgumentException if a receiver that is not registered is
        // unregistered.
        appContext = context.getApplicationContext();

        Logger.debug(logTag, decryptString("", 12721 - View.MeasureSpec.getSize(0)).intern());

        IntentFilter connTypeFilter = new IntentFilter();

        connTypeFilter.addAction(decryptString("", TextUtils.getCapsMode("", 0, 0) + 53759).intern());
        appContext.registerReceiver(this, connTypeFilter);
    }

    public void unregister() {
        appContext.unregisterReceiver(this);
    }

    public synchronized void addListener(ConnectivityListener connectivityListener) {
        listeners.add(connectivityListener);
    }
    public synchronized void removeListener(ConnectivityListener connectivityListener) {
        listeners.remove(connectivityListener);
    }

    /**
     * Copying under the lock lets callers iterate without holding it. A listener that adds or
     * removes listeners from its callback therefore cannot break the loop.
     */
    private synchronized Set<ConnectivityListener> copyListeners() {
        return new HashSet<>(listeners);
    }
    public void notifyListeners() {
        for (final ConnectivityListener listener : copyListeners()) {
            listener.onConnectivityChanged();
        }
    }

    // Walks a snapshot of the listeners without notifying them.
    public void drainListeners() {
        Iterator<ConnectivityListener> iterator = copyListeners().iterator();
        while (iterator.hasNext()) {
            iterator.next();
        }
    }

    @Override
    public void onReceive(Context context, final Intent intent) {
        // onReceive runs on the main thread, so the connectivity check is moved to a background
        // task.
        MainThreadPoster.postToBackground(new ConnectivityTask(this, intent, context));
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

    static {
        // initKey must run before any decryptString call, including the one for logTag just below.
        initKey();
        logTag = decryptString("", (KeyEvent.getMaxKeyCode() >> 16) + 33863).intern();
    }

    static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo(context);

        // A null context or no active network both count as offline.
        if (activeNetworkInfo == null) {
            return false;
        }
        if (activeNetworkInfo.isConnected()) {
            Logger.info(logTag, new StringBuilder().append(decryptString("", (ViewConfiguration.getScrollBarSize() >> 8) + 14923).intern()).append(activeNetworkInfo.getTypeName()).append(decryptString("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 38767).intern()).toString());
            return true;
        }
        return false;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        return context == null ? null : ((ConnectivityManager) context.getSystemService(decryptString("", 41659 - KeyEvent.normalizeMetaState(0)).intern())).getActiveNetworkInfo();
    }

    private static long key;
    /**
     * Each output character is the input character XORed with (index times magicNumberToAdd) XORed
     * with key. The cast to int means only the low 32 bits of key take part. The loop index and
     * multiplier live in shared StringDecoder fields, so the whole loop runs under
     * StringDecoder.lock.
     */
    private static String decryptString(String encryptedString, int magicNumberToAdd) {
        char[] charArray = encryptedString != null ? encryptedString.toCharArray() : null;

        synchronized (StringDecoder.lock) {
            StringDecoder.key = magicNumberToAdd;
            int numChars = charArray.length;
            char[] returnValue = new char[numChars];
            for (StringDecoder.index = 0; StringDecoder.index < numChars; StringDecoder.index++) {
                char data = charArray[StringDecoder.index];
                int iVal = StringDecoder.index * StringDecoder.key;
                int offsetVal = (int) (iVal ^ key);

                returnValue[StringDecoder.index] = (char) (data ^ offsetVal);
            }

            return new String(returnValue);
        }
    }

    static void initKey() {
        key = -8934573067661900140L;
    }
}
