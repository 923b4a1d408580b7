/*
 * Describes the Presage network through the SdkAdapter methods: a name, the SDK class, a
 * credentials pair, an identifier, and a PresageAdapter for an AdapterTarget. Strings come from
 * decode and are interned. decode copies a slice of the static charTable and then, depending on
 * its arguments, applies up to four steps: a bit-driven delta step, a rotation, a reversal and a
 * constant subtraction. The static counters flowCounter and flowIndex are rewritten by most calls,
 * and their parity picks branches, including the reverse flag that getIdentifier passes to decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.presage.Presage;

public final class PresageNames implements SdkAdapter {

    // Counters that drive the opaque control flow.
    private static int flowCounter = 0;
    private static int flowIndex = 1;
    // Character table used by the string decoder.
    private static char[] charTable = {};

    @Override
    public final String getName() {
        flowIndex = ((flowCounter + 49) % 128);
        String intern = decode(new int[]{}, "", true).intern();
        int i = flowIndex + 61;
        flowCounter = i % 128;
        if ((i % 2 != 0)) {
            ((PresageNames) null).superHashCode();
        }
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        int i = flowIndex + 21;
        flowCounter = i % 128;
        Class<Presage> sdkClass = Presage.class;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        flowIndex = ((flowCounter + 77) % 128);
        return sdkClass;
    }

    @Override
    public final Formatters.Credentials getCredentials() {
        // The first credential passes a null string, which skips the bit-driven step in decode.
        // The second passes false, which skips the reversal.
        Formatters.Credentials credentials = new Formatters.Credentials(decode(new int[]{}, (String) null, true).intern(), decode(new int[]{}, "", false).intern());
        flowIndex = ((flowCounter + 85) % 128);
        return credentials;
    }

    @Override
    public final NetworkAdapter createAdapter(AdapterTarget adapterTarget) {
        PresageAdapter presageAdapter = new PresageAdapter(decode(new int[]{}, "", false).intern(), adapterTarget);
        int i = flowCounter + 27;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            ((PresageNames) null).superHashCode();
        }
        return presageAdapter;
    }

    @Override
    public final String getIdentifier() {
        int i = flowCounter + 79;
        flowIndex = i % 128;
        // An odd flowCounter + 79 yields (char) 24, which differs from 25, so decode runs without
        // reversal. An even sum yields 25, so decode reverses.
        String intern = ((i % 2 != 0 ? (char) 24 : 25) != 25 ? decode(new int[]{}, "", false) : decode(new int[]{}, "", true)).intern();
        int i2 = flowIndex + 115;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0)) {
            try {
                int i3 = 27 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intern;
    }

    // Decodes an obfuscated string from the character table.
    private static String decode(int[] iArr, String str, boolean z) {
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            synchronized (CharTableState.lock) {
                // The descriptor must hold at least four ints: the start offset into charTable,
                // the length, the amount subtracted, and the rotation amount.
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = charTable;
                char[] cArr2 = new char[i2];
                System.arraycopy(cArr, i, cArr2, 0, i2);
                if (bytes != null) {
                    char[] cArr3 = new char[i2];
                    CharTableState.index = 0;
                    char c = 0;
                    while (CharTableState.index < i2) {
                        if (bytes[CharTableState.index] == 1) {
                            // Each output char is the table char doubled, plus its bit, minus the
                            // previous output char. For example, table char 50, bit 1 and a
                            // previous char of 3 give 100 + 1 - 3 = 98.
                            cArr3[CharTableState.index] = (char) ((cArr2[CharTableState.index] << 1) + 1 - c);
                        } else {
                            cArr3[CharTableState.index] = (char) ((cArr2[CharTableState.index] << 1) - c);
                        }
                        CharTableState.index++;
                        // c holds the char just written and starts at 0, so the first char has
                        // nothing subtracted.
                        c = cArr3[CharTableState.index - 1];
                    }
                    cArr2 = cArr3;
                }
                if (i4 > 0) {
                    char[] cArr4 = new char[i2];
                    System.arraycopy(cArr2, 0, cArr4, 0, i2);
                    // Rotates the chars left by i4. For example, with length 5 and i4 = 2, abcde
                    // becomes cdeab.
                    System.arraycopy(cArr4, 0, cArr2, i2 - i4, i4);
                    System.arraycopy(cArr4, i4, cArr2, 0, i2 - i4);
                }
                if (z) {
                    char[] cArr5 = new char[i2];
                    CharTableState.index = 0;
                    while (CharTableState.index < i2) {
                        cArr5[CharTableState.index] = cArr2[(i2 - CharTableState.index) - 1];
                        CharTableState.index++;
                    }
                    cArr2 = cArr5;
                }
                if (i3 > 0) {
                    CharTableState.index = 0;
                    while (CharTableState.index < i2) {
                        // Subtracts iArr[2] from every char, and only when that value is positive;
                        // for example, a char of 98 with iArr[2] = 2 becomes 96.
                        cArr2[CharTableState.index] = (char) (cArr2[CharTableState.index] - iArr[2]);
                        CharTableState.index++;
                    }
                }
                return new String(cArr2);
            }
        } catch (Throwable th) {
            // Any throwable, including a checked exception from getBytes, propagates unwrapped
            // through rethrow.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause naming
        // it. The RuntimeException return type lets callers write throw rethrow(th) so the
        // compiler treats the path as ending.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
