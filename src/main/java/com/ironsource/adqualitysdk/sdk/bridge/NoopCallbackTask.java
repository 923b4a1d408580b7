package com.ironsource.adqualitysdk.sdk.bridge;

final class NoopCallbackTask extends Task {
    NoopCallbackTask(final SettingsStore.CompletionCallback callback) {
    }

    @Override
    public final void execute() {
    }
}
