/*
 * Static lock with six shared integer slots, all package-visible and mutable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DecodeState {
    static final Object lock = new Object();
    static int index;
    static int length;
    static int offset;
    static int position;
    static int rounds;
    static int size;
}
