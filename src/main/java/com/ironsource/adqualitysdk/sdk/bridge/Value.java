/*
 * Value is a rule node holding one fixed value of type T and evaluates to it regardless of scope
 * or context. Its equals and hashCode are based on the held value and the runtime class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class Value<T> extends Rule {
    /**
     * May be null; equals and hashCode both treat null as a normal value.
     */
    private T value;

    public Value(T value, LabeledCode labeledCode) {
        super(labeledCode);
        this.value = value;
    }

    /**
     * Scope and context are ignored, so every evaluation yields a new Result around the same
     * value.
     */
    @Override
    public final Result apply(Scope scope, BridgeContext bridgeContext) {
        return new Result(this.value);
    }

    @Override
    public String toString() {
        return new StringBuilder().append(this.value).toString();
    }

    /**
     * Equality requires the same runtime class, so a BooleanValue and a DoubleValue are never
     * equal. Two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            Value other = (Value) obj;
            T current = this.value;
            Object otherValue = other.value;
            if (current != null) {
                return current.equals(otherValue);
            }
            if (otherValue == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null value hashes to 0, matching equals, where two nulls are equal.
     */
    @Override
    public int hashCode() {
        T current = this.value;
        if (current != null) {
            return current.hashCode();
        }
        return 0;
    }
}
