/*
 * Holds one shared lock object and a static int index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class PairCipherState {
    static final Object lock = new Object();
    static int index;
}
