/*
 * Exposes JSON operations to bridge scripts as static commands. Each command reads its positional
 * arguments through getArg and hands the work to the BridgeContext's helper or to the context
 * itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

public final class DataBridge extends CommandGroup {

    public static Object mergeData(BridgeContext bridge, List<Object> arguments) {
        JSONObject target = getArg(arguments, 0, JSONObject.class);
        JSONObject source = getArg(arguments, 1, JSONObject.class);
        // With only two arguments, the flag passed to mergeJsonWithFlag defaults to true; the
        // command's own result is null.
        bridge.getHelper().mergeJsonWithFlag(target, source, arguments.size() > 2 ? getArg(arguments, 2, Boolean.class).booleanValue() : true);
        return null;
    }

    public static JSONObject queryData(BridgeContext bridge, List<Object> arguments) {
        JSONObject data = getArg(arguments, 0, JSONObject.class);
        // As in mergeData, the boolean flag is optional and defaults to true when only the JSON
        // argument is supplied.
        return bridge.getHelper().putBoolean(data, arguments.size() > 1 ? getArg(arguments, 1, Boolean.class).booleanValue() : true);
    }

    public static boolean isValid(BridgeContext bridgeContext, List<Object> arguments) {
        // The result is the helper's isJsonEmpty answer for argument 0 as it stands, with no
        // further check added here.
        return bridgeContext.getHelper().isJsonEmpty(getArg(arguments, 0, JSONObject.class));
    }

    public static JSONObject getDefaults(BridgeContext bridge) {
        return bridge.getDefaults();
    }

    public static Object storeData(BridgeContext bridge, List<Object> arguments) {
        bridge.store(getArg(arguments, 0, JSONObject.class));
        return null;
    }

}
