/*
 * Declares the one evaluation step that every node type implements.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class BaseNode {

    public abstract Result apply(Scope scope, BridgeContext context);
}
