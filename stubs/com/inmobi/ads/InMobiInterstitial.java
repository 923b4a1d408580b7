package com.inmobi.ads;

/** Stand-in for the InMobi ad SDK's class of this name: it only lets the library's code build and run without that SDK. */
public final class InMobiInterstitial {

    public interface InterstitialAdListener2 {
    }
}
