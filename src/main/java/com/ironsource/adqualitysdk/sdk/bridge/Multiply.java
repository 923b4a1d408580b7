/*
 * Multiply is a BinaryNumericOp that multiplies two Numbers and picks the result type from the
 * operand types. If either operand is a Double the product is a double. Otherwise, if either is a
 * Long it is a long. In every other case both are cut to int and the product is an Integer. label
 * decodes a one-character constant with decodeString under the shared XorDecoderState lock. Static
 * flowSeed and flowState counters, kept modulo 128, choose between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class Multiply extends BinaryNumericOp {
    /**
     * Only its low 16 bits reach the decoded character after the char cast.
     */
    private static long xorKey = -8421744545698487124L;
    private static int flowSeed;
    private static int flowState = 1;

    public Multiply(Rule rule, Rule rule2, LabeledCode labeledCode) {
        super(rule, rule2, labeledCode);
    }

    /**
     * With flowSeed at 0, 0 + 93 is odd, so branch is 92 and the left-is-Double test runs. For
     * example 2.5 × 2 gives 5.0.
     */
    @Override
    public final Number compute(Number left, Number right) {
        int next = flowSeed + 93;
        flowState = next % 128;
        int branch = next % 2 == 0 ? 40 : 92;
        int zero = 0;
        if (branch != 92) {
            boolean isDouble = left instanceof Double;
            int flag;
            try {
                int length = ((Object[]) null).length;
                flag = !isDouble ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (flag != 0) {
                return left.doubleValue() * right.doubleValue();
            }
        } else if ((!(left instanceof Double) ? 61 : 8) != 61) {
            return left.doubleValue() * right.doubleValue();
        }
        // Any non-Double, non-Long Number, such as a Float or Short, goes through intValue. So
        // 1.5f × 2 becomes 1 × 2 = 2 as an Integer.
        if (!(right instanceof Double)) {
            // A Long on either side widens both operands. 3 × 4L gives 12L.
            if ((left instanceof Long ? 1 : zero) != 1 && !(right instanceof Long)) {
                // The int product wraps on overflow: Integer.MAX_VALUE × 2 gives -2.
                Integer product = left.intValue() * right.intValue();
                int next2 = flowSeed + 27;
                flowState = next2 % 128;
                int parity = next2 % 2;
                return product;
            }
            return left.longValue() * right.longValue();
        }
        return left.doubleValue() * right.doubleValue();
    }

    /**
     * The decode key is 46103 plus either the double-tap timeout plus 101, or that timeout shifted
     * right by 16, depending on counter parity.
     */
    @Override
    public final String label() {
        int next = flowSeed + 105;
        flowState = next % 128;
        String label = decodeString("\ue486",
                ((next % 2 == 0 ? 0 : 1) != 1 ? ViewConfiguration.getDoubleTapTimeout() + 101
                : ViewConfiguration.getDoubleTapTimeout() >> 16) + 46103).intern();
        int next2 = flowSeed + 75;
        flowState = next2 % 128;
        if ((next2 % 2 == 0 ? 1 : 0) != 1) {
            return label;
        }
        try {
            int length = ((Object[]) null).length;
            return label;
        } catch (Throwable e) {
            throw e;
        }
    }

    // XORs each character with its position times the key and the class key
    private static String decodeString(String encoded, int key) {
        // A null encoded makes chars null, and chars.length then throws NullPointerException.
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] out = new char[chars.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < chars.length) {
                out[XorDecoderState.index] = (char) (int) (chars[XorDecoderState.index] ^ XorDecoderState.index * XorDecoderState.key ^ xorKey);
                XorDecoderState.index++;
            }
            decoded = new String(out);
        }
        return decoded;
    }
}
