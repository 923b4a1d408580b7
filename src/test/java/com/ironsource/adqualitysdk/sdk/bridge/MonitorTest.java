/*
 * Exercises the monitors that the registry sets up once started: foreground and background
 * callbacks through the lifecycle registry, touch coordinates captured on a resumed activity's
 * window, and views added to or removed from the window manager reported to view listeners. Setup
 * pauses the Choreographer, starts the registry, builds a resumed activity, then advances the main
 * looper so posted work runs. Teardown pauses the activity only if it is still resumed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class MonitorTest {
    private final List<String> events = new ArrayList<>();
    private ActivityController<Activity> controller;

    @Before
    public void start() {
        // With the Choreographer paused, frame callbacks wait until the main looper's clock is
        // advanced, which frames() does.
        ShadowChoreographer.setPaused(true);
        SdkRegistry.getInstance().start(RuntimeEnvironment.getApplication(), null);
        controller = Robolectric.buildActivity(Activity.class).setup();
        frames();
    }

    @After
    public void leave() {
        // Tests that have already paused or stopped the activity skip the pause here.
        if (AppState.getInstance().isResumed(controller.get())) {
            controller.pause();
        }
    }

    private static void frames() {
        // Advancing 100 ms of uptime runs the main-looper messages and frame callbacks that are
        // due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void leavingIsBackgroundAndReturningForeground() {
        LifecycleRegistry.getInstance().register(new ActivityCallbacks() {
            @Override
            public void onForeground(Activity activity) {
                events.add("foreground");
            }

            @Override
            public void onBackground(Activity activity) {
                events.add("background");
            }
        });
        // The 600 ms idle runs delayed work between stop and the check; the assertion expects
        // exactly one background event and no foreground one.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(List.of("background"), events);
        // Foreground is asserted right after resume with no idle, so it must be reported
        // synchronously during the resume.
        controller.restart().resume();
        assertEquals(List.of("background", "foreground"), events);
    }

    @Test
    public void touchOnResumedActivityIsKept() {
        View content = controller.get().getWindow().getDecorView();
        // Setup and one idle must already have placed a view with OverlayLayout.ID in the decor
        // view.
        assertNotNull(content.findViewById(OverlayLayout.ID));
        frames();
        long now = SystemClock.uptimeMillis();
        // Sends a down event at (30, 40) with meta state 0; the monitor's last touch must report
        // those same coordinates.
        controller.get().getWindow().getDecorView().dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 30, 40, 0));
        assertEquals(30, ViewTouchMonitor.getInstance().getLastTouch().x);
        assertEquals(40, ViewTouchMonitor.getInstance().getLastTouch().y);
    }

    @Test
    public void addedAndRemovedViewsAreReported() {
        // This first listener removes itself inside its own removal callback, so the tracker must
        // tolerate its listener list changing while it notifies; the second listener must still
        // receive the removal.
        ViewTracker.getInstance().addListener(new ViewListener() {
            @Override
            public void onViewAdded(View view) {
            }

            @Override
            public void onViewRemoved(View view) {
                ViewTracker.getInstance().removeListener(this);
            }
        });
        ViewTracker.getInstance().addListener(new ViewListener() {
            @Override
            public void onViewAdded(View view) {
                events.add("added " + view.getClass().getSimpleName());
            }

            @Override
            public void onViewRemoved(View view) {
                events.add("removed " + view.getClass().getSimpleName());
            }
        });
        frames();
        // Drops events for views already present before the popup, so only the popup's reports are
        // checked.
        events.clear();
        FrameLayout popup = new FrameLayout(controller.get());
        controller.get().getWindowManager().addView(popup, new android.view.WindowManager.LayoutParams());
        frames();
        controller.get().getWindowManager().removeView(popup);
        frames();
        // containsAll allows other or repeated events without failing; the whole list is printed
        // as the failure message.
        assertTrue(events.toString(), events.containsAll(List.of("added FrameLayout", "removed FrameLayout")));
    }
}
