/*
 * A shared lock object and three static ints, all zero initially.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class XorCipherState {
    static final Object lock = new Object();
    static int key;
    static int offset;
    static int position;
}
