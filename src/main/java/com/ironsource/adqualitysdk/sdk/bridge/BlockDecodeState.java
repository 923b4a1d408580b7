/*
 * Holds two shared static ints and one static lock object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class BlockDecodeState {
    static final Object lock = new Object();
    static int index;
    static int offset;
}
