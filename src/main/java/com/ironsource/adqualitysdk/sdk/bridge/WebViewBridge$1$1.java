package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class WebViewBridge$1$1 extends Task {
    private WebViewBridge$1 outer;
    private List args;

    WebViewBridge$1$1(WebViewBridge$1 outer, List args) {
        super();
        this.outer = outer;
        this.args = args;
    }

    @Override
    public void execute() {
outer.rule.execute(outer.scope, outer.context, args);
    }
}
