package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the network adapters: one per ad SDK the app has, made by its SdkAdapter with the helper.
 * Scripts call its handlers by name; it resolves the SDK's classes by name and tells the SDK's version.
 */
public abstract class NetworkAdapter implements Buildable {
    private final String name;
    final AdapterTarget helper;

    /** What a script's call by name runs. */
    public interface Handler {
        Object invoke(List<Object> args, BridgeCallback callback);
    }

    protected NetworkAdapter(String name, AdapterTarget helper) {
        this.name = name;
        this.helper = helper;
    }

    public final String getName() {
        return name;
    }

    /** The version of the SDK the app integrated, when the SDK tells it. */
    public String getIntegrationSdkVersion() {
        // Null unless a subclass overrides it.
        return null;
    }

    /** The SDK's class that the name stands for, or null. */
    Class resolveClass(String className) {
        // Null unless a subclass overrides it; callers must expect null.
        return null;
    }

    /** The adapter's calls by name. */
    Map<String, Handler> getHandlers() {
        // A fresh empty map on every call unless a subclass overrides it.
        return new HashMap<>();
    }

    @Override
    public Object invoke(String method, List<Object> args, BridgeCallback callback, Scope scope) {
        // An unknown name returns null rather than throwing; scope is not used here.
        Handler handler = getHandlers().get(method);
        return handler != null ? handler.invoke(args, callback) : null;
    }
}
