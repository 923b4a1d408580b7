package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The keys of ActionDispatcher's JSON. They are hidden strings that are not held here, so
 * they stay unset and writing that JSON stops here.
 */
final class JsonKeys {
    /**
     * All fields start null; static and non-final, so only run-time assignment can set them.
     */
    static String PRIMARY;
    static String SECONDARY;
    static String TAGS;
    static String URL;
    static String URLS;
    static String HOST;
    static String HOSTS;
    static String PATHS;
    static String DOMAINS;
    static String IDS;
    static String LABELS;
}
