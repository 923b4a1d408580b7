/*
 * Helpers for org.json values: deep copying an object by re-parsing its text, shallow merging one
 * object into another, turning arrays into lists and objects into maps through small mapper
 * callbacks, shortening long strings in place throughout a nested structure, building a four-entry
 * object from numeric arguments, and matching text against a pattern list or finding the first
 * present key. The static counters branchState and branchSeed are read and rewritten by most
 * methods, and their parity selects between code paths. The keys written by buildDeviceInfo, the
 * log messages and the truncation suffix are produced at run time by decryptString from the
 * encodedBytes table, under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the counters and decoding offsets below are shared by all callers of
 * every method.
 */
public final class JsonUtils {
    /**
     * Callback for mapArray: given the array and an index, returns the element to keep, or null to
     * leave that index out of the result.
     */
    public interface ArrayValueMapper<T> {
        T mapItem(JSONArray array, int index);
    }

    /**
     * Callback for toMap: given the object and one of its keys, returns the value stored for that
     * key; a null result is stored as is, since HashMap accepts null values.
     */
    public interface ObjectValueMapper<T> {
        T mapValue(JSONObject object, String key);
    }
    /**
     * Two counters that methods advance by a fixed odd step and store modulo 128, so each stays
     * between 0 and 127; the parity of the sum before the modulo picks a branch.
     */
    private static int branchState = 1;
    private static int branchSeed = 0;
    /**
     * Alternative table that decryptString reads only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * Offsets decryptString adds to its arguments: charOffset to the first character, indexOffset
     * to the table position and lengthOffset to the length argument. Callers pass values built
     * around the negated offsets, so for example -1211286317 plus indexOffset is table position 0.
     */
    private static int charOffset = 1315328245;
    private static int indexOffset = 1211286317;
    private static int lengthOffset = 105;
    // Encoded data from which decryptString builds its strings.
    private static byte[] encodedBytes = {7, 3, -11, 31, 7, -1, -4, 9, 5, -1, -4, 9, 74, -71, -7, 5, 2, -11, 13, -8, 77, -82, 3,
            -3, 0, 45, -1, -4, 9, 74, -71, -7, 5, -11, 19, -3, -5, -3, 11, -21, 86, -82, 3, -3, 0, 45, -59, -1, -15, 19,
            -2, -11, -7, 3, -2, 76, -6, 0, 0, -1, -4, 9, 74, -72, 5, -18, 6, 27, -32, 1, 18, -11, 76, -71, -7, 5, -11,
            19, -4, -13, 15, 67, -82, 3, -3, 0, 45, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Deep copy that keeps every key. Same as copyJson(json, false).
     */
    public static JSONObject copyJson(JSONObject json) {
        int i = branchSeed + 77;
        branchState = i % 128;
        int i2 = i % 2;
        JSONObject copyJson = copyJson(json, false);
        int i3 = branchSeed + 49;
        branchState = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return copyJson;
        }
        int i4 = 95 / 0;
        return copyJson;
    }

    /**
     * Deep copy made by serializing json to text and parsing it back, so nested objects and arrays
     * in the copy are new instances and edits to the copy do not reach the source. Example:
     * copying {"a":{"b":1}} and then changing the copy's inner b leaves the source's b at 1.
     */
    public static JSONObject copyJson(JSONObject json, boolean dropKey) {
        int i = branchState + 79;
        branchSeed = i % 128;
        int i1 = i % 2;
        if (json != null) {
            try {
                JSONObject copy = new JSONObject(json.toString());
                if (!dropKey) {
                    return copy;
                }
                // With dropKey set, one fixed key is dropped from the copy only, never from the source.
                copy.remove(StringDecoder.decodedString44);
                int i2 = branchState + 99;
                branchSeed = i2 % 128;
                int i3 = i2 % 2;
                return copy;
            } catch (JSONException unused) {
            }
        }
        // Reached for a null json and for text that fails to parse, so callers get a new empty
        // object here rather than null.
        return new JSONObject();
    }

