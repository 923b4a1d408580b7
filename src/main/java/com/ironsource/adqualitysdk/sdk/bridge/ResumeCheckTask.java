/*
 * Fires 500 ms after a pause unless a lifecycle event cleared it first. It marks the tracker as
 * backgrounded, so the next resume reports foreground, and then reports background.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

final class ResumeCheckTask extends Task {
    private ActivityLifecycleTracker tracker;
    private Activity activity;

    ResumeCheckTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        tracker.resumed = true;
        if (tracker.listener != null) {
            tracker.listener.onBackground(activity);
        }
    }
}
