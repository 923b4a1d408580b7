/*
 * Posted to the main thread for a failover broadcast. It walks the listener snapshot, then clears
 * the connected flag without calling any listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class OfflineTask extends Task {
    private ConnectivityTask task;

    OfflineTask(ConnectivityTask task) {
        this.task = task;
    }

    @Override
    public void execute() {
        task.connectivityReceiver.drainListeners();
        task.connectivityReceiver.setConnected(false);
    }
}
