/*
 * Gives every ActivityStateListener method an empty body, so a subclass such as AppState overrides
 * only the callbacks it needs and the rest do nothing; there is no state and no required call
 * order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

/** An ActivityStateListener that ignores every callback; subclasses take the ones they need. */
public class ActivityCallbacks implements ActivityStateListener {

    /**
     * Foreground and background changes are ignored by default too, along with the per-activity
     * lifecycle callbacks below.
     */
    @Override
    public void onForeground(Activity activity) {
    }

    @Override
    public void onBackground(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
