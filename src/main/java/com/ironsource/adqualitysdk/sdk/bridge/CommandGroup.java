package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/** Base of the command groups: reads a command's arguments. */
public abstract class CommandGroup {

    /** The argument at the index as the type, numbers converted; null when it is missing. */
    public static <T> T getArg(List<Object> args, int index, Class<T> type) {
        Object value = index < args.size() ? args.get(index) : null;
        // Other number types are narrowed to the asked type, so a Double 2.7 read as Integer gives
        // 2.
        if (value instanceof Number && !type.isInstance(value)) {
            Number number = (Number) value;
            if (type == Integer.class) {
                value = number.intValue();
            } else if (type == Long.class) {
                value = number.longValue();
            } else if (type == Double.class) {
                value = number.doubleValue();
            } else if (type == Float.class) {
                value = number.floatValue();
            }
        }
        // A value of another, non-number type throws ClassCastException here.
        return type.cast(value);
    }

    /** Whether there is an argument at the index of the type. */
    public static boolean hasArg(List<Object> args, int index, Class<?> type) {
        return index < args.size() && type.isInstance(args.get(index));
    }

    /** The arguments from the index on. */
    public static List<Object> getArgs(List<Object> args, int index) {
        // A copy, so changing it leaves the caller's list alone.
        return index < args.size() ? new ArrayList<>(args.subList(index, args.size())) : new ArrayList<>();
    }

    /** The list argument at the index, empty when it is missing. */
    public static List<Object> getListArg(List<Object> args, int index) {
        // An argument that is present but not a list throws instead of giving the empty list.
        List<Object> list = getArg(args, index, List.class);
        return list != null ? list : new ArrayList<>();
    }

    /** The script function the argument names, or the one it is. */
    public static RuleDefinition getRuleArg(BridgeContext context, List<Object> args, int index) {
        Object value = index < args.size() ? args.get(index) : null;
        // A missing argument passes null to getRule; anything else that is neither a rule nor a
        // string throws ClassCastException.
        return value instanceof RuleDefinition ? (RuleDefinition) value : context.getRule((String) value);
    }
}
