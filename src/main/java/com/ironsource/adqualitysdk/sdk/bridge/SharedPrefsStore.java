/*
 * Wraps one private SharedPreferences file and puts a fixed prefix in front of every key it reads
 * or writes. Each write uses commit, which finishes saving before it returns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** A SharedPreferences file whose keys all carry one prefix. */
final class SharedPrefsStore {
    private final SharedPreferences preferences;
    private final String prefix;

    SharedPrefsStore(Context context, String storeName, String prefix) {
        this.preferences = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        this.prefix = prefix;
    }

    int getInt(String key) {
        String value = getString(key);
        // A missing key gives 0; a stored string that is not a number makes parseInt throw
        // NumberFormatException.
        return value != null ? Integer.parseInt(value) : 0;
    }

    /** Up to maxSize of the values whose keys start with key, by key without the prefix. */
    HashMap<String, String> getMap(String key, int maxSize) {
        HashMap<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // The key works as a further prefix, and the store's prefix is removed from the
            // result. With prefix "p" and key "ad", the stored "pad1" comes back as "ad1". Once
            // maxSize entries are taken the rest are dropped, and which ones survive follows the
            // map's iteration order.
            if (values.size() < maxSize && entry.getKey().startsWith(prefix + key)) {
                // String.valueOf turns stored numbers or booleans into text.
                values.put(entry.getKey().substring(prefix.length()), String.valueOf(entry.getValue()));
            }
        }
        return values;
    }

    String getString(String key) {
        return preferences.getString(prefix + key, null);
    }

    void putString(String key, String value) {
        preferences.edit().putString(prefix + key, value).commit();
    }

    void remove(String key) {
        preferences.edit().remove(prefix + key).commit();
    }
}
