package com.ironsource.adqualitysdk.sdk.bridge;

/** The runtime a call by name comes from: the script's BridgeContext. */
public interface BridgeCallback {
}
