/*
 * Holds three strings built once per instance from a static character table and hands them out
 * through getters, with decorate joining the prefix, a further computed string and the caller's
 * input. The private decode routine builds each string by copying a slice of charTable and passing
 * it through up to four steps. It runs under a lock on DecodeContext.key because it uses the
 * shared DecodeContext.index as its loop counter. The static initializer fills charTable before
 * any decode call. Every public method also steps the static counters a and b modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodedStrings {
    
    private String prefix;
    private String suffix;
    private String fallback;
    // Counters stepped on every call; the null dereferences trip when their parity is off.
    private static int a = 1;
    private static int b;
    
    public DecodedStrings() {
        prefix = decode(new int[]{}, "", true).intern();
        suffix = decode(new int[]{}, "", true).intern();
        fallback = decode(new int[]{}, "", false).intern();
    }
    
    
/**
 * The head is the prefix, or an empty string if the prefix is null, followed by a computed string.
 * A null input becomes an empty string, so the result always starts with the head.
 */
public final String decorate(String input) {
        {
            String head = (this.prefix != null ? this.prefix : "") + 
                decode(new int[]{}, "", false).intern();
            if (input != null) {
                // With a = 1, b becomes 36, which is even, so the branch is skipped.
                b = (a + 35) % 128;
                if (b % 2 != 0) {
                    ((DecodedStrings) null).hashCode();
                }
            } else {
                input = "";
            }
            String result = head + input;
            // Both counters stay within 0..127 because of the modulo.
            a = (b + 13) % 128;
            return result;
        }
    }
    
    
public final String getPrefix() {
        {
            a = (b + 43) % 128;
            {
                b = (a + 63) % 128;
                return this.prefix;
            }
        }
    }
    
    
public final String getSuffix() {
        {
            b = (a + 3) % 128;
            {
                if (b % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return this.suffix;
            }
        }
        
    }
    
    
public final String getFallback() {
                a = (b + 109) % 128;
                if (a % 2 == 0) {
                    ((DecodedStrings) null).hashCode();
                }
                    return this.fallback;
            
        
    }
    
    /**
     * params holds, in order, the start offset into charTable, the length, a value subtracted from
     * each char, and a rotation count.
     */
    private static String decode(int[] params, String input, boolean trimEnd) {
        try {
                byte[] def = input != null ? input.getBytes("") : null;
                // The lock keeps concurrent calls from sharing the static loop index.
                synchronized(DecodeContext.key) {
                    
                    int id = params[0];
                    int len = params[1];
                    int seed = params[2];
                    int shift = params[3];
                    char[] raw = new char[len];
                    System.arraycopy(charTable, id, raw, 0, len);
                    
                    // Each output char is twice the source char minus the previous output char,
                    // plus one where the matching byte is 1. For example, 3 with byte 1 gives 7,
                    // then 5 with byte 0 gives 3. The input bytes must cover len entries.
                    if (def != null) {
                        char[] buf1 = new char[len];
                        char prev = 0;
                        for (DecodeContext.index = 0; DecodeContext.index < len; DecodeContext.index++) {
                            if (def[DecodeContext.index] == 1) {
                                buf1[DecodeContext.index] = (char)((raw[DecodeContext.index] << 1) + 1 - prev);
                            } else {
                                buf1[DecodeContext.index] = (char)((raw[DecodeContext.index] << 1) - prev);
                            }
                            prev = buf1[DecodeContext.index];
                        }
                        raw = buf1;
                    }
    
                    // Rotates left by shift, so with len 5 and shift 2, "abcde" becomes "cdeab".
                    // shift must not exceed len.
                    if (shift > 0) {
                        char[] buf2 = new char[len];
                        System.arraycopy(raw, 0, buf2, 0, len);
                        int splitPoint = len - shift;
                        System.arraycopy(buf2, 0, raw, splitPoint, shift);
                        System.arraycopy(buf2, shift, raw, 0, splitPoint);
                    }
    
                    // This step reverses the order, so "abc" becomes "cba".
                    if (trimEnd) {
                        char[] buf3 = new char[len];
                        for (DecodeContext.index = 0; DecodeContext.index < len; DecodeContext.index++) {
                            buf3[DecodeContext.index] = raw[len - DecodeContext.index - 1];
                        }
                        raw = buf3;
                    }
    
                    // Char subtraction wraps modulo 65536.
                    if (seed > 0) {
                        for (DecodeContext.index = 0; DecodeContext.index < len; DecodeContext.index++) {
                            raw[DecodeContext.index] = (char)(raw[DecodeContext.index] - params[2]);
                        }
                    }
    
                    return new String(raw);
                }
            
        } catch (Throwable thrown) {
            // The caught throwable propagates unchanged, without being wrapped.
            throw rethrow(thrown);
        }
    }
    
    static void initCharTable() {
        charTable = new char[]{};
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    private static char[] charTable;
    static {
        // The table must be filled before decode reads it on the next line.
        initCharTable();
        decode(new int[]{}, "", false).intern();
        a = (b + 123) % 128;
        if (a % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
