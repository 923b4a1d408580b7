/*
 * Evaluates a call expression: the target first, then each argument from left to right, and then
 * dispatch. With a target, the value must be a Buildable, or an IllegalStateException naming the
 * call is thrown. Without one, a script rule of that name wins over the native command handler,
 * and a missing handler is an error. Every path wraps the value in a new Result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * A call: name(args) runs the script function of that name, else the native command; value.name(args)
 * calls the method of a Buildable value.
 */
public final class CallNode extends Rule {
    private final Rule target;
    private final String name;
    private final List<Rule> args;

    public CallNode(Rule target, String name, List<Rule> args, LabeledCode code) {
        super(code);
        this.target = target;
        this.name = name;
        this.args = args;
    }

    @Override
    public Result apply(Scope scope, BridgeContext context) {
        Object owner = target != null ? target.resolve(scope, context).getValue() : null;
        List<Object> values = new ArrayList<>();
        for (Rule arg : args) {
            values.add(arg.resolve(scope, context).getValue());
        }
        if (target != null) {
            if (!(owner instanceof Buildable)) {
                throw new IllegalStateException(name + ": " + owner);
            }
            return new Result(((Buildable) owner).invoke(name, values, context, scope));
        }
        RuleDefinition rule = context.getRule(name);
        if (rule != null) {
            Result result = rule.execute(scope, context, values);
            // A rule may return a null Result, which becomes a null value rather than a failure.
            return new Result(result != null ? result.getValue() : null);
        }
        if (context.getCommandHandler() == null) {
            throw new IllegalStateException(name + ": no native commands");
        }
        return new Result(context.getCommandHandler().execute(context, name, values, scope));
    }
}
