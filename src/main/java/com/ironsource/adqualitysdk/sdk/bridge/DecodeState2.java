package com.ironsource.adqualitysdk.sdk.bridge;

final class DecodeState2 {
    static final Object lock = new Object();
    static int index;
    static int offset;
}
