package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The library's start, and the parts it started. */
public final class SdkRegistry {
    /**
     * Created eagerly, so getInstance never returns null and needs no lock.
     */
    private static final SdkRegistry instance = new SdkRegistry();
    private static final String TAG = "bridge";

    /**
     * volatile because isReady and isOff are not synchronized and may read it from other threads.
     */
    private volatile boolean ready;
    private Application application;
    private AppParams appParams;
    private BridgeContext bridgeContext;
    private ActivityLifecycleTracker lifecycleTracker;
    private TaskMonitor taskMonitor;
    private SettingsStore store;
    private SdkInitializer session;
    private RemoteResourceLoader loader;
    private final List<SdkAdapter> sdks = new ArrayList<>();
    private final List<NetworkAdapter> networkAdapters = new ArrayList<>();

    public static SdkRegistry getInstance() {
        return instance;
    }

    /** Starts the library; the app calls it once, with its parameters or null. */
    public synchronized void start(Context context, AppParams appParams) {
        Application application = (Application) context.getApplicationContext();
        // A repeat call with the same application does nothing; a different application runs the
        // whole start again.
        if (application == this.application) {
            return;
        }
        this.application = application;
        this.appParams = appParams;
        // Registered before any part is built, so lifecycle events from here on reach the
        // registry.
        application.registerActivityLifecycleCallbacks(LifecycleRegistry.getInstance());
        LifecycleRegistry.getInstance().register(AppState.getInstance());
        CommandHandler commands = null;
        try {
            commands = new CommandRouter();
        } catch (Throwable e) {
            // CommandRouter's name table is hidden data: without it, scripts run with no native commands.
            ErrorReporter.report(TAG, "commands", e, false);
        }
        // commands is null here when CommandRouter failed.
        bridgeContext = new BridgeContext(TAG, commands);
        store = new SettingsStore(application, TAG, TAG);
        try {
            // session stays null if this throws, and the loader below is then given null.
            session = new SdkInitializer(application);
        } catch (Throwable e) {
            ErrorReporter.report(TAG, "session", e, false);
        }
        // ready turns true before the config loads and the SDK search runs, so it does not mean
        // those finished.
        ready = true;
        loader = new RemoteResourceLoader(session, store);
        // The config's address is a hidden string that is not held here: only its stored copy loads.
        applyConfig(loader.load(new Formatters(new Formatters.Credentials(TAG, null)), new StringFormatter() {
            @Override
            public void onLoaded(String text) {
                applyConfig(text);
            }
        }));
        loader.start();
        // The tracker is kept across starts, so a start with a new application does not make a
        // second one.
        if (lifecycleTracker == null) {
            lifecycleTracker = new ActivityLifecycleTracker(LifecycleRegistry.getInstance());
        }
        // Must follow the BridgeContext's creation, since each adapter is made from its helper.
        findSdks();
        FrameTicker.getInstance().start();
        ViewTouchMonitor.getInstance().start();
        try {
            // A failing monitor is only reported; everything else in the start is already done.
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

    /** Asks each ad SDK's descriptor whether the app has that SDK, and makes its network adapter when it does. */
    private void findSdks() {
        SdkAdapter[] descriptors = {new SdkAdapterImpl(), new FlurryAdapter(), new MobileAdsAdapter(),
                new PackageTimes.AppLovinAdapter(), new GdtNames(), new InMobiNames(), new MyTargetNames(), new PresageNames()};
        // Cleared first so a repeated start does not list an SDK twice.
        sdks.clear();
        networkAdapters.clear();
        for (SdkAdapter descriptor : descriptors) {
            try {
                // A LinkageError such as NoClassDefFoundError means the app lacks that SDK, so it
                // is skipped without a report.
                descriptor.getSdkClass();
            } catch (LinkageError absent) {
                continue;
            } catch (Throwable e) {
                ErrorReporter.report(TAG, "sdk class", e, false);
                continue;
            }
            // An SDK whose adapter fails is still listed, so sdks and networkAdapters can differ
            // in length.
            sdks.add(descriptor);
            try {
                networkAdapters.add(descriptor.createAdapter(bridgeContext.getHelper()));
            } catch (Throwable e) {
                ErrorReporter.report(TAG, "network adapter", e, false);
            }
        }
    }

    /** The descriptors of the ad SDKs the app has. */
    public List<SdkAdapter> getSdks() {
        // The live list, not a copy; findSdks clears and refills it.
        return sdks;
    }

    /** Puts the config text in force and hands its script functions to the BridgeContext. */
    private void applyConfig(String text) {
        // A null or empty config changes nothing.
        if (text == null || text.isEmpty()) {
            return;
        }
        try {
            JSONObject config = new JSONObject(text);
            // Invalid JSON stops both the rules and the holder update; a failing addRule can leave
            // earlier rules added with no update.
            for (ConfigSection section : new ConfigParser(TAG).parse(config)) {
                for (RuleDefinition rule : section.getBindings().values()) {
                    bridgeContext.addRule(rule);
                }
            }
            ConfigHolder.getInstance().update(config);
        } catch (Exception e) {
            ErrorReporter.report(TAG, "config", e, false);
        }
    }

    public RemoteResourceLoader getLoader() {
        return loader;
    }

    public boolean isReady() {
        return ready;
    }

    /** True while the library is off, before the start: monitors that see it stop. */
    public boolean isOff() {
        return !ready;
    }

    public Context getContext() {
        return application;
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
