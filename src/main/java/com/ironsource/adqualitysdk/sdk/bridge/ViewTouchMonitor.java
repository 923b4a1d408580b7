package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnLayoutChangeListener;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ViewTouchMonitor {
    /**
     * Column count of the substitution grid used by {@link #decodeString(String, int, byte)}.
     */
    private static char gridSize = '\u0006';
    /**
     * Substitution grid used by {@link #decodeString(String, int, byte)}.
     */
    private static char[] cipherTable = {};
    /**
     * The singleton instance of the ViewTouchMonitor class.
     */
    private static ViewTouchMonitor instance;
    private ViewListener viewListener;
    /**
     * Collection of {@link SettingsStore.CompletionCallback} instances.
     */
    private Set<SettingsStore.CompletionCallback> callbacks = new HashSet<>();
    /**
     * Collection of {@link RelativeLayout} instances.
     */
    private Map<RelativeLayout, Object> overlays = new WeakHashMap<>();
    private TouchPoint lastTouch = new TouchPoint(-1, -1, -1L, -1L);

    private ViewTouchMonitor() { /* Singleton */ }

    /**
     * Entry point for accessing the ViewTouchMonitor instance object.
     *
     * @return A ViewTouchMonitor instance object.
     */
    public static synchronized ViewTouchMonitor getInstance() {
        if (instance == null) {
            instance = new ViewTouchMonitor();
        }
        return instance;
    }

    /**
     * Registers a {@link ViewListener} with {@link ViewTracker} that attaches touch tracking
     * to every view group added to the hierarchy. Tracking stops once
     * {@link SdkRegistry#isOff()} reports {@code true}.
     *
     * @see ViewTracker
     * @see AppState
     */
    public synchronized void start() {
        if (viewListener != null) {
            return;
        }
        viewListener = new ViewListener() {
            @Override
            public void onViewAdded(final View view) {
                if (SdkRegistry.getInstance().isOff()) {
                    stop();
                    return;
                }

                if (view instanceof ViewGroup) {
                    ViewGroup candidate = (ViewGroup) view;
                    if (candidate.getContext() instanceof Activity) {
                        Activity activity = (Activity) candidate.getContext();
                        ViewGroup root = (ViewGroup)
                                activity.findViewById(android.R.id.content);
                        candidate = findTopLevelGroup(candidate, root);
                    }
                    ViewGroup target = candidate;
                    attachOverlay(target, createLayoutListener(target));
                }
            }

            @Override
            public void onViewRemoved(final View view) {
                /* no-op */
            }
        };
        ViewTracker.getInstance().addListener(viewListener);
    }

    /**
     * Stops view tracking and removes all added overlays. If tracking is currently
     * running, {@link ViewTracker} removes the reference to {@link #viewListener}.
     *
     * @see #start()
     */
    public synchronized void stop() {
        if (viewListener == null) {
            return;
        }
        Iterator<RelativeLayout> iterator = overlays.keySet().iterator();
        while (iterator.hasNext()) {
            View overlay = iterator.next();
            ViewParent parent = overlay.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(overlay);
            }
        }

        overlays.clear();

        ViewTracker.getInstance().removeListener(viewListener);

        viewListener = null;
    }

    /**
     * Getter of the last touch made into the current {@link Activity} hierarchy.
     *
     * @return A {@link TouchPoint} object.
     */
    public synchronized TouchPoint getLastTouch() {
        return lastTouch;
    }

    /**
     * Setter of the last touch made into the current {@link Activity} hierarchy.
     *
     * @param touchPoint A {@link TouchPoint} object.
     */
    private synchronized void setLastTouch(final TouchPoint touchPoint) {
        lastTouch = touchPoint;
    }

    /**
     * Walks up from {@code root}; returns the group visited before reaching the direct
     * child of {@code leaf}, or the topmost group reached when {@code leaf} is not an ancestor.
     */
    private static ViewGroup findTopLevelGroup(ViewGroup leaf, ViewGroup root) {
        if (root == null) {
            return leaf;
        }

        ViewGroup previous = root;
        ViewGroup current = root;
        while (current != null) {
            ViewParent parent = current.getParent();
            if (parent == leaf) {
                return previous;
            }
            if (!(parent instanceof ViewGroup)) {
                return current;
            }
            previous = current;
            current = (ViewGroup) parent;
        }

        return current;
    }

    /**
     * Creates a listener that attaches touch tracking again whenever {@code content} is laid out.
     */
    private OnLayoutChangeListener createLayoutListener(
             final ViewGroup content) {
        final ViewGroup group = content;

        OnLayoutChangeListener listener = new OnLayoutChangeListener() {
            private static short[] shortTable;
            private static int charOffset = -1909594138;
            private static int lengthOffset = 63;
            private static int indexOffset = -2005743439;
            private static byte[] byteTable = {};

            @Override
            public void onLayoutChange(
                     View child,
                    final int left,
                    final int top,
                    final int right,
                    final int bottom,
                    final int oldLeft,
                    final int oldTop,
                    final int oldRight,
                    final int oldBottom) {

                boolean sdkOff = SdkRegistry.getInstance().isOff();

                if (!sdkOff) {
                    try {
                        attachOverlay(group, this);
                    } catch (Throwable e) {
                        String tag = decodeMessage(2005743439 - ExpandableListView.getPackedPositionGroup(0L),
                                -64 - TextUtils.getOffsetAfter("", 0), 1909594209 - Gravity.getAbsoluteGravity(0, 0),
                                (byte) (View.MeasureSpec.getSize(0) - 23),
                                (short) (TextUtils.indexOf("", '0', 0, 0) - 58)).intern();
                        int offset = KeyEvent.keyCodeFromString("") + 2005743465;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ErrorReporter.report(tag,
                                decodeMessage(offset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 65,
                                1909594207 - View.MeasureSpec.getSize(0),
                                (byte) (-75 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                (short) (Drawable.resolveOpacity(0, 0) - 30)).intern(), e, false);
                    }
                }
            }

            private static String decodeMessage(int offset, int length, int firstChar, byte key, short shift) {
                String result;
                synchronized (RunningDecodeState.lock) {
                    StringBuilder stringBuilder = new StringBuilder();
                    int count = length + lengthOffset;
                    // A length of -1 means the real length is stored in the table
                    boolean lengthFromTable = count == -1;
                    if (lengthFromTable) {
                        if (byteTable != null) {
                            count = (byte) (byteTable[indexOffset + offset] + lengthOffset);
                        } else {
                            count = (short) (shortTable[indexOffset + offset] + lengthOffset);
                        }
                    }
                    if (count > 0) {
                        RunningDecodeState.index = offset + count - 2 + indexOffset + (lengthFromTable ? 1 : 0);
                        RunningDecodeState.key = key;
                        RunningDecodeState.current = (char) (firstChar + charOffset);
                        stringBuilder.append(RunningDecodeState.current);
                        RunningDecodeState.previous = RunningDecodeState.current;
                        RunningDecodeState.counter = 1;
                        while (RunningDecodeState.counter < count) {
                            if (byteTable != null) {
                                byte value = byteTable[RunningDecodeState.index--];
                                RunningDecodeState.current = (char) (RunningDecodeState.previous
                                        + ((byte) (value + shift) ^ RunningDecodeState.key));
                            } else {
                                short value = shortTable[RunningDecodeState.index--];
                                RunningDecodeState.current = (char) (RunningDecodeState.previous
                                        + ((short) (value + shift) ^ RunningDecodeState.key));
                            }
                            stringBuilder.append(RunningDecodeState.current);
                            RunningDecodeState.previous = RunningDecodeState.current;
                            RunningDecodeState.counter++;
                        }
                    }
                    result = stringBuilder.toString();
                }
                return result;
            }
        };

        return listener;
    }

    /**
     * Walks the registered callbacks without notifying them.
     */
    private synchronized void drainCallbacks() {
        Iterator<SettingsStore.CompletionCallback> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            iterator.next();
        }
    }

    /**
     * Adds an overlay to {@code group} when its activity is resumed, or attaches the touch
     * interceptors when it is paused. Text-only groups are skipped.
     */
    private void attachOverlay(ViewGroup group, OnLayoutChangeListener listener) {
        if (group == null) {
            return;
        }
        if (isTextOnly(group)) {
            return;
        }
        Activity activity = ActivityUtils.getActivity(group);
        if (AppState.getInstance().isResumed(activity)) {
            if (group.findViewById(OverlayLayout.ID) == null) {
                addOverlay(group, listener);
            }
        } else if (AppState.getInstance().isPaused(activity)) {
            attachListeners(group, listener);
        }
    }

    /**
     * Add an overlay to the given {@link ViewGroup}.
     *
     * @param content
     *     Content to attach the overlay to.
     */
    private void addOverlay(final ViewGroup content, final OnLayoutChangeListener listener) {

        final RelativeLayout layout = new OverlayLayout(this, content.getContext());

        layout.setAlpha(0.0f);
        synchronized (this) {
            overlays.put(layout, new Object());
        }

        layout.setId(OverlayLayout.ID);

        new Handler(Looper.getMainLooper()).post(new AddOverlayTask(
                content, layout, listener));
    }

    /**
     * Attach the {@link TouchEvents.TouchInterceptor} to all children views.
     *
     * @param content
     *     The root {@link ViewGroup}.
     */
    private void attachListeners(final ViewGroup content, final OnLayoutChangeListener listener) {
        final TouchEvents.TouchInterceptor interceptor = new TouchEvents.TouchInterceptor() {
            @Override
            public boolean intercept(
                     TouchEvents instance,
                     View view,
                     MotionEvent motion) {
                handleTouch(motion);
                /* consume all events */
                return true;
            }
        };

        new Handler(Looper.getMainLooper()).post(new Task() {
            @Override
            public final void execute() {
                setTouchInterceptor(content, interceptor);
                for (int i = 0; i < content.getChildCount(); i++) {
                    View child = content.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        attachListeners((ViewGroup) child, listener);
                    } else {
                        setTouchInterceptor(child, interceptor);
                    }
                }

                content.removeOnLayoutChangeListener(listener);
                content.addOnLayoutChangeListener(listener);
            }
        });
    }

    private static void setTouchInterceptor(
             View view,
             TouchEvents.TouchInterceptor interceptor) {
        ViewCollector.attachInterceptor(view, interceptor);
    }

    /**
     * Handles a {@link MotionEvent}, saving its location in {@link #lastTouch} when it is a
     * valid touch and logging it otherwise.
     *
     * @param motionEvent The {@link MotionEvent} to be handled.
     */
    void handleTouch(final MotionEvent motionEvent) {
        try {
            final int x = Math.round(motionEvent.getRawX());
            final int y = Math.round(motionEvent.getRawY());

            if (DeviceSignals.isValidTouch(x, y)) {
                TouchPoint touch = new TouchPoint(
                        x, y, Clock.currentTime(), Clock.elapsedTime());

                setLastTouch(touch);

                drainCallbacks();
            } else {
                Logger.info(decodeString("",
                        26 - View.getDefaultSize(0, 0), (byte) (63 - View.MeasureSpec.getSize(0))).intern(),
                        new StringBuilder()
                        .append(decodeString("",
                                49 - Color.green(0), (byte) (75 - (ViewConfiguration.getEdgeSlop() >> 16))).intern())
                        .append(x)
                        .append(decodeString("", (ViewConfiguration.getEdgeSlop() >> 16) + 2,
                                (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 8)).intern())
                        .append(y)
                        .append(decodeString("", -ImageFormat.getBitsPerPixel(0),
                                (byte) (View.resolveSizeAndState(0, 0, 0) + 61)).intern())
                        .toString());
            }
        } catch (Throwable e) {
            int length = 26 - TextUtils.getTrimmedLength("");
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorReporter.report(decodeString("",
                    length, (byte) (64 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                    .intern(),
                    decodeString("",
                    (ViewConfiguration.getTouchSlop() >> 8) + 16, (byte) (73 - TextUtils.getTrimmedLength(""))).intern(),
                    e, false);
        }
    }

    /**
     * Whether the given {@code group} contains only text.
     *
     * @param group
     *          The group.
     *
     * @return <code>true</code> when the group consists only of {@link TextView}
     *          instances, <code>false</code> otherwise.
     */
    private static boolean isTextOnly(
            final ViewGroup group) {
        try {
            if ((group.getChildCount() == 0 ? 1 : 0) == 1) {
                return false;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!(group.getChildAt(i) instanceof TextView)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable e) {
            float complexToFloat = TypedValue.complexToFloat(0);
            Logger.error(decodeString("",
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 26,
                    (byte) (ImageFormat.getBitsPerPixel(0) + 64)).intern(),
                    decodeString("",
                    50 - TextUtils.lastIndexOf("", '0', 0, 0), (byte) (79 - (byte) KeyEvent.getModifierMetaStateMask()))
                    .intern(), e);
            return false;
        }
    }

    /**
     * Decodes {@code encoded} pair by pair using the substitution grid {@link #cipherTable}.
     */
    private static String decodeString(String encoded, int length, byte key) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PairDecodeState.lock) {
            char[] table = cipherTable;
            char size = gridSize;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - key);
            }
            if (length > 1) {
                PairDecodeState.index = 0;
                while (PairDecodeState.index < length) {
                    PairDecodeState.first = chars[PairDecodeState.index];
                    PairDecodeState.second = chars[PairDecodeState.index + 1];
                    if (PairDecodeState.first == PairDecodeState.second) {
                        decoded[PairDecodeState.index] = (char) (PairDecodeState.first - key);
                        decoded[PairDecodeState.index + 1] = (char) (PairDecodeState.second - key);
                    } else {
                        PairDecodeState.firstRow = PairDecodeState.first / size;
                        PairDecodeState.firstColumn = PairDecodeState.first % size;
                        PairDecodeState.secondRow = PairDecodeState.second / size;
                        PairDecodeState.secondColumn = PairDecodeState.second % size;
                        if (PairDecodeState.firstColumn == PairDecodeState.secondColumn) {
                            PairDecodeState.firstRow = (PairDecodeState.firstRow + size - 1) % size;
                            PairDecodeState.secondRow = (PairDecodeState.secondRow + size - 1) % size;
                            int firstIndex = PairDecodeState.firstRow * size + PairDecodeState.firstColumn;
                            int secondIndex = PairDecodeState.secondRow * size + PairDecodeState.secondColumn;
                            decoded[PairDecodeState.index] = table[firstIndex];
                            decoded[PairDecodeState.index + 1] = table[secondIndex];
                        } else if (PairDecodeState.firstRow == PairDecodeState.secondRow) {
                            PairDecodeState.firstColumn = (PairDecodeState.firstColumn + size - 1) % size;
                            PairDecodeState.secondColumn = (PairDecodeState.secondColumn + size - 1) % size;
                            int firstIndex = PairDecodeState.firstRow * size + PairDecodeState.firstColumn;
                            int secondIndex = PairDecodeState.secondRow * size + PairDecodeState.secondColumn;
                            decoded[PairDecodeState.index] = table[firstIndex];
                            decoded[PairDecodeState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairDecodeState.firstRow * size + PairDecodeState.secondColumn;
                            int secondIndex = PairDecodeState.secondRow * size + PairDecodeState.firstColumn;
                            decoded[PairDecodeState.index] = table[firstIndex];
                            decoded[PairDecodeState.index + 1] = table[secondIndex];
                        }
                    }
                    PairDecodeState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }
}
