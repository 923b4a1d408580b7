/*
 * Maps each distinct string to the first instance seen with that value, so later equal strings are
 * swapped for that one shared instance; the static cache is never cleared.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class StringInterner {
    private static Map<String, String> cache = new HashMap();

    public static String intern(String text) {
        String cached = cache.get(text);
        if (cached == null) {
            cache.put(text, text);
        } else {
            text = cached;
        }
        return text;
    }
}
