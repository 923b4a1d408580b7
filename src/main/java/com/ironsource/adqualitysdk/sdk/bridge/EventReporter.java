package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {
    public static void report(String eventName, EventSink sink) {
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject();
            jSONObject.put(decode(new int[]{0, 4, 66, 2}, null, true).intern(), eventName);
            sink.sendEvent(decode(new int[]{}, "", false).intern(), jSONObject);
        } catch (JSONException e) {
            Logger.error(decode(new int[]{}, "", true).intern(), decode(new int[]{}, "", true).intern(), e);
        }
    }

    private static String decode(final int[] spec, final String mask, final boolean reverse) {
        try {
            final byte[] bits = mask != null ? mask.getBytes("") : null;
            return (String) decodeLocked(spec, bits, reverse);
        } catch (final Throwable e) {
            throw rethrow(e);
        }
    }

    private static char[] table = {};

    private static Object decodeLocked(int[] spec, byte[] bits, boolean reverse) {
        synchronized (SyncHolder.lock) {
            final int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (bits != null) {
                final char[] decoded = new char[length];
                SyncHolder.count = 0;
                char previous = '\u0000';
                while (SyncHolder.count < length) {
                    if (bits[SyncHolder.count] == (byte) 1) {
                        decoded[SyncHolder.count] = (char) ((chars[SyncHolder.count] << 1) + (char) 1 - previous);
                    } else {
                        decoded[SyncHolder.count] = (char) ((chars[SyncHolder.count] << 1) - previous);
                    }
                    previous = decoded[SyncHolder.count];
                    SyncHolder.count++;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                SyncHolder.count = 0;
                while (SyncHolder.count < length) {
                    reversed[SyncHolder.count] = chars[(length - SyncHolder.count) - 1];
                    SyncHolder.count++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                SyncHolder.count = 0;
                while (SyncHolder.count < length) {
                    chars[SyncHolder.count] = (char) (chars[SyncHolder.count] - spec[2]);
                    SyncHolder.count++;
                }
            }
            return new String(chars);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable e) throws T {
        throw (T) e;
    }
}
