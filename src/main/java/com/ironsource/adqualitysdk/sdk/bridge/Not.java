/*
 * Not is a rule that inverts the boolean result of a single operand rule. apply resolves the
 * operand against the given scope and context and negates asBoolean. toString puts a decoded
 * prefix before the operand's own text. decodeString runs a per-character mixing generator under
 * the shared MixDecoderState lock. flowSeed and flowState are static counters updated modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class Not extends Rule {
    private static int flowSeed = 1;
    private static char charMask;
    private static int flowState;
    private static int intMask;
    private static long xorKey = 5109012112578773811L;
    /**
     * The wrapped rule; it is resolved anew on every apply, so nothing is cached between
     * evaluations.
     */
    private Rule operand;

    public Not(Rule rule, LabeledCode labeledCode) {
        super(labeledCode);
        this.operand = rule;
    }

    /**
     * Rule evaluation fails with NullPointerException if no operand was supplied, since it is
     * dereferenced directly.
     */
    @Override
    public final Result apply(Scope scope, BridgeContext bridgeContext) {
        return new Result(!this.operand.resolve(scope, bridgeContext).asBoolean());
    }

    @Override
    public final String toString() {
        // The prefix is decoded from a single character with seed and state arrays, and with an
        // offset and mask that come from the tap timeout and the maximum key code.
        String text = new StringBuilder()
                .append(decodeString("\u0e30", "\uce93\ud258\u355d\uedd4", "\u0333\u9b6d\udb72\u46e6",
                1574066382 - (ViewConfiguration.getTapTimeout() >> 16),
                (char) (54325 - (KeyEvent.getMaxKeyCode() >> 16))).intern()).append(this.operand).toString();
        int next = flowSeed + 23;
        flowState = next % 128;
        int parity = next % 2;
        return text;
    }

    // Mixes seed and state buffers per character and XORs the result with the encoded text
    private static String decodeString(String encoded, String seed, String state, int offset, char mask) {
        // Both seed and state must hold at least four characters, because the mixer indexes them
        // modulo 4.
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
        char[] encodedChars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        synchronized (MixDecoderState.lock) {
            // Working on clones leaves the caller's arrays unchanged, so every call starts from
            // the same seed and state.
            char[] seedCopy = seedChars.clone();
            char[] stateCopy = stateChars.clone();
            // The mask only seeds position 0 of the seed, and the offset only bumps position 2 of
            // the state; the mixer spreads both from there.
            seedCopy[0] = (char) (mask ^ seedCopy[0]);
            stateCopy[2] += (char) offset;
            int length = encodedChars.length;
            char[] out = new char[length];
            MixDecoderState.index = 0;
            while (MixDecoderState.index < length) {
                int second = (MixDecoderState.index + 2) % 4;
                int third = (MixDecoderState.index + 3) % 4;
                // Each step computes (seed[i mod 4] × 32718 + state[(i+2) mod 4]) mod 65535 as the
                // next mixed value.
                MixDecoderState.mixed = (char) ((seedCopy[MixDecoderState.index % 4] * 32718 + stateCopy[second]) % 65535);
                // The carry, which is the same expression divided by 65535, becomes the new state
                // entry at (i+3) mod 4.
                stateCopy[third] = (char) ((seedCopy[third] * 32718 + stateCopy[second]) / 65535);
                seedCopy[third] = MixDecoderState.mixed;
                int position = MixDecoderState.index;
                char current = encodedChars[MixDecoderState.index];
                // The mixed value stored at seed[(i+3) mod 4] is XORed with the encoded character
                // and the class masks to give output character i.
                out[position] = (char) (int) (seedCopy[third] ^ current ^ xorKey ^ intMask ^ charMask);
                MixDecoderState.index++;
            }
            decoded = new String(out);
        }
        return decoded;
    }
}
