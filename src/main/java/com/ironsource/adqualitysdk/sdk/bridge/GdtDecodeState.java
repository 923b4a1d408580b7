/*
 * Static lock with two shared integers, an index and a position.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class GdtDecodeState {
    static final Object lock = new Object();
    static int index;
    static int position;
}
