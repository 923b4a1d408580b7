/*
 * Reads one string from SettingsStore on the thread that runs it, normally the store's handler
 * thread. It then posts the value to the main thread through DeliverResultTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ReadStringTask extends Task {
    private String key;
    final SettingsStore.StringCallback callback;
    private SettingsStore settings;

    ReadStringTask(SettingsStore storage, String key, SettingsStore.StringCallback callback) {
        this.settings = storage;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        String value = settings.getString(key);
        MainThreadPoster.runOnMainThread(new DeliverResultTask(this, value));
    }
}
