/*
 * Reads a package's install and last-update times from the PackageManager of a stored application
 * context, returning 0 when the lookup fails for any reason. The nested AppLovinAdapter is the
 * SdkAdapter for AppLovinSdk. It builds its strings with a decode whose steps match
 * FlurryAdapter's: a slice of its own encodedChars, an optional mask rebuild, rotation, reversal
 * and shift, run under SyncHolder.lock. Its private static counters are rewritten mod 128 on each
 * call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public final class PackageTimes {
    /**
     * Stays null when the no-argument constructor is used; both getters then hit a
     * NullPointerException, catch it and return 0.
     */
    private Context context;

    public PackageTimes() {
    }

    public PackageTimes(Context context) {
        // Keeps the application context instead of the one passed in, so the stored reference
        // lives as long as the process rather than one component.
        this.context = context.getApplicationContext();
    }

    public final long getFirstInstallTime(String packageName) {
        try {
            // Flag 0 requests no optional PackageInfo fields; firstInstallTime is in milliseconds
            // since the epoch.
            return context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (Throwable ignored) {
            // An unknown package raises NameNotFoundException and also lands here, so 0 stands for
            // every failure.
            return 0;
        }
    }

    public final long getLastUpdateTime(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (Throwable ignored) {
            return 0;
        }
    }

    public static final class AppLovinAdapter implements SdkAdapter {
        private static int counter = 1;
        private static int lastCounter;
        private static char[] encodedChars = {};

        @Override
        public final String getName() {
            counter = (lastCounter + 113) % 128;
            // Always decodes with reverse true, unlike FlurryAdapter's getName, which picks the
            // flag by counter parity.
            String name = decode(new int[]{}, "", true).intern();
            lastCounter = (counter + 27) % 128;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            lastCounter = (counter + 105) % 128;
            lastCounter = (counter + 19) % 128;
            return AppLovinSdk.class;
        }

        @Override
        public final Formatters.Credentials getCredentials() {
            Formatters.Credentials credentials = new Formatters.Credentials(decode(new int[]{}, "", true).intern(), decode(new int[]{}, "", true).intern());
            counter = (lastCounter + 75) % 128;
            if (counter % 2 == 0) {
                // Invoked on null, so this always throws a NullPointerException.
                ((AppLovinAdapter) null).superHashCode();
            }
            return credentials;
        }

        @Override
        public final NetworkAdapter createAdapter(AdapterTarget helper) {
            // A null mask leaves bits null in decode, which skips the bit-mask rebuild and keeps
            // only rotation, reversal and shift.
            ClassTask task = new ClassTask(decode(new int[]{}, null, true).intern(), helper);
            lastCounter = (counter + 107) % 128;
            if (lastCounter % 2 != 0) {
                ((AppLovinAdapter) null).superHashCode();
            }
            return task;
        }

        @Override
        public final String getIdentifier() {
            String identifier;
            lastCounter = (counter + 33) % 128;
            // Both branches make the same call, so the parity of lastCounter does not change the
            // result.
            if (lastCounter % 2 != 0) {
                identifier = decode(new int[]{}, null, true).intern();
            } else {
                identifier = decode(new int[]{}, null, true).intern();
            }
            lastCounter = (counter + 43) % 128;
            if (lastCounter % 2 != 0) {
                int quotient = 21 / 0;
            }
            return identifier;
        }

        private static String decode(int[] params, String mask, boolean reverse) {
            try {
                byte[] bits = mask != null ? mask.getBytes("") : null;
                String result;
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
                            // The running previous value chains each rebuilt char to the one
                            // before it, so one wrong char changes all later ones.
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
                        // E.g. length 4 with rotation 1 turns "wxyz" into "xyzw".
                        int rest = length - rotation;
                        System.arraycopy(copy, 0, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 0, rest);
                    }
                    // Reversal runs after rotation, so rotation 1 followed by reversal turns
                    // "wxyz" into "wzyx".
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
                            // Subtracts params[2], the same value as shift, from each char,
                            // wrapping modulo 65536 through the char cast.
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
            // Because of erasure the cast is not checked, so checked exceptions such as those from
            // getBytes escape decode unwrapped.
            throw (T) thrown;
        }

        private int superHashCode() {
            // Returns Object's identity hash code, bypassing any override.
            return super.hashCode();
        }
    }
}
