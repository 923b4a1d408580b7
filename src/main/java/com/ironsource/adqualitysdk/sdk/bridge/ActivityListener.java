package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public interface ActivityListener {

    /** Called when an activity resumes after the app went to the background. */
    void onForeground(Activity activity);

    /** Called when no activity resumed shortly after an activity paused. */
    void onBackground(Activity activity);
}
