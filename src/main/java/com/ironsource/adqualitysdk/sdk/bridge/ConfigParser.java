package com.ironsource.adqualitysdk.sdk.bridge;

/** Parses the remote config; its $3, $4 and $5 map its sections, script functions and strings. */
final class ConfigParser {
    private final String tag;

    ConfigParser(String tag) {
        this.tag = tag;
    }

    static String access$28700(ConfigParser parser) {
        return parser.tag;
    }
}
