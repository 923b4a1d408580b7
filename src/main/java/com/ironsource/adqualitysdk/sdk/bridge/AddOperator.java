package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

/**
 * Addition operator: concatenates when either operand is a string, otherwise adds the numbers.
 */

public final class AddOperator extends BinaryRule {
    private static int keyOffset = 0;
    private static int modCounter = 1;
    private static char xorKeyA = 0xbd74;
    private static char xorKeyB = 0x4176;
    private static char xorKeyC = 0x61c8;
    private static char xorKeyD = 0x228d;

    public AddOperator(Rule first, Rule second, LabeledCode labelCode) {
        super(first, second, labelCode);
    }


    @Override
    public final String label() {
        final int firstCheck = modCounter + 63;
        keyOffset = firstCheck % 128;
        return decrypt("\u4b21\u8e7c",
                -(firstCheck % 2 == 0 ? TextUtils.lastIndexOf("", '0', 0, 0)
                        : TextUtils.lastIndexOf("", '\u0007', 1, 0))).intern();
    }

    @Override
    public final Result apply(Scope scope, BridgeContext context) {
        final int checkCounter = keyOffset + 97;
        modCounter = checkCounter % 128;
        final int useString = checkCounter % 2;

        Result first;
        Result second;
        boolean firstIsString;

        if (useString == 0) {
            first = getFirst().resolve(scope, context);
            second = getSecond().resolve(scope, context);
            firstIsString = first.getValue() instanceof String;
            ((AddOperator) null).hashCode();
        } else {
            first = getFirst().resolve(scope, context);
            second = getSecond().resolve(scope, context);
            firstIsString = first.getValue() instanceof String;
        }
        if (firstIsString || second.getValue() instanceof String) {
            return new Result(new StringBuilder().append(first.getValue()).append(second.getValue()).toString());
        }

        final Number n1 = first.getNumber();
        final Number n2 = second.getNumber();
        if (!(n1 instanceof Double) && !(n2 instanceof Double)) {
            // int addition unless either operand is a Long
            if (!(n1 instanceof Long)) {
                final int longCheck = keyOffset + 67;
                modCounter = longCheck % 128;
                if (!(n2 instanceof Long)) {
                    final Result res = new Result(n1.intValue() + n2.intValue());
                    final int resultCheck = keyOffset + 49;
                    modCounter = resultCheck % 128;
                    if (resultCheck % 2 == 0) {
                        int length = ((Object[]) null).length;
                        return res;
                    }
                    return res;
                }
            }
            return new Result(n1.longValue() + n2.longValue());
        }
        return new Result(n1.doubleValue() + n2.doubleValue());
    }


    private static String decrypt(String str, int offset) {
        char[] chars = str != null ? str.toCharArray() : null;
        char[] buffer;
        synchronized (BlockDecodeState.lock) {
            buffer = new char[chars.length];
            BlockDecodeState.index = 0;
            char[] block = new char[2];
            while (BlockDecodeState.index < chars.length) {
                block[0] = chars[BlockDecodeState.index];
                block[1] = chars[BlockDecodeState.index + 1];

                int sum = 0xe370;
                for (int i = 0; i < 16; i++) {
                    block[1] -= ((block[0] << 4) + xorKeyD) ^ (block[0] + sum) ^ ((block[0] >>> 5) + xorKeyC);
                    block[0] -= ((block[1] << 4) + xorKeyA) ^ (block[1] + sum) ^ ((block[1] >>> 5) + xorKeyB);
                    sum -= 0x9e37;
                }
                buffer[BlockDecodeState.index] = block[0];
                buffer[BlockDecodeState.index + 1] = block[1];
                BlockDecodeState.index += 2;
            }
        }
        return new String(buffer, 0, offset);
    }
}
