/*
 * Turns activity lifecycle callbacks into foreground and background events for one
 * ActivityListener. A pause posts a ResumeCheckTask to a main-looper handler with a 500 ms delay.
 * A create, start or resume in that window clears the handler's queue, so only a pause with
 * nothing after it reports background. That task sets resumed, and the next resume then reports
 * foreground and clears the flag. The callbacks are registered with LifecycleRegistry when the
 * object is built and stay registered until unregister runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Monitors the state of an activity based on lifecycle callbacks.
 */
public final class ActivityLifecycleTracker {

    ActivityListener listener;

    private Handler handler;

    /**
     * Kept so that unregister can pass the same object back to LifecycleRegistry. It is null after
     * unregistering, so a second call skips that step.
     */
    private ActivityStateListener lifecycleCallbacks;
    /** Set once a pause was not followed by a resume within the delay. */
    boolean resumed = false;

    public ActivityLifecycleTracker(ActivityListener listener) {
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
        lifecycleCallbacks = new ActivityCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (resumed) {
                    resumed = false;
                    ActivityListener listener = ActivityLifecycleTracker.this.listener;
                    if (listener != null) {
                        listener.onForeground(activity);
                    }
                }
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Example: a pause at t followed by the next activity's resume at t+200 ms removes
                // this task, so no background event fires. A resume at t+700 ms finds resumed set
                // and fires onForeground.
                handler.postDelayed(new ResumeCheckTask(ActivityLifecycleTracker.this, activity), 500L);
            }
        };
        LifecycleRegistry.getInstance().register(lifecycleCallbacks);
    }

    public final void unregister() {
        handler.removeCallbacksAndMessages(null);
        if (lifecycleCallbacks != null) {
            LifecycleRegistry.getInstance().unregister(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
    }
}
