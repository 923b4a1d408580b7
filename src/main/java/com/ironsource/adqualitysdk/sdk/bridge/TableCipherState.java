/*
 * A shared lock object with two static ints, starting at zero.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class TableCipherState {
    static final Object lock = new Object();
    static int length;
    static int position;
}
