/*
 * Public static counters, index, length, two chars and one lock object that callers can share
 * through a single monitor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeTables {
    public static int state = 0;
    public static int counter = 0;
    public static int mode = 0;
    public static int index = 0;
    public static char charKey = 0;
    public static char charSeed = 0;
    public static int length = 0;
    public static final Object lock = new Object();
}
