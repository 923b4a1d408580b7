/*
 * Root of the rule hierarchy. Each rule holds an optional LabeledCode and evaluates one step
 * through apply against a Scope and BridgeContext. resolve drives evaluation by repeatedly
 * applying whatever Rule a Result carries as its value, until the value is something else or the
 * result is null. join and describe build display text from rule parts and the context, and size
 * exposes the context's code.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

@SuppressWarnings("all")
public abstract class Rule {
    private LabeledCode context;

    public Rule(LabeledCode context) {
        this.context = context;
    }

    /**
     * Performs one step of evaluation; returning a Result whose value is a Rule tells resolve to
     * continue with that rule.
     */
    public abstract Result apply(Scope scope, BridgeContext BridgeContext);

    public final Result resolve(Scope scope, BridgeContext context) {
        Rule result = this;
        Result r = result.apply(scope, context);

        // The loop has no step limit, so a chain of rules that leads back to an earlier rule keeps
        // it running. A null Result ends the loop and is returned as is.
        while (r != null && r.getValue() instanceof Rule) {
            result = (Rule) r.getValue();
            r = result.apply(scope, context);
        }

        return r;
    }

    /**
     * Puts a separator before every element except the first and wraps String elements in an
     * opening and a closing piece. Other objects are appended by StringBuilder's Object overload,
     * and an empty array yields an empty string.
     */
    static String join(Object[] objects) {
        StringBuilder builder = new StringBuilder();
        boolean isFirst = true;
        for (Object object : objects) {
            if (!isFirst) {
                builder.append(decodeString(127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null, null, "").intern());
            } else {
                isFirst = false;
            }

            if (object instanceof String) {
                builder.append(decodeString(KeyEvent.getDeadChar(0, 0) + 127, null, null, "").intern())
                        .append(object)
                        .append(decodeString(Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 126, null, null, "").intern());
            } else {
                builder.append(object);
            }

        }

        return builder.toString();
    }

    public final int size() {
        // Returns -1 for a rule built without a LabeledCode; otherwise it returns the context's
        // code.
        return (this.context != null) ? this.context.getCode() : -1;
    }

    public final String describe() {
        // Returns an empty string when there is no context; otherwise it returns a decoded prefix
        // followed by the context's own string form.
        return (this.context != null) ? decodeString(View.combineMeasuredStates(0, 0) + 127, null, null, "").intern() + this.context : "";
    }

    // Reads the encoded values back to front, each shifted by the offset, and maps them through the table minus the key.
    private static String decodeString(int offset, int[] codes, String chars, String encoded) {
        try {
            byte[] bytes = encoded == null ? null : encoded.getBytes("ISO-8859-1");
            char[] source = chars == null ? null : chars.toCharArray();
            int index;
            // The lock guards DecodeState.size and DecodeState.index, which are shared statics
            // used as the loop bounds and counter.
            synchronized (DecodeState.lock) {
                char[] data = table;
                int salt = key;
                // useBytes is checked first, so while it is true only the encoded string is used.
                // The chars path runs only when useBytes is false and useSource is true, and the
                // codes path only when both flags are false.
                if (useBytes) {
                    DecodeState.size = bytes.length;
                    char[] out = new char[DecodeState.size];
                    for (DecodeState.index = 0; DecodeState.index < DecodeState.size; DecodeState.index++) {
                        index = DecodeState.size - 1 - DecodeState.index;
                        // ISO-8859-1 bytes above 127 are negative in Java, so they index below the
                        // offset.
                        out[DecodeState.index] = (char) (data[bytes[index] + offset] - salt);
                    }
                    return new String(out);
                }
                if (useSource) {
                    DecodeState.size = source.length;
                    char[] out = new char[DecodeState.size];
                    for (DecodeState.index = 0; DecodeState.index < DecodeState.size; DecodeState.index++) {
                        index = DecodeState.size - 1 - DecodeState.index;
                        out[DecodeState.index] = (char) (data[source[index] - offset] - salt);
                    }
                    return new String(out);
                }
                DecodeState.size = codes.length;
                char[] out = new char[DecodeState.size];
                for (DecodeState.index = 0; DecodeState.index < DecodeState.size; DecodeState.index++) {
                    index = DecodeState.size - 1 - DecodeState.index;
                    out[DecodeState.index] = (char) (data[codes[index] - offset] - salt);
                }
                return new String(out);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Throws the throwable unchecked so decodeString needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static char[] table = {};

    /**
     * Subtracted from every table value looked up, whichever input path is taken.
     */
    private static int key = 204;

    private static boolean useBytes = true;
    private static boolean useSource = true;
}
