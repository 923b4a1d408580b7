/*
 * A shared lock object, a static int and a static char, all at default values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ScrambleState {
    static final Object lock = new Object();
    static int index;
    static char value;
}
