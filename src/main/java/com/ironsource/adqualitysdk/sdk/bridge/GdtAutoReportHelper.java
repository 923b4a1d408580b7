/*
 * Static lock with two shared integers, an index and a key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class GdtAutoReportHelper {
    static final Object lock = new Object();
    static int index;
    static int key;
}
