/*
 * Puts a dynamic proxy of one interface in front of an object. Each interface call is first
 * reported to a ProxyCallback and then made on the target, and the target's exceptions reach the
 * caller unchanged. With no target, calls are only reported and return a zero or null that fits
 * the method's return type. isProxy recognizes only proxies built here, by checking the class of
 * their handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** Proxies of an interface that tell a callback of each call and pass it on to the object they stand for. */
public final class ProxyFactory {

    public interface ProxyCallback {
        void invoke(Object proxy, Method method, Object[] args);
    }

    /**
     * The handler behind every proxy that create makes; its target may be null.
     */
    private static final class Forwarder implements InvocationHandler {
        private final Object target;
        private final ProxyCallback callback;

        Forwarder(Object target, ProxyCallback callback) {
            this.target = target;
            this.callback = callback;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // equals, hashCode and toString skip the callback. They go to the target, or to this
            // handler when there is no target.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(target != null ? target : this, args);
            }
            callback.invoke(proxy, method, args);
            if (target == null) {
                return defaultValue(method.getReturnType());
            }
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                // Unwrapping the reflection wrapper rethrows what the target itself threw, so
                // callers see the same exception they would get without the proxy.
                throw e.getCause();
            }
        }
    }

    /** A proxy of the interface that reports each call to the callback, then makes it on the target. */
    public static Object create(Class type, Object target, ProxyCallback callback) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, new Forwarder(target, callback));
    }

    public static boolean isProxy(Object value) {
        // Checking the handler's class keeps dynamic proxies made elsewhere from counting.
        return value != null && Proxy.isProxyClass(value.getClass()) && Proxy.getInvocationHandler(value) instanceof Forwarder;
    }

    private static Object defaultValue(Class type) {
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return (char) 0;
        }
        // A proxy method returning a primitive cannot hand back null, so target-less calls get
        // that type's zero instead. Void and reference types get null.
        if (type.isPrimitive() && type != void.class) {
            return type == long.class ? 0L : type == float.class ? 0f : type == double.class ? 0d
                    : type == int.class ? 0 : type == short.class ? (short) 0 : (byte) 0;
        }
        return null;
    }
}
