package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

/** The scroll listener a script makes: each scroll runs its rule, at once or posted. */
final class WebViewBridge$1 implements View.OnScrollChangeListener {
    final RuleDefinition rule;
    final Scope scope;
    final BridgeContext context;
    private final List<Object> args;
    private final boolean runInline;

    WebViewBridge$1(WebViewBridge bridge, List<Object> args, boolean runInline, RuleDefinition rule, Scope scope, BridgeContext context) {
        this.args = args;
        this.runInline = runInline;
        this.rule = rule;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final void onScrollChange(View view, int x, int y, int oldX, int oldY) {
        List callArgs = WebViewBridge.combineArgs(args, new Object[]{this, view, x, y, oldX, oldY});
        if (runInline) {
            rule.execute(scope, context, callArgs);
        } else {
            context.post(new WebViewBridge$1$1(this, callArgs));
        }
    }
}
