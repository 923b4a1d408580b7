/*
 * Implements logical AND for two rule operands. apply resolves the first operand, resolves the
 * second only when the first is true, and wraps the boolean in a Result. label returns an interned
 * string built by decryptString, which transforms each char under a shared lock. Each label call
 * updates the static flowState and flowStep counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;

public final class AndOp
        extends BinaryRule {
    private static int flowState = 1;
    private static int flowStep;
    private static long xorKey = 1372629079928868629L;

    public AndOp(Rule rule1, Rule rule2, LabeledCode labeledCode) {
        super(rule1, rule2, labeledCode);
    }

    @Override
    public final Result apply(Scope scope, BridgeContext bridgeContext) {
        return new Result(getFirst().resolve(scope, bridgeContext).asBoolean() && getSecond().resolve(scope, bridgeContext).asBoolean());
    }

    @Override
    public final String label() {
        int n = flowStep + 19;
        flowState = n % 128;
        int n2 = n % 2;
        String label = decryptString("\u0f33\u49e0", AndroidCharacter.getMirror('0') + 18083).intern();
        int n3 = flowState + 109;
        flowStep = n3 % 128;
        if (n3 % 2 != 0) {
            int unused = 72 / 0;
        }
        return label;
    }

    // Decodes an obfuscated string by xor-ing each char with its position times the multiplier and the key.
    private static String decryptString(String cipher, int multiplier) {
        char[] chars = cipher != null ? cipher.toCharArray() : null;
        String result;
        // The lock guards the static index and multiplier in XorCharState, which a concurrent call
        // would otherwise overwrite partway through the loop.
        synchronized (XorCharState.lock) {
            XorCharState.multiplier = multiplier;
            char[] out = new char[chars.length];
            XorCharState.index = 0;
            while (XorCharState.index < chars.length) {
                out[XorCharState.index] = (char) (chars[XorCharState.index] ^ XorCharState.index * XorCharState.multiplier ^ xorKey);
                XorCharState.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
