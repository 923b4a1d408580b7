/*
 * Holds one parsed config item. The constructor reads a name, a nested JSON object, a list of flag
 * strings and a label from a JSONObject, using keys produced by decodeString, and the getters hand
 * those fields back. Every getter steps the static counters modulo 128, and those counters are
 * shared by all instances. decodeString takes SharedState.lock because its loop state lives in
 * shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ConfigItem {
    private static int callCounter = 1;
    private static int callOffset = 0;
    private static int callCursor = 0;
    private static char cipherKeyChar = 0;
    /**
     * Together with callOffset and cipherKeyChar, this is XORed into every output character of
     * decodeString, so changing any of them changes every key the constructor looks up.
     */
    private static long decodeSeed = 7900860239201892522L;
    private JSONObject data;
    private List<String> flags;
    private String label;
    private String name;

    /**
     * Each decoded key goes through String.intern before the lookup, and the name and label values
     * then go through StringInterner.intern. The flags lookup passes a fresh empty ArrayList to
     * JsonUtils.optStringList as its last argument.
     */
    public ConfigItem(JSONObject object) {
        this.name = StringInterner.intern(object.optString(decodeString("", "", "",
                Color.green(0), (char) (TextUtils.getTrimmedLength("") + 41338)).intern()));
        this.data = object.optJSONObject(decodeString("", "", "",
                ViewConfiguration.getMaximumFlingVelocity() >> 16,
                (char) (Color.rgb(0, 0, 0) + 16804595)).intern());
        int deadChar = KeyEvent.getDeadChar(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.flags = JsonUtils.optStringList(object, decodeString("", "", "",
                deadChar,
                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)).intern(), new ArrayList());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        float length = PointF.length(0.0F, 0.0F);
        this.label = StringInterner.intern(object.optString(decodeString("",
                "", "", 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern()));
    }

    public final String getName() {
        String obj;
        // callCursor + 109 is reduced modulo 128, which keeps callCounter within 0 to 127; for
        // example, callCursor 0 gives 109.
        int i = callCursor + 109;
        callCounter = i % 128;
        if (i % 2 == 0) {
            obj = this.name;
            try {
                int i2 = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            obj = this.name;
        }
        int i3 = callCounter + 1;
        callCursor = i3 % 128;
        return obj;
    }

    public final JSONObject getData() {
        int i = callCursor + 65;
        callCounter = i % 128;
        JSONObject jSONObject = this.data;
        int i2 = callCursor + 83;
        callCounter = i2 % 128;
        return jSONObject;
    }

    public final List<String> getFlags() {
        int i = callCounter + 25;
        callCursor = i % 128;
        List<String> list = this.flags;
        int i2 = callCounter + 33;
        callCursor = i2 % 128;
        if (i2 % 2 == 0) {
            return list;
        }
        try {
            int i2z = ((Object[]) null).length;
            return list;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getLabel() {
        String obj;
        int i = callCounter + 1;
        callCursor = i % 128;
        if (i % 2 != 0) {
            obj = this.label;
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            obj = this.label;
        }
        return obj;
    }

    // Decodes a key string with a rolling multiplicative keystream.
    private static String decodeString(String str, String str2, String str3, int i, char c) {
        // The result has one character per character of str. str2 seeds the state array cArr and
        // str3 the carry array cArr2; both are indexed modulo 4, so each needs at least four
        // characters.
        char[] charArray = str3 != null ? str3.toCharArray() : null;
        char[] charArray2 = str2 != null ? str2.toCharArray() : null;
        char[] charArray3 = str != null ? str.toCharArray() : null;
        String str4;
        synchronized (SharedState.lock) {
            // Cloning leaves the callers' arrays unchanged while c and i perturb the first state
            // entry and the third carry entry.
            char[] cArr = charArray2.clone();
            char[] cArr2 = charArray.clone();
            cArr[0] = (char) (cArr[0] ^ c);
            cArr2[2] = (char) (cArr2[2] + ((char) i));
            int length = charArray3.length;
            char[] cArr3 = new char[length];
            SharedState.sharedIndex = 0;
            while (SharedState.sharedIndex < length) {
                int i2 = (SharedState.sharedIndex + 2) % 4;
                int i3 = (SharedState.sharedIndex + 3) % 4;
                // Each step multiplies a state entry by 32718 and adds a carry. The remainder
                // modulo 65535 becomes the new state and the quotient the next carry, and the new
                // state is XORed with the input character and the folded static keys.
                SharedState.sharedChar = (char) (((cArr[SharedState.sharedIndex % 4] * 32718) + cArr2[i2]) % 65535);
                cArr2[i3] = (char) (((cArr[i3] * 32718) + cArr2[i2]) / 65535);
                cArr[i3] = SharedState.sharedChar;
                cArr3[SharedState.sharedIndex] = (char) ((cArr[i3] ^ charArray3[SharedState.sharedIndex]) ^ (decodeSeed ^ callOffset) ^ ((long) cipherKeyChar));
                SharedState.sharedIndex++;
            }
            str4 = new String(cArr3);
        }
        return str4;
    }

}
