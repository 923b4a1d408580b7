/*
 * Exposes string, JSON and reflection-style helper commands to a bridge. Each static method takes
 * a BridgeContext and a positional argument list, reads typed values from the list with getArg,
 * and forwards them to the helper returned by ctx.getHelper(). Methods that accept a list of
 * values first wrap it in an org.json JSONArray, so the helper receives JSON arrays rather than
 * raw Java lists. No method keeps state, and each result comes straight from the helper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonFunctions extends CommandGroup {

    /**
     * Picks a helper call by the runtime types of the first two arguments. A Class first argument
     * is paired with a name for getClassName. Otherwise, a List or JSONArray second argument
     * selects formatObject, and any other second argument is read as a String name for
     * getStringField. Both positions are read, so the list needs at least two entries.
     */
    public static String invokeObjectOrClass(
            BridgeContext ctx,
            List<Object> args
    ) {
        if (args.get(0) instanceof Class) {
            Class<?> cl = getArg(args, 0, Class.class);
            String methodName = getArg(args, 1, String.class);
            return ctx.getHelper().getClassName(cl,
                    methodName);
        }
        Object o = getArg(args, 0, Object.class);
        if (args.get(1) instanceof List) {
            // The List is copied into a JSONArray so that formatObject gets the same type as in
            // the JSONArray branch below.
            JSONArray methodArgs = new JSONArray(getArg(args, 1, List.class));
            return ctx.getHelper().formatObject(o,
                    methodArgs);
        } else if (args.get(1) instanceof JSONArray) {
            JSONArray methodArgs = getArg(args, 1, JSONArray.class);
            return ctx.getHelper().formatObject(o,
                    methodArgs);
        }
        String methodName = getArg(args, 1, String.class);
        return ctx.getHelper().getStringField(o, methodName);
    }

    public static String processString(
            BridgeContext ctx,
            List<Object> args
    ) {
        String input = getArg(args, 0, String.class);
        return ctx.getHelper().trimString(input);
    }

    public static String concatStrings(
            BridgeContext ctx,
            List<Object> args
    ) {
        String prefix = getArg(args, 0, String.class);
        String suffix = getArg(args, 1, String.class);
        return ctx.getHelper().joinStrings(prefix,
                suffix);
    }

    public static List<String> splitStrings(
            BridgeContext ctx,
            List<Object> args
    ) {
        String input = getArg(args, 0, String.class);
        String delimiter = getArg(args, 1, String.class);
        return ctx.getHelper().splitString(input,
                delimiter);
    }

    public static int indexOfString(
            BridgeContext ctx,
            List<Object> args
    ) {
        String str1 = getArg(args, 0, String.class);
        String str2 = getArg(args, 1, String.class);
        return ctx.getHelper().getVersionDiff(str1,
                str2);
    }

    public static List<String> extractItems(
            BridgeContext ctx,
            List<Object> args
    ) {
        Object source = getArg(args, 0, Object.class);
        List keys = getArg(args, 1, List.class);
        // The Integer is unboxed here, so a null third argument would throw NullPointerException
        // before the helper runs.
        int maxItems = getArg(args, 2, Integer.class);
        return ctx.getHelper().collectStrings(source,
                keys, maxItems);
    }

    public static List<String> joinArray(
            BridgeContext ctx,
            List<Object> args
    ) {
        String input = getArg(args, 0, String.class);
        // A String second argument means a single delimiter. Anything else is treated as a List of
        // delimiters and wrapped in a JSONArray for splitArray.
        if (args.get(1) instanceof String) {
            String delimiter = getArg(args, 1, String.class);
            return ctx.getHelper().splitByDelimiter(input,
                    delimiter);
        }
        JSONArray delimiters = new JSONArray(getArg(args, 1, List.class));
        return ctx.getHelper().splitArray(input,
                delimiters);
    }

    public static String formatWithArray(
            BridgeContext ctx,
            List<Object> args
    ) {
        String template = getArg(args, 0, String.class);
        JSONArray values = new JSONArray(getArg(args, 1, List.class));
        return ctx.getHelper().formatArray(template,
                values);
    }

    public static boolean matchArray(
            BridgeContext ctx,
            List<Object> args
    ) {
        String pattern = getArg(args, 0, String.class);
        JSONArray array = new JSONArray(getArg(args, 1, List.class));
        return ctx.getHelper().containsValue(pattern, array);
    }

    public static String applyJsonArray(
            BridgeContext ctx,
            List<Object> args
    ) {
        JSONObject obj = getArg(args, 0, JSONObject.class);
        JSONArray keys = new JSONArray(getArg(args, 1, List.class));
        return ctx.getHelper().extractValues(obj, keys);
    }

    public static String processWithArray(
            BridgeContext ctx,
            List<Object> args
    ) {
        String input = getArg(args, 0, String.class);
        JSONArray params = new JSONArray(getArg(args, 1, List.class));
        return ctx.getHelper().escapeArray(input, params);
    }

}
