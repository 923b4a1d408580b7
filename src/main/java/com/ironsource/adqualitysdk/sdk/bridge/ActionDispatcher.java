/*
 * Collects string values passed in through bridge calls into seven duplicate-free lists, plus two
 * coded-type fields, and returns them as a JSON object when asked. invoke first turns the function
 * name into an action number, then sends the first argument to a single-value or list helper.
 * Every helper goes through addUnique, so all lists follow the same rules for empty values and
 * duplicates. State builds up across calls on the same instance, so the serialising action
 * reflects only what was added before it. String constants, such as the log tag and the names
 * being matched, are decoded at runtime under shared locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A bridge command object whose lists fill in insertion order; the lists are private and no shown
 * code clears them.
 */
public final class ActionDispatcher extends CommandGroup implements Buildable {

    /**
     * Each list starts empty and only grows, and toJson writes its entries in the order they were
     * added.
     */
    private List<String> tags = new ArrayList<>();
    private List<String> urls = new ArrayList<>();
    private List<String> hosts = new ArrayList<>();
    private List<String> paths = new ArrayList<>();
    private List<String> domains = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    private List<String> labels = new ArrayList<>();
    /**
     * Stays null until a non-null CodedType is set; after that it can be replaced but not cleared.
     */
    private CodedType secondary;
    private CodedType primary;
    /**
     * Log tag for the serialisation error path, decoded once when the class loads.
     */
    private static String keyName;

