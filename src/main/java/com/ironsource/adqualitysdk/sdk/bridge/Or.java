/*
 * Or is a BinaryRule that evaluates to the logical OR of its two child rules' boolean results.
 * apply resolves the first child and resolves the second only when the first is false. label
 * decodes a two-character constant through a 16-round TEA-style inverse that runs under the shared
 * TeaDecoderState lock. flowSeed and flowState are static counters kept modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;

public final class Or extends BinaryRule {
    private static int flowState = 1;
    private static int flowSeed;
    /**
     * Four 16-bit round keys. key0 and key1 update the second char of each pair, and key2 and key3
     * update the first.
     */
    private static char key1 = '\udc68';
    private static char key2 = '\u85f2';
    private static char key0 = '\u0341';
    private static char key3 = '\u5527';

    public Or(Rule rule, Rule rule2, LabeledCode labeledCode) {
        super(rule, rule2, labeledCode);
    }

    /**
     * Java's || short-circuits, so the second rule is neither resolved nor run when the first
     * yields true.
     */
    @Override
    public final Result apply(Scope scope, BridgeContext bridgeContext) {
        return new Result(getFirst().resolve(scope, bridgeContext).asBoolean() || getSecond().resolve(scope, bridgeContext).asBoolean());
    }

    @Override
    public final String label() {
        int next = flowSeed + 7;
        flowState = next % 128;
        // The length argument comes from Drawable.resolveOpacity and sets how many of the two
        // decoded characters are kept.
        String label = decodeString("\u1a74\u4878",
                (next % 2 == 0 ? 0 : 1) != 0 ? 2 - Drawable.resolveOpacity(0, 0) : 5 % Drawable.resolveOpacity(1, 0))
                .intern();
        int next2 = flowState + 103;
        flowSeed = next2 % 128;
        int parity = next2 % 2;
        return label;
    }

    // Decrypts character pairs with 16 TEA-style rounds
    private static String decodeString(String encoded, int length) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        synchronized (TeaDecoderState.lock) {
            char[] out = new char[chars.length];
            TeaDecoderState.index = 0;
            char[] pair = new char[2];
            // Characters are taken in pairs, so encoded must have even length or reading index + 1
            // goes past the end.
            while (TeaDecoderState.index < chars.length) {
                pair[0] = chars[TeaDecoderState.index];
                pair[1] = chars[TeaDecoderState.index + 1];
                // The sum starts at 58224 and drops by 40503 each round. Being an int added to
                // chars, the per-round updates still wrap modulo 65536 through the compound char
                // assignment.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // The second char is undone first, using the first char; then the first char
                    // is undone using the updated second. This reverses the order of an encrypting
                    // round.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key0 ^ (pair[0] >>> 5) + key1;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key2 ^ (pair[1] >>> 5) + key3;
                    sum -= 40503;
                }
                out[TeaDecoderState.index] = pair[0];
                out[TeaDecoderState.index + 1] = pair[1];
                TeaDecoderState.index += 2;
            }
            // Only the first length chars are returned, so length must not exceed encoded's
            // length.
            decoded = new String(out, 0, length);
        }
        return decoded;
    }
}
