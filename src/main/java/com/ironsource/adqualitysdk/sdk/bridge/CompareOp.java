package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigDecimal;

public abstract class CompareOp extends BinaryRule {
    public CompareOp(Rule rule1, Rule rule2, LabeledCode labeledCode) {
        super(rule1, rule2, labeledCode);
    }

    @Override
    public final Result apply(Scope scope, BridgeContext bridgeContext) {
        // Raw values, so non-numeric values still reach the fallback.
        Object first = getFirst().resolve(scope, bridgeContext).getValue();
        Object second = getSecond().resolve(scope, bridgeContext).getValue();
        try {
            // Both sides are parsed from toString into BigDecimal. compareTo ignores scale, so
            // Integer 2 and Double 2.0 compare equal.
            return new Result(testCompareResult(new BigDecimal(first.toString()).compareTo(new BigDecimal(second.toString()))));
        }
        catch (Exception exception) {
            // Values that are not numbers are compared by the subclass.
            return new Result(fallbackCompare(first, second));
        }
    }

    abstract boolean fallbackCompare(Object first, Object second);

    abstract boolean testCompareResult(int comparison);
}
