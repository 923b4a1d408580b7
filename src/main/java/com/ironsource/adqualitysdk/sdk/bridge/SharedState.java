package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Shared lock and scratch state.
 */

public final class SharedState {

    /**
     * The fields below are static and shared by every caller, so hold this lock for the whole time
     * they are in use.
     */
    public static final Object lock = new Object();

    public static int sharedIndex = 0;

    public static char sharedChar = 0;
}
