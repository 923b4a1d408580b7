package com.qq.e.ads;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the GDT (Tencent) ad SDK's class of this name: it only lets the library's code build and run without that SDK. */
public abstract class LiteAbstractAD {
    private final Map<String, Object> extraInfo = new HashMap<>();

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
