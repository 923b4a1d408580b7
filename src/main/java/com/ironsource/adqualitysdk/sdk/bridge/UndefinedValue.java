/*
 * A node whose apply returns a Result holding null that is then marked undefined, which sets it
 * apart from the plain null result of NullValue. toString decodes a fixed string by XORing each
 * char with a position-scaled key and the xorKey constant, under StringDecoder.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

/**
 * Node that evaluates to an undefined result.
 */

public final class UndefinedValue extends BaseNode {
    private static long xorKey = 2953302445181616690L;
    private static int counterA = 1;
    private static int counterB = 0;



    @Override
    public final String toString() {
        final int check = counterB + 7;
        counterA = check % 128;
        final int data = check % 2;
        final String decrypted = decrypt("\uc250\uc017\uc6f9\uc556\ucb05\uc9ba", 599 - TextUtils.getCapsMode("", 0, 0)).intern();
        final int value = counterB + 79;
        counterA = value % 128;
        if (value % 2 == 0){
            int filtered = 55 / 0;
            return decrypted;
        } else {
            return decrypted;
        }
    }

    private static String decrypt(String str, int seed) {
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (StringDecoder.lock) {
            StringDecoder.key = seed;
            char[] output = new char[chars.length];
            StringDecoder.index = 0;
            while (StringDecoder.index < chars.length) {
                // The int XOR is widened to long by xorKey, and the char cast keeps only the low
                // 16 bits. Only xorKey's low 16 bits affect the output, and the output has exactly
                // as many chars as the input.
                output[StringDecoder.index] = (char) (chars[StringDecoder.index] ^ (StringDecoder.index * StringDecoder.key) ^ xorKey);
                StringDecoder.index = StringDecoder.index + 1;
            }
            return new String(output);
        }
    }

    @Override
    public final Result apply(Scope scope, BridgeContext context) {
        final Result result = new Result((Object) null);
        // The flag is set after construction, so the same null value is reported as undefined
        // rather than as null.
        result.markUndefined();
        final int check = counterB + 121;
        counterA = check % 128;
        if (check % 2 == 0)
        {
            ((UndefinedValue) null).hashCode();
            return result;
        }
        return result;
    }

}
