/*
 * Lets bridge commands look up methods reflectively. The Class-based or instance-based helper call
 * is chosen by the runtime type of argument 0, and the helper's type cache builder is handed out
 * through a separate command.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.List;

public final class ReflectionBridge extends CommandGroup {

    /**
     * A Class in argument 0 is searched as a type with findMethod; anything else is treated as an
     * instance and passed to findMethodOf, with the ClassFilter from argument 1 in both cases.
     */
    public static Method findMethod(BridgeContext bridge, List<Object> arguments) {
        Method foundMethod;
        ClassFilter filter = getArg(arguments, 1, ClassFilter.class);
        if (arguments.get(0) instanceof Class) {
            AdapterTarget sdk = bridge.getHelper();
            Class<?> target = getArg(arguments, 0, Class.class);
            foundMethod = sdk.findMethod(target, filter);
        } else {
            AdapterTarget sdk2 = bridge.getHelper();
            Object target2 = getArg(arguments, 0, Object.class);
            foundMethod = sdk2.findMethodOf(target2, filter);
        }
        return foundMethod;
    }

    public static List<Method> findMethods(BridgeContext bridge, List<Object> arguments) {
        List<Method> foundMethods;
        ClassFilter filter = getArg(arguments, 1, ClassFilter.class);
        // Uses the same Class-versus-instance dispatch as findMethod, returning the helper's list
        // of matches instead of a single method.
        if (arguments.get(0) instanceof Class) {
            Class<?> target = getArg(arguments, 0, Class.class);
            foundMethods = bridge.getHelper().findMethods(target, filter);
        } else {
            Object target2 = getArg(arguments, 0, Object.class);
            foundMethods = bridge.getHelper().findMethodsIn(target2, filter);
        }
        return foundMethods;
    }

    public static ClassFilter.Builder getReflectionCache(BridgeContext bridge) {
        // Hands scripts the helper's getTypeCache builder for composing ClassFilters used by the
        // two lookups above.
        return bridge.getHelper().getTypeCache();
    }
}
