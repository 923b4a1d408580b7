package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Application;
import android.content.Context;

/** The library's start, and the parts it started. */
public final class SdkRegistry {
    private static final SdkRegistry instance = new SdkRegistry();
    private static final String TAG = "bridge";

    private volatile boolean ready;
    private Application application;
    private AppParams appParams;
    private BridgeContext bridgeContext;
    private ActivityLifecycleTracker lifecycleTracker;
    private TaskMonitor taskMonitor;
    private SettingsStore store;
    private SdkInitializer session;

    public static SdkRegistry getInstance() {
        return instance;
    }

    /** Starts the library; the app calls it once, with its parameters or null. */
    public synchronized void start(Context context, AppParams appParams) {
        Application application = (Application) context.getApplicationContext();
        if (application == this.application) {
            return;
        }
        this.application = application;
        this.appParams = appParams;
        application.registerActivityLifecycleCallbacks(LifecycleRegistry.getInstance());
        LifecycleRegistry.getInstance().register(AppState.getInstance());
        bridgeContext = new BridgeContext(TAG, null);
        store = new SettingsStore(application, TAG, TAG);
        try {
            session = new SdkInitializer(application);
        } catch (Throwable e) {
            ErrorReporter.report(TAG, "session", e, false);
        }
        ready = true;
        if (lifecycleTracker == null) {
            lifecycleTracker = new ActivityLifecycleTracker(LifecycleRegistry.getInstance());
        }
        FrameTicker.getInstance().start();
        ViewTouchMonitor.getInstance().start();
        try {
            taskMonitor = new RecentTaskChecker(application, new StateCallback() {
                @Override
                public void onShown() {
                    Logger.info(TAG, "watched activity shown");
                }

                @Override
                public void onHidden() {
                    Logger.info(TAG, "watched activity hidden");
                }
            });
            taskMonitor.start();
        } catch (Throwable e) {
            ErrorReporter.report(TAG, "task monitor", e, false);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /** True while the library is off, before the start: monitors that see it stop. */
    public boolean isEnabled() {
        return !ready;
    }

    public AppParams getAppParams() {
        return appParams;
    }

    public SettingsStore getStore() {
        return store;
    }

    public SdkInitializer getSession() {
        return session;
    }

    public BridgeContext getBridgeContext() {
        return bridgeContext;
    }
}
