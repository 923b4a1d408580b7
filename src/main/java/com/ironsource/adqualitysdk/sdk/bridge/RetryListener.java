/*
 * Retries a dispatch after connectivity changes: on the callback it first removes itself from the
 * initializer's receiver, then calls dispatch again with its stored listener and supplier.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RetryListener implements ConnectivityListener {
    private MessageListener listener;
    private SdkInitializer.TaskSupplier supplier;
    private DispatchHandler handler;

    RetryListener(DispatchHandler dispatchHandler, MessageListener messageListener, SdkInitializer.TaskSupplier taskSupplier) {
        this.handler = dispatchHandler;
        this.listener = messageListener;
        this.supplier = taskSupplier;
    }

    @Override
    public final void onConnectivityChanged() {
        this.handler.initializer.sessionManager.removeListener(this);
        this.handler.initializer.dispatch(this.listener, this.supplier);
    }
}
