/*
 * Base for rules that hold two sub-rules. It gives them value equality and a text form in which
 * the label supplied by each subclass sits between the two operands. Equality and hashing look
 * only at the concrete class and the two operands, never at the LabeledCode passed to the Rule
 * constructor, so two rules of one subclass with equal operands compare equal even when their
 * contexts differ. The private string helper produces the pieces placed around the label.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

@SuppressWarnings("all")
public abstract class BinaryRule extends Rule {

    private Rule first;
    private Rule second;

    /**
     * Either operand may be null: equals and hashCode handle null operands explicitly, and string
     * concatenation in toString prints them as the text null.
     */
    public BinaryRule(Rule first, Rule second, LabeledCode context) {
        super(context);
        this.first = first;
        this.second = second;
    }

    /**
     * Text placed between the two operands in toString; each concrete subclass supplies its own.
     */
    public abstract String label();

    public final Rule getFirst() {
        return this.first;
    }

    public final Rule getSecond() {
        return this.second;
    }

    public String toString() {
        // Each operand is converted by its own toString, so nested rules print recursively.
        return this.first + decodeString(new int[] { }, "", false).intern() + this.label() + decodeString(new int[] { }, "", false).intern() + this.second;
    }

    public boolean equals(Object O) {
        if (this == O) {
            return true;
        } else if (O != null && this.getClass() == O.getClass()) {
            BinaryRule that = (BinaryRule) O;
            return (this.first != null ? this.first.equals(that.first) : that.first == null) && (this.second != null ? this.second.equals(that.second) : that.second == null);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = this.first != null ? this.first.hashCode() : 0;
        // The hash is order sensitive, matching equals, so swapped operands normally hash
        // differently. For example, first hashing to 2 and second to 5 gives 31*2+5 = 67.
        result = 31 * result + (this.second != null ? this.second.hashCode() : 0);
        return result;
    }

    // Copies a slice of the table, then optionally unmasks it, rotates it, reverses it and shifts it down.
    private static String decodeString(int[] offset, String key, boolean inc) {
        try {
            byte[] symbols = key == null ? null : key.getBytes("ISO-8859-1");
            String s;
            // The lock is held because the loop counter SyncHolder.count is a shared static field,
            // and concurrent calls would otherwise corrupt each other's loops.
            synchronized (SyncHolder.lock) {
                // The four ints are read in this order: start index into the table, length,
                // downward shift and rotation amount.
                int k = offset[0], l = offset[1], m = offset[2], o = offset[3], i;
                char[] datatbl = table2;
                char[] out = new char[l];
                System.arraycopy(datatbl, k, out, 0, l);
                if (symbols != null) {
                    char[] tmp = new char[l];
                    char r = 0;
                    // Each output char is the copied char doubled, plus one when the key byte is
                    // 1, minus the previous output char, which r carries. For example, chars 3 and
                    // 5 with key bytes 1 and 0 give 6+1-0 = 7, then 10-7 = 3.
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
                // This rotates left by o, moving the first o chars to the end. For example, with
                // length 5 and o 2, abcde becomes cdeab.
                if (o > 0) {
                    char tmp[] = new char[l];
                    System.arraycopy(out, 0, tmp, 0, l);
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
     * Rethrows any throwable, including the checked exception getBytes declares, without wrapping
     * it, because the generic cast is erased at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }

    private static char[] table2 = { 'B' };
}
