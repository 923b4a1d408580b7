/*
 * Tests whether the first operand is greater than or equal to the second. CompareOp compares both
 * as BigDecimal and passes the sign to testCompareResult. Non-numeric operands instead reach
 * CompareOpBase.fallbackCompare, which throws a RuntimeException naming both values. label decodes
 * its string with a delta-and-xor scheme under DeltaCharState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

public final class GreaterOrEqualOp
        extends CompareOpBase {
    private static int flowState = 1;
    private static int flowStep;
    private static int lengthOffset = 85;
    private static short[] shortData;
    private static int indexOffset = 145192847;
    private static int charOffset = 1359595328;
    /**
     * byteData is non-null, so decodeString reads it; the shortData branches run only when
     * byteData is null.
     */
    private static byte[] byteData = {-123, 0};

    public GreaterOrEqualOp(Rule rule1, Rule rule2, LabeledCode labeledCode) {
        super(rule1, rule2, labeledCode);
    }

    /**
     * The argument is the sign of a BigDecimal compareTo, which ignores scale. "2" against "2.0"
     * gives 0 and returns true, while "1" against "2" gives a negative value and returns false.
     */
    @Override
    final boolean testCompareResult(int comparison) {
        int n = flowStep + 107;
        flowState = n % 128;
        if (n % 2 == 0) {
            ((GreaterOrEqualOp) null).callSuperHashCode();
        }
        if (comparison >= 0) {
            return true;
        }
        int n2 = flowState + 77;
        flowStep = n2 % 128;
        int n3 = n2 % 2;
        return false;
    }

    @Override
    public final String label() {
        int n = flowState + 95;
        flowStep = n % 128;
        int n1 = n % 2;
        float minVolume = AudioTrack.getMinVolume();
        // The sign expressions on minVolume and fraction map a float to -1, 0 or 1 before it is
        // added to a constant, so only the float's sign affects the argument.
        int n2 = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) - 145192847;
        int n3 = -(83 + TextUtils.getTrimmedLength(""));
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        String string2 = decodeString(n2, n3, -1359595266 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1),
                (byte) (122 - View.MeasureSpec.getMode(0)), (short) (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
        int n4 = flowState + 51;
        flowStep = n4 % 128;
        if (n4 % 2 != 0) {
            ((GreaterOrEqualOp) null).callSuperHashCode();
        }
        return string2;
    }

    /*
     * Decodes an obfuscated string: each character is the previous one plus
     * the shifted data byte xor-ed with the key, read backwards from the data.
     */
    private static String decodeString(int index, int length, int charKey, byte xorKey, short shift) {
        String result;
        synchronized (DeltaCharState.lock) {
            StringBuilder builder = new StringBuilder();
            // A sum of -1 switches to reading the length from the data table; a count of zero or
            // less yields an empty label.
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
                // When the length came from the table, the extra 1 leaves the length entry outside
                // the span read backwards, so it is never decoded as a char.
                DeltaCharState.position = index + count - 2 + indexOffset + (lengthFromData ? 1 : 0);
                DeltaCharState.key = xorKey;
                DeltaCharState.current = (char) (charKey + charOffset);
                builder.append(DeltaCharState.current);
                DeltaCharState.previous = DeltaCharState.current;
                DeltaCharState.count = 1;
                while (DeltaCharState.count < count) {
                    if (byteData != null) {
                        byte value = byteData[DeltaCharState.position--];
                        // The sum is cast back to byte before the xor, so a shift that overflows
                        // wraps within -128..127.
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
