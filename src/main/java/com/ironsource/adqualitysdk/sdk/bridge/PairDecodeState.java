/*
 * Holds a shared lock, a static index, and two values with their rows and columns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class PairDecodeState {
    static final Object lock = new Object();
    static int first;
    static int firstColumn;
    static int firstRow;
    static int index;
    static int second;
    static int secondColumn;
    static int secondRow;
}
