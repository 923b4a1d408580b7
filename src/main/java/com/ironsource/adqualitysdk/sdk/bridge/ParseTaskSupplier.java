/*
 * Holds a JSON object and a type until get is called, then returns the EventMessage that
 * ResponseParser.parse builds from them, so parsing runs only when the task asks for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ParseTaskSupplier implements SdkInitializer.TaskSupplier {
    private JSONObject obj;
    private String type;

    ParseTaskSupplier(JSONObject json, String type) {
        this.obj = json;
        this.type = type;
    }

    @Override
    public final EventMessage get() {
        return ResponseParser.parse(this.obj, this.type);
    }
}
