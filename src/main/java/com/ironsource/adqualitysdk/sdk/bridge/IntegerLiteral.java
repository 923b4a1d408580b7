/*
 * Wraps an Integer constant as a literal node, handing the value and its label to Value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Integer literal value.
 */
public final class IntegerLiteral extends Value<Integer> {

    public IntegerLiteral(Integer value, LabeledCode labeledCode) {
        super(value, labeledCode);
    }
}
