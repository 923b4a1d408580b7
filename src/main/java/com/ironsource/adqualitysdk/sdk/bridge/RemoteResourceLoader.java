/*
 * Serves remote resources from a stored copy and refreshes that copy in the background. load
 * returns what the SettingsStore holds for the request's key. Before start, the refresh is queued.
 * After start, the store is asked whether the copy is older than the configured check interval.
 * When it is and the config is active, a FetchTask downloads the resource, stores it with a
 * timestamp and delivers it on the main thread. While the session reports no connectivity, the
 * request waits on a connectivity listener and is retried when that fires.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads remote resources, the config among them: what is stored answers at once; when it has expired,
 * and the config allows it, the resource is fetched again, stored with its time and handed on.
 */
public final class RemoteResourceLoader {
    /** The key of encrypted payloads: hidden data that is not held here. */
    private static String payloadKey;
    /**
     * Its session manager supplies the connectivity checks and listeners that the fetch path
     * relies on.
     */
    private final SdkInitializer session;
    /**
     * Holds each resource under the request's key, together with the time it was stored, which the
     * expiry check compares.
     */
    private final SettingsStore store;
    /**
     * Refreshes asked for before start; guarded by the pendingTasks lock.
     */
    private final List<Runnable> pending = new ArrayList<>();
    /**
     * Besides draining pending, this object is the lock that start, load and runAll all share.
     */
    private final PendingTasksCallback pendingTasks = new PendingRunner(this);
    /**
     * Read and written only under the pendingTasks lock.
     */
    private boolean started;

    public RemoteResourceLoader(SdkInitializer session, SettingsStore store) {
        this.session = session;
        this.store = store;
    }

    /** Runs the loads asked for before the start. */
    public void start() {
        // Setting started under the same lock that runAll drains with means a concurrent load
        // either queues its task before the drain or sees started and runs directly, so no refresh
        // is lost.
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
                // The queued task only calls retry, so a queued refresh still goes through the
                // expiry check when it finally runs.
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
        // The stored copy is returned whether or not a refresh follows; a newer copy only ever
        // reaches the callback.
        return store.getString(request.getKey());
    }

    /** Fetches the request's resource again when its stored copy has expired. */
    void retry(Formatters request, StringFormatter callback) {
        String url = request.getUrl();
        // A request without a URL is served from the store alone and never refreshed.
        if (url != null) {
            // The expiry answer arrives later in ExpiryCallback, not during this call.
            store.isExpiredAsync(request.getKey(), ConfigHolder.getInstance().getCheckInterval(),
                    new ExpiryCallback(this, url, request, request.getKey(), callback));
        }
    }

    static final class PendingRunner implements PendingTasksCallback {
        private RemoteResourceLoader outer;

        PendingRunner(RemoteResourceLoader outer) {
            this.outer = outer;
        }

        /**
         * Copies and clears the pending tasks under the lock, then runs the copies outside of it.
         */
        @Override
        public final void runAll() {
            List<Runnable> tasks;
            // This is the same object that start and load lock on, so draining cannot interleave
            // with a load that is queuing a task; the tasks then call retry without the lock held.
            synchronized (this) {
                tasks = new ArrayList<Runnable>(outer.pending);
                outer.pending.clear();
            }

            for (Runnable task : tasks) {
                task.run();
            }
        }
    }

    static final class ExpiryCallback implements SettingsStore.BooleanCallback {
        final RemoteResourceLoader outer;
        private String tag;
        private StringFormatter callback;
        private Formatters request;
        private String url;

        ExpiryCallback(RemoteResourceLoader outer, String url, Formatters formatters, String tag, StringFormatter stringFormatter) {
            this.outer = outer;
            this.url = url;
            this.request = formatters;
            this.tag = tag;
            this.callback = stringFormatter;
        }

        @Override
        public final void onResult(boolean expired) {
            // Both conditions must hold: an expired copy is kept as is while the config is
            // inactive, and a copy that has not expired is not fetched.
            if (ConfigHolder.getInstance().isActive() && expired) {
                // The arguments follow the task in the order doInBackground casts its params: URL,
                // request, key, callback.
                Clock.schedule(new FetchTask(this), this.url, this.request, this.tag, this.callback);
            }
        }
    }

    static final class FetchTask extends AsyncTask<Object, Object, Object> {
        /**
         * counter and state are static and shared by every FetchTask. Each step recomputes one
         * from the other modulo 128 and may use the parity to pick a branch.
         */
        private static int counter;
        /**
         * keyA, keyB, keyD and keyE feed decodeKeyed's rounds; keyC feeds decodeString's XOR.
         */
        private static char keyE = '\u4feb';
        private static int state = 1;
        private static char keyA = '\u6410';
        private static char keyB = '\uf578';
        private static long keyC = 2354650579703491199L;
        private static char keyD = '\ucb7a';
        /**
         * The task reaches the loader through owner.outer for the session, store and retry.
         */
        final ExpiryCallback owner;

