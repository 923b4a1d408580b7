/*
 * Passes activity lifecycle callbacks and foreground and background events on to a list of
 * listeners. One process-wide instance holds that list. A listener is added at most once, and
 * adding and removing share one lock. Every dispatch loops over a copy taken under that lock, so
 * listeners run without the lock held and may register or unregister during a callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the app's activity callbacks, and ActivityLifecycleTracker's foreground and background, and hands
 * them to each registered listener.
 */
public final class LifecycleRegistry implements Application.ActivityLifecycleCallbacks, ActivityListener {
    /**
     * Built eagerly with the class, so getInstance always returns this one object.
     */
    private static final LifecycleRegistry instance = new LifecycleRegistry();
    private final List<ActivityStateListener> listeners = new ArrayList<>();

    public static LifecycleRegistry getInstance() {
        return instance;
    }

    public synchronized void register(ActivityStateListener listener) {
        // The contains check keeps a listener from being added twice, which would make it receive
        // each event twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(ActivityStateListener listener) {
        // Removing a listener that is not registered leaves the list unchanged.
        listeners.remove(listener);
    }

    private synchronized List<ActivityStateListener> snapshot() {
        // The copy lets each dispatch loop without holding the lock. A listener that registers or
        // unregisters mid-loop changes only the live list, not the copy being iterated, so it
        // cannot cause a ConcurrentModificationException.
        return new ArrayList<>(listeners);
    }

    @Override
    public void onForeground(Activity activity) {
        // Listeners are called in the order they registered, on the thread that delivered the
        // event; a listener added during this loop first hears the next event.
        for (ActivityStateListener listener : snapshot()) {
            listener.onForeground(activity);
        }
    }

    @Override
    public void onBackground(Activity activity) {
        for (ActivityStateListener listener : snapshot()) {
            listener.onBackground(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
        for (ActivityStateListener listener : snapshot()) {
            listener.onActivityCreated(activity, state);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (ActivityStateListener listener : snapshot()) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityStateListener listener : snapshot()) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityStateListener listener : snapshot()) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ActivityStateListener listener : snapshot()) {
            listener.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        for (ActivityStateListener listener : snapshot()) {
            listener.onActivitySaveInstanceState(activity, state);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityStateListener listener : snapshot()) {
            listener.onActivityDestroyed(activity);
        }
    }
}
