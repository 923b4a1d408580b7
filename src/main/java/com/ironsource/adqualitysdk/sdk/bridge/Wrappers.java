package com.ironsource.adqualitysdk.sdk.bridge;

/** Marks the library's wrappers around an app's own objects. */
public final class Wrappers {

    /** A library object that stands in for, and passes on to, an app's own object. */
    public interface Wrapper {
    }
}
