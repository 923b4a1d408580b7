/*
 * Holds a Long constant as a literal node, stored with its label by Value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Long literal value.
 */
public final class LongLiteral extends Value<Long> {
    public LongLiteral(Long value, LabeledCode labeledCode) {
        super(value, labeledCode);
    }
}
