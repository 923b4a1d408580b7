package com.ironsource.adqualitysdk.sdk.bridge;

/** Whether probing the app's classes is off: it is while the library has not started. */
final class Prode {

    static boolean isEnabled() {
        // Returns isOff() as is: true means probing is off.
        return SdkRegistry.getInstance().isOff();
    }
}
