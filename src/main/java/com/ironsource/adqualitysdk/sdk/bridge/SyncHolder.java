/*
 * Holds one shared lock object and one mutable static counter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SyncHolder {
    public static final Object lock = new Object();
    public static int count = 0;
}
