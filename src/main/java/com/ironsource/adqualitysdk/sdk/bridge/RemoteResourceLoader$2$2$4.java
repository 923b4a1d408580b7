package com.ironsource.adqualitysdk.sdk.bridge;

final class RemoteResourceLoader$2$2$4 extends Task {
    private StringFormatter listener;
    private String result;

    RemoteResourceLoader$2$2$4(StringFormatter stringFormatter, String url, String result) {
        this.listener = stringFormatter;
        this.result = result;
    }

    @Override
    public final void execute() {
        listener.onError(result);
    }
}
