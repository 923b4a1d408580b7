/*
 * Static lock plus seven shared mutable integers, visible to any class in this package.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DeltaDecodeState {
    static final Object lock = new Object();
    static int current;
    static int index;
    static int key;
    static int mask;
    static int position;
    static int previous;
    static int step;
}
