/*
 * Holds a lock object and one shared static index, nothing more.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CharTableState {
    static final Object lock = new Object();
    static int index;
}
