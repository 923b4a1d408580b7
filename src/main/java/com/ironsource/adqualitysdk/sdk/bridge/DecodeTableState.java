/*
 * Static lock guarding five shared mutable integers, including counters, characters and a key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DecodeTableState {
    static final Object lock = new Object();
    static int counter;
    static int currentChar;
    static int position;
    static int previousChar;
    static int xorKey;
}
