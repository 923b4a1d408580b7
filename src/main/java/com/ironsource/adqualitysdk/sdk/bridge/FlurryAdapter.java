/*
 * Supplies the SdkAdapter binding for FlurryAgent: every string it hands out (name, both
 * credential parts, the key given to ModuleTask, the identifier) comes from decode over the
 * private static encodedChars table. decode copies a slice of that table, then, in a fixed order,
 * may rebuild the chars from a bit mask, rotate them, reverse them and subtract a shift. The
 * static counter and lastCounter are shared by all instances and rewritten on each call, and
 * getName uses their parity to choose the reverse flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.flurry.android.FlurryAgent;

/**
 * An adapter for the Flurry SDK.
 */
public final class FlurryAdapter implements SdkAdapter {
    /**
     * Static state shared by every instance; each update takes a sum % 128, so values stay within
     * 0..127.
     */
    private static int counter = 1;
    private static int lastCounter;
    private static char[] encodedChars = {};

    @Override
    public final String getName() {
        lastCounter = (counter + 65) % 128;
        // An odd lastCounter makes decode reverse the chars and an even one leaves them in order;
        // with counter at its initial 1, (1 + 65) % 128 = 66 is even, so false is passed.
        String name = (lastCounter % 2 != 0
                ? decode(new int[]{}, "", true)
                : decode(new int[]{}, "", false)).intern();
        lastCounter = (counter + 81) % 128;
        if (lastCounter % 2 != 0) {
            int quotient = 86 / 0;
            return name;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        counter = (lastCounter + 109) % 128;
        Class<FlurryAgent> sdkClass = FlurryAgent.class;
        lastCounter = (counter + 121) % 128;
        return sdkClass;
    }

    @Override
    public final Formatters.Credentials getCredentials() {
        Formatters.Credentials credentials = new Formatters.Credentials(decode(new int[]{}, "", false).intern(), decode(new int[]{}, "", false).intern());
        lastCounter = (counter + 93) % 128;
        return credentials;
    }

    @Override
    public final NetworkAdapter createAdapter(AdapterTarget helper) {
        ModuleTask task = new ModuleTask(decode(new int[]{}, "", true).intern(), helper);
        counter = (lastCounter + 63) % 128;
        return task;
    }

    @Override
    public final String getIdentifier() {
        lastCounter = (counter + 5) % 128;
        String identifier = decode(new int[]{}, "", true).intern();
        lastCounter = (counter + 37) % 128;
        if (lastCounter % 2 != 0) {
            int length = ((Object[]) null).length;
            return identifier;
        }
        return identifier;
    }

    private static String decode(int[] params, String mask, boolean reverse) {
        try {
            byte[] bits = mask != null ? mask.getBytes("") : null;
            String result;
            // SyncHolder.count is a static loop index, so decodes running at the same time would
            // otherwise advance each other's loops.
            synchronized (SyncHolder.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (bits != null) {
                    char[] unpacked = new char[length];
                    SyncHolder.count = 0;
                    char previous = '\0';
                    while (SyncHolder.count < length) {
                        // Each char is rebuilt as twice the stored value plus the mask bit, minus
                        // the previous result, and any byte other than 1 counts as 0; e.g. chars
                        // 3, 5 with bits 1, 0 give 7, then 10 - 7 = 3.
                        if (bits[SyncHolder.count] == 1) {
                            unpacked[SyncHolder.count] = (char) ((chars[SyncHolder.count] << 1) + 1 - previous);
                        } else {
                            unpacked[SyncHolder.count] = (char) ((chars[SyncHolder.count] << 1) - previous);
                        }
                        previous = unpacked[SyncHolder.count];
                        SyncHolder.count++;
                    }
                    chars = unpacked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // This is a left rotation; e.g. "abcde" with rotation 2 gives rest 3 and
                    // becomes "cdeab".
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    SyncHolder.count = 0;
                    while (SyncHolder.count < length) {
                        reversed[SyncHolder.count] = chars[length - SyncHolder.count - 1];
                        SyncHolder.count++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    SyncHolder.count = 0;
                    while (SyncHolder.count < length) {
                        // The char cast wraps values below zero, so 'a' (97) minus 100 becomes
                        // 65533.
                        chars[SyncHolder.count] = (char) (chars[SyncHolder.count] - params[2]);
                        SyncHolder.count++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable propagates; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
