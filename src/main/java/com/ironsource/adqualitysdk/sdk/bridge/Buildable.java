package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A value that a script calls methods on by name. */
public interface Buildable {

    /**
     * The arguments arrive already evaluated. CallNode passes the calling BridgeContext and its
     * current scope.
     */
    Object invoke(String name, List<Object> args, BridgeCallback callback, Scope scope);
}
