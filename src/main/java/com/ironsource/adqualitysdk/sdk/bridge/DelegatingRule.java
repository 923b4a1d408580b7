/*
 * Rule that wraps one other rule and evaluates by passing the scope and context to that rule's
 * resolve. Any chain of rules the inner rule yields is therefore followed to its end before a
 * result comes back. The text form brackets the inner rule between two decoded pieces, and
 * equality and hashing depend only on the inner rule. Because the class is final, the getClass
 * check in equals matches exactly the other DelegatingRule instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

@SuppressWarnings("all")
public final class DelegatingRule extends Rule {
    private Rule inner;

    public DelegatingRule(Rule inner, LabeledCode code) {
        super(code);
        this.inner = inner;
    }

    /**
     * This calls resolve rather than apply on the inner rule, so a Result whose value is itself a
     * Rule is evaluated further instead of being returned to this rule's own resolve loop
     * unchanged.
     */
    public final Result apply(Scope scope, BridgeContext BridgeContext) {
        return this.inner.resolve(scope, BridgeContext);
    }

    public final String toString() {
        // Both pieces pass true, so each is reversed after rotation; the inner rule is printed
        // through string concatenation.
        return decodeString(new int[] { }, "", true).intern() + this.inner + decodeString(new int[] { }, "", true).intern();
    }

    public final boolean equals(Object O) {
        if (this == O) {
            return true;
        } else if (O != null && this.getClass() == O.getClass()) {
            DelegatingRule that = (DelegatingRule) O;
            // Two wrappers with null inner rules compare equal.
            return this.inner != null ? this.inner.equals(that.inner) : that.inner == null;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Returns the inner rule's hash unchanged, consistent with equals; a null inner rule
        // hashes to 0.
        return this.inner != null ? this.inner.hashCode() : 0;
    }

    // Copies a slice of the table, then optionally unmasks it, rotates it, reverses it and shifts it down.
    private static String decodeString(int[] offset, String key, boolean inc) {
        try {
            byte[] symbols = key == null ? null : key.getBytes("ISO-8859-1");
            String s;
            // The shared static counter SyncHolder.count drives every loop here, which is why the
            // whole decode runs under the lock.
            synchronized (SyncHolder.lock) {
                int k = offset[0], l = offset[1], m = offset[2], o = offset[3], i;
                char[] datatbl = table;
                char[] out = new char[l];
                // Copies length chars starting at the start index, and throws if that slice runs
                // past the end of the table.
                System.arraycopy(datatbl, k, out, 0, l);
                if (symbols != null) {
                    char[] tmp = new char[l];
                    char r = 0;
                    // Each output char depends on the previous one through r, so the chars must be
                    // produced in order from index 0.
                    for (SyncHolder.count = 0; SyncHolder.count < l; SyncHolder.count++) {
                        if (symbols[SyncHolder.count] == 1) {
                            tmp[SyncHolder.count] = (char) ((out[SyncHolder.count] << 1) + 1 - r);
                        } else {
                            tmp[SyncHolder.count] = (char) ((out[SyncHolder.count] << 1) - r);
                        }
                        r = tmp[SyncHolder.count];
                    }
                    out = tmp;
                }
                if (o > 0) {
                    char tmp[] = new char[l];
                    System.arraycopy(out, 0, tmp, 0, l);
                    // i is set to length minus rotation, which is where the leading o chars land.
                    // For example, with length 4 and o 1, wxyz becomes xyzw.
                    System.arraycopy(tmp, 0, out, i = l - o, o);
                    System.arraycopy(tmp, o, out, 0, i);
                }
                if (inc) {
                    char tmp[] = new char[l];
                    for (SyncHolder.count = 0; SyncHolder.count < l; SyncHolder.count++) {
                        tmp[SyncHolder.count] = out[l - SyncHolder.count - 1];
                    }
                    out = tmp;
                }
                if (m > 0) {
                    for (SyncHolder.count = 0; SyncHolder.count < l; SyncHolder.count++) {
                        // Subtracts offset[2], the same value already read into m.
                        i = out[SyncHolder.count];
                        out[SyncHolder.count] = (char) (i - offset[2]);
                    }
                }
                s = new String(out);
            }
            return s;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Lets any caught throwable propagate unchanged and unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }

    private static char[] table = { 20, 111 };
}
