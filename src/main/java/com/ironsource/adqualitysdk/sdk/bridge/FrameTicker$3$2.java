package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

final class FrameTicker$3$2 implements Choreographer.FrameCallback {

    private FrameTicker$3 task;

    FrameTicker$3$2(FrameTicker$3 frameTask) {
        this.task = frameTask;
    }

    @Override
    public final void doFrame(long j) {
        this.task.run();
    }
}
