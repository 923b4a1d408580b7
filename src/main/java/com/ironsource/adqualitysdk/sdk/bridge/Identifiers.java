package com.ironsource.adqualitysdk.sdk.bridge;

/** The scope key of an identifier. */
public final class Identifiers {

    public static String nameOf(String name) {
        // ErrorInfo looks names up by the key this returns, not by the raw name.
        return StringInterner.intern(name);
    }
}
