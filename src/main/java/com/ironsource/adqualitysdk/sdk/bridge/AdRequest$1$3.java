package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class AdRequest$1$3 extends Task {

    private AdRequest$1 outer;

    private List results;

    AdRequest$1$3(AdRequest$1 task, List list) {
        this.outer = task;
        this.results = list;
    }

    @Override
    public final void execute() {
        this.outer.val$callback.onResult(this.results);
    }
}
