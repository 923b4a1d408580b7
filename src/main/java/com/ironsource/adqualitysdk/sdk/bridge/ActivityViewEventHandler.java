/*
 * Adapts the raw ViewEventCallback to View and Activity arguments. Each of the eight Object-typed
 * overrides casts its second and last arguments and forwards to a typed overload under a different
 * event name; for example, onShow goes to the typed onHide. The typed overloads are empty, so a
 * subclass overrides only the ones it needs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ActivityViewEventHandler implements ViewEventCallback {
    /**
     * The casts make the compiler choose the typed overload. Without them, the call would bind to
     * the Object-typed onHide. That call would then chain through onLoad, onDismiss and onClick
     * back to onShow until the stack overflows. A wrong runtime type throws ClassCastException,
     * while null passes through.
     */
    @Override
    public void onShow(JSONObject sdkEvent, Object viewId, Object quality) {
        this.onHide(sdkEvent, (View) viewId, (Activity) quality);
    }

    /**
     * The four-argument forms pass the extra Object unchanged to the typed onClick.
     */
    @Override
    public void onShow(JSONObject sdkEvent, Object path, Object instruction, Object quality) {
        this.onClick(sdkEvent, (View) path, instruction, (Activity) quality);
    }

    @Override
    public void onClick(JSONObject sdkEvent, Object stream, Object quality) {
        this.onShow(sdkEvent, (View) stream, (Activity) quality);
    }

    @Override
    public void onClick(JSONObject sdkEvent, Object stream, Object instruction, Object quality) {
        this.onDismiss(sdkEvent, (View) stream, instruction, (Activity) quality);
    }

    @Override
    public void onLoad(JSONObject sdkEvent, Object path, Object quality) {
        this.onDismiss(sdkEvent, (View) path, (Activity) quality);
    }

    @Override
    public void onLoad(JSONObject sdkEvent, Object path, Object instruction, Object quality) {
        this.onHide(sdkEvent, (View) path, instruction, (Activity) quality);
    }

    @Override
    public void onHide(JSONObject sdkEvent, Object buffer, Object quality) {
        this.onLoad(sdkEvent, (View) buffer, (Activity) quality);
    }

    @Override
    public void onDismiss(JSONObject sdkEvent, Object viewId, Object quality) {
        this.onClick(sdkEvent, (View) viewId, (Activity) quality);
    }

    /**
     * This typed onShow is reached from the Object-typed onClick. Each typed method is reached
     * from whichever Object override names it.
     */
    public void onShow(JSONObject sdkEvent, View viewId, Activity quality) {
    }

    public void onClick(JSONObject sdkEvent, View viewId, Activity quality) {
    }

    public void onClick(JSONObject sdkEvent, View viewId, Object instruction, Activity quality) {
    }

    public void onLoad(JSONObject sdkEvent, View viewId, Activity quality) {
    }

    public void onHide(JSONObject sdkEvent, View viewId, Activity quality) {
    }

    public void onHide(JSONObject sdkEvent, View viewId, Object instruction, Activity quality) {
    }

    public void onDismiss(JSONObject sdkEvent, View viewId, Activity quality) {
    }

    public void onDismiss(JSONObject sdkEvent, View viewId, Object instruction, Activity quality) {
    }
}
