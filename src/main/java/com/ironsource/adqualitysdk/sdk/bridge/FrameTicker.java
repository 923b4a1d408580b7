/*
 * Runs a per-frame loop on the main thread that calls onFrame on each registered SdkListener. From
 * Jelly Bean on it is paced by Choreographer, and before that by 50 ms handler delays. Every
 * change to listeners, running and frameCallback happens in tasks posted to a main-looper Handler,
 * so they are only touched on that thread. The loop starts when a listener is added, or when an
 * activity resumes while listeners exist. start registers the pause and resume hooks, and the loop
 * ends at the next frame after an activity pauses.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashSet;
import java.util.Set;

public final class FrameTicker {
    /**
     * Created lazily by getInstance, which is synchronized so all callers share one ticker.
     */
    private static FrameTicker instance;

    ActivityCallbacks activityCallbacks;

    Choreographer.FrameCallback frameCallback;

    Handler handler = new Handler(Looper.getMainLooper());

    Set<SdkListener> listeners = new HashSet<>();

    /**
     * Checked before a new FrameTask is posted; onActivityPaused clears it, which makes the next
     * FrameTask end its chain.
     */
    boolean running;

    private FrameTicker() {
    }

    public static synchronized FrameTicker getInstance() {
        if (instance == null) {
            instance = new FrameTicker();
        }
        return instance;
    }

    public final void start() {
        this.handler.post(new Task() {
            @Override
            public final void execute() {
                // The null check means repeated start calls register the activity callbacks only
                // once.
                if (FrameTicker.this.activityCallbacks == null) {
                    FrameTicker.this.activityCallbacks = new ActivityCallbacks() {
                        @Override
                        public final void onActivityPaused(Activity activity) {
                            FrameTicker.this.running = false;
                        }

                        @Override
                        public final void onActivityResumed(Activity activity) {
                            if (!FrameTicker.this.running && !FrameTicker.this.listeners.isEmpty()) {
                                FrameTicker.this.running = true;
                                FrameTicker.this.handler.post(new FrameTask(FrameTicker.this));
                            }
                        }
                    };
                    LifecycleRegistry.getInstance().register(FrameTicker.this.activityCallbacks);
                    // Start the frame loop if listeners are already waiting.
                    if (!FrameTicker.this.running && !FrameTicker.this.listeners.isEmpty()) {
                        FrameTicker.this.running = true;
                        FrameTicker.this.handler.post(new FrameTask(FrameTicker.this));
                    }
                }
            }
        });
    }

    public final void addListener(final SdkListener listener) {
        this.handler.post(new Task() {
            @Override
            public final void execute() {
                FrameTicker.this.listeners.add(listener);
                // Adding a listener while stopped starts the loop right away.
                if (!FrameTicker.this.running && !FrameTicker.this.listeners.isEmpty()) {
                    FrameTicker.this.running = true;
                    FrameTicker.this.handler.post(new FrameTask(FrameTicker.this));
                }
            }
        });
    }

    public final void removeListener(final SdkListener listener) {
        this.handler.post(new Task() {
            @Override
            public final void execute() {
                // Removal never clears running, so an empty set keeps the loop ticking until an
                // activity pauses.
                FrameTicker.this.listeners.remove(listener);
            }
        });
    }

    static final class FrameTask extends Task {

        private FrameTicker ticker;

        FrameTask(FrameTicker frameTicker) {
            this.ticker = frameTicker;
        }

        @Override
        public final void execute() {
            if (this.ticker.running) {
                // A snapshot is iterated, so the set can change without affecting this pass.
                for (SdkListener listener : new HashSet<>(this.ticker.listeners)) {
                    listener.onFrame();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // One callback object is created and reused; a Choreographer callback fires
                    // once per post, so it is posted again every frame.
                    if (this.ticker.frameCallback == null) {
                        this.ticker.frameCallback = new FrameTaskCallback(this);
                    }
                    Choreographer.getInstance().postFrameCallback(this.ticker.frameCallback);
                    return;
                }
                // Before Jelly Bean this task reposts itself about every 50 ms, roughly 20 ticks a
                // second.
                this.ticker.handler.postDelayed(this, 50L);
                return;
            }
            // Once stopped, the cached callback is dropped so a later restart builds a new one
            // around its own FrameTask.
            this.ticker.frameCallback = null;
        }
    }

    static final class FrameTaskCallback implements Choreographer.FrameCallback {

        private FrameTask task;

        FrameTaskCallback(FrameTask frameTask) {
            this.task = frameTask;
        }

        @Override
        public final void doFrame(long frameTimeNanos) {
            // Hands each frame to the wrapped FrameTask, which posts this callback again while
            // running stays true.
            this.task.run();
        }
    }
}
