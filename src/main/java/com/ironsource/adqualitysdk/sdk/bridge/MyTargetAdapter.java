package com.ironsource.adqualitysdk.sdk.bridge;

/** The myTarget network adapter: what BridgeBridgeME2 does, for that SDK. */
final class MyTargetAdapter extends BridgeBridgeME2 {

    MyTargetAdapter(String name, AdapterTarget helper) {
        super(name, helper);
    }
}
