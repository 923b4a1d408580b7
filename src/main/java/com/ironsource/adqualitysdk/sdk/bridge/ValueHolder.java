/*
 * Read-only access to one held value, implemented by ListenerHolder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ValueHolder<T> {
    T get();
}
