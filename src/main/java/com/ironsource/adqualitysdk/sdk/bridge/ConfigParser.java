/*
 * Turns the remote config into sections and maps script functions and strings. parse treats every
 * top-level key as a version, sorts the keys with Clock.compareStrings, and builds one
 * ConfigSection per key from that key's object, tagged with this parser's tag. FunctionMapper runs
 * one entry's text through RuleParser and then HandlerFactory to get a node tree, and logs and
 * yields null when either step throws. The only state the mappers share is the owner's tag and the
 * DecodeKeys fields, which decodeString sets while holding their lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.Gravity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/** Parses the remote config: VersionOrder orders its versions, SectionMapper maps each to its section; FunctionMapper and StringMapper map script functions and strings. */
final class ConfigParser {
    private final String tag;

    ConfigParser(String tag) {
        this.tag = tag;
    }

    /** The config's sections, one per version key, from the oldest version to the newest. */
    List<ConfigSection> parse(JSONObject config) {
        List<String> versions = new ArrayList<>();
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            versions.add(keys.next());
        }
        // Numeric part-by-part order puts "1.9" before "1.10", because 9 < 10 as numbers, where
        // plain text order would reverse them.
        Collections.sort(versions, new VersionOrder());
        List<ConfigSection> sections = new ArrayList<>();
        SectionMapper sectionMapper = new SectionMapper(this);
        for (String version : versions) {
            // Each key yields a section even when its value is not an object, because
            // optJSONObject then hands the section null.
            sections.add((ConfigSection) sectionMapper.mapValue(config, version));
        }
        return sections;
    }

    /**
     * A raw Comparator, so it casts both keys to String itself.
     */
    static final class VersionOrder implements Comparator {
        @Override
        public final int compare(Object version, Object other) {
            return Clock.compareStrings((String) version, (String) other);
        }
    }

    static final class SectionMapper implements JsonUtils.ObjectValueMapper {
        private ConfigParser owner;

        SectionMapper(ConfigParser owner) {
            this.owner = owner;
        }

        @Override
        public final Object mapValue(JSONObject config, String version) {
            // The section is tagged with the parser's tag and the version key, and gets the object
            // stored under that key.
            return new ConfigSection(this.owner.tag, version, config.optJSONObject(version));
        }
    }

    static final class FunctionMapper implements JsonUtils.ObjectValueMapper<Object> {

        private static int stateD = 0;
        private static int stateE = 1;
        /**
         * XORed into every character by decodeString; the cast to char keeps only its low 16 bits.
         */
        private static long decodeKey = 3459812983029071167L;
        private ConfigParser owner;

        FunctionMapper(ConfigParser owner) {
            this.owner = owner;
        }

        @Override
        public final Object mapValue(JSONObject json, String key) {
            Object result;

            try {
                String log = owner.tag;
                String raw = json.optString(key);

                // Tokenizes the entry's text under its key, and HandlerFactory builds the node
                // tree from those tokens.
                List<ParsedRule> p = RuleParser.parse(log, key, raw);
                result = new HandlerFactory(log, key).create(p);

            } catch (Throwable e) {
                // Any Throwable from parsing or building is logged with the key and raw text and
                // turns into null, so one bad function does not stop the rest of the mapping.
                BridgeLog.error(
                        owner.tag,
                        new StringBuilder()
                                .append(decodeString("", 33827 - TextUtils.getTrimmedLength("")).intern())
                                .append(key)
                                .append(decodeString("", Gravity.getAbsoluteGravity(0, 0) + 30931).intern())
                                .append(json.optString(key))
                                .toString(),
                        e
                );
                return null;
            }

            // stateE stays 1 here, so stateD becomes 86, which is even, and the next check returns
            // the result.
            stateD = (stateE + 85) % 128;
            if (stateD % 2 == 0) {
                return result;
            }
            try {
                ((FunctionMapper) null).superHashCode();
                return result;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Each output character is the input character XORed with its index times delta and with
         * decodeKey.
         */
        private static String decodeString(String input, int delta) {
            char[] arr = (input != null) ? input.toCharArray() : null;

            // The loop keeps its counter and factor in DecodeKeys' static fields, so the lock
            // stops two threads from overwriting each other's values.
            synchronized (DecodeKeys.lock) {
                DecodeKeys.multiplier = delta;
                char[] out = new char[arr.length];
                DecodeKeys.index = 0;

                while (DecodeKeys.index < arr.length) {
                    out[DecodeKeys.index] = (char) (arr[DecodeKeys.index]
                            ^ (DecodeKeys.index * DecodeKeys.multiplier)
                            ^ decodeKey);
                    DecodeKeys.index++;
                }
                return new String(out);
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    static final class StringMapper implements JsonUtils.ArrayValueMapper {
        @Override
        public final Object mapItem(JSONArray array, int index) {
            // Interns each array element's text, so equal strings share one instance.
            return StringInterner.intern(array.optString(index));
        }
    }
}
