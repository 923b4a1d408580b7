package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

/** The listener with two rules a script makes: one runs when the view is attached, the other when it is detached. */
final class WebViewBridge$4 implements View.OnAttachStateChangeListener {
    final Scope scope;
    final BridgeContext context;
    private final RuleDefinition attachRule;
    private final RuleDefinition detachRule;
    private final List<Object> args;
    private final boolean runInline;

    WebViewBridge$4(WebViewBridge bridge, RuleDefinition attachRule, RuleDefinition detachRule, List<Object> args, boolean runInline, Scope scope, BridgeContext context) {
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
            context.post(new WebViewBridge$4$1(this, rule, callArgs));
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
}
