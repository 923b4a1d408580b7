package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Parses the remote config: $2 orders its versions, $3 maps each to its section; $4 and $5 map script functions and strings. */
final class ConfigParser {
    private final String tag;

    ConfigParser(String tag) {
        this.tag = tag;
    }

    /** The config's sections, one per version key, from the oldest version to the newest. */
    List<RemoteConfig2> parse(JSONObject config) {
        List<String> versions = new ArrayList<>();
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            versions.add(keys.next());
        }
        Collections.sort(versions, new ConfigParser$2());
        List<RemoteConfig2> sections = new ArrayList<>();
        ConfigParser$3 sectionMapper = new ConfigParser$3(this);
        for (String version : versions) {
            sections.add((RemoteConfig2) sectionMapper.mapValue(config, version));
        }
        return sections;
    }

    static String access$28700(ConfigParser parser) {
        return parser.tag;
    }
}
