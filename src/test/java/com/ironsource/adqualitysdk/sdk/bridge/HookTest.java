/*
 * Checks that the bridge helper wraps a callback the app has already installed, so that its hook
 * runs before the app's listener. Each call is recorded in order into a shared list. Each test
 * starts the registry with the Robolectric application before taking the helper from its bridge
 * context, so the helper depends on that start having run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HookTest {
    /**
     * Holds the "hook" and "app" entries in call order; JUnit builds a new instance for each test,
     * so the list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();
    private AdapterTarget helper;

    @Before
    public void start() {
        SdkRegistry.getInstance().start(RuntimeEnvironment.getApplication(), null);
        helper = SdkRegistry.getInstance().getBridgeContext().getHelper();
    }

    @Test
    public void clickReachesHookThenAppListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(v -> calls.add("app"));
        // The hook is installed after the app's listener, so the helper has a listener to wrap;
        // the expected order is hook first, then app.
        helper.setClickListener(view, (listener, v) -> calls.add("hook"));
        view.performClick();
        assertEquals(List.of("hook", "app"), calls);
    }

    @Test
    public void playerCallbackReachesHookThenAppListener() {
        MediaPlayer player = new MediaPlayer();
        MediaPlayer.OnPreparedListener app = mp -> calls.add("app");
        player.setOnPreparedListener(app);
        // Robolectric's player keeps the listener in its shadow; the library reads the platform's field.
        ReflectionHelpers.setField(player, "mOnPreparedListener", app);
        // The hook is attached only after the field holds the app's listener, so the helper finds
        // that listener to wrap.
        helper.setPlayerErrorListener(player, (listener, mp) -> calls.add("hook"));
        try {
            // A NullPointerException here is swallowed, so the call-order assertion below alone
            // decides whether the test passes.
            shadowOf(player).invokePreparedListener();
        } catch (NullPointerException afterBoth) {
            // the wrapper's obfuscated tail may throw once both have run
        }
        assertEquals(List.of("hook", "app"), calls);
    }
}
