package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** Runs a script's native command by name. */
public interface CommandHandler {

    /**
     * One entry point for every native command; name picks which one runs.
     */
    Object execute(BridgeContext context, String name, List<Object> args, Scope scope);
}
