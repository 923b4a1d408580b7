package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Where named events go: the BridgeContext hands each to the scripts' handlers. */
public interface EventSink {
    /**
     * Each event travels with its name, as a JSON object.
     */
    void sendEvent(String name, JSONObject event);
}
