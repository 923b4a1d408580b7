/*
 * Parses one JSON config section into a name, an enabled flag, a tag list, a list of ConfigItem, a
 * map of RemoteConfig entries and a map of RuleDefinition bindings, each found under a key
 * produced by decodeString. The base URL and owner name come from the caller, and the owner name
 * is handed to every RuleDefinition built for the bindings. nonNullList and nonNullMap replace
 * missing collections with empty ones, so ConfigChain can copy and query them without null checks.
 * Every getter returns its parsed field while stepping the shared static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigSection {
    private static int callCounter = 1;
    private static int callOffset = 0;
    private static char[] decodeTable = {};
    private static long decodeSeed = 7043442635647281871L;
    /**
     * Keyed by each JSON member's name; every value is also built with that same name and with
     * ownerName.
     */
    private Map<String, RuleDefinition> bindings;
    private String baseUrl;
    private List<ConfigItem> items;
    private Map<String, RemoteConfig> entries;
    private String name;
    private boolean enabled;
    private List<String> tags;

    /**
     * The whole object is read eagerly, so every ConfigItem, RemoteConfig and RuleDefinition
     * exists once the constructor returns. enabled is false when its key is missing, as
     * JSONObject.optBoolean gives.
     */
    public ConfigSection(final String ownerName, String baseUrl, JSONObject object) {
        this.baseUrl = StringInterner.intern(baseUrl);
        int _jumpShift = ViewConfiguration.getJumpTapTimeout() >> 16;
        float _vol = AudioTrack.getMaxVolume();
        // Both the decoded key and the value read with it are interned.
        this.name = StringInterner.intern(object.optString(decodeString(
                _jumpShift,
                (char)((_vol > 0.0f ? 1 : (_vol == 0.0f ? 0 : -1)) + 41988),
                TextUtils.getTrimmedLength("") + 5
        ).intern()));
        int _tapShift = ViewConfiguration.getTapTimeout() >> 16;
        this.enabled = object.optBoolean(decodeString(
                _tapShift + 5,
                (char)(TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                7 - TextUtils.indexOf("", '0')
        ).intern());
        long _tagsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int _tagsShift = 14 - (((_tagsTimeout) < 0 ? -1 : ((_tagsTimeout) == 0 ? 0 : 1)));
        char _tagsMask = (char)(MotionEvent.axisFromString("") + 1);
        long _tagsUp = SystemClock.uptimeMillis();
        this.tags = nonNullList(JsonUtils.mapArray(object.optJSONArray(decodeString(
                _tagsShift,
                _tagsMask,
                ((_tagsUp) < 0 ? -1 : ((_tagsUp) == 0 ? 0 : 1)) + 6
        ).intern()), new JsonUtils.ArrayValueMapper() {
            @Override
            public final Object mapItem(final JSONArray array, final int index) {
                return StringInterner.intern(array.optString(index));
            }
        }));
        int _itemsShift = 20 - TextUtils.getCapsMode("", 0, 0);
        char _itemsMask = (char)(57784 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int _itemsPid = 5 - (android.os.Process.myPid() >> 22);
        this.items = nonNullList(JsonUtils.mapArray(object.optJSONArray(decodeString(
                _itemsShift,
                _itemsMask,
                _itemsPid
        ).intern()), new JsonUtils.ArrayValueMapper() {
            @Override
            public final Object mapItem(final JSONArray array, final int index) {
                return new ConfigItem(array.optJSONObject(index));
            }
        }));
        long _entriesTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int _entriesShift = 24 + (((_entriesTimeout) < 0 ? -1 : ((_entriesTimeout) == 0 ? 0 : 1)));
        char _entriesMask = (char)(62419 - Drawable.resolveOpacity(0, 0));
        int _entriesPid = (android.os.Process.myPid() >> 22) + 6;
        this.entries = nonNullMap(JsonUtils.toMap(object.optJSONObject(decodeString(
                _entriesShift,
                _entriesMask,
                _entriesPid
        ).intern()), new JsonUtils.ObjectValueMapper() {
            @Override
            public final Object mapValue(final JSONObject source, final String key) {
                // The mapper receives each member's key along with the source object and picks the
                // member's value with optJSONObject.
                return new RemoteConfig(source.optJSONObject(key));
            }
        }));
        int _bindingsShift = 31 - KeyEvent.keyCodeFromString("");
        char _bindingsMask = (char)(View.resolveSize(0, 0) + 19707);
        long _bindingsPack = ExpandableListView.getPackedPositionForChild(0, 0);
        int _bindingsPid = 6 - (((_bindingsPack) < 0 ? -1 : ((_bindingsPack) == 0 ? 0 : 1)));
        this.bindings = nonNullMap(JsonUtils.toMap(object.optJSONObject(decodeString(
                _bindingsShift,
                _bindingsMask,
                _bindingsPid
        ).intern()), new JsonUtils.ObjectValueMapper() {
            @Override
            public final Object mapValue(final JSONObject source, final String key) {
                // The binding keeps ownerName from the constructor and its own member key, in
                // addition to the member's object.
                return new RuleDefinition(ownerName, key, source.optJSONObject(key));
            }
        }));
    }

    /**
     * Returns list itself when it is non-null and a new empty ArrayList otherwise. The counter
     * steps keep callCounter and callOffset within 0 to 127.
     */
    private static <T> List<T> nonNullList(List<T> list) {
        int i = callOffset + 21;
        callCounter = i % 128;
        if (i % 2 == 0) {
            try {
                int i2 = 79 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        if (list == null) {
            return new ArrayList();
        }
        int i3 = callCounter + 49;
        callOffset = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                int i3z = 1 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return list;
    }

    private static <K, V> Map<K, V> nonNullMap(Map<K, V> map) {
        // The ternary maps a non-null map to 14 and null to 26. The first branch therefore passes
        // map through, and the second returns a fresh empty HashMap.
        if ((map != null ? (char) 14 : (char) 26) == 14) {
            int i = callCounter + 21;
            callOffset = i % 128;
            int i2 = i % 2;
        } else {
            HashMap hashMap = new HashMap();
            int i3 = callCounter + 39;
            callOffset = i3 % 128;
            if (i3 % 2 == 0) {
                return hashMap;
            }
            try {
                int i2z = 52 / 0;
                return hashMap;
            } catch (Throwable th) {
                throw th;
            }
        }
        return map;
    }

    /**
     * Returns the base URL as interned in the constructor; ConfigChain.getBaseUrl forwards here.
     */
    public final String getBaseUrl() {
        int i = callOffset + 15;
        callCounter = i % 128;
        String obj = this.baseUrl;
        int i2 = callCounter + 69;
        callOffset = i2 % 128;
        if (i2 % 2 == 0) {
            return obj;
        }
        try {
            ((Object) null).hashCode();
            return obj;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getName() {
        String obj;
        int i = callOffset + 15;
        callCounter = i % 128;
        if (i % 2 == 0) {
            obj = this.name;
            try {
                int i2 = 22 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            obj = this.name;
        }
        int i3 = callOffset + 69;
        callCounter = i3 % 128;
        return obj;
    }

    public final boolean isEnabled() {
        int i = callCounter + 121;
        callOffset = i % 128;
        boolean z = this.enabled;
        int i2 = callOffset + 125;
        callCounter = i2 % 128;
        return z;
    }

    public final List<String> getTags() {
        int i = callOffset + 79;
        callCounter = i % 128;
        List<String> list = this.tags;
        int i2 = callCounter + 41;
        callOffset = i2 % 128;
        if (i2 % 2 == 0) {
            return list;
        }
        try {
            ((Object) null).hashCode();
            return list;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the stored map itself rather than a copy; ConfigChain.findBinding reads it on every
     * lookup.
     */
    public final Map<String, RuleDefinition> getBindings() {
        int i = callCounter + 95;
        callOffset = i % 128;
        Map<String, RuleDefinition> map = this.bindings;
        int i2 = callOffset + 85;
        callCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return map;
        }
        try {
            int i2z = 45 / 0;
            return map;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final List<ConfigItem> getItems() {
        int i = callCounter + 121;
        callOffset = i % 128;
        if (i % 2 != 0) {
            List<ConfigItem> list = this.items;
            try {
                ((Object) null).hashCode();
                return list;
            } catch (Throwable th) {
                throw th;
            }
        }
        return this.items;
    }

    public final Map<String, RemoteConfig> getEntries() {
        int i = callOffset + 73;
        callCounter = i % 128;
        Map<String, RemoteConfig> map2 = this.entries;
        int i2 = callOffset + 31;
        callCounter = i2 % 128;
        return map2;
    }

    // Decodes a key string from the static table.
    private static String decodeString(int i, char c, int i2) {
        // Reads i2 characters of decodeTable starting at offset i, so i + i2 must not exceed the
        // table length. Character k is XORed with k times decodeSeed and with c, then cut to 16
        // bits. For i = 5 and i2 = 3 it reads entries 5, 6 and 7.
        String str;
        // ConfigDecodeState.index is a shared static loop counter, so the lock stops two decodes
        // from advancing it at once.
        synchronized (ConfigDecodeState.lock) {
            char[] cArr = new char[i2];
            ConfigDecodeState.index = 0;
            while (ConfigDecodeState.index < i2) {
                cArr[ConfigDecodeState.index] = (char) (((int) (decodeTable[ConfigDecodeState.index + i])) ^ (((long) ConfigDecodeState.index) * decodeSeed) ^ ((long) c));
                ConfigDecodeState.index++;
            }
            str = new String(cArr);
        }
        return str;
    }

}
