/*
 * The main-thread half of CheckExpiryTask: it hands the computed expiry flag to the callback held
 * by that task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DeliverBoolTask extends Task {
    private boolean expired;
    private CheckExpiryTask outer;

    DeliverBoolTask(CheckExpiryTask task, boolean expired) {
        this.outer = task;
        this.expired = expired;
    }

    @Override
    public final void execute() {
        outer.callback.onResult(expired);
    }
}
