/*
 * A shared lock object plus two static ints, both starting at zero.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class TeaCipherState {
    static final Object lock = new Object();
    static int index;
    static int position;
}
