/*
 * A shared lock object plus two static ints, starting at zero.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class XorDecoderState {
    static final Object lock = new Object();
    static int index;
    static int key;
}
