/*
 * A shared lock object with static int fields that start at zero.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RunningDecodeState {
    static final Object lock = new Object();
    static int counter;
    static int current;
    static int index;
    static int key;
    static int previous;
}
