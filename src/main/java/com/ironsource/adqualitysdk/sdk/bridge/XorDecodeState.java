/*
 * Holds a shared lock object and one static int, which starts at zero.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class XorDecodeState {
    static final Object lock = new Object();
    static int index;
}
