package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class ConfigParser$5 implements JsonUtils.ArrayValueMapper {
    @Override
    public final Object mapItem(JSONArray jSONArray, int i) {
        return StringInterner.intern(jSONArray.optString(i));
    }
}
