/*
 * Holds one shared lock object with static index and offset ints.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class KeyedState {
    static final Object lock = new Object();
    static int index;
    static int offset;
}
