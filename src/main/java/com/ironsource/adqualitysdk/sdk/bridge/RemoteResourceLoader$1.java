package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

final class RemoteResourceLoader$1 implements PendingTasksCallback {
    private RemoteResourceLoader outer;
    
    RemoteResourceLoader$1(RemoteResourceLoader outer) {
        this.outer = outer;
    }

    /**
     * Copies and clears the pending tasks under the lock, then runs the copies outside of it.
     */
    @Override
    public final void runAll() {
        List<Runnable> tasks;
        synchronized (this) {
            tasks = new ArrayList<Runnable>(RemoteResourceLoader.access$28900(outer));
            RemoteResourceLoader.access$28900(outer).clear();
        }

        for (Runnable task : tasks) {
            task.run();
        }
    }
}
