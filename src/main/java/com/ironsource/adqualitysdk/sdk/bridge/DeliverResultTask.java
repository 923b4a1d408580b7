/*
 * The main-thread half of ReadStringTask: it passes the string read on the worker thread to that
 * task's callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DeliverResultTask extends Task {
    private String result;
    private ReadStringTask outer;

    DeliverResultTask(ReadStringTask outer, String result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public final void execute() {
        outer.callback.onResult(result);
    }
}