        FetchTask(ExpiryCallback outer) {
            this.owner = outer;
        }

        @Override
        protected final Object doInBackground(Object... params) {
            int next = counter + 7;
            state = next % 128;
            int parity = next % 2;
            // Any exception from the fetch path is reported rather than rethrown, so the
            // background work ends and returns null.
            try {
                handleResponse((String) params[0], (Formatters) params[1], (String) params[2], (StringFormatter) params[3]);
            } catch (Exception exception) {
                String tag = decodeString("", TextUtils.getTrimmedLength("") + 51539).intern();
                float maxVolume = AudioTrack.getMaxVolume();
                ErrorReporter.report(tag, decodeKeyed("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 32).intern(), exception, false);
            }
            int nextAfter = counter + 15;
            state = nextAfter % 128;
            int parityAfter = nextAfter % 2;
            return null;
        }

        private void handleResponse(String url, Formatters formatters, String key, StringFormatter stringFormatter) {
            int next = state + 49;
            counter = next % 128;
            // Either branch checks connectivity before any request is made. When offline, the
            // request is parked with retryLater instead of failing.
            if (next % 2 != 0) {
                boolean connected = this.owner.outer.session.getSessionManager().isConnected();
                int length = ((Object[]) null).length;
                if (!connected) {
                    retryLater(formatters, stringFormatter);
                    return;
                }
            } else if (!this.owner.outer.session.getSessionManager().isConnected()) {
                retryLater(formatters, stringFormatter);
                return;
            }
            try {
                // ResponseParser.parse returns the status and body for any status, so a network
                // failure surfaces as a thrown IOException caught below.
                ServerResponse response = ResponseParser.parse(url);
                if (response == null || response.getHeader().getStatusCode() != HttpURLConnection.HTTP_OK) {
                    // A failed status while offline is treated like a lost connection and waits to
                    // retry.
                    if (!this.owner.outer.session.getSessionManager().isConnected()) {
                        retryLater(formatters, stringFormatter);
                        return;
                    }
                    // On 403/404 for matching URLs the formatters are released and the load is retried
                    if (response != null && (response.getHeader().getStatusCode() == HttpURLConnection.HTTP_FORBIDDEN || response.getHeader().getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND)
                            && url.contains(decodeString("", TextUtils.getOffsetBefore("", 0) + 17257).intern())) {
                        int retryNext = counter + 77;
                        state = retryNext % 128;
                        int retryParity = retryNext % 2;
                        formatters.release();
                        // The retry goes back through the expiry check rather than fetching
                        // directly.
                        this.owner.outer.retry(formatters, stringFormatter);
                    }
                    // Any other failed status, or a 403 or 404 on a URL that does not match, gives
                    // up until the next load.
                    return;
                }
                int successNext = counter + 53;
                state = successNext % 128;
                int successParity = successNext % 2;
                String payload;
                boolean encodable;
                // Each branch parses the payload and then tests it against a charset encoder.
                if (successParity == 0) {
                    payload = parseResponse(ResponseParser.extractPayload(response));
                    float length = PointF.length(1.0F, 1.0F);
                    encodable = Charset.forName(decodeString("", 39847 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern()).newEncoder().canEncode(payload);
                } else {
                    payload = parseResponse(ResponseParser.extractPayload(response));
                    float length = PointF.length(0.0F, 0.0F);
                    encodable = Charset.forName(decodeString("", 39847 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern()).newEncoder().canEncode(payload);
                }
                // A payload the charset cannot encode is reported with its URL, and it is neither
                // stored nor delivered.
                if (!encodable) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ErrorReporter.report(decodeString("", (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 51539).intern(), new StringBuilder().append(decodeKeyed("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22).intern()).append(url).append(decodeKeyed("", 23 - Drawable.resolveOpacity(0, 0)).intern()).toString(), null, false);
                    return;
                }
                // An empty payload leaves the stored copy and its timestamp untouched, so the next
                // load checks expiry against the old time.
                if (!TextUtils.isEmpty(payload)) {
                    // Storing before posting means any load that runs after delivery already
                    // returns the new copy.
                    this.owner.outer.store.putWithTimestamp(key, payload);
                    MainThreadPoster.postToMainThread(new DeliverTask(stringFormatter, key, payload));
                }
            } catch (Exception e) {
                // An error thrown while offline waits for connectivity; while online, it is
                // reported with the URL.
                if (!this.owner.outer.session.getSessionManager().isConnected()) {
                    retryLater(formatters, stringFormatter);
                    return;
                }
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ErrorReporter.report(decodeString("", 51540 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), new StringBuilder().append(decodeKeyed("", 32 - MotionEvent.axisFromString("")).intern()).append(url).toString(), e, false);
            }
        }

        private static String parseResponse(String response) throws JSONException {
            // A body that is not a JSON object throws JSONException, which handleResponse's catch
            // handles.
            JSONObject json = new JSONObject(response);
            String value = json.optString(decodeKeyed("", KeyEvent.normalizeMetaState(0) + 3).intern());
            // When the first field is missing or empty, the body itself is the payload.
            if (TextUtils.isEmpty(value)) {
                int next = state + 85;
                counter = next % 128;
                int parity = next % 2;
                int nextAfter = counter + 51;
                state = nextAfter % 128;
                if (nextAfter % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return response;
            }
            String second = json.optString(decodeString("", KeyEvent.normalizeMetaState(0) + 97).intern());
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            String third = json.optString(decodeString("", (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 13554).intern());
            // Otherwise the first field, payloadKey and the two other fields go to Clock.process,
            // whose result becomes the payload.
            return Clock.process(value, payloadKey, second, third);
        }

        private void retryLater(final Formatters formatters, final StringFormatter stringFormatter) {
            // Waits for connectivity, then hands the request back to the loader
            this.owner.outer.session.getSessionManager().addListener(new ConnectivityListener() {
                @Override
                public final void onConnectivityChanged() {
                    // The listener removes itself first, so it triggers at most one retry; each
                    // offline failure registers its own listener.
                    owner.outer.session.getSessionManager().removeListener(this);
                    owner.outer.retry(formatters, stringFormatter);
                }
            });
            int next = counter + 95;
            state = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        /** Decodes an encoded string constant with a position-dependent XOR key. */
        private static String decodeString(String encoded, int key) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            String decoded;
            // The index and key are static fields of a shared class, so holding its lock keeps
            // other users from changing them mid-loop.
            synchronized (GdtAutoReportHelper.lock) {
                GdtAutoReportHelper.key = key;
                char[] out = new char[chars.length];
                GdtAutoReportHelper.index = 0;
                while (GdtAutoReportHelper.index < chars.length) {
                    // Each char becomes chars[i] ^ (i * key) ^ keyC, cut to 16 bits. At index 0
                    // the product is 0, so only keyC's low 16 bits apply there.
                    out[GdtAutoReportHelper.index] = (char) (int) (chars[GdtAutoReportHelper.index] ^ GdtAutoReportHelper.index * GdtAutoReportHelper.key ^ keyC);
                    GdtAutoReportHelper.index++;
                }
                decoded = new String(out);
            }
            return decoded;
        }

        /** Decodes an encoded string constant two chars at a time with a 16-round block cipher. */
        private static String decodeKeyed(String encoded, int length) {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            String decoded;
            synchronized (GlobalApisState.lock) {
                // Chars are read in pairs, so the input needs an even length; the output is cut to
                // length chars at the end, dropping any padding.
                char[] out = new char[chars.length];
                GlobalApisState.index = 0;
                char[] block = new char[2];
                while (GlobalApisState.index < chars.length) {
                    block[0] = chars[GlobalApisState.index];
                    block[1] = chars[GlobalApisState.index + 1];
                    // sum starts at 58224 and drops by 40503 each round, giving 17721 after the
                    // first. The compound subtractions keep each block char at 16 bits.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        // Each round updates the second char from the first, then the first from
                        // the updated second, mixing in the round's sum, shifted copies of the
                        // other char and two of the key chars.
                        block[1] -= block[0] + sum ^ (block[0] << 4) + keyB ^ (block[0] >>> 5) + keyE;
                        block[0] -= block[1] + sum ^ (block[1] << 4) + keyA ^ (block[1] >>> 5) + keyD;
                        sum -= 40503;
                    }
                    out[GlobalApisState.index] = block[0];
                    out[GlobalApisState.index + 1] = block[1];
                    GlobalApisState.index += 2;
                }
                decoded = new String(out, 0, length);
            }
            return decoded;
        }
    }

    /**
     * Posted to the main thread by MainThreadPoster, so the callback receives the fetched text
     * there.
     */
    static final class DeliverTask extends Task {
        private StringFormatter listener;
        private String result;

        DeliverTask(StringFormatter stringFormatter, String key, String result) {
            this.listener = stringFormatter;
            this.result = result;
        }

        @Override
        public final void execute() {
            listener.onLoaded(result);
        }
    }
}
