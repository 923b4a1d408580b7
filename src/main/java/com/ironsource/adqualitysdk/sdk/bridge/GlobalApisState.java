/*
 * A static lock object and one shared static index integer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class GlobalApisState {
    static final Object lock = new Object();
    static int index;
}
