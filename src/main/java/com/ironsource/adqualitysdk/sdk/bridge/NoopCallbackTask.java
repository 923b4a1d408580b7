/*
 * Runs a completion callback on the main thread once a SettingsStore write has finished.
 * SettingsStore only creates it with a non-null callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NoopCallbackTask extends Task {
    private final SettingsStore.CompletionCallback callback;

    NoopCallbackTask(final SettingsStore.CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        callback.onComplete();
    }
}
