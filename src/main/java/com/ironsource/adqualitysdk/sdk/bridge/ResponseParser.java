package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Turns what the server answers into the library's messages. */
public final class ResponseParser {

    /** The server's result of the given type as a message, or null when there is none. */
    public static EventMessage parse(JSONObject json, String type) {
        // A null JSON object yields no message, so callers must handle a null result.
        if (json == null) {
            return null;
        }
        // The message carries the whole object as text, stamped with the clock's time at parse.
        return new EventMessage(json.toString(), 0, type, Clock.currentTime());
    }

    /** Fetches the address; the answer's status and body, whatever the status. */
    public static ServerResponse parse(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int status = connection.getResponseCode();
            // For statuses of 400 and above, getInputStream throws, so the body is read from the
            // error stream instead.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // getErrorStream may be null when there is no body; the response then has an empty
            // body, never a null one.
            if (in != null) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            return new ServerResponse(status, body.toByteArray());
        } finally {
            connection.disconnect();
        }
    }

    /** The answer's body as text. */
    public static String extractPayload(ServerResponse response) {
        // Bytes are decoded as UTF-8, whatever charset the server named.
        return new String(response.getBody(), StandardCharsets.UTF_8);
    }
}
