/*
 * Evaluates to an empty Result that is marked as interrupted, without touching the scope or
 * context. toString produces its text through a seeded XOR decoder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class EmptyResultNode extends BaseNode {

    private static long key = 2344056729180592650L;

    @Override
    public final Result apply(Scope scope, BridgeContext context) {
        Result result = new Result(null);
        result.interrupt();
        return result;
    }

    @Override
    public final String toString() {
        return decode("", 13337 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
    }

    /**
     * Output char i is input char i XOR (i * seed) XOR the class key, with the low 16 bits kept.
     * XorDecoderState's static fields are shared, so they are set and read only under its lock.
     */
    private static String decode(String data, int seed) {
        char[] chars = data != null ? data.toCharArray() : null;
        String result;
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = seed;
            char[] out = new char[chars.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < chars.length) {
                out[XorDecoderState.index] = (char) (chars[XorDecoderState.index] ^ XorDecoderState.index * XorDecoderState.key ^ key);
                XorDecoderState.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
