package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class RemoteConfig {
    private static int stateA = 1;
    private static int stateB = 0;
    private static char[] encodedChars = {};
    private final boolean debugMode;
    private final String endpoint;
    private final boolean enabled;

    public RemoteConfig(final JSONObject rawConfig) {
        this.enabled = rawConfig.optBoolean(decryptString(new int[]{}, "", true).intern());
        this.debugMode = rawConfig.optBoolean(decryptString(new int[]{}, "", false).intern());
        this.endpoint = StringInterner.intern(rawConfig.optString(decryptString(new int[]{}, "", false).intern()));
    }

    public final boolean isEnabled() {
        stateA = (stateB + 35) % 128;
        boolean result = this.enabled;
        stateB = (stateA + 115) % 128;
        if (stateB % 2 != 0) {
            ((RemoteConfig) null).superHashCode();
        }
        return result;
    }

    public final boolean isDebugMode() {
        stateB = (stateA + 29) % 128;
        boolean result = this.debugMode;
        stateA = (stateB + 3) % 128;
        return result;
    }

    public final String getEndpoint() {
        stateA = (stateB + 97) % 128;
        String result = this.endpoint;
        stateA = (stateB + 15) % 128;
        if ((stateB + 15) % 128 % 2 == 0) {
            int temp = 61 / 0;
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    private static String decryptString(int[] arr, String offset, boolean reverse) {
        try {
            byte[] bytes = null;
            if (offset != null) {
                bytes = offset.getBytes("");
            }
            String result = null;
            synchronized (DecodeState.lock) {
                int start = arr[0];
                int length = arr[1];
                int bitmask = arr[2];
                int shiftAmount = arr[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    DecodeState.position = 0;
                    char previous = '\u0000';
                    while (DecodeState.position < length) {
                        if (bytes[DecodeState.position] == 1) {
                            decoded[DecodeState.position] = (char) ((chars[DecodeState.position] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState.position] = (char) ((chars[DecodeState.position] << 1) - previous);
                        }
                        previous = decoded[DecodeState.position];
                        ++DecodeState.position;
                    }
                    chars = decoded;
                }
                if (shiftAmount > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - shiftAmount;
                    System.arraycopy(copy, 0, chars, rest, shiftAmount);
                    System.arraycopy(copy, shiftAmount, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.position = 0;
                    while (DecodeState.position < length) {
                        reversed[DecodeState.position] = chars[length - DecodeState.position - 1];
                        ++DecodeState.position;
                    }
                    chars = reversed;
                }
                if (bitmask > 0) {
                    DecodeState.position = 0;
                    while (DecodeState.position < length) {
                        chars[DecodeState.position] = (char) (chars[DecodeState.position] - arr[2]);
                        ++DecodeState.position;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
