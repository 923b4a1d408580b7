package com.ironsource.adqualitysdk.sdk.bridge;

/** The AppLovin network adapter: what NetworkAdapter does, for that SDK. */
final class ClassTask extends NetworkAdapter {

    /**
     * Passes name and helper to NetworkAdapter unchanged.
     */
    ClassTask(String name, AdapterTarget helper) {
        super(name, helper);
    }
}
