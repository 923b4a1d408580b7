/*
 * A shared lock object with two static ints, each starting at zero.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class XorCharState {
    static final Object lock = new Object();
    static int index;
    static int multiplier;
}
