/*
 * Holds one shared lock object with static index and length ints.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class LookupState {
    static final Object lock = new Object();
    static int index;
    static int length;
}
