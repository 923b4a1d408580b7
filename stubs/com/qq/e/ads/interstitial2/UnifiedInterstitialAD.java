package com.qq.e.ads.interstitial2;

import com.qq.e.ads.LiteAbstractAD;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the GDT (Tencent) ad SDK's class of this name: it only lets the library's code build and run without that SDK. */
public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final Map ext = new HashMap();

    public Map getExt() {
        return ext;
    }
}
