/*
 * Keeps the listener given at construction, null included, and hands it back from get().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class ListenerHolder<T> implements ValueHolder<T> {
    private T listener;

    public ListenerHolder(T listener) {
        this.listener = listener;
    }

    @Override
    public final T get() {
        return this.listener;
    }
}
