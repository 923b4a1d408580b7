/*
 * Reads facts about the running app through Android's PackageManager and the class loader. It
 * checks a permission, writes the package name, installer, version code and name, and app label
 * into a caller's JSONObject, returns the version name alone, and returns a runtime label chosen
 * by which of two classes Class.forName can load. Every key, log tag, class name and label is
 * produced at call time by one of two decoders. decodeString shifts, rotates and optionally
 * reverses chars, while decodeInts runs int pairs through 16 XOR-and-swap rounds keyed by
 * scrambleTable. Each call steps the counters scrambleA and scrambleB, and their parity picks
 * branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class PackageUtils {
    private static int scrambleA;
    private static int scrambleB = 1;
    /**
     * Round-key source for decodeInts, which reads entries 0 to 17 of a reversed clone and never
     * writes back.
     */
    private static int[] scrambleTable = {};
    /**
     * Subtracted from every char in this class's decodeString after delta is added.
     */
    private static int scrambleC = 21;

    /**
     * Returns true only when checkCallingOrSelfPermission reports 0
     * (PackageManager.PERMISSION_GRANTED); any other result falls through to false.
     */
    public static boolean hasPermission(Context context, String permission) {
        int isValid = (scrambleA + 73) % 128;
        scrambleB = isValid;
        int granted = context.checkCallingOrSelfPermission(permission);
        if (isValid % 2 == 0) {
            int length = ((Object[]) null).length;
            if (granted == 0) {
                return true;
            }
        } else if (granted == 0) {
            return true;
        }
        int isValid2 = (scrambleA + 119) % 128;
        scrambleB = isValid2;
        return false;
    }

    /**
     * Fills out in four steps: package name, installer, version code and name, and app label. Each
     * step has its own try, so a JSONException or NameNotFoundException in one is logged under a
     * shared tag and the later steps still run.
     */
    public static void putPackageInfo(Context context, JSONObject out) {
        int isValid = (scrambleA + 121) % 128;
        scrambleB = isValid;
        int i = 0;
        if (isValid % 2 == 0) {
            i = 1;
        }
        // One decoded tag is reused for every log call in this method.
        String tag = decodeInts(new int[0], Color.argb(0, 0, 0, 0) + 8).intern();
        String appPackage = context.getPackageName();
        try {
            out.put(decodeInts(new int[0], 2 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), appPackage);
        } catch (JSONException e) {
            Logger.error(tag, decodeInts(new int[0], 34 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), e);
        }
        // The installer is looked up by the app's own package name, and whatever the call returns
        // is stored as is.
        PackageManager packageManager = context.getPackageManager();
        try {
            out.put(decodeString("", 122 + TextUtils.lastIndexOf("", '0', 0), true, 3 - ((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))), 2 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), packageManager.getInstallerPackageName(appPackage));
        } catch (JSONException e2) {
            Logger.error(tag, new StringBuilder().append(decodeInts(new int[0], 52 - View.resolveSize(0, 0)).intern()).append(e2.getLocalizedMessage()).toString());
        }
        try {
            // Flags 0 requests the basic PackageInfo. A NameNotFoundException skips both version
            // fields, and because versionCode is put first, a JSONException on versionName leaves
            // versionCode in place.
            PackageInfo pInfo = packageManager.getPackageInfo(appPackage, 0);
            // versionCode is stored as a string, so 42 becomes "42".
            out.put(decodeString("", 130 + TextUtils.lastIndexOf("", '0', 0, 0), true, Long.compare(SystemClock.currentThreadTimeMillis(), -1L), 1 - android.os.Process.getGidForName("")).intern(), Integer.toString(pInfo.versionCode));
            out.put(decodeInts(new int[]{742902243, 950509129}, 1 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)).intern(), pInfo.versionName);
            int isValid2 = (scrambleB + 85) % 128;
            scrambleA = isValid2;
            int i2 = 0;
            if (isValid2 % 2 != 0) {
                i2 = 1;
            }
        } catch (PackageManager.NameNotFoundException e3) {
            // The message is assembled as decoded prefix, package name, decoded separator, then
            // the exception's localized message.
            Logger.error(tag, new StringBuilder().append(decodeInts(new int[0], 33 + KeyEvent.getDeadChar(0, 0)).intern()).append(appPackage).append(decodeInts(new int[0], 10 - ((android.os.Process.getThreadPriority(0) + 20) >> 6)).intern()).append(e3.getLocalizedMessage()).toString());
        } catch (JSONException e4) {
            Logger.error(tag, new StringBuilder().append(decodeString("", ImageFormat.getBitsPerPixel(0) + 112, false, 19 - TextUtils.indexOf("", "", 0, 0), 46 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern()).append(e4.getLocalizedMessage()).toString());
        }
        try {
            // A second package lookup is made for the label, so a failure here is independent of
            // the version step above.
            ApplicationInfo ai = packageManager.getApplicationInfo(appPackage, 0);
            out.put(decodeInts(new int[0], 2 - Gravity.getAbsoluteGravity(0, 0)).intern(), packageManager.getApplicationLabel(ai).toString());
        } catch (PackageManager.NameNotFoundException e5) {
            Logger.error(tag, new StringBuilder().append(decodeInts(new int[0], 33 + (ViewConfiguration.getFadingEdgeLength() >> 16)).intern()).append(appPackage).append(decodeInts(new int[0], 10 - KeyEvent.getDeadChar(0, 0)).intern()).append(e5.getLocalizedMessage()).toString());
        } catch (JSONException e6) {
            Logger.error(tag, new StringBuilder().append(decodeString("", 109 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), false, 15 - android.os.Process.getGidForName(""), 43 + (android.os.Process.myPid() >> 22)).intern()).append(e6.getLocalizedMessage()).toString());
        }
    }

    /**
     * Returns versionName of the app's own package, or null after logging when the package lookup
     * throws NameNotFoundException.
     */
    public static String getVersionName(Context context) {
        int isValid = (scrambleA + 39) % 128;
        scrambleB = isValid;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            // Counter parity picks flags 1 or 0, and either call yields versionName of the same
            // package.
            PackageInfo packageInfo = (isValid % 2 == 0 ? packageManager.getPackageInfo(packageName, 1) : packageManager.getPackageInfo(packageName, 0));
            String versionName = packageInfo.versionName;
            int isValid2 = (scrambleA + 25) % 128;
            scrambleB = isValid2;
            int i = 0;
            if (isValid2 % 2 != 0) {
                i = 1;
            }
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(decodeInts(new int[0], ImageFormat.getBitsPerPixel(0) + 9).intern(), new StringBuilder().append(decodeInts(new int[0], 34 + TextUtils.indexOf("", '0')).intern()).append(packageName).append(decodeInts(new int[0], 10 + (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern()).append(e.getLocalizedMessage()).toString());
            return null;
        }
    }

    /**
     * Tries two class names in turn with Class.forName and returns a decoded label for the first
     * one that loads, or a third label when neither does.
     */
    public static String detectRuntime() {
        int isValid = (scrambleB + 19) % 128;
        scrambleA = isValid;
        int i = 1;
        if (isValid % 2 != 0) {
            i = 0;
        }
        try {
            Class.forName(decodeString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 120, false, 6 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 31 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)).intern());
            // This label comes from decodeInts fed a real int pair, unlike the fallback labels
            // below.
            String decodeInts = decodeInts(new int[]{-1376058287, -876299381}, 1 - ((AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1))));
            int isValid2 = (scrambleB + 75) % 128;
            scrambleA = isValid2;
            int i2 = 1;
            if (isValid2 % 2 == 0) {
                i2 = 0;
            }
            return decodeInts.intern();
        } catch (ClassNotFoundException e) {
            // Reached only when the first class is missing; if the second class is also missing,
            // control falls to the default label.
            try {
                Class.forName(decodeInts(new int[0], 60 - View.resolveSize(0, 0)).intern());
                return decodeInts(new int[0], -((byte) KeyEvent.getModifierMetaStateMask())).intern();
            } catch (ClassNotFoundException e2) {
                return decodeInts(new int[0], 1 - View.combineMeasuredStates(0, 0)).intern();
            }
        }
    }

    // Decodes an obfuscated string stored as pairs of ints through a 16-round Feistel network.
    private static String decodeInts(int[] array, int length) {
        // The lock guards the shared DecodeState fields, which every round reads and writes.
        synchronized (DecodeState.lock) {
            char[] accumulator = new char[4];
            // Each int pair yields four chars, so the buffer holds twice array.length chars, and
            // the returned string keeps only the first length of them.
            char[] outputBuilder = new char[(array.length << 1)];
            // The table is reversed once before the rounds and once after each pair, so every pair
            // sees the same key order. Because this is a clone, scrambleTable itself is never
            // changed.
            int[] tapTable = scrambleTable.clone();
            DecodeState.rounds = 0;
            while (DecodeState.rounds < array.length) {
                // Splitting each int into high and low 16-bit chars and recombining gives back the
                // same 32-bit values, which seed the left and right halves.
                accumulator[0] = (char) (array[DecodeState.rounds] >> 16);
                accumulator[1] = (char) array[DecodeState.rounds];
                accumulator[2] = (char) (array[DecodeState.rounds + 1] >> 16);
                accumulator[3] = (char) array[DecodeState.rounds + 1];
                DecodeState.index = (accumulator[0] << 16) + accumulator[1];
                DecodeState.offset = (accumulator[2] << 16) + accumulator[3];
                IntUtils.reverse(tapTable);
                // Each round XORs the left half with table entry i, XORs the right half with
                // IntUtils.transform of the new left, and then swaps the halves.
                for (int i = 0; i < 16; i++) {
                    DecodeState.index ^= tapTable[i];
                    DecodeState.offset ^= IntUtils.transform(DecodeState.index);
                    int temp = DecodeState.index;
                    DecodeState.index = DecodeState.offset;
                    DecodeState.offset = temp;
                }
                // This swap undoes the last round's swap, and then entries 17 and 16 are XORed
                // into the left and right halves.
                int temp2 = DecodeState.index;
                DecodeState.index = DecodeState.offset;
                DecodeState.offset = temp2;
                DecodeState.offset ^= tapTable[16];
                DecodeState.index ^= tapTable[17];
                int x = DecodeState.index;
                int y = DecodeState.offset;
                accumulator[0] = (char) (DecodeState.index >>> 16);
                accumulator[1] = (char) DecodeState.index;
                accumulator[2] = (char) (DecodeState.offset >>> 16);
                accumulator[3] = (char) DecodeState.offset;
                IntUtils.reverse(tapTable);
                // rounds steps by 2 per pair, so pair k (rounds = 2k) fills chars 4k to 4k+3; for
                // example, the second pair writes slots 4 to 7.
                outputBuilder[DecodeState.rounds << 1] = accumulator[0];
                outputBuilder[(DecodeState.rounds << 1) + 1] = accumulator[1];
                outputBuilder[(DecodeState.rounds << 1) + 2] = accumulator[2];
                outputBuilder[(DecodeState.rounds << 1) + 3] = accumulator[3];
                DecodeState.rounds += 2;
            }
            return new String(outputBuilder, 0, length);
        }
    }

    // Decodes an obfuscated string: shifts each char, rotates by blockSize and optionally reverses.
    private static String decodeString(String maskedString, int delta, boolean reverse, int blockSize, int length) {
        // Same steps as AppInfoJson's decoder but subtracts scrambleC (21) instead: a char of 100
        // with delta 122 gives 100 + 122 - 21 = 201.
        char[] masked = maskedString != null ? maskedString.toCharArray() : null;
        synchronized (DecodeScratch.lock) {
            char[] out = new char[length];
            DecodeScratch.index = 0;
            while (DecodeScratch.index < out.length) {
                DecodeScratch.current = masked[DecodeScratch.index];
                out[DecodeScratch.index] = (char) (DecodeScratch.current + delta);
                out[DecodeScratch.index] = (char) (out[DecodeScratch.index] - scrambleC);
                DecodeScratch.index++;
            }
            // Left rotation by blockSize, as in "abcde" with 2 becoming "cdeab"; blockSize must
            // not exceed length or arraycopy throws.
            if (blockSize > 0) {
                DecodeScratch.shift = blockSize;
                char[] cypher = new char[length];
                System.arraycopy(out, 0, cypher, 0, length);
                System.arraycopy(cypher, 0, out, length - DecodeScratch.shift, DecodeScratch.shift);
                System.arraycopy(cypher, DecodeScratch.shift, out, 0, length - DecodeScratch.shift);
            }
            // Reversal is applied after rotation, so the rotated "cdeab" would return "baedc".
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
