/*
 * Provides a rule that yields a Result holding null whenever it is applied. The static initializer
 * sets the four decoding keys first and then builds one shared instance, which getInstance returns
 * under the class lock; the public constructor can still create other instances. toString decodes
 * a fixed string with a two-char block routine driven by keyA to keyD.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Rule that evaluates to null.
 */

public final class NullValue extends Rule {
    private static int counterA = 0;
    private static NullValue instance;
    private static int counterB = 1;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;



    /**
     * Must run before any decoding, which is why the static block calls it before anything else.
     */
    static void initKeys() {

        keyC = 0x9c9e;

        keyB = 0xa797;

        keyD = 0x16bf;

        keyA = 0xe9fa;
    }

    static {
        initKeys();
        instance = new NullValue();

        final int results = counterA + 37;
        counterB = results % 128;
        if (results % 2 == 0) {
            try {
                ((NullValue) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public NullValue() {
        super(LabeledCode.create("", -1));
    }

    /**
     * Synchronized on the class and returns the instance made at class load, so every caller gets
     * the same object.
     */
    public static synchronized NullValue getInstance() {
        final int cache = counterB + 3;
        counterA = cache % 128;
        final int result = cache % 2;
        final NullValue null2 = instance;
        final int offset = counterA + 71;
        counterB = offset % 128;
        if (offset % 2 == 0) {
            try {
                int oldNull = 17 / 0;
                return null2;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null2;
    }

    @Override
    public final Result apply(Scope scope, BridgeContext context) {
        // A new Result wrapping null is built on each call, so callers never share a result
        // object.
        final Result null2 = new Result(null);
        final int val = counterA + 29;
        counterB = val % 128;
        if (val % 2 == 0)
        {
            int c = 25 / 0;
            return null2;
        }
        return null2;
    }

    @Override
    public final String toString() {
        final int input = counterA + 35;
        counterB = input % 128;
        // View.resolveSize with an unspecified measure spec returns its size argument. The second
        // argument is therefore a small fixed count of decoded chars to keep.
        return decrypt("\u3293\u69e3\u9b6f\u85f2", input % 2 == 0 ? View.resolveSize(1, 0) * 2 : 4 - View.resolveSize(0, 0)).intern();
    }

    /**
     * Decodes the string two chars at a time, so its length must be even or reading index + 1
     * overruns the array. A null input fails at chars.length. Only the first offset chars are
     * returned, so offset must not exceed the input length. The lock is held because
     * BlockDecodeState.index is a shared static counter.
     */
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

                // The running sum starts at 0xe370 and drops by 0x9e37 in each of the sixteen
                // rounds, so every pair passes through the same sequence of sums.
                int sum = 0xe370;
                for (int i = 0; i < 16; i++) {
                    // Compound subtraction on a char narrows back to 16 bits, so each step wraps
                    // modulo 65536. block[1] is updated from block[0] first, then block[0] from
                    // the new block[1], and swapping this order would change the output.
                    block[1] -= ((block[0] << 4) + keyC) ^ (block[0] + sum) ^ ((block[0] >>> 5) + keyD);
                    block[0] -= ((block[1] << 4) + keyA) ^ (block[1] + sum) ^ ((block[1] >>> 5) + keyB);
                    sum -= 0x9e37;
                }
                // Each decoded pair is written back to the same two positions it was read from, so
                // the output keeps the input's order.
                buffer[BlockDecodeState.index] = block[0];
                buffer[BlockDecodeState.index + 1] = block[1];
                BlockDecodeState.index += 2;
            }
        }
        return new String(buffer, 0, offset);
    }


}