    static {
        // Must run before the decode call below, which reads the key fields. Those fields are
        // declared later without initialisers, so what this call assigns is not reset afterwards.
        initKeys();
        keyName = decryptChars("",
                20 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
    }

    /**
     * Returns the built JSONObject only for action 16 and null for every other action. An unknown
     * name maps to -1 and changes nothing.
     */
    @Override
    public final Object invoke(String function, List<Object> attrs, BridgeCallback callback, Scope scope) {
        // Function names are stored encrypted, so match on their hash first and then on the decoded name
        int action;
        // A null function name would throw here, because hashCode is called on it directly.
        switch (function.hashCode()) {
            case -1836320845:
                if (function.equals(decryptChars("",
                        KeyEvent.normalizeMetaState(0) + 12).intern())) {
                    action = 0;
                    break;
                }
                // A matching hash alone is not enough; if the decoded name differs, the call is
                // treated as unknown.
                action = -1;
                break;
            case -1833890347:
                if (function.equals(decryptChars("",
                        Gravity.getAbsoluteGravity(0, 0) + 11).intern())) {
                    action = 6;
                    break;
                }
                action = -1;
                break;
            case -1790951405:
                if (function.equals(decryptInts(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 15).intern())) {
                    action = 7;
                    break;
                }
                action = -1;
                break;
            case -1655555110:
                if (function.equals(decryptInts(new int[]{},
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 11).intern())) {
                    action = 4;
                    break;
                }
                action = -1;
                break;
            case -1255404982:
                if (function.equals(decryptChars("",
                        View.MeasureSpec.getSize(0) + 14).intern())) {
                    action = 3;
                    break;
                }
                action = -1;
                break;
            case -1071125348:
                if (function.equals(decryptChars("",
                        22 - TextUtils.indexOf("", "")).intern())) {
                    action = 9;
                    break;
                }
                action = -1;
                break;
            case -829387892:
                if (function.equals(decryptChars("",
                        (android.os.Process.myTid() >> 22) + 10).intern())) {
                    action = 2;
                    break;
                }
                action = -1;
                break;
            case -747967915:
                if (function.equals(decryptChars("",
                        10 - Color.argb(0, 0, 0, 0)).intern())) {
                    action = 10;
                    break;
                }
                action = -1;
                break;
            case -270474344:
                if (function.equals(decryptChars("",
                        TextUtils.getTrimmedLength("") + 15).intern())) {
                    action = 5;
                    break;
                }
                action = -1;
                break;
            case -189277037:
                if (function.equals(decryptInts(new int[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 14).intern())) {
                    action = 11;
                    break;
                }
                action = -1;
                break;
            case -138999055:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (function.equals(decryptInts(new int[]{}, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16)
                            .intern())) {
                        action = 1;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 20418827:
                if (function.equals(decryptInts(new int[]{}, 15 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    action = 14;
                    break;
                }
                action = -1;
                break;
            case 177098421:
                if (function.equals(decryptInts(new int[]{},
                        Drawable.resolveOpacity(0, 0) + 11).intern())) {
                    action = 12;
                    break;
                }
                action = -1;
                break;
            case 213978610:
                if (function.equals(decryptInts(new int[]{},
                        AndroidCharacter.getMirror('0') - 26).intern())) {
                    action = 15;
                    break;
                }
                action = -1;
                break;
            case 1758597363:
                if (function.equals(decryptInts(new int[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15).intern())) {
                    action = 13;
                    break;
                }
                action = -1;
                break;
            case 1947965186:
                if (function.equals(decryptChars("",
                        12 - View.MeasureSpec.getSize(0)).intern())) {
                    action = 16;
                    break;
                }
                action = -1;
                break;
            case 2104387294:
                if (function.equals(decryptChars("",
                        Gravity.getAbsoluteGravity(0, 0) + 18).intern())) {
                    action = 8;
                    break;
                }
                action = -1;
                break;
            default:
                action = -1;
                break;
        }
        // Only the first argument is read; any extra arguments are ignored.
        switch (action) {
            case 0:
                addTag(getArg(attrs, 0, String.class));
                break;
            case 1:
                // The list is taken as a raw List, so its elements are only treated as strings
                // later, inside addUnique.
                addTags(getArg(attrs, 0, List.class));
                break;
            case 2:
                addUrl(getArg(attrs, 0, String.class));
                break;
            case 3:
                addUrls(getArg(attrs, 0, List.class));
                break;
            case 4:
                addHost(getArg(attrs, 0, String.class));
                break;
            case 5:
                addHosts(getArg(attrs, 0, List.class));
                break;
            case 6:
                addPath(getArg(attrs, 0, String.class));
                break;
            case 7:
                addPaths(getArg(attrs, 0, List.class));
                break;
            case 8:
                addDomain(getArg(attrs, 0, String.class));
                break;
            case 9:
                addDomains(getArg(attrs, 0, List.class));
                break;
            case 10:
                addId(getArg(attrs, 0, String.class));
                break;
            case 11:
                addIds(getArg(attrs, 0, List.class));
                break;
            case 12:
                addLabel(getArg(attrs, 0, String.class));
                break;
            case 13:
                addLabels(getArg(attrs, 0, List.class));
                break;
            case 14:
                // The argument is unboxed with intValue, so it must be present as an Integer. If
                // fromCode yields null, setPrimary leaves the current value in place.
                setPrimary(CodedType.fromCode(getArg(attrs, 0, Integer.class).intValue()));
                break;
            case 15:
                setSecondary(CodedType.fromCode(getArg(attrs, 0, Integer.class).intValue()));
                break;
            case 16:
                // Serialises without clearing, so repeated calls return the same content plus
                // anything added in between.
                return toJson();
            default:
                break;
        }
        return null;
    }

    private void addTag(String param) {
        addUnique(param, tags);
    }

    private void addTags(List<String> tag) {
        addAllUnique(tag, tags);
    }

    private void addUrl(String param) {
        addUnique(param, urls);
    }
    
    private void addUrls(List<String> params) {
        addAllUnique(params, urls);
    }

    private void addHost(String param) {
        addUnique(param, hosts);
    }

    private void addHosts(List<String> params) {
        addAllUnique(params, hosts);
    }

    private void addPath(String param) {
        addUnique(param, paths);
    }

    private void addPaths(List<String> params) {
        addAllUnique(params, paths);
    }

    private void addDomain(String param) {
        addUnique(param, domains);
    }

    private void addDomains(List<String> params) {
        addAllUnique(params, domains);
    }

    private void addId(String param) {
        addUnique(param, ids);
    }

    private void addIds(List<String> params) {
        addAllUnique(params, ids);
    }

    private void addLabel(String param) {
        addUnique(param, labels);
    }

    private void addLabels(List<String> params) {
        addAllUnique(params, labels);
    }

    /**
     * Ignoring null means an unrecognised code cannot erase a value that was set earlier.
     */
    private void setPrimary(CodedType data) {
        if (data != null) {
            primary = data;
        }
    }

    private void setSecondary(CodedType data) {
        if (data != null) {
            secondary = data;
        }
    }

    /**
     * Shared rule for every list. A null list is a no-op, and null or empty strings are skipped
     * via TextUtils.isEmpty. A value already present by equals is skipped too, so adding "a", "b",
     * "a" leaves [a, b]. contains is a linear scan, so each add costs time in proportion to the
     * list size.
     */
    private static void addUnique(String param, List<String> list) {
        if (list != null) {
            if (!TextUtils.isEmpty(param) && !list.contains(param)) {
                list.add(param);
            }
        }
    }

    /**
     * A null batch is ignored. Each element goes through addUnique, so empty elements and repeats
     * inside the same batch are dropped: [x, "", x, y] on an empty list gives [x, y].
     */
    private static void addAllUnique(List<String> params, List<String> list) {
        if (params != null) {
            for (String param : params) {
                addUnique(param, list);
            }
        }
    }

    /**
     * Writes a key only when its field is set or its list is non-empty, so an instance with
     * nothing added serialises to an empty object.
     */
    private JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            if (primary != null) {
                object.put(JsonKeys.PRIMARY, primary.toJsonValue());
            }
            if (secondary != null) {
                object.put(JsonKeys.SECONDARY, secondary.toJsonValue());
            }
            if (tags.size() > 0) {
                object.put(JsonKeys.TAGS, new JSONArray(tags));
            }
            // The first URL is always written on its own. The full array is added only when there
            // is more than one: [u] gives URL=u, while [u, v] gives URL=u and URLS=[u, v].
            if (urls.size() > 0) {
                object.put(JsonKeys.URL, urls.get(0));

                if (urls.size() > 1) {
                    object.put(JsonKeys.URLS, new JSONArray(urls));
                }
            }
            // Hosts follow the same single-plus-array pattern as URLs; the two size checks are
            // separate but give the same result.
            if (hosts.size() > 0) {
                object.put(JsonKeys.HOST, hosts.get(0));
            }
            if (hosts.size() > 1) {
                object.put(JsonKeys.HOSTS, new JSONArray(hosts));
            }
            // Paths, domains, ids and labels are written only as arrays, with no single-value key.
            if (paths.size() > 0) {
                object.put(JsonKeys.PATHS, new JSONArray(paths));
            }
            if (domains.size() > 0) {
                object.put(JsonKeys.DOMAINS, new JSONArray(domains));
            }
            if (ids.size() > 0) {
                object.put(JsonKeys.IDS, new JSONArray(ids));
            }
            if (labels.size() > 0) {
                object.put(JsonKeys.LABELS, new JSONArray(labels));
            }
        } catch (JSONException e) {
            float length = PointF.length(0.0F, 0.0F);
            Logger.error(keyName, decryptInts(new int[]{}, 32 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), e);
        }
        return object;
    }

    /**
     * Keys and methods for string decryption and decoding
     */
    private static int[] key;
    private static char teaKey0;
    private static char teaKey1;
    private static char teaKey2;
    private static char teaKey3;

    /**
     * Sets the int key table read by decryptInts and the four 16-bit key words read by
     * decryptChars.
     */
    static void initKeys() {
        key = new int[]{};
        teaKey0 = '\ub810';
        teaKey3 = '\u5375';
        teaKey1 = '\u404f';
        teaKey2 = '\u9826';
    }

    // Decodes a string packed as pairs of ints with a 16-round Feistel cipher
    private static String decryptInts(int[] input, int length) {
        String str;
        // IntUtils.rounds, index and offset are static working registers, so decoding must hold
        // this lock; two threads decoding at once would overwrite each other's state.
        synchronized (IntUtils.lock) {
            char[] chars = new char[4];
            char[] tempCopy = new char[(input.length << 1)];
            // Decodes with a copy, so the reverse calls below leave the static key array as it is.
            int[] intKey = key.clone();
            IntUtils.rounds = 0;
            // rounds moves two ints at a time, and the output index rounds << 1 moves four chars
            // at a time, matching the output array of twice the input length.
            while (IntUtils.rounds < input.length) {
                chars[0] = (char) (input[IntUtils.rounds] >> 16);
                chars[1] = (char) input[IntUtils.rounds];
                chars[2] = (char) (input[IntUtils.rounds + 1] >> 16);
                chars[3] = (char) input[IntUtils.rounds + 1];
                IntUtils.index = (chars[0] << 16) + chars[1];
                IntUtils.offset = (chars[2] << 16) + chars[3];
                IntUtils.reverse(intKey);
                for (int i = 0; i < 16; i++) {
                    IntUtils.offset = IntUtils.transform(IntUtils.index ^= intKey[i]) ^ IntUtils.offset;
                    int left = IntUtils.index;
                    IntUtils.index = IntUtils.offset;
                    IntUtils.offset = left;
                }
                // Undoes the swap done by the last round, as a Feistel network requires before
                // output whitening.
                int left = IntUtils.index;
                IntUtils.index = IntUtils.offset;
                IntUtils.offset = left;
                IntUtils.offset = left ^ intKey[16];
                IntUtils.index ^= intKey[17];
                chars[0] = (char) (IntUtils.index >>> 16);
                chars[1] = (char) IntUtils.index;
                chars[2] = (char) (IntUtils.offset >>> 16);
                chars[3] = (char) IntUtils.offset;
                IntUtils.reverse(intKey);
                tempCopy[IntUtils.rounds << 1] = chars[0];
                tempCopy[(IntUtils.rounds << 1) + 1] = chars[1];
                tempCopy[(IntUtils.rounds << 1) + 2] = chars[2];
                tempCopy[(IntUtils.rounds << 1) + 3] = chars[3];
                IntUtils.rounds = IntUtils.rounds + 2;
            }
            // Keeps only the first length chars, dropping any extra chars from the last block.
            str = new String(tempCopy, 0, length);
        }
        return str;
    }

    // Decodes a string with a 16-round TEA-style cipher over pairs of chars
    private static String decryptChars(String input, int length) {
        char[] tempCharArray = input != null ? input.toCharArray() : null;
        String str;
        // BlockDecodeState.offset is shared static state, so decoding is serialised on its lock.
        synchronized (BlockDecodeState.lock) {
            char[] keyTemp = new char[tempCharArray.length];
            BlockDecodeState.offset = 0;
            char[] value = new char[2];
            // Input is read two chars at a time, so its length is expected to be even.
            while (BlockDecodeState.offset < tempCharArray.length) {
                value[0] = tempCharArray[BlockDecodeState.offset];
                value[1] = tempCharArray[BlockDecodeState.offset + 1];
                // The starting sum equals sixteen steps of 40503 taken modulo 65536: 16 × 40503 =
                // 648048, whose low 16 bits are 0xE370. The rounds subtract it back down.
                int sum = 0xE370;
                for (int i = 0; i < 16; i++) {
                    value[1] -= value[0] + sum ^ (value[0] << 4) + teaKey0 ^ (value[0] >>> 5) + teaKey1;
                    value[0] -= value[1] + sum ^ (value[1] << 4) + teaKey2 ^ (value[1] >>> 5) + teaKey3;
                    sum -= 40503;
                }
                keyTemp[BlockDecodeState.offset] = value[0];
                keyTemp[BlockDecodeState.offset + 1] = value[1];
                BlockDecodeState.offset = BlockDecodeState.offset + 2;
            }
            // As with decryptInts, only the first length decoded chars form the result.
            str = new String(keyTemp, 0, length);
        }
        return str;
    }
}
