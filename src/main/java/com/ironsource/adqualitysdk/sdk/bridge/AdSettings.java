package com.ironsource.adqualitysdk.sdk.bridge;

/** The helper's ad settings; nothing in the library reads one yet. */
public final class AdSettings {
}
