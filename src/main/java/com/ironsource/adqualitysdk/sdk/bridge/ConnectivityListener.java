package com.ironsource.adqualitysdk.sdk.bridge;

/** Told by ConnectivityReceiver when the network comes back. */
public interface ConnectivityListener {
    /**
     * Takes no arguments; the listener checks the connection itself if it needs details.
     */
    void onConnectivityChanged();
}
