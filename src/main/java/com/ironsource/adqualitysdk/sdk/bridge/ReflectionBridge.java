package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.List;

public final class ReflectionBridge extends BaseBridge2 {

    public static Method findMethod(BridgeContext bridge, List<Object> arguments) {
        Method foundMethod;
        MethodFilter filter = getArg(arguments, 1, MethodFilter.class);
        if (arguments.get(0) instanceof Class) {
            SdkWrapper sdk = bridge.getSdk();
            Class<?> target = getArg(arguments, 0, Class.class);
            foundMethod = sdk.findMethod(target, filter);
        } else {
            SdkWrapper sdk2 = bridge.getSdk();
            Object target2 = getArg(arguments, 0, Object.class);
            foundMethod = sdk2.findMethodOf(target2, filter);
        }
        return foundMethod;
    }

    public static List<Method> findMethods(BridgeContext bridge, List<Object> arguments) {
        List<Method> foundMethods;
        MethodFilter filter = getArg(arguments, 1, MethodFilter.class);
        if (arguments.get(0) instanceof Class) {
            Class<?> target = getArg(arguments, 0, Class.class);
            foundMethods = bridge.getSdk().findMethods(target, filter);
        } else {
            Object target2 = getArg(arguments, 0, Object.class);
            foundMethods = bridge.getSdk().findMethodsIn(target2, filter);
        }
        return foundMethods;
    }

    public static MethodFilter.Kind getReflectionCache(BridgeContext bridge) {
        MethodFilter.Kind typeCache = bridge.getSdk().getTypeCache();
        return typeCache;
    }
}
