/*
 * Constant rule node carrying a Boolean, evaluated through Value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BooleanValue extends Value<Boolean> {
    public BooleanValue(Boolean bool, LabeledCode labeledCode) {
        super(bool, labeledCode);
    }
}
