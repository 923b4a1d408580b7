package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;
import android.view.Choreographer;

import java.util.HashSet;

final class FrameTicker$3 extends Task {

    private FrameTicker ticker;

    FrameTicker$3(FrameTicker frameTicker) {
        this.ticker = frameTicker;
    }

    @Override
    public final void execute() {
        if (this.ticker.running) {
            for (SdkListener listener : new HashSet<>(this.ticker.listeners)) {
                listener.onFrame();
            }
            if (Build.VERSION.SDK_INT >= 16) {
                if (this.ticker.frameCallback == null) {
                    this.ticker.frameCallback = new FrameTicker$3$2(this);
                }
                Choreographer.getInstance().postFrameCallback(this.ticker.frameCallback);
                return;
            }
            this.ticker.handler.postDelayed(this, 50L);
            return;
        }
        this.ticker.frameCallback = null;
    }
}
