/*
 * Links a View's scroll callback to a script rule. On each scroll it builds an argument list from
 * the stored args plus the scroll data. It then runs the rule in the callback itself or posts a
 * RuleTask to the BridgeContext. The rule, scope and context fields are package-visible so that
 * RuleTask can reach them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

/** The scroll listener a script makes: each scroll runs its rule, at once or posted. */
final class ScrollRuleListener implements View.OnScrollChangeListener {
    final RuleDefinition rule;
    final Scope scope;
    final BridgeContext context;
    private final List<Object> args;
    private final boolean runInline;

    ScrollRuleListener(List<Object> args, boolean runInline, RuleDefinition rule, Scope scope, BridgeContext context) {
        this.args = args;
        this.runInline = runInline;
        this.rule = rule;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final void onScrollChange(View view, int x, int y, int oldX, int oldY) {
        // The six added values follow the stored args in this order: the listener, the view, the
        // new x and y, then the old x and y.
        List callArgs = WebViewBridge.combineArgs(args, new Object[]{this, view, x, y, oldX, oldY});
        if (runInline) {
            rule.execute(scope, context, callArgs);
        } else {
            // When the rule is posted, Task.run reports anything it throws instead of letting it
            // reach the caller.
            context.post(new RuleTask(this, callArgs));
        }
    }

    static final class RuleTask extends Task {
        private ScrollRuleListener outer;
        private List args;

        RuleTask(ScrollRuleListener outer, List args) {
            this.outer = outer;
            this.args = args;
        }

        @Override
        public void execute() {
            outer.rule.execute(outer.scope, outer.context, args);
        }
    }
}
