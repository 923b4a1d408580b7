package com.ironsource.adqualitysdk.sdk.bridge;

/** The Snap network adapter: what NetworkAdapter does, for that SDK. */
final class AdapterTask extends NetworkAdapter {

    /**
     * Adds nothing: the name and helper go unchanged to NetworkAdapter.
     */
    AdapterTask(String name, AdapterTarget helper) {
        super(name, helper);
    }
}
