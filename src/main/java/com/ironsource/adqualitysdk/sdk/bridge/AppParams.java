package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

/** What the app hands to SdkRegistry.start: its parameters, and where scripts' messages go. */
public interface AppParams {

    JSONObject getPrimary();

    JSONObject getSecondary();

    /**
     * Scripts' messages arrive here by type, with their data list.
     */
    void dispatch(String type, List<Object> data);
}
