/*
 * TaskMonitor variant that scans up to ten running tasks through ActivityManager.getRunningTasks
 * and passes on the top activity of every non-null task whose base activity is in this app's
 * package.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.Context;

public final class RunningTaskMonitor extends TaskMonitor {
    public RunningTaskMonitor(Context context, StateCallback stateCallback) {
        super(context, stateCallback);
    }

    @Override
    public final void checkTasks() {
        for (ActivityManager.RunningTaskInfo runningTask : activityManager.getRunningTasks(10)) {
            if (runningTask != null && isPackageName(runningTask.baseActivity.getPackageName())) {
                onActivityChanged(runningTask.topActivity);
            }
        }
    }
}
