/*
 * Base for two-operand numeric rules: apply resolves both operands as Numbers, passes them to
 * compute, and wraps its return value in a Result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class BinaryNumericOp
        extends BinaryRule {
    public BinaryNumericOp(Rule rule1, Rule rule2, LabeledCode labeledCode) {
        super(rule1, rule2, labeledCode);
    }

    @Override
    public final Result apply(Scope scope, BridgeContext bridgeContext) {
        return new Result(compute(getFirst().resolve(scope, bridgeContext).getNumber(),
                getSecond().resolve(scope, bridgeContext).getNumber()));
    }

    public abstract Number compute(Number number1, Number number2);
}
