package com.qq.e.ads.rewardvideo;

import com.qq.e.ads.LiteAbstractAD;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the GDT (Tencent) ad SDK's class of this name: it only lets the library's code build and run without that SDK. */
public class RewardVideoAD extends LiteAbstractAD {
    private int rewardAdType;
    private final Map<String, String> exts = new HashMap<>();

    public int getRewardAdType() {
        return rewardAdType;
    }

    public Map<String, String> getExts() {
        return exts;
    }

    public static class ADListenerAdapter {
    }
}
