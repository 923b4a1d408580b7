/*
 * Tests whether the first operand is less than the second, using the BigDecimal comparison sign
 * that CompareOp supplies; non-numeric operands reach CompareOpBase.fallbackCompare, which throws.
 * label turns a pair of ints into chars through decryptBlocks, which runs a keyed round function
 * over each pair of ints using static IntUtils fields under IntUtils.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class LessOp
        extends CompareOpBase {
    private static int flowState = 1;
    private static int flowStep;
    private static int[] keyTable = {-777227658, 1999344876, 1813913656, 2066688763, -1635222835, 333385604, 690806345,
            1309647136, 129241349, 757774350, 523567100, -448632388, -76646305, -1455633111, 1286002811, -2038271437,
            -129366499, -1063833345};

    public LessOp(Rule rule1, Rule rule2, LabeledCode labeledCode) {
        super(rule1, rule2, labeledCode);
    }

    @Override
    final boolean testCompareResult(int n) {
        int n2 = flowStep + 63;
        flowState = n2 % 128;
        if (n2 % 2 == 0) {
            int unused = 76 / 0;
        }
        if (n < 0) return true;
        int n3 = flowStep + 71;
        flowState = n3 % 128;
        if (n3 % 2 == 0) {
            ((LessOp) null).callSuperHashCode();
        }
        return false;
    }

    @Override
    public final String label() {
        int n = flowStep + 65;
        flowState = n % 128;
        int n1 = n % 2;
        // The two ints form one block that decodes to four chars, and the second argument sets how
        // many of them the string keeps.
        String string2 = decryptBlocks(new int[]{-1637393175, -177299166}, 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
        int n2 = flowState + 107;
        flowStep = n2 % 128;
        int n3 = n2 % 2;
        return string2;
    }

    /*
     * Decodes an obfuscated string: every pair of ints is one 64-bit block
     * run through a 16-round Feistel network with the key table, giving
     * four chars per block.
     */
    private static String decryptBlocks(int[] blocks, int outLen) {
        String result;
        synchronized (IntUtils.lock) {
            char[] quad = new char[4];
            // Each int yields two chars, so out has twice as many slots as blocks. blocks needs an
            // even count because each step reads two entries.
            char[] out = new char[blocks.length << 1];
            // The work uses a clone, so nothing done to keys reaches keyTable, and each call
            // starts from the same table.
            int[] keys = keyTable.clone();
            IntUtils.rounds = 0;
            while (IntUtils.rounds < blocks.length) {
                quad[0] = (char) (blocks[IntUtils.rounds] >> 16);
                quad[1] = (char) blocks[IntUtils.rounds];
                quad[2] = (char) (blocks[IntUtils.rounds + 1] >> 16);
                quad[3] = (char) blocks[IntUtils.rounds + 1];
                IntUtils.index = (quad[0] << 16) + quad[1];
                IntUtils.offset = (quad[2] << 16) + quad[3];
                IntUtils.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    IntUtils.offset = IntUtils.transform(IntUtils.index ^= keys[round]) ^ IntUtils.offset;
                    int swap = IntUtils.index;
                    IntUtils.index = IntUtils.offset;
                    IntUtils.offset = swap;
                }
                // This swap undoes the exchange made in the last round. keys[16] and keys[17] are
                // then xored into the halves, so the table needs 18 entries.
                int swap = IntUtils.index;
                IntUtils.index = IntUtils.offset;
                IntUtils.offset = swap;
                IntUtils.offset = swap ^ keys[16];
                IntUtils.index ^= keys[17];
                quad[0] = (char) (IntUtils.index >>> 16);
                quad[1] = (char) IntUtils.index;
                quad[2] = (char) (IntUtils.offset >>> 16);
                quad[3] = (char) IntUtils.offset;
                IntUtils.reverse(keys);
                out[IntUtils.rounds << 1] = quad[0];
                out[(IntUtils.rounds << 1) + 1] = quad[1];
                out[(IntUtils.rounds << 1) + 2] = quad[2];
                out[(IntUtils.rounds << 1) + 3] = quad[3];
                IntUtils.rounds += 2;
            }
            // outLen must not exceed out.length, or new String throws IndexOutOfBoundsException.
            result = new String(out, 0, outLen);
        }
        return result;
    }

    private int callSuperHashCode() {
        return super.hashCode();
    }
}
