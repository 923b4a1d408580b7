/*
 * Builds a JSONObject of app and device state, then merges the primary and secondary maps of
 * AppParams into it. The state is the first-install and last-update times from PackageTimes, a
 * limited-tracking flag, a connectivity flag and the given Android ID, and every JSON key is
 * produced at call time by decodeString. The static counters scrambleB and scrambleC are stepped
 * as the method runs, and their parity picks between alternative branches. decodeString reads and
 * writes the shared DecodeScratch fields, so it holds DecodeScratch.lock for its whole run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoJson {
    /**
     * Subtracted from every char in decodeString after delta is added, so changing it changes
     * every decoded key in this class.
     */
    private static int scrambleA = 37;
    /**
     * Rolling counters: each step adds a constant, takes the result mod 128 and stores it in the
     * other counter, and the parity of the result selects a branch.
     */
    private static int scrambleB = 1;
    private static int scrambleC;

    /**
     * Optional fields are added only when they hold data: the times must be positive, the tracking
     * flag is stored only when true, and the connectivity entry only when connected. The Android
     * ID is put on every path that gets that far.
     */
    public static JSONObject buildPackageJson(String androidId, AppParams appParams, PackageTimes packageTimes, Context context, boolean isLimitedTrackingEnabled, ConnectivityState connectivityHelper) {
        JSONObject jsonObject = new JSONObject();
        // Both times are looked up by the app's own package name, and a value of zero or less
        // counts as unknown and is skipped below.
        long firstInstallTime = packageTimes.getFirstInstallTime(context.getPackageName());
        long lastUpdateTime = packageTimes.getLastUpdateTime(context.getPackageName());
        try {
            if (firstInstallTime > 0) {
                // With scrambleB at 1, (1 + 59) % 128 = 60, which is even, so the second
                // decodeString call supplies the key.
                int isValid = (scrambleB + 59) % 128;
                scrambleC = isValid;
                jsonObject.put((isValid % 2 != 0 ? decodeString("", 7207 / MotionEvent.axisFromString(""), true, 2 << Long.compare(SystemClock.elapsedRealtime(), 1L), 5 % (ViewConfiguration.getTapTimeout() >>> 42)) : decodeString("", MotionEvent.axisFromString("") + 145, true, 3 - Long.compare(SystemClock.elapsedRealtime(), 0L), 3 - (ViewConfiguration.getTapTimeout() >> 16))).intern(), firstInstallTime);
            }
            if (lastUpdateTime > 0) {
                int isValid2 = (scrambleB + 21) % 128;
                scrambleC = isValid2;
                jsonObject.put((isValid2 % 2 != 0 ? decodeString("", 8110 % TextUtils.indexOf("", 'b', 1), true, View.resolveSize(1, 1) * 5, 5 << KeyEvent.normalizeMetaState(1)) : decodeString("", TextUtils.indexOf("", '0', 0) + 151, true, View.resolveSize(0, 0) + 2, KeyEvent.normalizeMetaState(0) + 3)).intern(), lastUpdateTime);
            }
            boolean isLAT = isLimitedTrackingEnabled;
            if (isLAT) {
                int isValid3 = (scrambleC + 5) % 128;
                scrambleB = isValid3;
                int i = 0;
                if (isValid3 % 2 != 0) {
                    i = 1;
                }
                jsonObject.put(decodeString("", 145 - KeyEvent.normalizeMetaState(0), false, 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 2 - Gravity.getAbsoluteGravity(0, 0)).intern(), isLAT);
            }
            // The ternary maps connected to 73 and disconnected to 21, so this block runs only
            // when isConnected() returns true.
            if ((connectivityHelper.isConnected() ? (char) 73 : 21) == 73) {
                int isValid4 = (scrambleC + 53) % 128;
                scrambleB = isValid4;
                // Parity decides the stored value as well as the key: even stores false, odd
                // stores true. For example, scrambleC at 60 gives (60 + 53) % 128 = 113, which is
                // odd, so true is stored.
                if (isValid4 % 2 == 0) {
                    jsonObject.put(decodeString("", 9464 >> ViewConfiguration.getScrollBarFadeDuration() / 112, true, 2 - android.os.Process.getGidForName(""), 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 27)).intern(), false);
                } else {
                    jsonObject.put(decodeString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 144, true, 2 - android.os.Process.getGidForName(""), 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), true);
                }
                int isValid5 = (scrambleB + 57) % 128;
                scrambleC = isValid5;
                int i2 = 1;
                if (isValid5 % 2 == 0) {
                    i2 = 0;
                }
            }
            jsonObject.put(decodeString("", (TextUtils.indexOf("", '0') + 144) + 2, true, 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16), View.MeasureSpec.getSize(0) + 4).intern(), androidId);
            int isValid6 = (scrambleB + 93) % 128;
            scrambleC = isValid6;
            int i3 = 0;
            if (isValid6 % 2 != 0) {
                i3 = 1;
            }
            // The AppParams maps are merged after the device fields, primary first, so any
            // overlapping key ends up however JsonUtils.merge settles it.
            JsonUtils.merge(jsonObject, appParams.getPrimary());
            JsonUtils.merge(jsonObject, appParams.getSecondary());
            return jsonObject;
        } catch (JSONException e3) {
            Logger.error(decodeString("", (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) + 135, false, 14 - TextUtils.getOffsetAfter("", 0), Gravity.getAbsoluteGravity(0, 0) + 26).intern(), decodeString("", KeyEvent.keyCodeFromString("") + 133, true, TextUtils.lastIndexOf("", '0', 0) + 38, ImageFormat.getBitsPerPixel(0) + 52).intern(), e3);
            JsonUtils.merge(jsonObject, appParams.getPrimary());
            JsonUtils.merge(jsonObject, appParams.getSecondary());
            return jsonObject;
        }
    }

    // Decodes an obfuscated string: shifts each char, rotates by blockSize and optionally reverses.
    private static String decodeString(String maskedString, int delta, boolean reverse, int blockSize, int length) {
            // Each output char is masked[i] + delta - scrambleA, cut to 16 bits. For example, a
            // char of 100 with delta 145 and scrambleA 37 gives 208. The loop reads length chars,
            // so masked must be at least that long.
            char[] masked = maskedString != null ? maskedString.toCharArray() : null;
            // The lock keeps concurrent callers from overwriting each other's index, current and
            // shift mid-decode.
            synchronized (DecodeScratch.lock) {
                char[] out = new char[length];
                DecodeScratch.index = 0;
                while (DecodeScratch.index < out.length) {
                    DecodeScratch.current = masked[DecodeScratch.index];
                    out[DecodeScratch.index] = (char) (DecodeScratch.current + delta);
                    out[DecodeScratch.index] = (char) (out[DecodeScratch.index] - scrambleA);
                    DecodeScratch.index++;
                }
                // Rotates left by blockSize: cypher[blockSize..] moves to the front and the first
                // blockSize chars move to the end. For example, "abcde" with blockSize 2 becomes
                // "cdeab".
                if (blockSize > 0) {
                    DecodeScratch.shift = blockSize;
                    char[] cypher = new char[length];
                    System.arraycopy(out, 0, cypher, 0, length);
                    System.arraycopy(cypher, 0, out, length - DecodeScratch.shift, DecodeScratch.shift);
                    System.arraycopy(cypher, DecodeScratch.shift, out, 0, length - DecodeScratch.shift);
                }
                // Reversal runs after the rotation, so "cdeab" would come out as "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeScratch.index = 0;
                    while (DecodeScratch.index < length) {
                        reversed[DecodeScratch.index] = out[(length - DecodeScratch.index) - 1];
                        DecodeScratch.index++;
                    }
                    out = reversed;
                }
                return new String(out);
            }
        }
  }
