package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class OverlayLayout extends RelativeLayout {

    /**
     * View id of the overlay, used to detect an overlay that is already attached.
     */
    static final int ID = 160766228;

    private ViewTouchMonitor monitor;

    OverlayLayout(
            final ViewTouchMonitor viewTouchMonitor,
            final Context context) {
        super(context);
        monitor = viewTouchMonitor;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent e) {
        monitor.handleTouch(e);

        return super.onInterceptTouchEvent(e);
    }
}
