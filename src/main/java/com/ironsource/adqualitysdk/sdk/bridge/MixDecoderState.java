/*
 * Holds one shared lock object, a static index and two chars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class MixDecoderState {
    static final Object lock = new Object();
    static int index;
    static char mixed;
    static char value;
}
