package com.ironsource.adqualitysdk.sdk.bridge;

/** A task that FrameTicker runs on each frame. */
public abstract class BridgeTask extends Task implements SdkListener {

    @Override
    public final void onFrame() {
        // Each frame runs the task through run, synchronously in the frame callback.
        run();
    }
}
