/*
 * Keeps one list of collected views and reports changes to registered ViewListeners. Adding a
 * listener registers scanCallback with FrameTicker. On each tick, scanCallback calls
 * ViewCollector.collect and announces views not seen before. It then removes and announces listed
 * views that were not collected this time. A new listener is also replayed the current visible
 * views on the main thread, and removing the last listener detaches scanCallback from FrameTicker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the collected views and notifies listeners when views appear or disappear.
 */
public final class ViewTracker {

    private static ViewTracker instance;

    /**
     * Views reported as added and not yet reported as removed, in order of first sighting.
     */
    private List<View> visibleViews = new ArrayList<>();
    private List<ViewListener> listeners = new ArrayList<>();
    /**
     * Scratch list for one scan. It starts as a copy of visibleViews and ends holding only the
     * views that vanished.
     */
    private List<View> previousViews = new ArrayList<>();

    private BridgeTask scanCallback;

    /**
     * @return The shared instance of this type.
     */
    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }
        return instance;
    }

    private ViewTracker() {
        scanCallback = new BridgeTask() {
            @Override
            public void execute() {
                List<View> currentViews = ViewCollector.collect();
                previousViews.clear();
                previousViews.addAll(visibleViews);
                int i = 0;
                while (i < currentViews.size()) {
                    View view = currentViews.get(i);
                    // Crossing off each collected view leaves previousViews holding only the views
                    // missing from this scan.
                    previousViews.remove(view);
                    // The contains check keeps a view from being added or announced twice while it
                    // stays on screen, even if collect lists it more than once.
                    if (!visibleViews.contains(view)) {
                        visibleViews.add(view);
                        notifyViewAdded(view);
                    }
                    ++i;
                }
                // Example: visible [A, B] and collected [B, C] gives C added, then A removed,
                // leaving [B, C].
                for (i = 0; i < previousViews.size(); ++i) {
                    View view = previousViews.get(i);
                    visibleViews.remove(view);
                    notifyViewRemoved(view);
                }
                previousViews.clear();
            }
        };
    }

    /**
     * Adds a listener.
     * @param listener The listener to add.
     */
    public final void addListener(final ViewListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        // Called for every listener added, not only the first.
        FrameTicker.getInstance().addListener(scanCallback);

        // The replay lets a late listener learn about views that appeared before it registered.
        MainThreadPoster.runOnMainThread(new Task() {
            @Override
            public void execute() {
                for (View view : visibleViews) {
                    listener.onViewAdded(view);
                }
            }
        });
    }

    public final void removeListener(ViewListener listener) {
        synchronized (this) {
            listeners.remove(listener);
            // The ticker is detached only when no listener is left.
            if (listeners.size() == 0) {
                FrameTicker.getInstance().removeListener(scanCallback);
            }
        }
    }

    /**
     * Signals that views are added.
     */
    private synchronized void notifyViewAdded(View view) {
        // Iterating over a copy lets a listener add or remove listeners inside its callback
        // without a ConcurrentModificationException.
        for (ViewListener listener : new ArrayList<>(listeners)) {
            listener.onViewAdded(view);
        }
    }

    /**
     * Signals that views are removed.
     */
    private synchronized void notifyViewRemoved(View view) {
        for (ViewListener listener : new ArrayList<>(listeners)) {
            listener.onViewRemoved(view);
        }
    }
}
