package com.ironsource.adqualitysdk.sdk.bridge;

/** The Flurry network adapter: what BridgeBridgeME2 does, for that SDK. */
final class ModuleTask extends BridgeBridgeME2 {

    ModuleTask(String name, AdapterTarget helper) {
        super(name, helper);
    }
}
