/*
 * Carries a tag, so errors logged through either static overload reach Logger.error under that tag
 * or under a tag given directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** The script engine's error log. */
public final class BridgeLog {
    private final String tag;

    public BridgeLog(String tag) {
        this.tag = tag;
    }

    public static void error(BridgeLog log, String message, Throwable throwable) {
        error(log.tag, message, throwable);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Logger.error(tag, message, throwable);
    }
}
