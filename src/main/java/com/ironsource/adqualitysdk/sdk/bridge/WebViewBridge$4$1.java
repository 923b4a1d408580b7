package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class WebViewBridge$4$1 extends Task {
    private WebViewBridge$4 outer;
    private RuleDefinition rule;
    private List args;

    WebViewBridge$4$1(WebViewBridge$4 outer, RuleDefinition rule, List args) {
        super();
        this.outer = outer;
        this.rule = rule;
        this.args = args;
    }

    @Override
    public void execute() {
this.rule.execute(outer.scope, outer.context, args);
    }
}
