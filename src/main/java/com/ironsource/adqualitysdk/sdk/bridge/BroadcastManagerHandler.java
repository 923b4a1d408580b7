/*
 * Messages whose what code is 1 run BroadcastManager.processMessage on the stored manager, on the
 * given Looper's thread; any other code falls to Handler's default handling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class BroadcastManagerHandler extends Handler {
    private BroadcastManager manager;

    BroadcastManagerHandler(BroadcastManager broadcastManager, Looper looper) {
        super(looper);
        manager = broadcastManager;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 1) {
            BroadcastManager.processMessage(manager);
        } else {
            super.handleMessage(message);
        }
    }
}
