/*
 * Pairs a text label with an int code and prints them as the label, a decoded separator, then the
 * code. Instances come only from create, which builds one only after SdkRegistry reports ready;
 * the constructor is private. The static counters stateA and stateB are updated modulo 128 by
 * create, getCode and toString, and every instance shares them. The separator text comes from
 * decryptString, which uses the key array stateC and shared scratch fields in IntUtils.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class LabeledCode {
    private static int stateA = 1;
    private static int stateB = 0;
    private static int[] stateC = {};

    private final String label;
    private final int code;

    public static LabeledCode create(String label, int code) {
        if (SdkRegistry.getInstance().isReady()) {
            stateA = (stateB + 63) % 128;
            return new LabeledCode(label, code);
        } else {
            stateB = (stateA + 17) % 128;
            if ((stateA + 17) % 128 % 2 == 0) {
                return null;
            } else {
                ((LabeledCode) null).superHashCode();
                return null;
            }
        }
    }

    private LabeledCode(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public final int getCode() {
        stateB = (stateA + 1) % 128;
        if (stateB % 2 != 0) {
            int result = this.code;
            ((LabeledCode) null).superHashCode();
            return result;
        } else {
            int result = this.code;
            stateA = (stateB + 71) % 128;
            if (stateA % 2 != 0) {
                return result;
            } else {
                Object obj = null;
                obj.toString();
                return result;
            }
        }
    }

    @Override
    public final String toString() {
        String result = new StringBuilder()
                .append(this.label)
                .append(decryptString(new int[]{-1325474018, 693958674}, -TextUtils.indexOf("", '0', 0, 0)).intern())
                .append(this.code)
                .toString();
        stateA = (stateB + 75) % 128;
        return result;
    }

    /**
     * Decodes the ints in pairs. Each pair is split into four 16-bit chars and recombined into two
     * 32-bit halves. These pass through 16 rounds that xor one half with a key word and the other
     * with IntUtils.transform of it, then are swapped back and xored with key[16] and key[17]. The
     * key is reversed before and after every block, so it returns to its starting order for the
     * next pair. The loop holds IntUtils.lock because index, offset and rounds are shared static
     * fields. Two ints yield four chars, and the string keeps only the first length chars.
     */
    private static String decryptString(int[] encoded, int length) {
        String result;
        synchronized (IntUtils.lock) {
            char[] block = new char[4];
            char[] output = new char[encoded.length << 1];
            int[] key = stateC.clone();
            IntUtils.rounds = 0;
            while(IntUtils.rounds < encoded.length) {
                block[0] = ((char)(encoded[IntUtils.rounds] >> 16));
                block[1] = ((char)encoded[IntUtils.rounds]);
                block[2] = ((char)(encoded[IntUtils.rounds + 1] >> 16));
                block[3] = ((char)encoded[IntUtils.rounds + 1]);
                IntUtils.index = ((block[0] << 16) + block[1]);
                IntUtils.offset = ((block[2] << 16) + block[3]);
                IntUtils.reverse(key);
                int round;
                for(round = 0; round < 16; ++round) {
                    IntUtils.index ^= key[round];
                    IntUtils.offset ^= IntUtils.transform(IntUtils.index);
                    int temp = IntUtils.index;
                    IntUtils.index = IntUtils.offset;
                    IntUtils.offset = temp;
                }

                round = IntUtils.index;
                IntUtils.index = IntUtils.offset;
                IntUtils.offset = round;
                IntUtils.offset ^= key[16];
                IntUtils.index ^= key[17];
                round = IntUtils.index;
                int right = IntUtils.offset;
                block[0] = ((char)(IntUtils.index >>> 16));
                block[1] = ((char)IntUtils.index);
                block[2] = ((char)(IntUtils.offset >>> 16));
                block[3] = ((char)IntUtils.offset);
                IntUtils.reverse(key);
                output[IntUtils.rounds << 1] = block[0];
                output[(IntUtils.rounds << 1) + 1] = block[1];
                output[(IntUtils.rounds << 1) + 2] = block[2];
                output[(IntUtils.rounds << 1) + 3] = block[3];
                IntUtils.rounds += 2;
            }

            result = new String(output, 0, length);
        }

        return result;
    }

    /**
     * Returns the identity-based Object.hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
