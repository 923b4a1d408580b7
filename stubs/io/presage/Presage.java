package io.presage;

/** Stand-in for the Ogury Presage ad SDK's class of this name: it only lets the library's code build and run without that SDK. */
public final class Presage {
}
