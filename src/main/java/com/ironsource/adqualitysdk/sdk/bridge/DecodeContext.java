/*
 * Static lock, a second key object, and shared count and index integers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DecodeContext {
    static final Object lock = new Object();
    static int count;
    static int index;
    static final Object key = new Object();
}
