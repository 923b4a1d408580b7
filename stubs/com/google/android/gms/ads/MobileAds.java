package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads ad SDK's class of this name: it only lets the library's code build and run without that SDK. */
public final class MobileAds {
}
