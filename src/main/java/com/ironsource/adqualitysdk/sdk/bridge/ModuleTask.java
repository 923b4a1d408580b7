package com.ironsource.adqualitysdk.sdk.bridge;

/** The Flurry network adapter: what NetworkAdapter does, for that SDK. */
final class ModuleTask extends NetworkAdapter {

    /**
     * Adds nothing to the base; name and helper go straight up.
     */
    ModuleTask(String name, AdapterTarget helper) {
        super(name, helper);
    }
}
