/*
 * Concat is a CompareOpBase rule that turns an integer comparison result into a boolean and
 * reports a short label. testCompareResult answers true only for a positive result. label builds
 * its text with decodeString, which XORs stored characters under the shared KeyXorDecoderState
 * lock. The static counters flowSeed and flowState are advanced modulo 128 by these methods, and
 * their parity picks the branch each call takes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class Concat extends CompareOpBase {
    /**
     * Only the low 16 bits of this key reach each output character, because the decoded value is
     * cast to char.
     */
    private static long xorKey = 4322120391089126081L;
    /**
     * Counter paired with flowState; each update takes the other plus a constant, modulo 128, and
     * its parity steers the next branch.
     */
    private static int flowSeed;
    private static int flowState = 1;
    private static char[] encoded = {'>'};

    public Concat(Rule rule, Rule rule2, LabeledCode labeledCode) {
        super(rule, rule2, labeledCode);
    }

    /**
     * A positive result gives true and zero or negative gives false. With flowSeed at 0, 0 + 47 =
     * 47 is odd, so a positive result returns true on the first branch.
     */
    @Override
    final boolean testCompareResult(int result) {
        if ((result > 0 ? 95 : 58) != 58) {
            int next = flowSeed + 5;
            flowState = next % 128;
            int parity = next % 2;
            int next2 = flowSeed + 47;
            flowState = next2 % 128;
            if ((next2 % 2 == 0 ? 84 : 36) != 84) {
                return true;
            }
            try {
                ((Concat) null).superHashCode();
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    /**
     * The offset, mask and length passed to decodeString come from platform calls; Color.blue(0)
     * is 0, so exactly one character is decoded.
     */
    @Override
    public final String label() {
        int next = flowSeed + 33;
        flowState = next % 128;
        int parity = next % 2;
        int offset = -1 - TextUtils.indexOf("", '0', 0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        String label = decodeString(offset, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                Color.blue(0) + 1).intern();
        int next2 = flowState + 47;
        flowSeed = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : 0) != 1) {
            return label;
        }
        try {
            int length = ((Object[]) null).length;
            return label;
        } catch (Throwable e) {
            throw e;
        }
    }

    // XORs the encoded characters with the position-dependent key and the mask
    private static String decodeString(int offset, char mask, int length) {
        String decoded;
        // The loop index is the static KeyXorDecoderState.index, so the lock stops two concurrent
        // decodes from moving the same counter.
        synchronized (KeyXorDecoderState.lock) {
            char[] out = new char[length];
            KeyXorDecoderState.index = 0;
            while (KeyXorDecoderState.index < length) {
                // Reading starts at encoded[offset], so offset + length must not pass the end of
                // encoded, or the read throws ArrayIndexOutOfBoundsException.
                out[KeyXorDecoderState.index] = (char) (int) (encoded[KeyXorDecoderState.index + offset] ^ KeyXorDecoderState.index * xorKey ^ mask);
                KeyXorDecoderState.index++;
            }
            decoded = new String(out);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
