/*
 * Connects a view's attach and detach events to two script rules. On each event, run gives the
 * rule the stored arguments combined with this listener and the view. It then executes the attach
 * or detach rule either at once on the calling thread or through BridgeContext.post. RuleTask
 * carries the rule and its arguments into that posted run and takes the scope and context from the
 * listener it holds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

/** The listener with two rules a script makes: one runs when the view is attached, the other when it is detached. */
final class AttachRuleListener implements View.OnAttachStateChangeListener {
    final Scope scope;
    final BridgeContext context;
    private final RuleDefinition attachRule;
    private final RuleDefinition detachRule;
    private final List<Object> args;
    private final boolean runInline;

    AttachRuleListener(RuleDefinition attachRule, RuleDefinition detachRule, List<Object> args, boolean runInline, Scope scope, BridgeContext context) {
        this.attachRule = attachRule;
        this.detachRule = detachRule;
        this.args = args;
        this.runInline = runInline;
        this.scope = scope;
        this.context = context;
    }

    private void run(RuleDefinition rule, View view) {
        List callArgs = WebViewBridge.combineArgs(args, new Object[]{this, view});
        if (runInline) {
            rule.execute(scope, context, callArgs);
        } else {
            // post runs the task immediately when the event already arrives on the main thread, so
            // only events from other threads are actually deferred.
            context.post(new RuleTask(this, rule, callArgs));
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        run(attachRule, view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        run(detachRule, view);
    }

    static final class RuleTask extends Task {
        private AttachRuleListener outer;
        private RuleDefinition rule;
        private List args;

        RuleTask(AttachRuleListener outer, RuleDefinition rule, List args) {
            this.outer = outer;
            this.rule = rule;
            this.args = args;
        }

        @Override
        public void execute() {
            this.rule.execute(outer.scope, outer.context, args);
        }
    }
}
