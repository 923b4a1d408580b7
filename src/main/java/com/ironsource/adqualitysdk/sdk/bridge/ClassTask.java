package com.ironsource.adqualitysdk.sdk.bridge;

/** The AppLovin network adapter: what BridgeBridgeME2 does, for that SDK. */
final class ClassTask extends BridgeBridgeME2 {

    ClassTask(String name, AdapterTarget helper) {
        super(name, helper);
    }
}
