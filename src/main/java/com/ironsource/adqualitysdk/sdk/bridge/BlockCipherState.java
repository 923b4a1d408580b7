/*
 * Holds three shared static ints and one static lock object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class BlockCipherState {
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;
}
