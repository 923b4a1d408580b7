/*
 * Posted when the active network is connected. It sets the flag before notifying, so listeners
 * that read isConnected see true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class OnlineTask extends Task {
    private ConnectivityTask task;

    OnlineTask(ConnectivityTask task) {
        this.task = task;
    }

    @Override
    public void execute() {
        task.connectivityReceiver.setConnected(true);
        task.connectivityReceiver.notifyListeners();
    }
}
