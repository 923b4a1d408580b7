package com.ironsource.adqualitysdk.sdk.bridge;

/** Runs what waited for the loader to start. */
public interface PendingTasksCallback {
    /**
     * Callers expect every pending task to run here, once.
     */
    void runAll();
}
