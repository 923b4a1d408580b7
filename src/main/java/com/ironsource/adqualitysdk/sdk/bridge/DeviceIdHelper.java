/*
 * Returns a per-device identifier string. It first reads a Settings.Secure value whose name is
 * built by decode. If that value is null, it logs an error and falls back to an ID kept in the
 * app's SharedPreferences, creating and committing a random UUID the first time. The two branches
 * of getDeviceId differ only in the shift given to decode for the setting name. The logging
 * helpers forward to Logger, and every method updates the seedA and seedB counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.UUID;

public final class DeviceIdHelper {
    /**
     * Every method rewrites seedA or seedB, and the modulo 128 keeps each in 0..127.
     */
    private static int seedA = 1;
    private static int seedB;
    /**
     * useByteInput and useCharInput choose which of decode's three inputs is read; when both are
     * true, only the byte path runs.
     */
    private static boolean useByteInput = true;
    private static int charOffset = 278;
    private static boolean useCharInput = true;
    /**
     * decode uses each shifted code as an index into this table, so it must be long enough for
     * every such index or decode throws ArrayIndexOutOfBoundsException.
     */
    private static char[] charTable = {};

    /**
     * Forwards the tag and message unchanged to Logger.debug.
     */
    public static void logDebug(String tag, String message) {
        int counter = seedA + 47;
        seedB = counter % 128;
        boolean even = counter % 2 == 0;
        Logger.debug(tag, message);
        counter = seedA + 3;
        seedB = counter % 128;
        byte marker;
        if (counter % 2 == 0) {
            marker = 5;
        } else {
            marker = 22;
        }

        if (marker == 22) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Forwards the tag and message unchanged to Logger.error.
     */
    public static void logError(String tag, String message) {
        int counter = seedB + 33;
        seedA = counter % 128;
        byte marker;
        if (counter % 2 == 0) {
            marker = 17;
        } else {
            marker = 70;
        }

        Logger.error(tag, message);
        if (marker != 70) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }

    }

    /**
     * context must be non-null; the lookup goes through the application context's content
     * resolver.
     */
    public static String getDeviceId(Context context) {
        int counter = seedA + 73;
        seedB = counter % 128;
        byte flag;
        // The parity of seedA + 73 picks between the two lookup branches.
        if (counter % 2 != 0) {
            flag = 0;
        } else {
            flag = 1;
        }

        String deviceId;
        if (flag != 0) {
            // getScrollDefaultDelay() >> 16 is 0 for any delay below 65536, so the setting name
            // normally comes from shift 127.
            deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), decode(127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (int[]) null, (String) null, "").intern());
            if (deviceId != null) {
                flag = 1;
            } else {
                flag = 0;
            }

            // Only null triggers the fallback; a non-null empty string is returned as is.
            if (flag == 0) {
                counter = seedA + 67;
                seedB = counter % 128;
                String tag;
                int messageIndex;
                // Counter parity picks the tag and message. getPackedPositionGroup gives 0 for
                // both 0L and 1L, so the message shift is 75 in the odd branch and 127 in the even
                // one.
                if (counter % 2 != 0) {
                    tag = decode(49 - (77 + ViewConfiguration.getLongPressTimeout()), (int[]) null, (String) null, "").intern();
                    messageIndex = 75 >>> ExpandableListView.getPackedPositionGroup(1L);
                } else {
                    tag = decode(127 - (ViewConfiguration.getLongPressTimeout() >> 16), (int[]) null, (String) null, "").intern();
                    messageIndex = ExpandableListView.getPackedPositionGroup(0L) + 127;
                }

                logError(tag, decode(messageIndex, (int[]) null, (String) null, "").intern());
                deviceId = loadOrCreateId(context);
            }
        } else {
            // An int shift uses only the low five bits of its distance, so << 106 acts as << 10; a
            // delay of 100, for example, gives 102400 and a shift of 96 - 102400.
            deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), decode(96 - (ViewConfiguration.getScrollDefaultDelay() << 106), (int[]) null, (String) null, "").intern());
            if (deviceId != null) {
                flag = 1;
            } else {
                flag = 0;
            }

            if (flag == 0) {
                counter = seedA + 67;
                seedB = counter % 128;
                String tag;
                int messageIndex;
                if (counter % 2 != 0) {
                    tag = decode(49 - (77 + ViewConfiguration.getLongPressTimeout()), (int[]) null, (String) null, "").intern();
                    messageIndex = 75 >>> ExpandableListView.getPackedPositionGroup(1L);
                } else {
                    tag = decode(127 - (ViewConfiguration.getLongPressTimeout() >> 16), (int[]) null, (String) null, "").intern();
                    messageIndex = ExpandableListView.getPackedPositionGroup(0L) + 127;
                }

                logError(tag, decode(messageIndex, (int[]) null, (String) null, "").intern());
                deviceId = loadOrCreateId(context);
            }
        }

        counter = seedB + 109;
        seedA = counter % 128;
        if (counter % 2 == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

        return deviceId;
    }

    /**
     * Returns the ID stored in SharedPreferences opened with mode 0, or writes a new random UUID
     * when none is stored, so later calls return the same value.
     */
    private static String loadOrCreateId(Context context) {
        int counter = seedB + 79;
        seedA = counter % 128;
        int parity = counter % 2;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The file-name shift is 128 minus the sign of getZoomControlsTimeout, which gives 127 for
        // any positive timeout.
        SharedPreferences preferences = context.getSharedPreferences(decode(128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (int[]) null, (String) null, "").intern(), 0);
        // Color.rgb(0, 0, 0) is 0xFF000000 = -16777216, so the key shift is -16777089 + 16777216 =
        // 127.
        String deviceId = preferences.getString(decode(-16777089 - Color.rgb(0, 0, 0), (int[]) null, (String) null, "").intern(), (String) null);
        byte marker;
        // isEmpty treats both a missing (null) and an empty stored value as absent.
        if (TextUtils.isEmpty(deviceId)) {
            marker = 3;
        } else {
            marker = 92;
        }

        if (marker != 92) {
            deviceId = UUID.randomUUID().toString();
            // Gravity.getAbsoluteGravity(0, 0) is 0, so this key also uses shift 127 and matches
            // the key that was read. commit writes synchronously, so the value is saved before the
            // ID is returned.
            preferences.edit().putString(decode(Gravity.getAbsoluteGravity(0, 0) + 127, (int[]) null, (String) null, "").intern(), deviceId).commit();
        }

        counter = seedB + 123;
        seedA = counter % 128;
        if (counter % 2 == 0) {
            marker = 48;
        } else {
            marker = 33;
        }

        if (marker == 48) {
            try {
                int zero = 16 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        return deviceId;
    }

    // Reads the input back to front and maps each code through the char table.
    private static String decode(int shift, int[] codes, String encodedChars, String encodedBytes) {
        try {
            byte[] bytes = encodedBytes != null ? encodedBytes.getBytes("") : null;
            char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
            String result;
            // DecodeState fields are static, so the lock keeps concurrent calls from sharing the
            // loop index and length.
            synchronized (DecodeState.lock) {
                char[] table = charTable;
                int offset = charOffset;
                // Each path reverses its input, so output[i] comes from input[length-1-i]. The
                // byte path adds shift to the code and the other two subtract it; charOffset is
                // then subtracted from the looked-up table char.
                if (useByteInput) {
                    char[] output = new char[DecodeState.length = bytes.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        output[DecodeState.index] = (char) (table[bytes[DecodeState.length - 1 - DecodeState.index] + shift] - offset);
                        DecodeState.index++;
                    }
                    return new String(output);
                }
                if (useCharInput) {
                    char[] output = new char[DecodeState.length = chars.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        output[DecodeState.index] = (char) (table[chars[DecodeState.length - 1 - DecodeState.index] - shift] - offset);
                        DecodeState.index++;
                    }
                    return new String(output);
                }
                char[] output = new char[DecodeState.length = codes.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    output[DecodeState.index] = (char) (table[codes[DecodeState.length - 1 - DecodeState.index] - shift] - offset);
                    DecodeState.index++;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including a checked exception, is rethrown unchanged through
            // sneakyThrow rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws the given throwable under an unchecked type parameter, so checked exceptions escape
     * without a throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...); no value is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
