package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.Gravity;

import java.util.List;

import org.json.JSONObject;

final class ConfigParser$4 implements JsonUtils.ObjectValueMapper<Object> {

    private static int stateD = 0;
    private static int stateE = 1;
    private static long decodeKey = 3459812983029071167L;
    private ConfigParser owner;

    ConfigParser$4(ConfigParser owner) {
        this.owner = owner;
    }

    @Override
    public final Object mapValue(JSONObject json, String key) {
        Object result;

        try {
            String log = ConfigParser.access$28700(owner);
            String raw = json.optString(key);

            List<ParsedRule> p = RuleParser.parse(log, key, raw);
            result = new HandlerFactory(log, key).create(p);

        } catch (Throwable e) {
            BridgeLog.log(
                    ConfigParser.access$28700(owner),
                    new StringBuilder()
                            .append(decodeString("", 33827 - TextUtils.getTrimmedLength("")).intern())
                            .append(key)
                            .append(decodeString("", Gravity.getAbsoluteGravity(0, 0) + 30931).intern())
                            .append(json.optString(key))
                            .toString(),
                    e
            );
            return null;
        }

        stateD = (stateE + 85) % 128;
        if (stateD % 2 == 0) {
            return result;
        }
        try {
            ((ConfigParser$4) null).superHashCode();
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }

    private static String decodeString(String input, int delta) {
        char[] arr = (input != null) ? input.toCharArray() : null;

        synchronized (DecodeKeys.lock) {
            DecodeKeys.multiplier = delta;
            char[] out = new char[arr.length];
            DecodeKeys.index = 0;

            while (DecodeKeys.index < arr.length) {
                out[DecodeKeys.index] = (char) (arr[DecodeKeys.index]
                        ^ (DecodeKeys.index * DecodeKeys.multiplier)
                        ^ decodeKey);
                DecodeKeys.index++;
            }
            return new String(out);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
