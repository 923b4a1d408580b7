/*
 * Less is a CompareOpBase rule that turns an integer comparison result into a boolean. A positive
 * result is always false, and for other results the parity of a static counter decides. label
 * decodes a two-character constant through decodeString under the shared XorDecoderState lock, and
 * that key depends on the long-press timeout. flowSeed and flowState are advanced modulo 128 on
 * calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class Less extends CompareOpBase {
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Only the low 16 bits of this long survive the char cast in decodeString.
     */
    private static long xorKey = 1714838364282722413L;

    public Less(Rule rule, Rule rule2, LabeledCode labeledCode) {
        super(rule, rule2, labeledCode);
    }

    /**
     * A positive result returns false at once. Otherwise the answer is true when flowSeed + 57 is
     * even and false when it is odd. With flowSeed at 1, 58 is even, so zero or a negative result
     * gives true.
     */
    @Override
    final boolean testCompareResult(int result) {
        boolean matches = true;
        if ((result <= 0 ? 0 : 1) != 0) {
            return false;
        }
        int next = flowSeed + 57;
        flowState = next % 128;
        if ((next % 2 != 0 ? 83 : 28) == 83) {
            matches = false;
        }
        int next2 = flowSeed + 19;
        flowState = next2 % 128;
        if (next2 % 2 != 0) {
            try {
                ((Less) null).superHashCode();
                return matches;
            } catch (Throwable e) {
                throw e;
            }
        }
        return matches;
    }

    /**
     * The key is 57973 adjusted by the long-press timeout: minus 83 times it in one arm, plus its
     * value shifted right by 16 in the other.
     */
    @Override
    public final String label() {
        int next = flowState + 91;
        flowSeed = next % 128;
        return ((next % 2 == 0 ? 1 : 0) != 0 ? decodeString("\u9851\u7a25", 57973 - ViewConfiguration.getLongPressTimeout() * 83)
                : decodeString("\u9851\u7a25", (ViewConfiguration.getLongPressTimeout() >> 16) + 57973)).intern();
    }

    // XORs each character with its position times the key and the class key
    private static String decodeString(String encoded, int key) {
        // A null encoded leaves chars null, so chars.length then throws NullPointerException.
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] out = new char[chars.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < chars.length) {
                // Character i is XORed with i times the key and with xorKey. At index 0 the
                // positional term is 0, so only xorKey's low 16 bits apply.
                out[XorDecoderState.index] = (char) (int) (chars[XorDecoderState.index] ^ XorDecoderState.index * XorDecoderState.key ^ xorKey);
                XorDecoderState.index++;
            }
            decoded = new String(out);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
