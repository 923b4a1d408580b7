/*
 * Maps a JSON field to an interned string. optString is used so that a missing key does not throw.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class StringValueReader implements JsonUtils.ObjectValueMapper {
    @Override
    public final Object mapValue(JSONObject input, String key) {
        return StringInterner.intern(input.optString(key));
    }
}
