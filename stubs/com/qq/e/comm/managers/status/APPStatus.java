package com.qq.e.comm.managers.status;

/** Stand-in for the GDT (Tencent) ad SDK's class of this name: it only lets the library's code build and run without that SDK. */
public class APPStatus {
    private String appId;

    public String getAPPID() {
        return appId;
    }
}
