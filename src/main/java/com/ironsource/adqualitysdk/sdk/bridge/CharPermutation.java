/*
 * Splits a char array into two groups by the bits of a long mask, keeping the original order
 * within each group.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CharPermutation {

    public static int count;
    public static int index;
    public static final Object lock = new Object();

    public static char[] permute(long mask, char[] array, int bit) {
        int length = array.length;
        char[] res = new char[length];
        int rI = 0;
        int lI = 4;
        for (int i = 0; i < array.length; i++) {
            // Up to four chars whose mask bit equals bit fill the front, and once the back is full
            // the rest go to the front too; e.g. mask 5, bit 1, "abcdef" becomes "acefbd", since
            // "e" and "f" reach the front only after the back fills.
            if (((mask >>> i) & 1L) == bit && rI < 4 || lI >= length) {
                res[rI] = array[i];
                rI++;
                continue;
            }
            res[lI] = array[i];
            lI++;
        }
        return res;
    }
}
