package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONObject;

/** The app's own description: its package, installer, version and label as PackageUtils writes them. */
public final class AppInfo {

    public static JSONObject collect(Context context) {
        JSONObject app = new JSONObject();
        // Fills the new object in place, so it holds only what PackageUtils puts.
        PackageUtils.putPackageInfo(context, app);
        return app;
    }
}
