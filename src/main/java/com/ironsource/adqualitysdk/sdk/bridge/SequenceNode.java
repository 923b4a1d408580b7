package com.ironsource.adqualitysdk.sdk.bridge;

// Loop: runs first once, then the body and third while second holds.
public final class SequenceNode extends BaseNode {

    private static char[] table = {};

    private Rule first; // may be null

    private Rule second;

    private Rule third; // may be null

    private BaseNode fallback;

    public SequenceNode(Rule first, Rule second, Rule third, BaseNode fallback) {

        this.first = first;
        this.second = second;
        this.third = third;
        this.fallback = fallback;
    }

    @Override
    public final Result apply(Scope scope, BridgeContext context) {

        runAction(first, scope, context);

        while (second.resolve(scope, context).asBoolean()) {

            Result result = fallback.apply(scope, context);

            if (result.isBreak()) break;

            if (result.isReturn()) return result;

            runAction(third, scope, context);
        }

        return new Result(null);
    }

    private static Result runAction(Rule action, Scope scope, BridgeContext context) {

        return action != null ? action.resolve(scope, context) : new Result(null);
    }

    @Override
    public final String toString() {

        StringBuilder result = new StringBuilder();

        result.append(decode(new int[]{}, "", true).intern());

        if (first != null) result.append(first);

        result.append(decode(new int[]{}, "\u0001\u0001", false).intern());

        result.append(second);

        result.append(decode(new int[]{}, "\u0001\u0001", false).intern());

        if (third != null) result.append(third);

        return result.append(decode(new int[]{}, "", false).intern()).append(fallback).toString();
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        SequenceNode that = (SequenceNode) o;

        if (this.first != null ? !(this.first.equals(that.first)) : that.first != null)
            return false;

        if (this.second != null ? !(this.second.equals(that.second)) : that.second != null)
            return false;

        if (this.third != null ? !(this.third.equals(that.third)) : that.third != null)
            return false;

        if (this.fallback != null ? !(this.fallback.equals(that.fallback)) : that.fallback != null)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {

        int result = this.first != null ? this.first.hashCode() : 0;
        result = 31 * result + (this.second != null ? this.second.hashCode() : 0);
        result = 31 * result + (this.third != null ? this.third.hashCode() : 0);
        result = 31 * result + (this.fallback != null ? this.fallback.hashCode() : 0);

        return result;
    }

    private static String decode(int[] params, String bits, boolean reverse) {
        try {
            byte[] bitBytes = bits != null ? bits.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (ShiftDecoderState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bitBytes != null) {
                    char[] decoded = new char[length];
                    ShiftDecoderState.index = 0;
                    char previous = '\0';
                    while (ShiftDecoderState.index < length) {
                        if (bitBytes[ShiftDecoderState.index] == 1) {
                            decoded[ShiftDecoderState.index] = (char) ((chars[ShiftDecoderState.index] << 1) + 1 - previous);
                        } else {
                            decoded[ShiftDecoderState.index] = (char) ((chars[ShiftDecoderState.index] << 1) - previous);
                        }
                        previous = decoded[ShiftDecoderState.index];
                        ShiftDecoderState.index++;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftDecoderState.index = 0;
                    while (ShiftDecoderState.index < length) {
                        reversed[ShiftDecoderState.index] = chars[length - ShiftDecoderState.index - 1];
                        ShiftDecoderState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ShiftDecoderState.index = 0;
                    while (ShiftDecoderState.index < length) {
                        chars[ShiftDecoderState.index] = (char) (chars[ShiftDecoderState.index] - params[2]);
                        ShiftDecoderState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
