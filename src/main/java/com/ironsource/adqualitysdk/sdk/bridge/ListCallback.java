package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** A script function handed to the app as a callback. */
public interface ListCallback {
    /**
     * The call's arguments come as one list; the return goes back to the caller.
     */
    Object call(List<Object> args);
}
