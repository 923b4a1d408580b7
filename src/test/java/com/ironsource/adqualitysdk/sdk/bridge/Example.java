/*
 * Walks through an app's use of the library under Robolectric, printing what it sees instead of
 * asserting. It registers lifecycle callbacks, starts the registry and builds an activity. It then
 * advances frames, sends a touch, clicks a hooked view, pauses, stops and restarts the activity.
 * Last, it parses and runs a small script against the registry's BridgeContext.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** The app's part: start the library, use an activity, print what the library observed. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // The callbacks are registered before the activity is built, so they see its first move to
        // the foreground.
        LifecycleRegistry.getInstance().register(new ActivityCallbacks() {
            @Override
            public void onForeground(Activity activity) {
                System.out.println("app in foreground");
            }

            @Override
            public void onBackground(Activity activity) {
                System.out.println("app in background");
            }
        });
        // With the Choreographer paused, frame callbacks run only as the main looper's clock is
        // advanced by the idleFor calls below.
        ShadowChoreographer.setPaused(true);
        SdkRegistry.getInstance().start(RuntimeEnvironment.getApplication(), null);
        System.out.println("started: " + SdkRegistry.getInstance().isReady());

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        System.out.println("activity resumed: " + AppState.getInstance().isResumed(activity));
        for (int frame = 0; frame < 3; frame++) {
            // Each pass advances the main looper's clock by 20 ms, 60 ms in all.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        long now = SystemClock.uptimeMillis();
        // A down event at x 30, y 40, with down time and event time both set to now and no meta
        // state.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 30, 40, 0));
        TouchPoint touch = ViewTouchMonitor.getInstance().getLastTouch();
        System.out.println("last touch: " + touch.x + "," + touch.y);
        View button = new View(activity);
        button.setOnClickListener(v -> System.out.println("app's click listener ran"));
        // The hook is set after the app's own listener, so performClick shows which of the two
        // runs.
        SdkRegistry.getInstance().getBridgeContext().getHelper().setClickListener(button, (listener, v) -> System.out.println("library's click hook ran"));
        button.performClick();

        controller.pause().stop();
        System.out.println("activity paused: " + AppState.getInstance().isPaused(activity));
        // Advances the main looper's clock by 600 ms while the activity is stopped, so work
        // delayed up to that long runs before the restart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        controller.restart().resume();

        // i runs from 1 to 4 and sum becomes 1, 3, 6 and then 10, so the returned text is "sum "
        // followed by 10.
        String script = "sum = 0; for (i = 1; i <= 4; i = i + 1) { sum = sum + i; } return \"sum \" + sum;";
        // The source is first split into tokens, and HandlerFactory then builds the node tree from
        // them.
        BaseNode node = new HandlerFactory("example", "sum").create(RuleParser.parse("example", "sum", script));
        // A new Scope with no parent holds sum and i, since neither name exists further out.
        System.out.println("script: " + node.apply(new Scope(null), SdkRegistry.getInstance().getBridgeContext()).getValue());
        controller.pause();
    }
}
