/*
 * Holds a string literal node whose value is passed through StringInterner.intern before Value
 * stores it. toString places the Value text between two decoded fragments. Both fragments come
 * from the same two-int input and the same length of one, so the same single char appears on both
 * sides. decrypt turns each pair of ints into four chars through sixteen keyed rounds using
 * IntUtils scratch fields under IntUtils.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * String literal value.
 */

public final class StringLiteral extends Value<String> {
    private static int counterA = 1;
    private static int counterB = 0;

    @Override
    public final String toString() {
        // getJumpTapTimeout() >> 16 and View.resolveSize(0, 0) both come out as 0 for these
        // inputs, so each call keeps one char.
        final String str = new StringBuilder()
                .append(decrypt(new int[]{816624383, -136709875}, 1 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())
                .append(super.toString())
                .append(decrypt(new int[]{816624383, -136709875}, View.resolveSize(0, 0) + 1).intern())
                .toString();
        final int checkCounter = counterA + 111;
        counterB = checkCounter % 128;
        if (checkCounter % 2 == 0) {
            return str;
        }
        ((StringLiteral) null).hashCode();
        return str;
    }

    private static String decrypt(int[] input, int length) {
        synchronized (IntUtils.lock) {
            char[] tmp = new char[4];
            // Each pair of ints yields four chars, so the output holds twice as many chars as
            // there are ints.
            char[] output = new char[input.length << 1];
            // The schedule is cloned so that IntUtils.reverse works on a copy and keySchedule
            // itself keeps its order.
            int[] intBuf = keySchedule.clone();
            IntUtils.rounds = 0;
            // rounds advances by two ints per pass, so the input length must be even, or
            // input[rounds + 1] overruns the array.
            while (IntUtils.rounds < input.length) {
                tmp[0] = (char) (input[IntUtils.rounds] >> 16);
                tmp[1] = (char) input[IntUtils.rounds];
                tmp[2] = (char) (input[IntUtils.rounds + 1] >> 16);
                tmp[3] = (char) input[IntUtils.rounds + 1];
                IntUtils.index = (tmp[0] << 16) + tmp[1];
                IntUtils.offset = (tmp[2] << 16) + tmp[3];
                IntUtils.reverse(intBuf);
                for (int i = 0; i < 16; i++) {
                    // Each round XORs the left half with the next key entry, feeds it to
                    // transform, folds the result into the right half, and then swaps the halves.
                    IntUtils.offset = IntUtils.transform(IntUtils.index ^= intBuf[i]) ^ IntUtils.offset;
                    int swap = IntUtils.index;
                    IntUtils.index = IntUtils.offset;
                    IntUtils.offset = swap;
                }
                // This swap undoes the last round's swap. Entries 16 and 17 are then XORed into
                // the two halves as a final step.
                int swap = IntUtils.index;
                IntUtils.index = IntUtils.offset;
                IntUtils.offset = swap;
                IntUtils.offset = swap ^ intBuf[16];
                IntUtils.index ^= intBuf[17];
                int indexCopy = IntUtils.index;
                int offsetCopy = IntUtils.offset;
                tmp[0] = (char) (IntUtils.index >>> 16);
                tmp[1] = (char) IntUtils.index;
                tmp[2] = (char) (IntUtils.offset >>> 16);
                tmp[3] = (char) IntUtils.offset;
                IntUtils.reverse(intBuf);
                output[IntUtils.rounds << 1] = tmp[0];
                output[(IntUtils.rounds << 1) + 1] = tmp[1];
                output[(IntUtils.rounds << 1) + 2] = tmp[2];
                output[(IntUtils.rounds << 1) + 3] = tmp[3];
                IntUtils.rounds += 2;
            }
            // length must not exceed the output size, or the String constructor throws.
            return new String(output, 0, length);
        }
    }

    public StringLiteral(String value, LabeledCode labelCode) {
        super(StringInterner.intern(value), labelCode);
    }

    /**
     * Eighteen entries: indices 0 to 15 feed the sixteen rounds, and 16 and 17 are the final XOR
     * step.
     */
    private static int[] keySchedule = {-66269650, -1475058604, -1362789091, 923439087, -280924145, 1595489309, 1448722232, 2099356051, 873466130, 2033618387, -1695090701, 1306623504, 1681206763, -1113417988, 1653404097, -1416123721, 470853572, 801156695};
}
