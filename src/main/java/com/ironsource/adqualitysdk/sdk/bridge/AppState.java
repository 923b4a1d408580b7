/*
 * Records, for each activity, whether the last callback it reported was a resume or a pause, and
 * answers queries about that through one shared instance. BridgeHelper.getCurrentActivity uses
 * isResumed to pick an activity. Every read and write of the map is synchronized on that instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/** The lifecycle state of each activity, as its callbacks report it. */
public final class AppState extends ActivityCallbacks {
    private static final AppState instance = new AppState();
    /**
     * Weak keys let a destroyed activity be collected even if onActivityDestroyed never arrives.
     * An activity with no entry makes both isResumed and isPaused return false.
     */
    private final Map<Activity, Boolean> resumed = new WeakHashMap<>();

    public static AppState getInstance() {
        return instance;
    }

    public synchronized boolean isResumed(Activity activity) {
        return Boolean.TRUE.equals(resumed.get(activity));
    }

    public synchronized boolean isPaused(Activity activity) {
        return Boolean.FALSE.equals(resumed.get(activity));
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        resumed.put(activity, true);
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        resumed.put(activity, false);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        resumed.remove(activity);
    }
}