    /**
     * Merges source into target and returns target. Which branch runs decides whether
     * the fixed key is removed afterwards.
     */
    public static JSONObject merge(JSONObject target, JSONObject source) {
        JSONObject mergeInto;
        int i = branchSeed + 95;
        branchState = i % 128;
        if (!(i % 2 == 0)) {
            // Both branches merge every key of source into target in place; they differ only in
            // the dropKey flag passed on.
            mergeInto = mergeInto(target, source, false);
        } else {
            mergeInto = mergeInto(target, source, true);
        }
        int i2 = branchSeed + 107;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            return mergeInto;
        }
        Object obj = null;
        obj.hashCode();
        return mergeInto;
    }

    /**
     * Shallow merge. Each key of source overwrites the same key in target, and nested
     * values are shared, not copied. The target is changed in place and returned. A null source
     * leaves the target untouched. A key whose put fails is logged and skipped, so the remaining
     * keys still merge.
     */
    public static JSONObject mergeInto(JSONObject target, JSONObject source, boolean dropKey) {
        int i = branchState + 97;
        branchSeed = i % 128;
        int i2 = i % 2;
        // With a null source the dropKey step is skipped too, so the fixed key stays in target
        // even when dropKey is true.
        if (source != null) {
            Iterator keys = source.keys();
            while (keys.hasNext()) {
                int i3 = branchSeed + 117;
                branchState = i3 % 128;
                if (i3 % 2 == 0) {
                    String str = (String) keys.next();
                    try {
                        target.put(str, source.get(str));
                        Object obj = null;
                        obj.hashCode();
                    } catch (JSONException e) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        int i4 = (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) - 1211286317;
                        int i5 = Drawable.resolveOpacity(0, 0) - 96;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        // The Android calls in these arguments only move the offsets handed to
                        // decryptString; the two decoded strings and the exception go to
                        // Logger.error, and the loop continues with the next key.
                        Logger.error(decryptString(i4, i5, (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) - 1315328172, (byte) (complexToFraction1 > 0.0f ? 1 : (complexToFraction1 == 0.0f ? 0 : -1)), (short) (48 - AndroidCharacter.getMirror('0'))).intern(), decryptString(-1211286310 - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getScrollBarSize() >> 8) - 86, -1315328177 - TextUtils.lastIndexOf("", '0', 0), (byte) TextUtils.indexOf("", ""), (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask())).intern(), e);
                    }
                } else {
                    String str2 = (String) keys.next();
                    try {
                        target.put(str2, source.get(str2));
                    } catch (JSONException e2) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        int i4 = (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) - 1211286317;
                        int i5 = Drawable.resolveOpacity(0, 0) - 96;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        Logger.error(decryptString(i4, i5, (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) - 1315328172, (byte) (complexToFraction1 > 0.0f ? 1 : (complexToFraction1 == 0.0f ? 0 : -1)), (short) (48 - AndroidCharacter.getMirror('0'))).intern(), decryptString(-1211286310 - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getScrollBarSize() >> 8) - 86, -1315328177 - TextUtils.lastIndexOf("", '0', 0), (byte) TextUtils.indexOf("", ""), (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask())).intern(), e2);
                    }
                }
            }
            // Removal runs after every source key is merged, so the fixed key ends up absent even
            // if target had it before the call or source supplied it. Example with K as that key:
            // target {"x":1, K:2} and source {K:3, "y":4} give {"x":1, "y":4}.
            if (dropKey) {
                target.remove(StringDecoder.decodedString44);
                int i4 = branchState + 43;
                branchSeed = i4 % 128;
                int i5 = i4 % 2;
            }
        }
        return target;
    }

    /**
     * Returns null for a null array, else the list toList builds; elements are not converted, so a
     * numeric element stays a Number object inside the returned List<String>.
     */
    private static List<String> toStringList(JSONArray array) {
        int i = branchSeed + 77;
        branchState = i % 128;
        if (!(i % 2 == 0)) {
            if (array == null) {
                return null;
            }
        } else {
            Object obj = null;
            obj.hashCode();
            if (array == null) {
                return null;
            }
        }
        List<String> list = toList(array);
        int i1 = branchSeed + 13;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return list;
    }

    /**
     * Wraps mapArray with a mapper that returns each element unchanged. The cast to T is
     * unchecked, so an element of another type fails with ClassCastException only where the caller
     * reads it as T.
     */
    public static <T> List<T> toList(JSONArray array) {
        List<T> mapArray = mapArray(array, new ArrayValueMapper<T>() {
            @Override
            public final T mapItem(JSONArray array, int i) {
                // opt returns Java null only for an index outside the array; a JSON null is stored
                // as JSONObject.NULL, a non-null object, so it stays in the list.
                return (T) array.opt(i);
            }
        });
        int i = branchSeed + 111;
        branchState = i % 128;
        int i1 = i % 2;
        return mapArray;
    }

    /**
     * Calls the mapper once per index in order and keeps only non-null results, so the list can be
     * shorter than the array and positions need not match array indices. Example: [1, x, 3] where
     * the mapper returns null for x gives [1, 3]. A null array returns null, while an empty array
     * gives an empty list.
     */
    public static <T> List<T> mapArray(JSONArray array, ArrayValueMapper<T> mapper) {
        if (array != null) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                T mapItem = mapper.mapItem(array, i);
                if (mapItem != null) {
                    int i2 = branchSeed + 105;
                    branchState = i2 % 128;
                    int i5 = i2 % 2;
                    arrayList.add(mapItem);
                }
            }
            int i3 = branchSeed + 117;
            branchState = i3 % 128;
            if (i3 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return arrayList;
        }
        return null;
    }

    /**
     * json must be non-null, since optJSONArray is called on it directly. optJSONArray yields null
     * both for a missing key and for a value that is not an array, so {"k":"a"} with key "k"
     * returns defaultValue just as a missing key does. A present but empty array gives an empty
     * list, not defaultValue.
     */
    public static List<String> optStringList(JSONObject json, String key, List<String> defaultValue) {
        int i = branchSeed + 31;
        branchState = i % 128;
        if (i % 2 == 0) {
            JSONArray optJSONArray = json.optJSONArray(key);
            int i3 = 78 / 0;
            if (optJSONArray != null) {
                return toStringList(optJSONArray);
            }
        } else {
            JSONArray optJSONArray2 = json.optJSONArray(key);
            if (optJSONArray2 != null) {
                return toStringList(optJSONArray2);
            }
        }
        int i2 = branchState + 97;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int i4 = 2 / 0;
        }
        return defaultValue;
    }

    /**
     * Entry point for nested objects reached from truncateString; it passes a null exclusion list,
     * so nothing inside a nested value is excluded.
     */
    private static void truncateStrings(JSONObject json, int maxLength) {
        int i2 = branchSeed + 27;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        truncateStrings(json, maxLength, null);
        int i4 = branchState + 85;
        branchSeed = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Shortens every string value reachable from json, in place, so no string is longer than
     * maxLength characters plus the suffix. Nested objects and arrays are handled recursively. Keys named
     * in excludedKeys are skipped only at this top level, not inside nested values. A null list excludes
     * nothing.
     */
    public static void truncateStrings(JSONObject json, int maxLength, List<String> excludedKeys) {
        int i2 = branchState + 39;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        try {
            // names() returns a separate array of the keys, so truncateValue can remove keys from
            // json during the loop without disturbing it; it is null for an object with no keys,
            // which leaves json unchanged.
            JSONArray names = json.names();
            if (i3 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (names != null) {
                for (int i5 = 0; i5 < names.length(); i5++) {
                    String optString = names.optString(i5);
                    if (excludedKeys != null) {
                        int i6 = branchState + 81;
                        branchSeed = i6 % 128;
                        boolean contains = excludedKeys.contains(optString);
                        if (i6 % 2 != 0) {
                            Object obj = null;
                            obj.hashCode();
                        }
                        // Keys in the list are left untouched.
                        if (contains) {
                            continue;
                        }
                    }
                    // A JSONException from one key ends the whole loop through the catch below, so
                    // keys after it are not shortened.
                    truncateValue(json, optString, maxLength);
                }
            }
        } catch (JSONException e) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
            float length = PointF.length(0.0f, 0.0f);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Builds the log tag and message through decryptString; the Android calls only move
            // its offsets, and the method then returns with json partly processed.
            String intern = decryptString(-1211286316 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)), -95 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), -1315328170 - (globalActionKeyTimeout1 < 0L ? -1 : (globalActionKeyTimeout1 == 0L ? 0 : 1)), (byte) (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)), (short) (1 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)))).intern();
            int i7 = android.os.Process.getGidForName("") - 1211286290;
            int i8 = -84 - (android.os.Process.myTid() >> 22);
            int i9 = -1315328177 - TextUtils.lastIndexOf("", '0', 0, 0);
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            Logger.error(intern, decryptString(i7, i8, i9, (byte) (1 - (currentThreadTimeMillis1 < -1L ? -1 : (currentThreadTimeMillis1 == -1L ? 0 : 1))), (short) View.getDefaultSize(0, 0)).intern(), e);
            return;
        }
        int i4 = branchState + 33;
        branchSeed = i4 % 128;
        if (i4 % 2 != 0) {
            int i10 = 93 / 0;
        }
    }

    /**
     * Writes back only string results; for an object or array the value was already changed in
     * place and truncateString returns null, so no put happens.
     */
    private static void truncateValue(JSONObject json, String key, int maxLength) throws JSONException {
        int i2 = branchState + 9;
        branchSeed = i2 % 128;
        String truncateString = truncateString(json.opt(key), maxLength);
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (truncateString == null) {
            return;
        }
        // An empty result becomes null, and org.json's put with a null value removes the key, so a
        // key whose value is "" disappears from json.
        if (truncateString.equals("")) {
            int i3 = branchState + 19;
            branchSeed = i3 % 128;
            if (i3 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            truncateString = null;
        }
        json.put(key, truncateString);
    }

    /**
     * Visits each index from 0 up to the array's length; items are replaced, never removed, so the
     * length stays the same during the loop.
     */
    private static void truncateArray(JSONArray array, int maxLength) throws JSONException {
        int i2 = branchSeed + 97;
        branchState = i2 % 128;
        int i1 = i2 % 2;
        int i3 = 0;
        while (i3 < array.length()) {
            int i5 = branchSeed + 81;
            branchState = i5 % 128;
            int i4 = i5 % 2;
            truncateArrayItem(array, i3, maxLength);
            i3++;
            int i6 = branchSeed + 45;
            branchState = i6 % 128;
            int i7 = i6 % 2;
        }
    }

    /**
     * Replaces the element only when truncateString returns a string. Unlike truncateValue, an
     * empty string is written back as an element rather than dropped, and numbers, booleans and
     * JSON null stay as they are.
     */
    private static void truncateArrayItem(JSONArray array, int index, int maxLength) throws JSONException {
        String truncateString = truncateString(array.opt(index), maxLength);
        if (!(truncateString == null)) {
            int i3 = branchSeed + 99;
            branchState = i3 % 128;
            int i4 = i3 % 2;
            array.put(index, truncateString);
            if (i4 == 0) {
                int i7 = 72 / 0;
            }
            int i5 = branchSeed + 25;
            branchState = i5 % 128;
            int i6 = i5 % 2;
        }
    }

    /**
     * Returns the string to store, or null when nothing should be written. Example with maxLength = 4:
     * "abcdefghij" becomes "abcd" followed by the suffix, and "abc" comes back unchanged. A maxLength
     * below zero makes substring throw.
     */
    private static String truncateString(Object value, int maxLength) throws JSONException {
        int i2 = branchSeed + 3;
        branchState = i2 % 128;
        int i1 = i2 % 2;
        if (value instanceof JSONObject) {
            truncateStrings((JSONObject) value, maxLength);
        } else if (value instanceof JSONArray) {
            truncateArray((JSONArray) value, maxLength);
        } else if (value instanceof String) {
            String text = (String) value;
            // Length is counted in UTF-16 chars, so a cut can fall between the two halves of a
            // surrogate pair.
            if (text.length() <= maxLength) {
                return text;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(text.substring(0, maxLength));
            // The suffix comes from decryptString and follows the kept prefix, so a shortened
            // string is maxLength plus the suffix length long.
            sb.append(decryptString(KeyEvent.keyCodeFromString("") - 1211286271, -92 - android.os.Process.getGidForName(""), -1315328199 - (ViewConfiguration.getFadingEdgeLength() >> 16), (byte) TextUtils.indexOf("", "", 0), (short) (TextUtils.lastIndexOf("", '0', 0) + 1)).intern());
            return sb.toString();
        }
        // Reached for objects and arrays, which were changed in place, and for numbers, booleans
        // and JSON null, which this method does not shorten.
        int i3 = branchState + 65;
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 18 / 0;
        }
        return null;
    }

    /**
     * optString with a null fallback turns a non-string value into its text, so 5 is stored as "5"
     * and a nested object as its JSON text. A null json gives a null map.
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = toMap(json, new ObjectValueMapper<String>() {
            @Override
            public final String mapValue(JSONObject json, String key) {
                return json.optString(key, null);
            }
        });
        int i = branchSeed + 41;
        branchState = i % 128;
        int i1 = i % 2;
        return map;
    }

    /**
     * Stores the mapper's result for each key in a new HashMap, so key order is not kept. A null
     * json returns null rather than an empty map, and an empty object gives an empty map.
     */
    public static <T> Map<String, T> toMap(JSONObject json, ObjectValueMapper<T> mapper) {
        int i = branchSeed + 67;
        branchState = i % 128;
        int i1 = i % 2;
        if (json != null) {
            HashMap hashMap = new HashMap();
            Iterator keys = json.keys();
            int i2 = branchSeed + 101;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            while (keys.hasNext()) {
                int i4 = branchState + 121;
                branchSeed = i4 % 128;
                int i5 = i4 % 2;
                String key = (String) keys.next();
                hashMap.put(key, mapper.mapValue(json, key));
            }
            return hashMap;
        }
        return null;
    }

    /**
     * Fills a new object with four entries under keys decoded at run time. When j is -1 or below,
     * each of four keys gets -1 and the arguments' values are ignored; otherwise i, i2, j and j2
     * are stored in that order under four keys. Example: j = -5 gives four entries of -1, while j
     * = 0 stores the four arguments as given.
     */
    public static JSONObject buildDeviceInfo(int i, int i2, long j, long j2) {
        JSONObject jSONObject = new JSONObject();
        try {
            if ((j > -1L ? 0 : 1) != 0) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                float complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                // The Android calls in each key expression only move the decryptString offsets;
                // the value written is the literal -1.
                jSONObject.put(decryptString((complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) - 1211286258, -104 - (complexToFraction1 > 0.0f ? 1 : (complexToFraction1 == 0.0f ? 0 : -1)), -1315328126 - TextUtils.lastIndexOf("", '0'), (byte) View.resolveSizeAndState(0, 0, 0), (short) View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), -1);
                int i3 = (android.os.Process.myPid() >> 22) - 1211286258;
                float maxVolume = AudioTrack.getMaxVolume();
                jSONObject.put(decryptString(i3, -103 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), -1315328124 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (byte) (Color.rgb(0, 0, 0) + 16777216), (short) TextUtils.getOffsetBefore("", 0)).intern(), -1);
                int i4 = (ViewConfiguration.getScrollBarSize() >> 8) - 1211286258;
                float length = PointF.length(0.0f, 0.0f);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                jSONObject.put(decryptString(i4, (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) - 104, -1315328128 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)), (byte) ExpandableListView.getPackedPositionGroup(0L), (short) (-1 - TextUtils.indexOf("", '0', 0))).intern(), -1);
                int i5 = Color.alpha(0) - 1211286258;
                int i6 = View.resolveSizeAndState(0, 0, 0) - 104;
                int i7 = -1315328128 - View.resolveSizeAndState(0, 0, 0);
                byte b = (byte) (-1 - android.os.Process.getGidForName(""));
                float maxVolume1 = AudioTrack.getMaxVolume();
                jSONObject.put(decryptString(i5, i6, i7, b, (short) (1 - (maxVolume1 > 0.0f ? 1 : (maxVolume1 == 0.0f ? 0 : -1)))).intern(), -1);
            } else {
                int i3 = branchState + 119;
                branchSeed = i3 % 128;
                int i4 = i3 % 2;
                // Stores the int i; the following puts store i2, j and j2 as numbers under their
                // own keys.
                jSONObject.put(decryptString((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1211286258, -104 - View.resolveSize(0, 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1315328125, (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1), (short) (-1 - MotionEvent.axisFromString(""))).intern(), i);
                int i5 = -1211286258 - View.combineMeasuredStates(0, 0);
                int i6 = TextUtils.indexOf("", "", 0, 0) - 104;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int i7 = -1315328123 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1));
                byte b = (byte) TextUtils.getOffsetBefore("", 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                jSONObject.put(decryptString(i5, i6, i7, b, (short) ((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) - 1)).intern(), i2);
                jSONObject.put(decryptString(-1211286258 - (ViewConfiguration.getDoubleTapTimeout() >> 16), Gravity.getAbsoluteGravity(0, 0) - 104, (android.os.Process.myPid() >> 22) - 1315328129, (byte) (ViewConfiguration.getLongPressTimeout() >> 16), (short) TextUtils.indexOf("", "")).intern(), j);
                jSONObject.put(decryptString(-1211286259 - TextUtils.indexOf("", '0'), -104 - (android.os.Process.myTid() >> 22), ExpandableListView.getPackedPositionGroup(0L) - 1315328128, (byte) (-1 - android.os.Process.getGidForName("")), (short) Gravity.getAbsoluteGravity(0, 0)).intern(), j2);
            }
        } catch (JSONException e) {
            // A failing put ends the filling early and is logged; the object returned then holds
            // only the entries written before the failure.
            int i3 = -1211286317 - ExpandableListView.getPackedPositionGroup(0L);
            int i4 = -96 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int i5 = -1315328171 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String intern = decryptString(i3, i4, i5, (byte) ((zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) - 1), (short) TextUtils.indexOf("", "")).intern();
            int i6 = TextUtils.getOffsetAfter("", 0) - 1211286258;
            int i7 = View.MeasureSpec.makeMeasureSpec(0, 0) - 76;
            int i8 = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1315328176;
            byte b = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Logger.error(intern, decryptString(i6, i7, i8, b, (short) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1)).intern(), e);
        }
        int i9 = branchState + 19;
        branchSeed = i9 % 128;
        if (i9 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return jSONObject;
    }

    /**
     * Each array entry is used as a regular expression against the whole of text, with
     * String.matches, not as plain text. Returns true on the first match. A null text, a null array
     * or an empty array gives false. A malformed pattern throws PatternSyntaxException.
     */
    public static boolean matchesAny(String text, JSONArray patterns) {
        // Example: text "abc" with patterns ["b", "a.*"] returns true on the second entry, because
        // "b" must match the whole text and does not.
        if (text != null) {
            int i = branchSeed + 81;
            branchState = i % 128;
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (patterns == null) {
                return false;
            }
            int i1 = branchState + 49;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
            for (int i3 = 0; i3 < patterns.length(); i3++) {
                // Each call compiles the pattern anew, and optString turns a non-string entry into
                // its text before it is used as a pattern.
                if (text.matches(patterns.optString(i3))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first name in the array, in array order, that exists as a key in json,
     * even if its value is JSON null. Either argument null, or no name present, gives null.
     */
    public static String findFirstKey(JSONObject json, JSONArray names) {
        int i = branchState + 9;
        branchSeed = i % 128;
        int i2 = i % 2;
        if (json != null && names != null) {
            for (int i4 = 0; !(i4 >= names.length()); i4++) {
                String optString = names.optString(i4);
                // Example: json {"b":1,"c":2} with names ["a","c","b"] returns "c", the earliest
                // listed name that is present, not the earliest key of json.
                if (json.has(optString)) {
                    int i5 = branchState + 57;
                    branchSeed = i5 % 128;
                    int i6 = i5 % 2;
                    int i7 = branchSeed + 25;
                    branchState = i7 % 128;
                    int i8 = i7 % 2;
                    return optString;
                }
            }
        }
        int i9 = branchState + 87;
        branchSeed = i9 % 128;
        if (i9 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return null;
    }

    // Decodes one string from the encoded table, walking it backwards from the computed index.
    private static String decryptString(int i, int i2, int i3, byte b, short s) {
        String sb;
        // All decoding shares static fields in DeltaDecodeState. Holding its lock keeps concurrent
        // calls from mixing each other's index and previous char.
        synchronized (DeltaDecodeState.lock) {
            StringBuilder sb2 = new StringBuilder();
            // i2 plus lengthOffset is the character count; a count of -1 instead asks for the
            // count stored in the table at indexOffset + i, so that entry serves as a length
            // prefix.
            int i4 = i2 + lengthOffset;
            boolean z = i4 == -1;
            if (z) {
                if (encodedBytes != null) {
                    // The stored count is cast to byte, so it lies between -128 and 127; a count
                    // of zero or less skips the loop below and produces an empty string.
                    i4 = (byte) (encodedBytes[indexOffset + i] + lengthOffset);
                } else {
                    i4 = (short) (encodedShorts[indexOffset + i] + lengthOffset);
                }
            }
            if (i4 > 0) {
                // The walk starts at i + indexOffset + count - 2, plus one when the count came
                // from the table, and moves down one entry per character after the first. Example:
                // a count of 5 given directly reads entries i + indexOffset + 3 down to i +
                // indexOffset; read from the table, the same count reads +4 down to +1, skipping
                // the length entry.
                DeltaDecodeState.index = i + i4 - 2 + indexOffset + (z ? 1 : 0);
                DeltaDecodeState.key = b;
                // The first character does not come from the table: it is i3 + charOffset narrowed
                // to char.
                DeltaDecodeState.current = (char) (i3 + charOffset);
                sb2.append(DeltaDecodeState.current);
                DeltaDecodeState.previous = DeltaDecodeState.current;
                DeltaDecodeState.position = 1;
                while (DeltaDecodeState.position < i4) {
                    if (encodedBytes != null) {
                        byte b2 = encodedBytes[DeltaDecodeState.index--];
                        // Each later character is the previous one plus the table entry shifted by
                        // s, narrowed to a byte and XORed with key b. Example: previous 'a' (97),
                        // entry 2, s 1, key 1: (2 + 1) ^ 1 = 2, giving 'c' (99).
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous + ((byte) (b2 + s) ^ DeltaDecodeState.key));
                    } else {
                        short s2 = encodedShorts[DeltaDecodeState.index--];
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous + ((short) (s2 + s) ^ DeltaDecodeState.key));
                    }
                    sb2.append(DeltaDecodeState.current);
                    DeltaDecodeState.previous = DeltaDecodeState.current;
                    DeltaDecodeState.position++;
                }
            }
            // The text is taken while the lock is still held, so the returned string holds only
            // this call's characters.
            sb = sb2.toString();
        }
        return sb;
    }

}
