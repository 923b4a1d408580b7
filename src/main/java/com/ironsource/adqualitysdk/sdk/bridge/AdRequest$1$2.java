package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

final class AdRequest$1$2 extends Task {

    private AdRequest$1 outer;

    AdRequest$1$2(AdRequest$1 task) {
        this.outer = task;
    }

    @Override
    public final void execute() {
        this.outer.val$callback.onResult(new ArrayList<>());
    }
}
