/*
 * A statement node that evaluates one Rule expression in the given scope and returns its Result
 * unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** A statement that evaluates one expression. */
public class WrapperNode extends BaseNode {
    private final Rule rule;

    public WrapperNode(Rule rule) {
        this.rule = rule;
    }

    public final Rule getRule() {
        return rule;
    }

    @Override
    public Result apply(Scope scope, BridgeContext context) {
        // With no rule it yields a Result holding null, with no return, break or undefined flag
        // set.
        return rule != null ? rule.resolve(scope, context) : new Result(null);
    }

    @Override
    public String toString() {
        // Prints "null" when there is no rule.
        return String.valueOf(rule);
    }
}
