package com.ironsource.adqualitysdk.sdk.bridge;

/** The Google Mobile Ads network adapter: what NetworkAdapter does, for that SDK. */
final class FactoryTask extends NetworkAdapter {

    /**
     * Adds nothing to the base; name and helper go straight up.
     */
    FactoryTask(String name, AdapterTarget helper) {
        super(name, helper);
    }
}
