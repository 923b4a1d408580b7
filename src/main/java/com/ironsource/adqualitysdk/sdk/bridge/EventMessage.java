/*
 * Holds an event: a raw payload string, a header with an integer type and a name, and a timestamp
 * in milliseconds, none of which change after construction. toJson parses the payload on each call
 * and returns an empty JSONObject when the payload is null or empty. Malformed text throws
 * JSONException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventMessage {
    private String payload;
    private EventMessage.MessageHeader header;
    private long timestamp;

    public EventMessage(String payload, int type, String name, long timeInMillis) {
        this.payload = payload;
        this.timestamp = timeInMillis;
        this.header = new EventMessage.MessageHeader(type, name);
    }

    public final String getPayload() {
        return this.payload;
    }

    /**
     * Each call parses the payload again, so changes to the returned object never touch the stored
     * payload.
     */
    public final JSONObject toJson() throws JSONException {
        return !TextUtils.isEmpty(this.payload) ? new JSONObject(this.payload) : new JSONObject();
    }

    public final EventMessage.MessageHeader getHeader() {
        return this.header;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public static final class MessageHeader {
        private int type;
        private String name;

        public MessageHeader(int type, String name) {
            this.type = type;
            this.name = name;
        }

        public final int getType() {
            return this.type;
        }

        public final String getName() {
            return this.name;
        }
    }
}
