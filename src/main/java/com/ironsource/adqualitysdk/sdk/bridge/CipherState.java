/*
 * Static lock plus shared index, key, left and right integer slots.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CipherState {
    static final Object lock = new Object();
    static int index;
    static int key;
    static int left;
    static int right;
}
