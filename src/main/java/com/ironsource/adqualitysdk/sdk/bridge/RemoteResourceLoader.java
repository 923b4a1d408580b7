package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads remote resources, the config among them: what is stored answers at once; when it has expired,
 * and the config allows it, the resource is fetched again, stored with its time and handed on.
 */
public final class RemoteResourceLoader {
    /** The key of encrypted payloads: hidden data the first commit does not hold. */
    private static String payloadKey;
    private final SdkInitializer session;
    private final SettingsStore store;
    private final List<Runnable> pending = new ArrayList<>();
    private final PendingTasksCallback pendingTasks = new RemoteResourceLoader$1(this);
    private boolean started;

    public RemoteResourceLoader(SdkInitializer session, SettingsStore store) {
        this.session = session;
        this.store = store;
    }

    /** Runs the loads asked for before the start. */
    public void start() {
        synchronized (pendingTasks) {
            started = true;
        }
        pendingTasks.runAll();
    }

    /** What is stored for the request now; a newer copy, when fetched, goes to the callback. */
    public String load(final Formatters request, final StringFormatter callback) {
        boolean now;
        synchronized (pendingTasks) {
            now = started;
            if (!now) {
                pending.add(new Task() {
                    @Override
                    public void execute() {
                        retry(request, callback);
                    }
                });
            }
        }
        if (now) {
            retry(request, callback);
        }
        return store.getString(request.getKey());
    }

    /** Fetches the request's resource again when its stored copy has expired. */
    void retry(Formatters request, StringFormatter callback) {
        String url = request.getUrl();
        if (url != null) {
            store.isExpiredAsync(request.getKey(), ConfigHolder.getInstance().getCheckInterval(),
                    new RemoteResourceLoader$2(this, url, request, request.getKey(), callback));
        }
    }

    static SdkInitializer access$28700(RemoteResourceLoader loader) {
        return loader.session;
    }

    static void access$28800(RemoteResourceLoader loader, Formatters request, StringFormatter callback) {
        loader.retry(request, callback);
    }

    static List<Runnable> access$28900(RemoteResourceLoader loader) {
        return loader.pending;
    }

    static String access$29000() {
        return payloadKey;
    }

    static SettingsStore access$29100(RemoteResourceLoader loader) {
        return loader.store;
    }
}
