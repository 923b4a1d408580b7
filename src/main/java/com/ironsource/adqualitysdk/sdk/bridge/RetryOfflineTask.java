/*
 * Posted when no active network is connected. It clears the flag first, then walks the listener
 * snapshot without calling any listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RetryOfflineTask extends Task {
    private ConnectivityTask task;

    RetryOfflineTask(ConnectivityTask task) {
        this.task = task;
    }

    @Override
    public void execute() {
        task.connectivityReceiver.setConnected(false);
        task.connectivityReceiver.drainListeners();
    }
}
