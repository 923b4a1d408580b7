package com.ironsource.adqualitysdk.sdk.bridge;

/** Called on each frame that FrameTicker ticks. */
public interface SdkListener {

    /**
     * Called on every tick, so its cost is paid once per frame.
     */
    void onFrame();
}
