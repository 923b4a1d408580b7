/*
 * Subtract is a BinaryNumericOp that subtracts the right Number from the left, choosing the result
 * type from the operand types. A Double on either side gives a double. Otherwise a Long on either
 * side gives a long. Anything else is cut to int and returned as an Integer. label builds its text
 * with decodeString, which shifts, rotates and optionally reverses characters under the shared
 * ShiftDecoderState lock. Static flowSeed and flowState counters, modulo 128, pick between two
 * argument sets.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

public final class Subtract extends BinaryNumericOp {
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Subtracted from every character after the offset is added, so the net per-character change
     * is offset minus 11.
     */
    private static int shift = 11;

    public Subtract(Rule rule, Rule rule2, LabeledCode labeledCode) {
        super(rule, rule2, labeledCode);
    }

    /**
     * Type checks run in order Double, then Long, then int. So 5 − 7L gives -2L, 5.5 − 2 gives
     * 3.5, and 5 − 7 gives the Integer -2.
     */
    @Override
    public final Number compute(Number left, Number right) {
        int next = flowSeed + 103;
        flowState = next % 128;
        int parity = next % 2;
        boolean isDouble = left instanceof Double;
        int zero = 0;
        if ((!isDouble ? 0 : 1) != 0 || (right instanceof Double ? 10 : 6) == 10) {
            return left.doubleValue() - right.doubleValue();
        }
        // Both operands go through longValue, so a Float paired with a Long loses its fraction.
        // For example 2.9f − 1L gives 1L.
        if ((left instanceof Long ? 1 : zero) != 0 || right instanceof Long) {
            return left.longValue() - right.longValue();
        }
        // The int difference wraps on overflow: Integer.MIN_VALUE − 1 gives Integer.MAX_VALUE.
        Integer difference = left.intValue() - right.intValue();
        int next2 = flowSeed + 43;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
        return difference;
    }

    /**
     * Both arms decode the same single character without reversal; they differ in offset, rotation
     * and length, which come from Color.red and the window touch slop.
     */
    @Override
    public final String label() {
        int next = flowState + 81;
        flowSeed = next % 128;
        return ((next % 2 == 0 ? 0 : 1) != 0
                ? decodeString("\0", Color.red(0) + 56, false, Color.red(0) + 1,
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1)
                : decodeString("\0", 88 - Color.red(1), false, Color.red(1) * 1,
                0 >> (ViewConfiguration.getWindowTouchSlop() >>> 15))).intern();
    }

    // Shifts each character, then optionally rotates and reverses the result
    private static String decodeString(String encoded, int offset, boolean reverse, int rotation, int length) {
        // At least length characters must be present in encoded, or the loop reads past the end of
        // chars.
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        synchronized (ShiftDecoderState.lock) {
            char[] out = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
                ShiftDecoderState.current = chars[ShiftDecoderState.index];
                // Character addition is done in int and then cast, so the result wraps modulo
                // 65536 before shift is taken off.
                out[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + offset);
                out[ShiftDecoderState.index] -= shift;
                ShiftDecoderState.index++;
            }
            // Rotation moves the first rotation characters to the end. For "abc" with rotation 1,
            // 'a' goes to position 2 and "bc" to positions 0 and 1, giving "bca". Rotation must
            // not exceed length.
            if (rotation > 0) {
                ShiftDecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                System.arraycopy(copy, 0, out, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
                System.arraycopy(copy, ShiftDecoderState.rotation, out, 0, length - ShiftDecoderState.rotation);
            }
            // Reversal runs after rotation, and the order matters: "abc" rotated by 1 then
            // reversed gives "acb", while reversing first would give "bac".
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length) {
                    reversed[ShiftDecoderState.index] = out[length - ShiftDecoderState.index - 1];
                    ShiftDecoderState.index++;
                }
                out = reversed;
            }
            // The result has exactly length characters, whatever encoded's own length.
            decoded = new String(out);
        }
        return decoded;
    }
}
