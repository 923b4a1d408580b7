package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReflectionHelper {
    private FieldFinder fieldFinder;
    private MethodSearch methodFinder;

    public ReflectionHelper() {
        this.fieldFinder = new FieldFinder();
        this.methodFinder = new MethodSearch();
    }

    public final FieldFinder getFieldFinder() {
        return this.fieldFinder;
    }

    public final MethodSearch getMethodFinder() {
        return this.methodFinder;
    }
}
