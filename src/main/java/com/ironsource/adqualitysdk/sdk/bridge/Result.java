package com.ironsource.adqualitysdk.sdk.bridge;

/** What a script node yields: a value, and whether it returns, breaks or is undefined. */
public final class Result {
    private final Object value;
    private boolean returned;
    private boolean broken;
    private boolean undefined;

    public Result(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Throws ClassCastException when the value is not a Number; a null value gives null.
     */
    public Number getNumber() {
        return (Number) value;
    }

    /** The script's truth: false for null, false, zero and the empty string. */
    public boolean asBoolean() {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // Compared as a double: 0, 0L and 0.0 are false, while NaN is true.
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof String) {
            return !((String) value).isEmpty();
        }
        // Any other non-null object is true, even an empty list or map.
        return value != null;
    }

    public void setReturn(boolean returned) {
        this.returned = returned;
    }

    public boolean isReturn() {
        return returned;
    }

    public void interrupt() {
        broken = true;
    }

    public boolean isBreak() {
        return broken;
    }

    /** No statement continues a loop early. */
    public boolean isContinue() {
        return false;
    }

    public void markUndefined() {
        undefined = true;
    }

    public boolean isUndefined() {
        return undefined;
    }
}
