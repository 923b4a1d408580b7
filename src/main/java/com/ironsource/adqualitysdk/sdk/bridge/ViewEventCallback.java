/*
 * Callback contract for view events, generic over two types, K and T. onShow, onClick and onLoad
 * each have a variant with an extra Object argument; onHide and onDismiss do not.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface ViewEventCallback<K, T> {
    void onShow(JSONObject sdkEvent, K k, T t);

    void onShow(JSONObject sdkEvent, K k, Object obj, T t);

    void onClick(JSONObject sdkEvent, K k, T t);

    void onClick(JSONObject sdkEvent, K k, Object obj, T t);

    void onLoad(JSONObject sdkEvent, K k, T t);

    void onLoad(JSONObject sdkEvent, K k, Object obj, T t);

    void onHide(JSONObject sdkEvent, K k, T t);

    void onDismiss(JSONObject sdkEvent, K k, T t);
}
