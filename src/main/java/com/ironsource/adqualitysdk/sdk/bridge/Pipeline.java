/*
 * Bundles one RequestConfig with a FieldScopeStack, a tag set and an item set, all created in the
 * constructor. Callers fill and read the mutable sets directly. freeze only raises a flag that
 * isFrozen reports.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Set;

public final class Pipeline<T> {
    private RequestConfig config;
    private FieldScopeStack listener;
    private Set<Object> tags;
    private boolean frozen;

    /**
     * A HashSet, so adding an item equal to one already held leaves the set unchanged.
     */
    private Set<T> items;

    public Pipeline(RequestConfig requestConfig) {
        this.config = requestConfig;
        listener = new FieldScopeStack();
        tags = new HashSet<>();
        items = new HashSet<>();
    }

    public RequestConfig getConfig() { return config; }

    public FieldScopeStack getListener() {
        return listener;
    }

    public Set<Object> getTags() {
        return tags;
    }

    public boolean isFrozen() {
        return frozen;
    }

    /**
     * Returns this so calls can be chained; addItem does not consult the flag.
     */
    public Pipeline freeze() {
        frozen = true;

        return this;
    }

    public void addItem(T t) {
        items.add(t);
    }

    public Set<T> getItems() {
        return items;
    }
}
