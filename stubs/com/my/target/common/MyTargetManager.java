package com.my.target.common;

/** Stand-in for the myTarget ad SDK's class of this name: it only lets the library's code build and run without that SDK. */
public final class MyTargetManager {
}
