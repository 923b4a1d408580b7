package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;
import android.os.SystemClock;

/** Time and version helpers. */
public final class Clock {

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long elapsedTime() {
        return SystemClock.uptimeMillis();
    }

    /** Compares dotted version strings part by part, numerically where both parts are numbers. */
    /** Runs the task on AsyncTask's pool with the given arguments. */
    @SafeVarargs
    public static <T> void schedule(AsyncTask<T, ?, ?> task, T... args) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
    }

    public static int compareStrings(String left, String right) {
        String[] leftParts = left.split("\\.");
        String[] rightParts = right.split("\\.");
        for (int i = 0; i < Math.max(leftParts.length, rightParts.length); i++) {
            String a = i < leftParts.length ? leftParts[i] : "0";
            String b = i < rightParts.length ? rightParts[i] : "0";
            int diff;
            try {
                diff = Long.compare(Long.parseLong(a), Long.parseLong(b));
            } catch (NumberFormatException e) {
                diff = a.compareTo(b);
            }
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
