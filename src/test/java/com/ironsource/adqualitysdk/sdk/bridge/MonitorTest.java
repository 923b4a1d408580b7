package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MonitorTest {
    private final List<String> events = new ArrayList<>();
    private ActivityController<Activity> controller;

    @Before
    public void start() {
        SdkRegistry.getInstance().start(RuntimeEnvironment.getApplication(), null);
        controller = Robolectric.buildActivity(Activity.class).setup();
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
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(List.of("background"), events);
        controller.restart().resume();
        assertEquals(List.of("background", "foreground"), events);
        controller.pause();
    }
}
