/*
 * Holds one shared lock object, a static index and a char.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class MixCipherState {
    static final Object lock = new Object();
    static int index;
    static char mixed;
}
