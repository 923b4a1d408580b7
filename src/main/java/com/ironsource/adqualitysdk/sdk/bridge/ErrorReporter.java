/*
 * Fatal errors are logged as errors with the throwable. Other errors become a warning whose text
 * ends with ": " and the throwable's toString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Reports errors that the library catches. */
public final class ErrorReporter {

    public static void report(String tag, String message, Throwable throwable, boolean fatal) {
        if (fatal) {
            Logger.error(tag, message, throwable);
        } else {
            Logger.warning(tag, message + ": " + throwable);
        }
    }
}
