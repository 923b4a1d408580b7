package com.applovin.sdk;

/** Stand-in for the AppLovin ad SDK's class of this name: it only lets the library's code build and run without that SDK. */
public final class AppLovinSdk {
}
