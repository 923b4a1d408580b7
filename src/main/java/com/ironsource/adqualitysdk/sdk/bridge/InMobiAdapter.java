package com.ironsource.adqualitysdk.sdk.bridge;

/** The InMobi network adapter: what NetworkAdapter does, for that SDK. */
class InMobiAdapter extends NetworkAdapter {

    /**
     * Not final: InMobiAdapterVariant extends it and keeps all its behaviour.
     */
    InMobiAdapter(String name, AdapterTarget helper) {
        super(name, helper);
    }

    /** The adapter for InMobi versions whose interstitials take the newer listener. */
    static final class InMobiAdapterVariant extends InMobiAdapter {

        /**
         * Adds nothing over InMobiAdapter.
         */
        InMobiAdapterVariant(String name, AdapterTarget helper) {
            super(name, helper);
        }
    }
}
