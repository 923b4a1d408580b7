package com.ironsource.adqualitysdk.sdk.bridge;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The device's connection now, read only when the app may read the network state. */
public final class ConnectivityState {
    private final Context context;

    public ConnectivityState(Context context) {
        // The application context is kept so that no activity is held past its life.
        this.context = context.getApplicationContext();
    }

    private NetworkInfo getNetwork() {
        // Without this permission, reading the active network would throw, so every getter reports
        // false or null instead.
        if (!PackageUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no default network.
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }

    public boolean isConnected() {
        NetworkInfo network = getNetwork();
        // Needs both a network and a live connection; a network that is still connecting gives
        // false.
        return network != null && network.isConnected();
    }

    /** The connection's type name, or null when unknown. */
    public String getConnectionType() {
        NetworkInfo network = getNetwork();
        return network != null ? network.getTypeName() : null;
    }

    /** The connection's state name, or null when unknown. */
    public String getConnectionState() {
        NetworkInfo network = getNetwork();
        return network != null ? network.getState().name() : null;
    }

    /** The connection's subtype name, such as the mobile network's, or null when unknown. */
    public String getNetworkName() {
        NetworkInfo network = getNetwork();
        return network != null ? network.getSubtypeName() : null;
    }
}
