package com.ironsource.adqualitysdk.sdk.bridge;

/** Receives the text that a load or a format produced. */
public interface StringFormatter {
    void onError(String text);
}
