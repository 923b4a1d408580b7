/*
 * Adds a layout as a child that fills a view group, then registers a layout-change listener on
 * that group; the code that builds this task posts it to the main thread's looper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View.OnLayoutChangeListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class AddOverlayTask extends Task {

    private ViewGroup group;

    private RelativeLayout layout;

    private OnLayoutChangeListener listener;

    AddOverlayTask(
            final ViewGroup content,
            final RelativeLayout layout,
            final OnLayoutChangeListener listener) {
        super();

        group = content;
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        group.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Removing first keeps the listener registered once, even when this task runs again for
        // the same group.
        group.removeOnLayoutChangeListener(listener);
        group.addOnLayoutChangeListener(listener);
    }
}
