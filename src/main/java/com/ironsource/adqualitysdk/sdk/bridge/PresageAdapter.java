package com.ironsource.adqualitysdk.sdk.bridge;

/** The Presage network adapter: what NetworkAdapter does, for that SDK. */
final class PresageAdapter extends NetworkAdapter {

    /**
     * Adds nothing to the base; name and helper go straight up.
     */
    PresageAdapter(String name, AdapterTarget helper) {
        super(name, helper);
    }
}
