/*
 * Callback that receives an error description as a string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ErrorListener {
    void onError(String error);
}
