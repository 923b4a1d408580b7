/*
 * Holds a script's variables in a map that chains to a parent scope. Reads and writes walk outward
 * until they find a scope that defines the name. A name becomes local to this scope only when no
 * scope in the chain has it yet.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/** A script's variables, inside those of its parent. */
public class Scope {
    private final Map<String, Object> values;
    private final Scope parent;

    public Scope(Scope parent) {
        this(null, parent);
    }

    public Scope(Map<String, Object> values, Scope parent) {
        // A map passed in is used directly, not copied, so writes land in the caller's map.
        this.values = values != null ? values : new HashMap<>();
        this.parent = parent;
    }

    public Scope getParent() {
        return parent;
    }

    /** Sets the variable where it is defined, or here when it is new. */
    public void put(String name, Object value) {
        // For example, if the parent holds "sum", writing "sum" from a child changes the parent's
        // entry, while a new name "x" lands in this scope.
        for (Scope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                scope.values.put(name, value);
                return;
            }
        }
        values.put(name, value);
    }

    public boolean has(String name) {
        // containsKey is used, so a name stored with a null value counts as defined.
        return values.containsKey(name) || parent != null && parent.has(name);
    }

    public Object get(String name) {
        // Returns null both for a missing name and for one stored as null; has tells the two
        // apart.
        return values.containsKey(name) ? values.get(name) : parent != null ? parent.get(name) : null;
    }
}
