/*
 * Looks through the app's own tasks with ActivityManager.getAppTasks. For each task whose base
 * activity's package passes isPackageName, it reports that task's top activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.Context;

public final class RecentTaskChecker extends TaskMonitor {
    public RecentTaskChecker(Context context, StateCallback callback) {
        super(context, callback);
    }

    @Override
    public final void checkTasks() {
        // Tasks with no info or no base activity are skipped. If several tasks match,
        // onActivityChanged runs once per task, in list order.
        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            if (taskInfo != null) {
                if (taskInfo.baseActivity != null) {
                    String packageName = taskInfo.baseActivity.getPackageName();
                    if (isPackageName(packageName)) {
                        this.onActivityChanged(taskInfo.topActivity);
                    }
                }
            }
        }
    }
}
