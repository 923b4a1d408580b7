/*
 * Runs a dispatch on an AsyncTask worker thread. params[0] must be the MessageListener and
 * params[1] the TaskSupplier. When the session manager is offline, a RetryListener is registered
 * and the supplier is not called yet. Otherwise the supplier builds the message, and the results
 * go back to the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;

/** Runs a dispatch off the main thread: the message goes to its listener, or waits for the network. */
final class DispatchHandler extends AsyncTask<Object, Object, Object> {
    final SdkInitializer initializer;

    DispatchHandler(SdkInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        MessageListener listener = (MessageListener) params[0];
        SdkInitializer.TaskSupplier supplier = (SdkInitializer.TaskSupplier) params[1];
        // No message is built while offline; RetryListener gets this task, the listener and the
        // supplier so the dispatch can be redone later.
        if (!initializer.sessionManager.isConnected()) {
            initializer.sessionManager.addListener(new RetryListener(this, listener, supplier));
            return null;
        }
        EventMessage message = supplier.get();
        // MessageTask is posted even for a null message, so the listener also hears when nothing
        // was produced.
        MainThreadPoster.runOnMainThread(new MessageTask(message, listener));
        if (message != null) {
            // SendTask is posted only for a real message, after MessageTask, so it reaches the
            // main thread after it.
            MainThreadPoster.runOnMainThread(new SendTask(listener, message));
        }
        return null;
    }
}
