/*
 * A shared lock object with three static ints, starting at zero.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ShiftDecoderState {
    static final Object lock = new Object();
    static int current;
    static int index;
    static int rotation;
}
