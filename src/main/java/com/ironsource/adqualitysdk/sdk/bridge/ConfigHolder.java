/*
 * A single shared instance holds the config JSON in force. update and getData are synchronized on
 * that instance, so a reader on any thread sees the last object passed in.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** The config in force. */
public final class ConfigHolder {
    /**
     * Created eagerly, so getInstance never needs a null check or a lock.
     */
    private static final ConfigHolder instance = new ConfigHolder();

    /**
     * Starts as an empty object, so reads before the first update get no keys rather than null.
     */
    private JSONObject data = new JSONObject();
    private long checkInterval;
    private boolean active = true;

    public static ConfigHolder getInstance() {
        return instance;
    }

    /** Puts the loaded config in force. */
    public synchronized void update(JSONObject config) {
        // Swaps the reference only: the object is not copied, so later edits by the caller show
        // through getData.
        data = config;
    }

    public synchronized JSONObject getData() {
        return data;
    }

    public long getCheckInterval() {
        return checkInterval;
    }

    public boolean isActive() {
        return active;
    }
}
