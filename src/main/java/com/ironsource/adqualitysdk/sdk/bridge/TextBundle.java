/*
 * Reads three strings from a JSONObject under keys produced by decodeString and exposes each
 * through its own getter. A null object leaves all three fields null, so callers must handle null
 * as well as whatever optString returns. decodeString takes DecodeState.lock because its length
 * and index live in shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.KeyEvent;

import org.json.JSONObject;

public final class TextBundle {
    /**
     * Selects decodeString's byte path. Nothing in this class reassigns it, so the byte path is
     * the one taken; the char and int array paths are reached only if it becomes false.
     */
    private static boolean valueFromByteMap = true;
    private static boolean valueFromCharMap = true;
    private static int callCursor = 0;
    private static int callCounter = 1;
    /**
     * Subtracted from every table character that decodeString looks up.
     */
    private static int decodeShift = 122;
    private static char[] decodeTable = {};
    private String firstText;
    private String secondText;
    private String thirdText;

    public TextBundle(JSONObject object) {
        // Each key is decoded with str2 as the input and null char and int arrays, which matches
        // the byte path.
        if (object != null) {
            this.firstText = object.optString(decodeString(
                    127-((KeyEvent.getMaxKeyCode() >> 16)),
                    null, null,
                    "").intern());
            this.secondText = object.optString(decodeString(
                    127+(((TypedValue.complexToFloat(0)) > 0.0f ? 1 : ((TypedValue.complexToFloat(0)) == 0.0f ? 0 : -1))),
                    null, null,
                    "").intern());
            this.thirdText = object.optString(decodeString(
                    127-(Color.argb(0, 0, 0, 0)),
                    null, null,
                    "").intern());
        }
    }

    /**
     * Returns firstText, which stays null when the constructor got a null object.
     */
    public final String getFirstText() {
        int i = callCursor + 27;
        callCounter = i % 128;
        String str = this.firstText;
        int i2 = callCursor + 51;
        callCounter = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = ((Object[]) null).length;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    public final String getSecondText() {
        int i = callCounter + 73;
        callCursor = i % 128;
        if (i % 2 != 0) {
            try {
                int i2 = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        String str2 = this.secondText;
        int i3 = callCursor + 121;
        callCounter = i3 % 128;
        return str2;
    }

    public final String getThirdText() {
        int i = callCounter + 73;
        callCursor = i % 128;
        String str = this.thirdText;
        int i2 = callCursor + 1;
        callCounter = i2 % 128;
        return str;
    }

    // Decodes a key string by reversed lookup into the static table.
    private static String decodeString(int i, int[] iArr, String str, String str2) {
        try {
            byte[] bytes = str2 != null ? str2.getBytes("") : null;
            char[] charArray = str != null ? str.toCharArray() : null;
            String str3;
            synchronized (DecodeState.lock) {
                char[] cArr = decodeTable;
                int i2 = decodeShift;
                // Output runs in reverse: with three bytes, cArr2[0] comes from bytes[2] and
                // cArr2[2] from bytes[0]. A byte of 5 with i = 127 reads table index 132, and
                // decodeShift 122 is subtracted from that entry. Bytes are signed, so negative
                // values lower the index.
                if (valueFromByteMap) {
                    DecodeState.length = bytes.length;
                    char[] cArr2 = new char[DecodeState.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        cArr2[DecodeState.index] = (char) (cArr[bytes[(DecodeState.length - 1) - DecodeState.index] + i] - i2);
                        DecodeState.index++;
                    }
                    return new String(cArr2);
                }
                // The char and int array paths subtract i from each element instead of adding it,
                // then index the same table.
                if (valueFromCharMap) {
                    DecodeState.length = charArray.length;
                    char[] cArr3 = new char[DecodeState.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        cArr3[DecodeState.index] = (char) (cArr[charArray[(DecodeState.length - 1) - DecodeState.index] - i] - i2);
                        DecodeState.index++;
                    }
                    return new String(cArr3);
                }
                DecodeState.length = iArr.length;
                char[] cArr4 = new char[DecodeState.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    cArr4[DecodeState.index] = (char) (cArr[iArr[(DecodeState.length - 1) - DecodeState.index] - i] - i2);
                    DecodeState.index++;
                }
                str3 = new String(cArr4);
            }
            return str3;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave without a throws clause. The
     * RuntimeException return type only lets callers write throw, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

}
