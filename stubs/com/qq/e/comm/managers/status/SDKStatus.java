package com.qq.e.comm.managers.status;

/** Stand-in for the GDT (Tencent) ad SDK's class of this name: it only lets the library's code build and run without that SDK. */
public final class SDKStatus {
    private static String integrationSdkVersion;

    public static String getIntegrationSDKVersion() {
        return integrationSdkVersion;
    }
}
