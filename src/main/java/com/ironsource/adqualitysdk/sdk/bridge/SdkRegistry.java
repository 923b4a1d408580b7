package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Application;
import android.content.Context;

/** The library's start, and the parts it started. */
public final class SdkRegistry {
    private static final SdkRegistry instance = new SdkRegistry();

    private volatile boolean ready;
    private AppParams appParams;

    public static SdkRegistry getInstance() {
        return instance;
    }

    /** Starts the library; the app calls it once, with its parameters or null. */
    public synchronized void start(Context context, AppParams appParams) {
        if (ready) {
            return;
        }
        this.appParams = appParams;
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(AppState.getInstance());
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isEnabled() {
        return ready;
    }

    public AppParams getAppParams() {
        return appParams;
    }
}
