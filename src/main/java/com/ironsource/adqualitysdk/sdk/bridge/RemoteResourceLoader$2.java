package com.ironsource.adqualitysdk.sdk.bridge;

final class RemoteResourceLoader$2 implements SettingsStore.BooleanCallback {
    final RemoteResourceLoader outer;
    private String tag;
    private StringFormatter callback;
    private Formatters request;
    private String url;

    RemoteResourceLoader$2(RemoteResourceLoader outer2, String url, Formatters formatters, String tag, StringFormatter stringFormatter) {
        this.outer = outer2;
        this.url = url;
        this.request = formatters;
        this.tag = tag;
        this.callback = stringFormatter;
    }

    @Override
    public final void onResult(boolean cancelAll) {
        if (ConfigHolder.getInstance().isActive() && cancelAll) {
            Clock.launch(new RemoteResourceLoader$2$2(this), this.url, this.request, this.tag, this.callback);
        }
    }
}
