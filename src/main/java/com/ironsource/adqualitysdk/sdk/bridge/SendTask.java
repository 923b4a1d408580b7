/*
 * A task whose execute passes the stored EventMessage to the listener's onSend callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class SendTask extends Task {
    private MessageListener callback;
    private EventMessage result;

    SendTask(MessageListener messageListener, EventMessage eventMessage) {
        this.callback = messageListener;
        this.result = eventMessage;
    }

    @Override
    public final void execute() throws Exception {
        this.callback.onSend(this.result);
    }
}
