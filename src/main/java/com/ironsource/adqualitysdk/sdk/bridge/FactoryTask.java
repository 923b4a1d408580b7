package com.ironsource.adqualitysdk.sdk.bridge;

/** The Google Mobile Ads network adapter: what BridgeBridgeME2 does, for that SDK. */
final class FactoryTask extends BridgeBridgeME2 {

    FactoryTask(String name, AdapterTarget helper) {
        super(name, helper);
    }
}
