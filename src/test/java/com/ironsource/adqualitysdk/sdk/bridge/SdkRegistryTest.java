/*
 * Starts the registry with the application, then checks that it reports ready and that AppState
 * follows a Robolectric activity from resumed to paused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class SdkRegistryTest {

    @Test
    public void startTracksActivities() {
        ShadowChoreographer.setPaused(true);
        SdkRegistry.getInstance().start(RuntimeEnvironment.getApplication(), null);
        assertTrue(SdkRegistry.getInstance().isReady());

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // setup() drives the activity through create, start and resume, so AppState must already
        // report it resumed.
        assertTrue(AppState.getInstance().isResumed(controller.get()));
        controller.pause();
        // After pause, the two queries must disagree: paused is true and resumed is false.
        assertTrue(AppState.getInstance().isPaused(controller.get()));
        assertFalse(AppState.getInstance().isResumed(controller.get()));
    }
}
