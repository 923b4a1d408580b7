package com.ironsource.adqualitysdk.sdk.bridge;

/** Receives the text that a load produced. */
public interface StringFormatter {
    /**
     * The registry's handler parses this as JSON config and ignores null or empty text.
     */
    void onLoaded(String text);
}
