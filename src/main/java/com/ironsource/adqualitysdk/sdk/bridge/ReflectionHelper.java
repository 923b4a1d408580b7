/*
 * Creates one FieldFinder and one MethodFinder and hands the same instances to every caller, so
 * all users of getFieldFinder share its reused result list and its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReflectionHelper {
    private FieldFinder fieldFinder;
    private MethodFinder methodFinder;

    public ReflectionHelper() {
        this.fieldFinder = new FieldFinder();
        this.methodFinder = new MethodFinder();
    }

    public final FieldFinder getFieldFinder() {
        return this.fieldFinder;
    }

    public final MethodFinder getMethodFinder() {
        return this.methodFinder;
    }
}
