/*
 * Equal is a CompareOp rule that maps a comparison to a boolean in two ways. testCompareResult
 * handles an integer comparison result. fallbackCompare takes two objects and tests only whether
 * they are the same reference. label decodes its text with a 16-round Feistel-style cipher keyed
 * by keySchedule, under the shared BlockCipherState lock. The static counters flowSeed and
 * flowState are updated modulo 128 on each call, and their parity chooses the branch taken.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class Equal extends CompareOp {
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Eighteen round keys. Entries 0 to 15 feed the sixteen rounds, and entries 16 and 17 are
     * XORed into the halves after the last round. Each decode works on a clone, so this array
     * itself stays untouched.
     */
    private static int[] keySchedule = {-1726005280, 1685304571, 1961561030, 526708355, -99800197, -254715680, -310991076,
            -622468757, -2047950948, 1191515512, 538089243, -722371572, 800473789, 860767255, 1212519453, 1747919166,
            1394538207, -1793969214};

    public Equal(Rule rule, Rule rule2, LabeledCode labeledCode) {
        super(rule, rule2, labeledCode);
    }

    /**
     * Returns false for a zero result and true for any other value. With flowSeed at 1, 1 + 21 =
     * 22 is even, so the first call takes the branch that tests result directly.
     */
    @Override
    final boolean testCompareResult(int result) {
        int next = flowSeed + 21;
        flowState = next % 128;
        if ((next % 2 != 0 ? 1 : 24) != 24) {
            try {
                ((Equal) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (result == 0) {
                return false;
            }
        } else if ((result != 0 ? 17 : 4) != 17) {
            return false;
        }
        // flowSeed is rewritten from flowState here, so the next call's branch depends on this
        // one.
        int next2 = flowState + 67;
        flowSeed = next2 % 128;
        int parity = next2 % 2;
        return true;
    }

    /**
     * Compares with != on references, not equals(). Two distinct but equal objects give true, and
     * the same instance, or two nulls, gives false.
     */
    @Override
    final boolean fallbackCompare(Object first, Object second) {
        int next = flowState + 67;
        flowSeed = next % 128;
        int parity = next % 2;
        int one = 1;
        if ((first != second ? 95 : 72) != 72) {
            return true;
        }
        int next2 = flowState + 79;
        flowSeed = next2 % 128;
        if ((next2 % 2 == 0 ? 15 : one) != 15) {
            return false;
        }
        try {
            int length = ((Object[]) null).length;
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both arms decode the same two ints and differ only in the length argument, which sets how
     * many decoded characters survive the trim.
     */
    @Override
    public final String label() {
        int next = flowState + 15;
        flowSeed = next % 128;
        return ((next % 2 == 0 ? 1 : 0) != 1
                ? decodeString(new int[]{196925536, -1572624472}, TextUtils.lastIndexOf("", '0', 0, 0) + 3)
                : decodeString(new int[]{196925536, -1572624472}, 5 % TextUtils.lastIndexOf("", 't', 0, 0))).intern();
    }

    // Decrypts pairs of ints with a 16-round Feistel cipher keyed by the key schedule
    private static String decodeString(int[] encoded, int length) {
        String decoded;
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            // Each int gives two chars, so the output buffer is twice encoded.length. Two ints
            // fill one four-char block.
            char[] out = new char[encoded.length << 1];
            // Cloning keeps the key-order changes made by IntUtils.reverse local to this call.
            int[] key = keySchedule.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < encoded.length) {
                // One block is two ints split into four 16-bit halves, then rejoined into the
                // 32-bit left and right words the rounds work on.
                block[0] = (char) (encoded[BlockCipherState.index] >> 16);
                block[1] = (char) encoded[BlockCipherState.index];
                block[2] = (char) (encoded[BlockCipherState.index + 1] >> 16);
                block[3] = (char) encoded[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                // IntUtils.reverse is applied to the key copy once before the rounds and once
                // after them, for every block.
                IntUtils.reverse(key);
                // Each round XORs left with key[round], passes it through IntUtils.transform, XORs
                // that into right and swaps the halves.
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = IntUtils.transform(BlockCipherState.left ^= key[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // A final swap and XORs with key[16] and key[17] finish the block before it is
                // split back into four chars.
                int last = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = last;
                BlockCipherState.right = last ^ key[16];
                BlockCipherState.left ^= key[17];
                int finalLeft = BlockCipherState.left;
                int finalRight = BlockCipherState.right;
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                IntUtils.reverse(key);
                // The block index steps by 2 ints and each int yields 2 chars, so index << 1 is
                // the char position. For index 2 the chars go to positions 4 to 7.
                out[BlockCipherState.index << 1] = block[0];
                out[(BlockCipherState.index << 1) + 1] = block[1];
                out[(BlockCipherState.index << 1) + 2] = block[2];
                out[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            // Only the first length chars are kept, so length must be at most twice encoded.length
            // or the String constructor throws.
            decoded = new String(out, 0, length);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
