package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A script's runtime: its log tag, its functions by name, the handler of its native commands, the helper
 * they act through, its stored data, its event handlers, and the tasks it posts.
 */
public class BridgeContext implements BridgeCallback, EventSink {
    private final String tag;
    private final CommandHandler commandHandler;
    private final Map<String, RuleDefinition> rules = new HashMap<>();
    /**
     * One helper per context, created here and never replaced.
     */
    private final AdapterTarget helper = new BridgeHelper();
    private final JSONObject data = new JSONObject();
    private final List<RequestHandler> handlers = new ArrayList<>();
    /**
     * Shared by every context: schedule, postDelayed and cancel all go through this one
     * main-looper handler.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public BridgeContext(String tag, CommandHandler commandHandler) {
        this.tag = tag;
        this.commandHandler = commandHandler;
    }

    public final String getTag() {
        return tag;
    }

    public final CommandHandler getCommandHandler() {
        return commandHandler;
    }

    public final synchronized RuleDefinition getRule(String name) {
        return rules.get(name);
    }

    public final synchronized void addRule(RuleDefinition rule) {
        // A rule whose name is already present replaces the earlier one.
        rules.put(rule.getName(), rule);
    }

    public final AdapterTarget getHelper() {
        return helper;
    }

    public final BridgeLog getLog() {
        // A new BridgeLog on each call; it carries only the tag.
        return new BridgeLog(tag);
    }

    public final Context getContext() {
        return SdkRegistry.getInstance().getContext();
    }

    public final SdkInitializer getSession() {
        return SdkRegistry.getInstance().getSession();
    }

    /** Keeps the values of the given JSON in the script's data. */
    public final synchronized void store(JSONObject values) {
        helper.mergeJson(data, values);
    }

    /** The script's data. */
    public final synchronized JSONObject getDefaults() {
        // Returns the live object, not a copy, so changes made outside the lock change the stored
        // data.
        return data;
    }

    public final synchronized void addHandler(RequestHandler requestHandler) {
        handlers.add(requestHandler);
    }

    /** Hands the event to each handler the scripts added. */
    @Override
    public final void sendEvent(String name, JSONObject event) {
        List<RequestHandler> targets;
        // Copies the handlers under the lock and calls them outside it, so a handler may add
        // another while the loop runs; one added during a send gets only later events.
        synchronized (this) {
            targets = new ArrayList<>(handlers);
        }
        for (RequestHandler requestHandler : targets) {
            requestHandler.handleRequest(name, event);
        }
    }

    /** Runs the task on the main thread, at once when called there. */
    public final void post(Task task) {
        MainThreadPoster.runOnMainThread(task);
    }

    /** Runs the task on the main thread after what is already queued. */
    public static void schedule(Task task) {
        handler.post(task);
    }

    public static void postDelayed(Task task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public static void cancel(Task task) {
        // Removes only pending runs of this same Task object.
        handler.removeCallbacks(task);
    }

    /** What runs the script functions by name: this runtime. */
    public final BridgeContext getInvoker() {
        return this;
    }

    /** Runs the named script function with the arguments; nothing when there is none. */
    public final Object call(String name, List<Object> args) {
        RuleDefinition rule = getRule(name);
        // Each call gets a new Scope, so nothing from an earlier call's scope carries over.
        return rule != null ? rule.execute(new Scope(null), this, args).getValue() : null;
    }
}
