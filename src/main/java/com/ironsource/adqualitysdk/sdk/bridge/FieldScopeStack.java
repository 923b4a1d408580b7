/*
 * Keeps a stack of field lists in which add and remove always work on the top list. The
 * constructor creates the base level at depth 0, push opens a new empty level, and pop discards
 * the top level along with its fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldScopeStack {
    /**
     * Index of the top list; it starts at -1 so that the constructor's increment lands on 0.
     */
    private int depth = -1;
    private List<List<Field>> scopes = new ArrayList<>();

    public FieldScopeStack() {
        int i = this.depth + 1;
        this.depth = i;
        this.scopes.add(i, new ArrayList());
    }

    final void addField(Field field) {
        this.scopes.get(this.depth).add(field);
    }

    final void removeField(Field field) {
        this.scopes.get(this.depth).remove(field);
    }

    final void push() {
        int i = this.depth + 1;
        this.depth = i;
        this.scopes.add(i, new ArrayList());
    }

    final void pop() {
        this.scopes.remove(this.depth);
        this.depth--;
    }

    /**
     * Returns the live list, bottom level first, not a copy.
     */
    final List<List<Field>> getScopes() {
        return this.scopes;
    }
}
