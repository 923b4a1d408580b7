/*
 * Handler that maps a request string and JSON data to a JSON result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface RequestHandler {
    JSONObject handleRequest(String request, JSONObject data);
}
