/*
 * Evaluates an inner rule and stores its value in the scope under the name of a key object, then
 * hands the inner result back unchanged to the caller. Equality and hashing combine the key and
 * the inner rule, each compared null-safely. toString joins the two around a separator built by
 * decrypt. decrypt rebuilds text from the static encodedChars table through a fixed sequence of
 * steps, holding DecodeContext.lock because its loop counter lives in shared static state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.charset.StandardCharsets;

public final class KeyedNode extends Rule {
    /**
     * Supplies the scope key through getName(), and is compared and hashed before the inner rule.
     */
    private ErrorInfo key2;
    /**
     * Rule whose resolved value apply binds under the key's name.
     */
    private Rule inner;
    private static char[] encodedChars = {'&', 'Z', 'Z'};
    private static int stateIndex = 1;
    private static int stateOffset = 0;

    public KeyedNode(ErrorInfo errorInfo, Rule rule, LabeledCode labeledCode) {
        super(labeledCode);
        this.key2 = errorInfo;
        this.inner = rule;
    }

    @Override
    public final Result apply(Scope scope, BridgeContext bridgeContext) {
        stateIndex = (stateOffset + 93) % 128;
        boolean z = (stateIndex % 2 == 0);
        // The inner rule runs before this node writes its binding, so it still reads whatever the
        // scope held under that name beforehand.
        Result resolve = this.inner.resolve(scope, bridgeContext);
        // Only the value goes into the scope; the full Result is what apply returns.
        scope.put(this.key2.getName(), resolve.getValue());
        if (z) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return resolve;
    }

    @Override
    public final String toString() {
        // String concatenation renders a null key or inner rule as "null" rather than throwing.
        String str = this.key2 + decrypt(new int[]{}, "", true).intern() + this.inner;
        stateIndex = (stateOffset + 69) % 128;
        if (!(stateIndex % 2 == 0)) {
            return str;
        }
        try {
            int i = 6 / 0;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        stateOffset = (stateIndex + 33) % 128;
        if (stateOffset % 2 != 0) {
            try {
                ((KeyedNode) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        if (this == obj) {
            return true;
        }
        // The exact class must match, so only another KeyedNode can be equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        KeyedNode keyedNode = (KeyedNode) obj;
        // Keys match when both are null or when this key's equals accepts the other key.
        if (this.key2 != null) {
            stateIndex = (stateOffset + 85) % 128;
            boolean z = stateIndex % 2 == 0;
            ErrorInfo errorInfo = this.key2;
            if (z) {
                boolean equals = errorInfo.equals(keyedNode.key2);
                try {
                    int i = 72 / 0;
                    if (!equals) {
                        return false;
                    }
                } catch (Throwable th) {
                    throw th;
                }
            } else if (!errorInfo.equals(keyedNode.key2)) {
                return false;
            }
        } else if (!(keyedNode.key2 == null)) {
            return false;
        }
        // A null inner rule equals only another null inner rule.
        if (!(this.inner != null)) {
            if (!(keyedNode.inner == null)) {
                stateOffset = (stateIndex + 33) % 128;
                if (stateOffset % 2 == 0) {
                    return false;
                }
                try {
                    ((KeyedNode) null).superHashCode();
                    return false;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            stateOffset = (stateIndex + 105) % 128;
            return true;
        }
        return this.inner.equals(keyedNode.inner);
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0. With key hash 5 and inner hash 7 the result is 5*31+7 = 162,
        // or 155 when inner is null.
        int hashCode = 0;
        if (this.key2 != null) {
            stateOffset = (stateIndex + 115) % 128;
            hashCode = this.key2.hashCode();
        }
        int i = hashCode * 31;
        if (!(this.inner != null)) {
            return i;
        }
        stateOffset = (stateIndex + 67) % 128;
        int hashCode2 = this.inner.hashCode();
        if (stateOffset % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return i + hashCode2;
    }

    // Decodes an encoded string constant.
    private static String decrypt(int[] iArr, String str, boolean z) {
        byte[] bytes = str != null ? str.getBytes(StandardCharsets.ISO_8859_1) : null;
        String str2;
        // The lock is held because DecodeContext.index is a shared static counter used by every
        // loop below.
        synchronized (DecodeContext.lock) {
            // The index array carries, in order, the start offset into encodedChars, the output
            // length, a value subtracted from every char, and a rotation count.
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = new char[i2];
            System.arraycopy(encodedChars, i, cArr, 0, i2);
            if (bytes != null) {
                char[] cArr2 = new char[i2];
                DecodeContext.index = 0;
                char c = 0;
                while (DecodeContext.index < i2) {
                    int i5 = DecodeContext.index;
                    // Each output char is twice the source char, plus one where the flag byte is
                    // 1, minus the previous output char. For source 65, flag 0 and previous 0 this
                    // gives 130.
                    cArr2[i5] = bytes[i5] == 1 ? (char) (((cArr[i5] << 1) + 1) - c) : (char) ((cArr[i5] << 1) - c);
                    c = cArr2[DecodeContext.index];
                    DecodeContext.index++;
                }
                cArr = cArr2;
            }
            if (i4 > 0) {
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr, 0, cArr3, 0, i2);
                // Rotates left by i4: with length 5 and i4 2, a b c d e becomes c d e a b.
                int i6 = i2 - i4;
                System.arraycopy(cArr3, 0, cArr, i6, i4);
                System.arraycopy(cArr3, i4, cArr, 0, i6);
            }
            // Reverses the char order only when z is true.
            if (z) {
                char[] cArr4 = new char[i2];
                DecodeContext.index = 0;
                while (DecodeContext.index < i2) {
                    int i7 = DecodeContext.index;
                    cArr4[i7] = cArr[(i2 - i7) - 1];
                    DecodeContext.index++;
                }
                cArr = cArr4;
            }
            if (i3 > 0) {
                DecodeContext.index = 0;
                while (true) {
                    int i8 = DecodeContext.index;
                    if (i8 >= i2) {
                        break;
                    }
                    // As the last step, subtracts iArr[2] from every char.
                    cArr[i8] = (char) (cArr[i8] - iArr[2]);
                    DecodeContext.index++;
                }
            }
            str2 = new String(cArr);
        }
        return str2;
    }

    /**
     * Gives the Rule implementation of hashCode, bypassing this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
