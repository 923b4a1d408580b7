package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/** Activity helpers. */
public final class ActivityUtils {

    /** The activity whose window shows the view, or null; a window's decor view has the content's. */
    public static Activity getActivity(View view) {
        // Falls back to the view's own context when the root has no content view.
        View content = view.getRootView().findViewById(android.R.id.content);
        Context context = (content != null ? content : view).getContext();
        // Unwraps wrappers such as ContextThemeWrapper until an Activity appears; a base that is
        // no wrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
