package com.snap.adkit.dagger;

/** Stand-in for the Snap Ad Kit ad SDK's class of this name: it only lets the library's code build and run without that SDK. */
public class AdKitApplication {
}
