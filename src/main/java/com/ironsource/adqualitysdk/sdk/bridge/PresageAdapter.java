package com.ironsource.adqualitysdk.sdk.bridge;

/** The Presage network adapter: what BridgeBridgeME2 does, for that SDK. */
final class PresageAdapter extends BridgeBridgeME2 {

    PresageAdapter(String name, AdapterTarget helper) {
        super(name, helper);
    }
}
