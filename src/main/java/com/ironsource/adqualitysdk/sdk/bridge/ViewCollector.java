package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The app's window root views, and the touch hooks on views. */
public final class ViewCollector {

    /** The root view of each window the app shows now. */
    public static List<View> collect() {
        try {
            // WindowManagerGlobal is a hidden platform class, reached by reflection; any failure
            // gives an empty list, not an exception.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object manager = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            Field lock = global.getDeclaredField("mLock");
            lock.setAccessible(true);
            // Copying under the manager's own lock keeps windows added or removed meanwhile from
            // changing the list mid-copy.
            synchronized (lock.get(manager)) {
                // A copy, so later window changes never alter the returned list.
                return new ArrayList<>((List<View>) views.get(manager));
            }
        } catch (Exception e) {
            ErrorReporter.report(ViewCollector.class.getName(), "window views", e, false);
            return new ArrayList<>();
        }
    }

    /** The view's listener that its ListenerInfo holds under the name, or null. */
    static Object getListener(View view, String name) {
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners != null) {
                // The field is looked up on the ListenerInfo object's runtime class; a name it
                // lacks is reported and gives null.
                Field listener = listeners.getClass().getDeclaredField(name);
                listener.setAccessible(true);
                return listener.get(listeners);
            }
        } catch (Exception e) {
            ErrorReporter.report(ViewCollector.class.getName(), name, e, false);
        }
        return null;
    }

    /** Has the interceptor see each touch on the view before the view's own touch listener. */
    public static void attachInterceptor(View view, TouchEvents.TouchInterceptor interceptor) {
        View.OnTouchListener listener = (View.OnTouchListener) getListener(view, "mOnTouchListener");
        // Views already wrapped are skipped, so repeated calls do not stack interceptors; the old
        // listener, even null, goes inside the wrapper.
        if (!(listener instanceof TouchEvents)) {
            view.setOnTouchListener(new TouchEvents(listener, interceptor));
        }
    }
}
