/*
 * Static helpers: a byte-wise mixing function over CipherTables lookup tables, an in-place array
 * reversal, and shared static counters with a lock object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IntUtils {
    // Mixes the four bytes of n through the cipher's lookup tables.
    public static int transform(int n) {
        // Each byte of n, most significant first, indexes T[0] to T[3]; the unsigned shift by 24
        // needs no mask. Because + binds tighter than ^, this computes ((T0+T1) ^ T2) + T3.
        return
            (CipherTables.instance.T[0][n >>> 24] +
                    CipherTables.instance.T[1][(n >>> 16) & 0xFF] ^
                    CipherTables.instance.T[2][(n >>> 8) & 0xFF]) +
                    CipherTables.instance.T[3][n & 0xFF];
    }



    public static int rounds = 0;

    /**
     * Swaps the ends moving inward; an odd-length array keeps its middle element in place, and an
     * empty array is left untouched.
     */
    public static void reverse(int[] array) {
        for (int i = 0; i < array.length / 2; ++i) {
            int temp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = temp;
        }

    }

    public static int index = 0;

    public static int offset = 0;

    public static final Object lock = new Object();

}
