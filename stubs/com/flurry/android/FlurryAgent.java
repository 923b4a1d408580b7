package com.flurry.android;

/** Stand-in for the Flurry ad SDK's class of this name: it only lets the library's code build and run without that SDK. */
public final class FlurryAgent {
}
