/*
 * Wraps a Rule through WrapperNode and marks the Result it produces as a return, so a ChainNode,
 * which checks isReturn, stops and passes it upward. When a rule is present, toString puts a
 * decoded prefix before the wrapper's text; otherwise it returns decoded text alone. Decoding runs
 * a four-slot mixing generator seeded from a seed string and a key string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.Process;

public final class FlaggedNode extends WrapperNode {

    private static int intKey;

    private static long longKey;

    private static char charKey = '\ufa6b';

    public FlaggedNode(Rule rule) {
        super(rule);
    }

    @Override
    public final Result apply(Scope scope, BridgeContext context) {
        // The rule is evaluated first and only then is the flag set, so the rule's value is kept
        // as it is.
        Result result = super.apply(scope, context);
        result.setReturn(true);
        return result;
    }

    @Override
    public final String toString() {

        if (getRule() != null) {
            return new StringBuilder()
                    .append(decode("", "", "\0\0\0\0",
                            (Process.getThreadPriority(0) + 20 >> 6) + 296917974,
                            (char) (-16777216 - Color.rgb(0, 0, 0))).intern())
                    .append(super.toString()).toString();
        }
        return decode("", "", "\0\0\0\0",
                1932566584 - Color.rgb(0, 0, 0), (char) (Process.getGidForName("") + 1)).intern();
    }

    /**
     * Keeps a four-char state from the seed and a four-char key state from the key. The mask is
     * XORed into state[0], and the offset is added to key slot 2. For i = 0, the next slot is 2
     * and the last slot is 3: slot 3 becomes (state[0] * 32718 + keyState[2]) mod 65535, and
     * keyState[3] takes the division carry.
     */
    private static String decode(String data, String seed, String key, int offset, char mask) {
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        String result;
        synchronized (MixDecoderState.lock) {
            // Both arrays are changed below, so working on clones leaves the caller's arrays as
            // they were.
            char[] state = seedChars.clone();
            char[] keyState = keyChars.clone();
            state[0] = (char) (mask ^ state[0]);
            keyState[2] += (char) offset;
            int length = dataChars.length;
            char[] out = new char[length];
            MixDecoderState.index = 0;
            while (MixDecoderState.index < length) {
                int next = (MixDecoderState.index + 2) % 4;
                int last = (MixDecoderState.index + 3) % 4;
                MixDecoderState.value = (char) ((state[MixDecoderState.index % 4] * 32718 + keyState[next]) % 65535);
                // The carry reads state[last] before the next step overwrites it, so these two
                // assignments must stay in this order.
                keyState[last] = (char) ((state[last] * 32718 + keyState[next]) / 65535);
                state[last] = MixDecoderState.value;
                int position = MixDecoderState.index;
                char current = dataChars[MixDecoderState.index];
                // The fresh state value is XORed with the input char and with all three static
                // keys.
                out[position] = (char) (state[last] ^ current ^ longKey ^ intKey ^ charKey);
                MixDecoderState.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
