package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ConfigParser$3 implements JsonUtils.ObjectValueMapper {
    private ConfigParser owner;

    ConfigParser$3(ConfigParser owner) {
        this.owner = owner;
    }

    @Override
    public final Object mapValue(JSONObject jSONObject, String s) {
        return new RemoteConfig2(ConfigParser.access$28700(this.owner), s, jSONObject.optJSONObject(s));
    }
}
