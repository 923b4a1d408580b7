package com.ironsource.adqualitysdk.sdk.bridge;

/** The Snap network adapter: what BridgeBridgeME2 does, for that SDK. */
final class AdapterTask extends BridgeBridgeME2 {

    AdapterTask(String name, AdapterTarget helper) {
        super(name, helper);
    }
}
