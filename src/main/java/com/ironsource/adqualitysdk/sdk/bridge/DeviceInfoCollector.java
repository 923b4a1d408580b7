/*
 * Builds a JSON description of the device, its connection and the host app by copying a
 * caller-supplied object and adding entries to the copy. The connectivity state supplies the
 * connection type, state and network name, and static helpers add runtime, app, package and signal
 * data. Every key name is produced at run time by one of two private decoders, decodeText or
 * decodeKeyed. Each decoder holds its own lock while it works on shared static scratch fields. The
 * static counters slotCounter and slotIndex are rewritten on each call but never decide what goes
 * into the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {

    private static int slotCounter = 0;
    private static int slotIndex = 1;
    /**
     * Context passed to the app-info, package-info and signal helpers.
     */
    private Context appContext;
    /**
     * Source of the connection type, connection state and network name values.
     */
    private ConnectivityState infoSource;

    /**
     * Subtracted from every character in decodeText after the per-call shift is added.
     */
    private static int xorKey = 104;
    /**
     * Key schedule for decodeKeyed. Each call works on a clone, so reversing the schedule there
     * never changes this table.
     */
    private static int[] keyTable = new int[]{};

    public final ConnectivityState getInfoSource() {
        // Counter bookkeeping; the parity values are not used.
        int counter = slotCounter + 53;
        slotIndex = counter % 128;
        int parity = counter % 2;

        ConnectivityState source = infoSource;
        int nextCounter = slotCounter + 29;
        slotIndex = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 13 : 59) != 13) {
            return source;
        }
        // Throws ArithmeticException when the counter is even.
        int quotient = 87 / 0;
        return source;
    }

    /**
     * The PackageTimes instance is not kept, so any effect it has comes from its constructor
     * alone.
     */
    public DeviceInfoCollector(Context appContext, ConnectivityState infoSource) {
        this.appContext = appContext;
        this.infoSource = infoSource;
        new PackageTimes(appContext);
    }

    /**
     * A null source starts from an empty object. When includeEnsure is false, only the connection
     * type is added. Both includeDebug and applySignals are used only inside the includeEnsure
     * branch.
     */
    public JSONObject buildInfoJson(JSONObject source, boolean includeDebug, boolean includeEnsure, boolean applySignals) throws JSONException {
        int counter = slotCounter + 75;
        slotIndex = counter % 128;
        int parity = counter % 2;

        JSONObject result = JsonUtils.copyJson(source == null ? new JSONObject() : source);
        // The platform calls in these arguments only produce the shift, span and length numbers
        // the decoder needs. The same pattern is used for every key below.
        result.put(decodeText("", 207 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), true,
                5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 6 - KeyEvent.keyCodeFromString("")).intern(),
                this.infoSource.getConnectionType());
        if (includeEnsure) {
            int innerCounter = slotIndex + 101;
            slotCounter = innerCounter % 128;
            int innerParity = innerCounter % 2;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            float minVolume = AudioTrack.getMinVolume();
            result.put(decodeText("", 212 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    false, 2 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 3).intern(), this.infoSource.getConnectionState());
            result.put(decodeKeyed(new int[]{}, android.os.Process.getGidForName("") + 3).intern(),
                    this.infoSource.getNetworkName());
            String offsetKey = decodeText("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 223, false,
                    2 - (ViewConfiguration.getWindowTouchSlop() >> 8), 2 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
            // getRawOffset is in milliseconds and ignores daylight saving. Dividing by 3,600,000
            // ms per hour gives fractional hours, for example 19,800,000 becomes 5.5, and zones
            // west of UTC come out negative.
            double rawOffset = Calendar.getInstance().getTimeZone().getRawOffset();
            // Raw time zone offset in hours.
            result.put(offsetKey, rawOffset / 3.6E06);
            result.put(decodeKeyed(new int[]{}, 5 - TextUtils.getTrimmedLength("")).intern(),
                    decodeText("", AndroidCharacter.getMirror('0') + 106, false,
                            KeyEvent.keyCodeFromString("") + 5, 54 - AndroidCharacter.getMirror('0')).intern());
            result.put(decodeText("", 219 - TextUtils.lastIndexOf("", '0', 0, 0), true,
                    (ViewConfiguration.getTouchSlop() >> 8) + 1, (ViewConfiguration.getTapTimeout() >> 16) + 1).intern(),
                    PackageUtils.detectRuntime());
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            result.put(decodeText("",
                    206 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), true,
                    -MotionEvent.axisFromString(""), TextUtils.indexOf("", "") + 5).intern(), AppInfo.collect(this.appContext));
            int modelKeyShift = MotionEvent.axisFromString("") + 210;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            result.put(decodeText("", modelKeyShift, false,
                    2 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    5 - Gravity.getAbsoluteGravity(0, 0)).intern(), Build.MODEL);
            result.put(decodeKeyed(new int[]{},
                    (ViewConfiguration.getScrollBarSize() >> 8) + 12).intern(), Build.MANUFACTURER);
            result.put(decodeKeyed(new int[]{},
                    (ViewConfiguration.getTapTimeout() >> 16) + 8).intern(),
                    decodeKeyed(new int[]{},
                            7 - TextUtils.getOffsetBefore("", 0)).intern());
            int[] signalsKeyData = {1125993572, 87902426};
            float pointLength = PointF.length(0.0F, 0.0F);
            result.put(decodeKeyed(signalsKeyData, 3 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern(),
                    DeviceSignals.buildSignals());
            int[] contextSignalsKeyData = {-1074079448, -1453781893};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            result.put(decodeKeyed(contextSignalsKeyData,
                    3 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
                    DeviceSignals.getSignalsFor(this.appContext));
            // The helpers from here down all change result in place and run in a fixed sequence,
            // so each one sees the entries written before it.
            PackageUtils.putPackageInfo(this.appContext, result);
            DeviceSignals.addSignals(this.appContext, result);
            DeviceSignals.applySignals(this.appContext, result, applySignals);
            DeviceSignals.normalizeSignals(result);
            DeviceSignals.finalizeSignals(result);
            int flagKeyShift = KeyEvent.keyCodeFromString("") + 215;
            int flagKeySpan = TextUtils.lastIndexOf("", '0', 0) + 4;
            long flagTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // This flag is written after normalizeSignals and finalizeSignals, so those two steps
            // never see it.
            result.put(decodeText("", flagKeyShift, true, flagKeySpan,
                    5 - (flagTimeout < 0L ? -1 : flagTimeout == 0L ? 0 : 1)).intern(), includeDebug);
            DeviceSignals.addDeviceSignals(this.appContext, result);
            DeviceSignals.addNetworkSignals(this.appContext, result);
            // Runs last, so it sees every entry added above.
            DeviceSignals.removeEmptySignals(result);
            int endCounter = slotCounter + 61;
            slotIndex = endCounter % 128;
            int endParity = endCounter % 2;
        }
        return result;
    }

    // Shifts each char, rotates the buffer by swapSpan and optionally reverses it.
    private static String decodeText(String input, int caesarShift, boolean rotateRight, int swapSpan, int targetLength) {

        // A null input leaves chars null, so any positive targetLength fails on the first read.
        // The loop reads targetLength characters, so input must hold at least that many.
        char[] chars = input != null ? input.toCharArray() : null;

        // The lock keeps concurrent callers from overwriting each other's DecodeScratch index,
        // current and shift while a string is built.
        synchronized (DecodeScratch.lock) {

            char[] output = new char[targetLength];
            DecodeScratch.index = 0;
            while (DecodeScratch.index < targetLength) {
                DecodeScratch.current = chars[DecodeScratch.index];
                // Each output char is input + caesarShift - xorKey, cut to 16 bits by the cast.
                // For example, 97 with a shift of 10 gives 97 + 10 - 104 = 3.
                output[DecodeScratch.index] = (char) (DecodeScratch.current + caesarShift);
                output[DecodeScratch.index] -= xorKey;
                DecodeScratch.index++;
            }
            // Rotates left by swapSpan: the first swapSpan chars move to the end, so "abcde" with
            // span 2 becomes "cdeab". A swapSpan larger than targetLength makes arraycopy throw.
            if (swapSpan > 0) {
                DecodeScratch.shift = swapSpan;
                char[] temp = new char[targetLength];
                System.arraycopy(output, 0, temp, 0, targetLength);
                System.arraycopy(temp, 0, output, targetLength - DecodeScratch.shift, DecodeScratch.shift);
                System.arraycopy(temp, DecodeScratch.shift, output, 0, targetLength - DecodeScratch.shift);
            }

            // Despite its name, rotateRight reverses the buffer end to end, so "cdeab" becomes
            // "baedc".
            if (rotateRight) {
                char[] reversed = new char[targetLength];
                DecodeScratch.index = 0;
                while (DecodeScratch.index < targetLength) {
                    reversed[DecodeScratch.index] = output[targetLength - DecodeScratch.index - 1];
                    DecodeScratch.index++;
                }
                output = reversed;
            }

            return new String(output);
        }
    }


    // Decodes pairs of ints with a 16-round Feistel network keyed by keyTable.
    private static String decodeKeyed(int[] keys, int length) {

        // The lock guards the shared DecodeState fields rounds, index and offset, which serve as
        // this method's loop and block state.
        synchronized (DecodeState.lock) {

            char[] buffer = new char[4];
            // Each int yields two chars. Ints are read in pairs, so keys needs an even length, and
            // length may not exceed twice the number of ints.
            char[] output = new char[keys.length << 1];

            int[] schedule = keyTable.clone();

            for (DecodeState.rounds = 0; DecodeState.rounds < keys.length; DecodeState.rounds += 2) {

                buffer[0] = (char) (keys[DecodeState.rounds] >> 16);
                buffer[1] = (char) (keys[DecodeState.rounds]);
                buffer[2] = (char) (keys[DecodeState.rounds + 1] >> 16);
                buffer[3] = (char) (keys[DecodeState.rounds + 1]);

                // Rejoining the two 16-bit halves rebuilds each int exactly, so index and offset
                // equal the two key words of this block.
                DecodeState.index = (buffer[0] << 16) + buffer[1];
                DecodeState.offset = (buffer[2] << 16) + buffer[3];

                // The schedule is reversed before the block and again after it, so each block uses
                // the reversed order and the clone ends up back in its first order.
                IntUtils.reverse(schedule);

                for (int i = 0; i < 16; i++) {
                    // Each of the 16 rounds XORs a schedule word into index, mixes it into offset
                    // through IntUtils.transform, then swaps the two halves.
                    DecodeState.offset = IntUtils.transform(DecodeState.index ^= schedule[i]) ^ DecodeState.offset;
                    int t = DecodeState.index;
                    DecodeState.index = DecodeState.offset;
                    DecodeState.offset = t;
                }

                // Undoes the swap made by the final round, then XORs the halves with schedule
                // entries 16 and 17.
                int t = DecodeState.index;
                DecodeState.index = DecodeState.offset;
                DecodeState.offset = t;

                DecodeState.offset ^= schedule[16];
                DecodeState.index ^= schedule[17];

                int a = DecodeState.index;
                int b = DecodeState.offset;
                // The halves are split back into chars high word first. The char cast keeps only
                // the low 16 bits, so >>> and >> give the same chars here.
                buffer[0] = (char) (a >>> 16);
                buffer[1] = (char) a;
                buffer[2] = (char) (b >>> 16);
                buffer[3] = (char) b;

                IntUtils.reverse(schedule);

                output[DecodeState.rounds << 1] = buffer[0];
                output[(DecodeState.rounds << 1) + 1] = buffer[1];
                output[(DecodeState.rounds << 1) + 2] = buffer[2];
                output[(DecodeState.rounds << 1) + 3] = buffer[3];
            }

            // Returns only the first length chars, dropping any unused tail of the last block.
            return new String(output, 0, length);
        }
    }
}
