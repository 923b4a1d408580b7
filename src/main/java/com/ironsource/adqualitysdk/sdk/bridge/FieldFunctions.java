/*
 * Bridge commands that look up java.lang.reflect.Field objects for a script caller, choosing a
 * lookup on the helper from context.getHelper() by the runtime kind and count of the positional
 * parameters. The accepted shapes are a Class with a FieldFilter, a Class with a wanted field
 * type, a Class with a field name, or an object instance. Results go back to the caller as they
 * are, except that getFields returns an empty list when no lookup runs or none succeeds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldFunctions extends CommandGroup {
    public static Field getField(BridgeContext context, List<Object> params) {
        Class clazz = getArg(params, 0, Class.class);
        FieldFilter matcher = getArg(params, 1, FieldFilter.class);
        return context.getHelper().findFieldByMatcher(clazz, matcher);
    }

    public static List<Field> getFields(BridgeContext context, List<Object> params) {
        // When the first parameter is a Class but no filter follows, nothing is searched; for
        // example params [SomeClass] falls through to the empty list at the end.
        if (params.get(0) instanceof Class) {
            if (params.size() > 1) {
                Class clazz = getArg(params, 0, Class.class);
                FieldFilter matcher = getArg(params, 1, FieldFilter.class);
                return context.getHelper().findFields(clazz, matcher);
            }
        } else {
            Object obj = getArg(params, 0, Object.class);
            // The optional second parameter is a Boolean flag passed straight to
            // getDeclaredFields, and it stays false when only the object is given.
            boolean only = false;
            if (params.size() > 1) {
                only = getArg(params, 1, Boolean.class);
            }

            Field[] fields = context.getHelper().getDeclaredFields(obj, only);
            // A null array from the helper also falls through to a new, mutable, empty ArrayList.
            if (fields != null) {
                return Arrays.asList(fields);
            }
        }

        return new ArrayList<>();
    }

    public static Field findField(BridgeContext context, List<Object> params) {
        // Dispatch is by runtime type. With a Class first, a second Class means search by field
        // type and anything else is read as a FieldFilter. With a non-Class first, the object's
        // fields are searched for the given Class. A second parameter must be present in either
        // case.
        if (params.get(0) instanceof Class) {
            Class clazz = getArg(params, 0, Class.class);
            if (params.get(1) instanceof Class) {
                Class wanted = getArg(params, 1, Class.class);
                return context.getHelper().findFieldByType(clazz, wanted);
            } else {
                FieldFilter matcher = getArg(params, 1, FieldFilter.class);
                return context.getHelper().findFieldByMatcher(clazz, matcher);
            }
        }

        Object obj = getArg(params, 0, Object.class);
        Class clazz = getArg(params, 1, Class.class);
        return context.getHelper().findFieldInObject(obj, clazz);
    }

    public static Field getFieldByName(BridgeContext context, List<Object> params) {
        Class clazz = getArg(params, 0, Class.class);
        String name = getArg(params, 1, String.class);
        return context.getHelper().findField(clazz, name);
    }

    /**
     * Takes no parameter list and returns the helper's provider of FieldFilter builders.
     */
    public static FieldFilter.Builder getFieldCache(BridgeContext context) {
        return context.getHelper().getProvider();
    }
}
