/*
 * Divides the first rule operand by the second. compute picks the arithmetic from the operand
 * types, and BinaryNumericOp calls it with both resolved numbers. label builds its string through
 * decodeString, which feeds values from platform calls into a delta-and-xor decoder guarded by
 * DeltaCharState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

public final class DivideOp
        extends BinaryNumericOp {
    private static int flowState = 1;
    private static int flowStep;
    /**
     * lengthOffset, indexOffset and charOffset are added to the decodeString arguments to give the
     * char count, the table position and the first char.
     */
    private static int lengthOffset = 63;
    private static int indexOffset = -1626374802;
    private static int charOffset = -141010589;
    private static short[] shortData;
    private static byte[] byteData = {0};

    public DivideOp(Rule rule1, Rule rule2, LabeledCode labeledCode) {
        super(rule1, rule2, labeledCode);
    }

    @Override
    public final Number compute(Number number1, Number number2) {
        int n = flowStep + 3;
        flowState = n % 128;
        boolean firstIsDouble = number1 instanceof Double;
        if (n % 2 == 0) {
            ((DivideOp) null).callSuperHashCode();
        }
        if (!firstIsDouble && !(number2 instanceof Double)) {
            if (!(number1 instanceof Long)) {
                int n2 = flowState + 37;
                flowStep = n2 % 128;
                int n3 = n2 % 2;
                if (!(number2 instanceof Long)) {
                    // Int and long division truncate toward zero and throw ArithmeticException on
                    // a zero divisor, whereas the double branch yields Infinity or NaN instead.
                    return number1.intValue() / number2.intValue();
                }
            }
            return number1.longValue() / number2.longValue();
        }
        Double result = number1.doubleValue() / number2.doubleValue();
        int n4 = flowStep + 111;
        flowState = n4 % 128;
        int n5 = n4 % 2;
        return result;
    }

    @Override
    public final String label() {
        int n = flowState + 45;
        flowStep = n % 128;
        int n2 = n % 2;
        // The index, length, charKey, key and shift each combine a platform call with a constant,
        // so changing any of these expressions changes the label.
        int index = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1626374802;
        int length = -62 - (ViewConfiguration.getTouchSlop() >> 8);
        int charKey = (android.os.Process.myTid() >> 22) + 141010636;
        byte xorKey = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) - 107);
        long uptimeMillis = SystemClock.uptimeMillis();
        String label = decodeString(index, length, charKey, xorKey,
                (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)).intern();
        int n3 = flowState + 61;
        flowStep = n3 % 128;
        int n4 = n3 % 2;
        return label;
    }

    /*
     * Decodes an obfuscated string: each character is the previous one plus
     * the shifted data byte xor-ed with the key, read backwards from the data.
     */
    private static String decodeString(int index, int length, int charKey, byte xorKey, short shift) {
        String result;
        synchronized (DeltaCharState.lock) {
            StringBuilder builder = new StringBuilder();
            // A sum of -1 means the length is read from the data table at indexOffset + index
            // instead; a count of zero or less leaves the builder empty and returns an empty
            // string.
            int count = length + lengthOffset;
            boolean lengthFromData = count == -1;
            if (lengthFromData) {
                if (byteData != null) {
                    count = (byte) (byteData[indexOffset + index] + lengthOffset);
                } else {
                    count = (short) (shortData[indexOffset + index] + lengthOffset);
                }
            }
            if (count > 0) {
                // Reading starts at the last entry of the span and moves backwards. The first char
                // comes from charKey, not the table, so a count of n reads n - 1 table entries.
                DeltaCharState.position = index + count - 2 + indexOffset + (lengthFromData ? 1 : 0);
                DeltaCharState.key = xorKey;
                DeltaCharState.current = (char) (charKey + charOffset);
                builder.append(DeltaCharState.current);
                DeltaCharState.previous = DeltaCharState.current;
                DeltaCharState.count = 1;
                while (DeltaCharState.count < count) {
                    if (byteData != null) {
                        byte value = byteData[DeltaCharState.position--];
                        // Each char is the previous one plus the term, so a previous 'a' with a
                        // term of 1 gives 'b'; the cast to char wraps the sum at 16 bits.
                        DeltaCharState.current = (char) (DeltaCharState.previous + ((byte) (value + shift) ^ DeltaCharState.key));
                    } else {
                        short value = shortData[DeltaCharState.position--];
                        DeltaCharState.current = (char) (DeltaCharState.previous + ((short) (value + shift) ^ DeltaCharState.key));
                    }
                    builder.append(DeltaCharState.current);
                    DeltaCharState.previous = DeltaCharState.current;
                    DeltaCharState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    private int callSuperHashCode() {
        return super.hashCode();
    }
}
