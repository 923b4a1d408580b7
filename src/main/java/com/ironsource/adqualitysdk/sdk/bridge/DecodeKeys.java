/*
 * Shared static slots that ConfigParser's decodeString fills while holding lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DecodeKeys {
    static final Object lock = new Object();
    static int counter;
    static int index;
    static int multiplier;
    static int seed;
    static int shift;
}
