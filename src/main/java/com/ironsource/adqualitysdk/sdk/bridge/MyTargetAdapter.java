package com.ironsource.adqualitysdk.sdk.bridge;

/** The myTarget network adapter: what NetworkAdapter does, for that SDK. */
final class MyTargetAdapter extends NetworkAdapter {

    /**
     * Adds nothing to the base; name and helper go straight up.
     */
    MyTargetAdapter(String name, AdapterTarget helper) {
        super(name, helper);
    }
}
