/*
 * A static lock object and one shared static position integer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DecoderState {
    static final Object lock = new Object();
    static int position;
}
