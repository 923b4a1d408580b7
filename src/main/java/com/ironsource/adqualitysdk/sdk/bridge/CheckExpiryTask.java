/*
 * Runs the expiry check of SettingsStore.isExpired on the thread that executes it. It then posts
 * the boolean to the main thread through DeliverBoolTask, which reads callback from this task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CheckExpiryTask extends Task {
    final SettingsStore.BooleanCallback callback;
    private SettingsStore settings;
    private String key;
    private long ttlMs;

    CheckExpiryTask(SettingsStore storage, String key, long ttlMs, SettingsStore.BooleanCallback callback) {
        this.settings = storage;
        this.key = key;
        this.ttlMs = ttlMs;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        boolean expired = settings.isExpired(key, ttlMs);
        MainThreadPoster.runOnMainThread(new DeliverBoolTask(this, expired));
    }
}
