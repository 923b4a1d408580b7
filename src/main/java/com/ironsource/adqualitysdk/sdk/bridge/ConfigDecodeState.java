/*
 * A static lock object paired with one shared static index integer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ConfigDecodeState {
    static final Object lock = new Object();
    static int index;
}
