package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Joins the members found on a class and its superclasses, and matches classes by name. */
public final class ReflectionUtils {

    /** The methods of both arrays, each once, in order. */
    public static Method[] mergeMethods(Method[] first, Method[] second) {
        // LinkedHashSet drops duplicates by equals and keeps first-seen order, so entries from
        // first lead.
        Set<Method> methods = new LinkedHashSet<>(Arrays.asList(first));
        methods.addAll(Arrays.asList(second));
        return methods.toArray(new Method[0]);
    }

    /** The fields of both arrays, each once, in order. */
    public static Field[] mergeFields(Field[] first, Field[] second) {
        Set<Field> fields = new LinkedHashSet<>(Arrays.asList(first));
        fields.addAll(Arrays.asList(second));
        return fields.toArray(new Field[0]);
    }

    /** Whether the class's name is in the list; any class matches an absent or empty list. */
    public static boolean matchesClassList(Class clazz, List<String> names) {
        // Null or empty means no filter: every class matches.
        return names == null || names.isEmpty() || names.contains(clazz.getName());
    }
}
