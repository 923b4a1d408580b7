package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Turns what the server answers into the library's messages. */
public final class ResponseParser {

    /** The server's result of the given type as a message, or null when there is none. */
    public static EventMessage parse(JSONObject json, String type) {
        if (json == null) {
            return null;
        }
        return new EventMessage(json.toString(), 0, type, Clock.currentTime());
    }
}
