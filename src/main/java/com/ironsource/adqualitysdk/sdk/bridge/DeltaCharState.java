/*
 * Static lock plus five shared mutable integers, visible across the package.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DeltaCharState {
    static final Object lock = new Object();
    static int count;
    static int current;
    static int key;
    static int position;
    static int previous;
}
