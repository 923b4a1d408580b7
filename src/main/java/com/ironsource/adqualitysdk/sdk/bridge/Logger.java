/*
 * Wraps Android's Log in static methods that each write one line at a fixed priority. The two
 * entry methods choose ERROR or DEBUG from their flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/** The library's log. */
public final class Logger {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message, Object details) {
        // The details are appended after a space by string concatenation, so null details print as
        // the word null.
        Log.d(tag, message + " " + details);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void storeEntry(String tag, String label, String message, boolean error) {
        // The label and message are joined with no separator: label "cfg:" and message "ok" log as
        // "cfg:ok".
        Log.println(error ? Log.ERROR : Log.DEBUG, tag, label + message);
    }

    public static void updateEntry(String tag, String label, String key, String value, boolean error) {
        Log.println(error ? Log.ERROR : Log.DEBUG, tag, label + key + value);
    }
}
