/*
 * A pair of notifications, one for a shown state and one for a hidden state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface StateCallback {
    void onShown();
    void onHidden();
}
