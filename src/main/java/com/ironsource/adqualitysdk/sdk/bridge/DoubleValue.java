/*
 * Constant rule node carrying a Double, evaluated through Value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DoubleValue extends Value<Double> {
    public DoubleValue(Double value, LabeledCode labeledCode) {
        super(value, labeledCode);
    }
}
