/*
 * Exposes bridge commands that read a positional argument list and either build callbacks or
 * register them on views, media players and a helper. The built callbacks run a named rule with
 * the event's own values placed ahead of caller-supplied arguments. Registration commands either
 * install a callback directly or wrap it so that each event is reposted through context.post.
 * Other commands read a ValueHolder, build interface proxies that forward method calls to the
 * context's invoker, and obtain a monitor and clients for a WebView. Two static counters are
 * rewritten on most calls, and in several methods their parity picks which argument index is read.
 * Strings for log messages and for the WebView monitor come from two private decoders, each
 * guarded by a static lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Instance commands that take a Scope build rule-driven callbacks and capture the context and
 * scope. The static commands act only on their arguments and, for some, the context's helper.
 */
public final class WebViewBridge extends CommandGroup {
    /**
     * Shared by every command and updated without locking. Each update has the form (other counter
     * + constant) % 128, so both counters stay within 0..127.
     */
    static int sequenceCounter = 1;
    static int depthCounter = 0;
    /**
     * Lookup table and side length for decryptStringWithKey, which reads a cell as row * size +
     * column.
     */
    private static char[] reversedAlphabet = {};
    private static char reversedAlphabetSize = 5;
    /**
     * Four key characters mixed into every round of this class's decryptString.
     */
    private static char polyA = '\u99fa';
    private static char polyB = '\ue903';
    private static char polyC = '\u9ff5';
    private static char polyD = '\u9624';

    /**
     * Puts the event values first and the rule's linked arguments after them. For example, linked
     * [a, b] with values [cb, listener, view] gives [cb, listener, view, a, b], and null linked
     * arguments give just the values.
     */
    static List combineArgs(List args, Object[] values) {
        sequenceCounter = (depthCounter + 43) % 128;
        List<Object> combined = buildArgs(args, values);
        depthCounter = (sequenceCounter + 73) % 128;
        if (depthCounter % 2 != 0) {
            try {
                ((WebViewBridge) null).superHashCode();
                return combined;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return combined;
    }

    /**
     * Looks up the rule named at index 0, builds the argument list, and returns a task that runs
     * the rule with the task itself as first argument. Returns null when the context knows no rule
     * by that name, so callers must handle a missing task.
     */
    public final BridgeTask createTask(final BridgeContext context, List<Object> argList, final Scope scope) {
        final RuleDefinition decision = context.getRule(getArg(argList, 0, String.class));
        final List<Object> arguments = new ArrayList<Object>();
        int listPos = 0;
        // A single-element list carries only the rule name, so the task then runs with no extra
        // arguments.
        boolean hasListSpec = argList.size() > 1;
        if (hasListSpec == true) {
            sequenceCounter = (depthCounter + 35) % 128;
            // The list's index depends on parity. With depthCounter 0, sequenceCounter becomes 35,
            // which is odd, so index 1 is read; an even value reads index 0.
            arguments.addAll((Collection) ((sequenceCounter % 2 != 0) ? getArg(argList, 1, List.class) : getArg(argList, listPos, List.class)));
            depthCounter = (sequenceCounter + 123) % 128;
        }
        if (decision != null) {
            return new BridgeTask() {
                @Override
                public void execute() {
                    // The same list object is reused on every execute. The task is inserted at the
                    // head just for this run and removed right after, so repeated runs do not
                    // accumulate copies of it.
                    arguments.add(0, this);
                    decision.execute(scope, context, arguments);
                    arguments.remove(0);
                }
            };
        }
        return null;
    }

    /**
     * Unregisters the task from the helper, the counterpart of addTask. Returns null as the
     * command result.
     */
    public static Object removeTask(BridgeContext context, List<Object> argList) {
        sequenceCounter = (depthCounter + 47) % 128;
        if (sequenceCounter % 2 == 0) {}
        BridgeTask task = getArg(argList, 0, BridgeTask.class);
        context.getHelper().removeListener(task);
        return null;
    }

    /**
     * Registers the task taken from index 0 with the helper so it can be triggered later.
     * removeTask undoes this.
     */
    public static Object addTask(BridgeContext context, List<Object> argList) {
        int placeHolderZero = 0;
        final BridgeTask task;
        depthCounter = (sequenceCounter + 123) % 128;
        task = getArg(argList, placeHolderZero, BridgeTask.class);
        context.getHelper().addListener(task);
        depthCounter = (sequenceCounter + 121) % 128;
        if (depthCounter % 2 != placeHolderZero) {
            try {
                int totalTestNumber = 54 / placeHolderZero;
                return null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return null;
    }

    /**
     * Expects the rule name at index 0 and an argument list at index 1. The callback passes
     * [callback, listener, view, ...linked] to the rule. Any exception while reading the arguments
     * is logged, and null is returned instead of a callback.
     */
    public final Object createClickListener(final BridgeContext context, List<Object> argList, final Scope scope) {
        TouchListeners.Callback registeredListener;
        try {
            RuleDefinition decision = getRuleArg(context, argList, 0);
            List<Object> linkedArgs = getListArg(argList, 1);
            WebViewBridge bridge = this;
            registeredListener = new TouchListeners.Callback() {
                @Override
                public void handle(TouchListeners listener, View view) {
                    decision.execute(scope, context, combineArgs(linkedArgs, new Object[]{this, listener, view}));
                }
            };
        } catch (Exception exception) {
            // The failure is logged under the context's tag together with the exception. No
            // callback is produced.
            BridgeLog.error(context.getTag(), decryptString("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 34).intern(), exception);
            return null;
        }
        sequenceCounter = (depthCounter + 23) % 128;
        return registeredListener;
    }

    /**
     * Arguments are the view, the callback and an optional flag at index 2. With the flag true the
     * callback is installed directly and runs inside the view event. With the flag false or
     * absent, a wrapper is installed that only posts the call to the context.
     */
    public final Object setClickListener(final BridgeContext context, List<Object> argList) {
        View registrationDestination = getArg(argList, 0, View.class);
        TouchListeners.Callback externalListener = getArg(argList, 1, TouchListeners.Callback.class);
        // true maps to 16 and selects direct registration. false, or a list too short to hold the
        // flag, maps to 42 and selects the posting wrapper.
        int localNumber = getBooleanArg(argList, 2) ? 16 : 42;
        if (localNumber != 16) {
            context.getHelper().setClickListener(registrationDestination, new TouchListeners.Callback() {
                @Override
                public void handle(final TouchListeners listener, final View view) {
                    // The event handler returns immediately. The callback runs later, whenever the
                    // context executes the posted task.
                    context.post(new Task() {
                        @Override
                        public void execute() {
                            externalListener.handle(listener, view);
                        }
                    });
                }
            });
            depthCounter = (sequenceCounter + 91) % 128;
        } else {
            sequenceCounter = (depthCounter + 39) % 128;
            boolean falseCheck = sequenceCounter % 2 == 0;
            context.getHelper().setClickListener(registrationDestination, externalListener);
            if (falseCheck) {
                try {
                    int testNumber = 90 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }
        return null;
    }

    /**
     * Asks the helper for a View.OnClickListener for a view whose index depends on parity. With
     * depthCounter 0, sequenceCounter becomes 31, which is odd, so position is 56 and index 0 is
     * read; with depthCounter 1 it becomes 32, position 27, and index 1 is read.
     */
    public static View.OnClickListener getClickListener(BridgeContext context, List<Object> argList) {
        sequenceCounter = (depthCounter + 31) % 128;
        int placeHolderTwo = 2;
        int position = (sequenceCounter % placeHolderTwo == 0) ? 27 : 56;
        View targetView = getArg(argList, (position != 56) ? 1 : 0, View.class);
        View.OnClickListener listener = context.getHelper().createClickListener(targetView);
        sequenceCounter = (depthCounter + 109) % 128;
        return listener;
    }

    /**
     * Same argument layout as createClickListener. The rule receives [interceptor, listener, view,
     * event], and its result, converted with asBoolean, becomes the interceptor's return value.
     */
    public final Object createTouchListener(final BridgeContext context, List<Object> argList, final Scope scope) {
        TouchEvents.TouchInterceptor registeredListener;
        try {
            RuleDefinition decision = getRuleArg(context, argList, 0);
            List<Object> linkedArgs = getListArg(argList, 1);
            WebViewBridge bridge = this;
            registeredListener = new TouchEvents.TouchInterceptor() {
                @Override
                public boolean intercept(TouchEvents listener, View view, MotionEvent event) {
                    return decision.execute(scope, context, combineArgs(linkedArgs, new Object[]{this, listener, view, event})).asBoolean();
                }
            };
        } catch (Exception exception) {
            float providedValue = ViewConfiguration.getScrollFriction();
            BridgeLog.error(context.getTag(), decryptString("", (providedValue > 0.0F ? 1 : providedValue == 0.0F ? 0 : -1) + 33).intern(), exception);
            return null;
        }
        sequenceCounter = (depthCounter + 101) % 128;
        int localNumber = sequenceCounter % 2;
        return registeredListener;
    }

    /**
     * Flag at index 2: true maps to 9 and installs the interceptor directly, so its return value
     * reaches the helper. false or absent maps to 69 and installs a posting wrapper.
     */
    public final Object setTouchListener(final BridgeContext context, List<Object> argList) {
        int placeHolderNine = 9;
        View registrationDestination = getArg(argList, 0, View.class);
        TouchEvents.TouchInterceptor externalListener = getArg(argList, 1, TouchEvents.TouchInterceptor.class);
        int localNumber = getBooleanArg(argList, 2) ? placeHolderNine : 69;
        if (localNumber != 69) {
            sequenceCounter = (depthCounter + 11) % 128;
            boolean trueCheck = (sequenceCounter % 2 != 0);
            context.getHelper().setViewListener(registrationDestination, externalListener);
            if (!trueCheck) {
                try {
                    int testNumber = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        } else {
            context.getHelper().setViewListener(registrationDestination, new TouchEvents.TouchInterceptor() {
                @Override
                public boolean intercept(final TouchEvents listener, final View v, final MotionEvent event) {
                    context.post(new Task() {
                        @Override
                        public void execute() {
                            externalListener.intercept(listener, v, event);
                        }
                    });
                    // The real interceptor runs only after this method returns, so its answer
                    // cannot be used here. The wrapper therefore always reports false.
                    return false;
                }
            });
            sequenceCounter = (depthCounter + 29) % 128;
            int remainder = sequenceCounter % 2;
        }
        return null;
    }

    /**
     * Reads the view at index 0 and returns whatever View.OnTouchListener the helper creates for
     * it.
     */
    public static View.OnTouchListener getTouchListener(BridgeContext context, List<Object> argList) {
        int remainder = 0;
        depthCounter = (sequenceCounter + 41) % 128;
        remainder = depthCounter % 2;
        View targetView = getArg(argList, 0, View.class);
        View.OnTouchListener listener = context.getHelper().createTouchListener(targetView);
        sequenceCounter = (depthCounter + 87) % 128;
        remainder = sequenceCounter % 2;
        return listener;
    }

    /**
     * The rule receives [interceptor, listener, mediaPlayer, ...linked]. Argument errors are
     * logged and produce null.
     */
    public final Object createPlayerListener(final BridgeContext context, List<Object> argList, final Scope scope) {
        PlayerEvents.Interceptor registeredListener;
        try {
            RuleDefinition decision = getRuleArg(context, argList, 0);
            List<Object> linkedArgs = getListArg(argList, 1);
            WebViewBridge bridge = this;
            registeredListener = new PlayerEvents.Interceptor() {
                @Override
                public void intercept(PlayerEvents listener, MediaPlayer mediaPlayer) {
                    decision.execute(scope, context, combineArgs(linkedArgs, new Object[]{this, listener, mediaPlayer}));
                }
            };
        } catch (Exception exception) {
            BridgeLog.error(context.getTag(), decryptString("", 44 - ExpandableListView.getPackedPositionType(0L)).intern(), exception);
            return null;
        }
        sequenceCounter = (depthCounter + 23) % 128;
        int reminder = sequenceCounter % 2;
        return registeredListener;
    }

    /**
     * Both error codes are boxed into the argument list after the player. The rule's result,
     * converted with asBoolean, is the callback's return value.
     */
    public final Object createErrorListener(final BridgeContext context, List<Object> argList, final Scope scope) {
        int placeHolderZero = 0;
        PlayerListeners.Callback registeredListener;
        try {
            RuleDefinition decision = getRuleArg(context, argList, 0);
            List<Object> linkedArgs = getListArg(argList, 1);
            WebViewBridge bridge = this;
            registeredListener = new PlayerListeners.Callback() {
                @Override
                public boolean handle(PlayerListeners listener, MediaPlayer mediaPlayer, int errorCode, int detailedErrorCode) {
                    return decision.execute(scope, context, combineArgs(linkedArgs, new Object[]{this, listener, mediaPlayer, errorCode, detailedErrorCode})).asBoolean();
                }
            };
        } catch (Exception exception) {
            BridgeLog.error(context.getTag(), decryptString("", TextUtils.lastIndexOf("", '0', placeHolderZero) + 41).intern(), exception);
            return null;
        }
        sequenceCounter = (depthCounter + 99) % 128;
        boolean truthCheck = sequenceCounter % 2 != placeHolderZero;
        if (truthCheck) {
            return registeredListener;
        }
        try {
            ((WebViewBridge) null).superHashCode();
            return registeredListener;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * The rule receives [callback, listener, mediaPlayer, ...linked] when the player completes.
     */
    public final Object createCompletionListener(final BridgeContext context, List<Object> argList, final Scope scope) {
        int placeHolderThirteen = 13;
        CompletionListeners.Callback registeredListener;
        try {
            RuleDefinition decision = getRuleArg(context, argList, 0);
            List<Object> linkedArgs = getListArg(argList, 1);
            WebViewBridge bridge = this;
            registeredListener = new CompletionListeners.Callback() {
                @Override
                public void handle(CompletionListeners listener, MediaPlayer mediaPlayer) {
                    decision.execute(scope, context, combineArgs(linkedArgs, new Object[]{this, listener, mediaPlayer}));
                }
            };
        } catch (Exception exception) {
            BridgeLog.error(context.getTag(), decryptString("", TextUtils.indexOf("", '0', 0) + 49).intern(), exception);
            return null;
        }
        sequenceCounter = (depthCounter + 37) % 128;
        if ((sequenceCounter % 2 == 0 ? 4 : placeHolderThirteen) != placeHolderThirteen) {
            try {
                int testNumber = 37 / 0;
                return registeredListener;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return registeredListener;
    }

    /**
     * Reads the rule, the linked list and an optional run-inline flag at index 2, and passes them
     * with scope and context to ScrollRuleListener. Any failure while reading is logged and
     * returns null.
     */
    public final Object createScrollListener(final BridgeContext context, List<Object> argList, final Scope scope) {
        ScrollRuleListener registeredListener;
        try {
            RuleDefinition decision = getRuleArg(context, argList, 0);
            List<Object> linkedArgs = getListArg(argList, 1);
            boolean runInline = getBooleanArg(argList, 2);
            registeredListener = new ScrollRuleListener(linkedArgs, runInline, decision, scope, context);
        } catch (Exception exception) {
            float providedValue = PointF.length(0.0F, 0.0F);
            // This message comes from the keyed decoder rather than from decryptString.
            BridgeLog.error(context.getTag(), decryptStringWithKey("", (providedValue > 0.0F ? 1 : providedValue == 0.0F ? 0 : -1) + 37, (byte) (58 - Color.argb(0, 0, 0, 0))).intern(), exception);
            return null;
        }
        sequenceCounter = (depthCounter + 35) % 128;
        int placeHolderEleven = 11;
        if ((sequenceCounter % 2 == 0 ? placeHolderEleven : 28) != placeHolderEleven) {
            return registeredListener;
        }
        try {
            int length = ((Object[]) null).length;
            return registeredListener;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Takes two rule names at indices 0 and 1, the linked list at index 2 and the run-inline flag
     * at index 3. All of these go to AttachRuleListener along with scope and context.
     */
    public final Object createDualRuleListener(final BridgeContext context, List<Object> argList, final Scope scope) {
        AttachRuleListener registeredListener;
        try {
            RuleDefinition firstRule = getRuleArg(context, argList, 0);
            RuleDefinition secondRule = getRuleArg(context, argList, 1);
            List<Object> linkedArgs = getListArg(argList, 2);
            boolean runInline = getBooleanArg(argList, 3);
            registeredListener = new AttachRuleListener(firstRule, secondRule, linkedArgs, runInline, scope, context);
        } catch (Exception exception) {
            BridgeLog.error(context.getTag(), decryptString("", 42 - Color.red(0)).intern(), exception);
            return null;
        }
        sequenceCounter = (depthCounter + 31) % 128;
        int remainder = sequenceCounter % 2;
        return registeredListener;
    }

    /**
     * The rule receives [callback, listener, mediaPlayer, ...linked] once the player is prepared.
     */
    public final Object createPreparedListener(final BridgeContext context, List<Object> argList, final Scope scope) {
        int placeHolderZero = 0;
        PrepareListeners.Callback registeredListener;
        try {
            RuleDefinition decision = getRuleArg(context, argList, 0);
            List<Object> linkedArgs = getListArg(argList, 1);
            WebViewBridge bridge = this;
            registeredListener = new PrepareListeners.Callback() {
                @Override
                public void handle(PrepareListeners listener, MediaPlayer mediaPlayer) {
                    decision.execute(scope, context, combineArgs(linkedArgs, new Object[]{this, listener, mediaPlayer}));
                }
            };
        } catch (Exception exception) {
            BridgeLog.error(context.getTag(), decryptStringWithKey("", TextUtils.indexOf("", '0', placeHolderZero) + 47, (byte) (58 - View.MeasureSpec.makeMeasureSpec(placeHolderZero, placeHolderZero))).intern(), exception);
            return null;
        }
        depthCounter = (sequenceCounter + 5) % 128;
        boolean truthCheck = depthCounter % 2 == 0;
        if (truthCheck) {
            return registeredListener;
        }
        try {
            int length = ((Object[]) null).length;
            return registeredListener;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * The argument layout depends on parity. An odd sequenceCounter reads player 0, callback 1 and
     * flag 2; an even one reads player 1, callback 0 and flag 4. For example, depthCounter 0 gives
     * 113, which is odd, so the first layout is used.
     */
    public final Object setCompletionListener(final BridgeContext context, List<Object> argList) {
        MediaPlayer player;
        final CompletionListeners.Callback completionListener;
        boolean directCheck;
        sequenceCounter = (depthCounter + 113) % 128;
        if (sequenceCounter % 2 != 0) {
            player = getArg(argList, 0, MediaPlayer.class);
            completionListener = getArg(argList, 1, CompletionListeners.Callback.class);
            directCheck = getBooleanArg(argList, 2);
        } else {
            player = getArg(argList, 1, MediaPlayer.class);
            completionListener = getArg(argList, 0, CompletionListeners.Callback.class);
            directCheck = getBooleanArg(argList, 4);
        }
        // A true flag installs the callback on the player as is. Otherwise the wrapper below posts
        // each completion to the context.
        if (directCheck) {
            depthCounter = (sequenceCounter + 15) % 128;
            context.getHelper().setCompletionListener(player, completionListener);
            if (depthCounter % 2 != 0) {
                try {
                    int testNumber = 43 / 0;
                    return null;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return null;
        }
        context.getHelper().setCompletionListener(player, new CompletionListeners.Callback() {
            @Override
            public void handle(final CompletionListeners wrapper, final MediaPlayer mediaPlayer) {
                context.post(new Task() {
                    @Override
                    public void execute() {
                        completionListener.handle(wrapper, mediaPlayer);
                    }
                });
            }
        });
        return null;
    }

    /**
     * Registers the PlayerEvents interceptor through the helper's setPlayerErrorListener. A false
     * or absent flag at index 2 installs a wrapper that posts each call.
     */
    public final Object setPlayerListener(final BridgeContext context, List<Object> argList) {
        depthCounter = (sequenceCounter + 83) % 128;
        int placeHolderZero = 0;
        int remainder = depthCounter % 2;
        MediaPlayer player = getArg(argList, placeHolderZero, MediaPlayer.class);
        PlayerEvents.Interceptor playerListener = getArg(argList, 1, PlayerEvents.Interceptor.class);
        boolean falseCheck = !getBooleanArg(argList, 2);
        if (falseCheck) {
            context.getHelper().setPlayerErrorListener(player, new PlayerEvents.Interceptor() {
                @Override
                public void intercept(final PlayerEvents listener, final MediaPlayer mediaPlayer) {
                    context.post(new Task() {
                        @Override
                        public void execute() {
                            playerListener.intercept(listener, mediaPlayer);
                        }
                    });
                }
            });
        } else {
            context.getHelper().setPlayerErrorListener(player, playerListener);
            depthCounter = (sequenceCounter + 73) % 128;
            remainder = depthCounter % 2;
        }
        return null;
    }

    /**
     * Flag at index 2: true maps to 51 and registers the callback directly through
     * setPlayerListener. false or absent maps to 92 and installs a posting wrapper.
     */
    public final Object setErrorListener(final BridgeContext context, List<Object> argList) {
        int placeHolderFiftyOne = 51;
        sequenceCounter = (depthCounter + 69) % 128;
        int remainder = sequenceCounter % 2;
        int placeHolderZero = 0;
        MediaPlayer player = getArg(argList, placeHolderZero, MediaPlayer.class);
        PlayerListeners.Callback playerListener = getArg(argList, 1, PlayerListeners.Callback.class);
        int propVal = getBooleanArg(argList, 2) ? placeHolderFiftyOne : 92;
        if (propVal != placeHolderFiftyOne) {
            context.getHelper().setPlayerListener(player, new PlayerListeners.Callback() {
                @Override
                public boolean handle(final PlayerListeners listener, final MediaPlayer mediaPlayer, final int errorCode, final int detailedErrorCode) {
                    context.post(new Task() {
                        @Override
                        public void execute() {
                            playerListener.handle(listener, mediaPlayer, errorCode, detailedErrorCode);
                        }
                    });
                    // The posted callback has not run yet, so its boolean result is lost and the
                    // wrapper reports false.
                    return false;
                }
            });
        } else {
            sequenceCounter = (depthCounter + 5) % 128;
            boolean trueCheck = sequenceCounter % 2 == 0;
            context.getHelper().setPlayerListener(player, playerListener);
            if (trueCheck) {
                try {
                    ((WebViewBridge) null).superHashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }
        return null;
    }

    /**
     * A true flag at index 2 installs the prepare callback directly. false or absent installs a
     * wrapper that posts each call to the context.
     */
    public final Object setPreparedListener(final BridgeContext context, List<Object> argList) {
        int placeHolderFifteen = 15;
        MediaPlayer player = getArg(argList, 0, MediaPlayer.class);
        PrepareListeners.Callback preparedListener = getArg(argList, 1, PrepareListeners.Callback.class);
        boolean directCheck = getBooleanArg(argList, 2);
        if (directCheck) {
            depthCounter = (sequenceCounter + 91) % 128;
            int remainder = depthCounter % 2;
            context.getHelper().setPrepareListener(player, preparedListener);
        } else {
            context.getHelper().setPrepareListener(player, new PrepareListeners.Callback() {
                @Override
                public void handle(final PrepareListeners listener, final MediaPlayer mediaPlayer) {
                    context.post(new Task() {
                        @Override
                        public void execute() {
                            preparedListener.handle(listener, mediaPlayer);
                        }
                    });
                }
            });
        }
        sequenceCounter = (depthCounter + 65) % 128;
        int truthCheck = (sequenceCounter % 2 == 0) ? 44 : placeHolderFifteen;
        if (truthCheck != placeHolderFifteen) {
            try {
                int testNumber = 69 / 0;
                return null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return null;
    }

    /**
     * Returns the content of the ValueHolder at index 0, or null when that slot holds null.
     */
    public static Object getValue(List<Object> argList) {
        int remainder = 0;
        depthCounter = (sequenceCounter + 67) % 128;
        remainder = depthCounter % 2;
        ValueHolder holder = getArg(argList, 0, ValueHolder.class);
        remainder = (holder != null) ? 1 : 0;
        if (remainder != 1) {
            return null;
        }
        sequenceCounter = (depthCounter + 95) % 128;
        boolean truthCheck = sequenceCounter % 2 == 0;
        Object returnValue = holder.get();
        if (truthCheck) {
            try {
                ((WebViewBridge) null).superHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return returnValue;
    }

    /**
     * Reads the rule, the linked list and a run-inline flag, and builds a BroadcastReceiver. With
     * the flag true, the rule runs on the thread delivering onReceive; otherwise the work is
     * posted. In both cases the rule receives [receiver, androidContext, intent, ...linked].
     */
    public final Object createReceiver(final BridgeContext context, List<Object> argList, final Scope scope) {
        BroadcastReceiver registeredListener;
        try {
            RuleDefinition decision = getRuleArg(context, argList, 0);
            final List<Object> linkedArgs = getListArg(argList, 1);
            final boolean runInline = getBooleanArg(argList, 2);
            registeredListener = new BroadcastReceiver() {
                @Override
                public void onReceive(final Context androidContext, final Intent intent) {
                    // Captured here because inside the posted Task, this would refer to the Task
                    // and not the receiver.
                    final BroadcastReceiver receiver = this;
                    if (runInline) {
                        decision.execute(scope, context, combineArgs(linkedArgs, new Object[]{receiver, androidContext, intent}));
                    } else {
                        context.post(new Task() {
                            @Override
                            public void execute() {
                                decision.execute(scope, context, combineArgs(linkedArgs, new Object[]{receiver, androidContext, intent}));
                            }
                        });
                    }
                }
            };
        } catch (Exception exception) {
            long providedValue = android.os.Process.getElapsedCpuTime();
            BridgeLog.error(context.getTag(), decryptString("", 33 - (providedValue < 0L ? -1 : providedValue == 0L ? 0 : 1)).intern(), exception);
            return null;
        }
        sequenceCounter = (depthCounter + 85) % 128;
        int remainder = sequenceCounter % 2;
        return registeredListener;
    }

    /**
     * Only single-tap confirmation is overridden, and every other gesture keeps the defaults of
     * SimpleOnGestureListener. The rule receives [gestureListener, event, ...linked].
     */
    public final Object createGestureDetector(final BridgeContext context, List<Object> argList, final Scope scope) {
        GestureDetector.SimpleOnGestureListener registeredListener;
        try {
            RuleDefinition decision = getRuleArg(context, argList, 0);
            final List<Object> linkedArgs = getListArg(argList, 1);
            final boolean runInline = getBooleanArg(argList, 2);
            registeredListener = new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(final MotionEvent event) {
                    // Built once before the branch, so the inline and posted paths pass the same
                    // list.
                    final List arguments = combineArgs(linkedArgs, new Object[]{this, event});
                    if (runInline) {
                        // Inline runs let the rule decide whether the tap is consumed. The posted
                        // path has no result yet and returns false.
                        return decision.execute(scope, context, arguments).asBoolean();
                    } else {
                        context.post(new Task() {
                            @Override
                            public void execute() {
                                decision.execute(scope, context, arguments);
                            }
                        });
                    }
                    return false;
                }
            };
        } catch (Exception exception) {
            BridgeLog.error(context.getTag(), decryptString("", 34 - KeyEvent.keyCodeFromString("")).intern(), exception);
            return null;
        }
        sequenceCounter = (depthCounter + 9) % 128;
        int remainder = sequenceCounter % 2;
        return registeredListener;
    }

    /**
     * Arguments are the interface class, the target, an optional wrapArgs Boolean at index 2 and
     * an optional name at index 3. For example, [Runnable.class, obj] gives wrapArgs false and the
     * name "Runnable", taken from getSimpleName.
     */
    public final Object createProxy(final BridgeContext context, List<Object> argList) {
        int placeHolderZero = 0;
        Class proxyClass = getArg(argList, placeHolderZero, Class.class);
        Object target = getArg(argList, 1, Object.class);
        boolean wrapArgs;
        if (argList.size() > 2) {
            sequenceCounter = (depthCounter + 7) % 128;
            int remainder = sequenceCounter % 2;
            // Read as a Boolean directly, so when a third element is present it must be a Boolean
            // value.
            wrapArgs = getArg(argList, 2, Boolean.class).booleanValue();
        } else {
            depthCounter = (sequenceCounter + 5) % 128;
            int remainder = depthCounter % 2;
            wrapArgs = false;
        }
        final String name = (argList.size() > 3) ? getArg(argList, 3, String.class) : proxyClass.getSimpleName();

        return ProxyFactory.create(proxyClass, target, new ProxyMethodForwarder(this, name, wrapArgs, context));
    }

    /**
     * Reports whether the value at a parity-chosen index is a proxy from ProxyFactory. With
     * depthCounter 0, sequenceCounter becomes 87, which is odd, so index 0 is checked; an even
     * value checks index 1.
     */
    public static boolean evaluateBoolean(List<Object> argList) {
        sequenceCounter = (depthCounter + 87) % 128;
        int remainder = sequenceCounter % 2;
        Object value = (remainder != 0) ? getArg(argList, 0, Object.class) : getArg(argList, 1, Object.class);
        boolean proxyStatus = ProxyFactory.isProxy(value);
        depthCounter = (sequenceCounter + 19) % 128;
        boolean truthCheck = depthCounter % 2 == 0;
        if (truthCheck) {
            return proxyStatus;
        }
        try {
            ((WebViewBridge) null).superHashCode();
            return proxyStatus;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Returns WebViewMonitor.getInstance for the WebView at index 0, with a decoded string and
     * false as its other arguments.
     */
    public static WebViewMonitor createWebViewHolder(List<Object> argList) {
        depthCounter = (sequenceCounter + 119) % 128;
        int remainder = depthCounter % 2;
        WebView view = getArg(argList, 0, WebView.class);
        WebViewMonitor holder = WebViewMonitor.getInstance(view, decryptString("", 9 - Color.argb(0, 0, 0, 0)).intern(), false);
        sequenceCounter = (depthCounter + 1) % 128;
        remainder = sequenceCounter % 2;
        return holder;
    }

    /**
     * Calls attachPageClient on the monitor. The index depends on parity: sequenceCounter 1 gives
     * depthCounter 78, which is even, so index 0 is read; an odd result reads index 1.
     */
    public static Object pauseWebView(List<Object> argList) {
        depthCounter = (sequenceCounter + 77) % 128;
        int remainder = (depthCounter % 2 == 0) ? 1 : 0;
        WebViewMonitor holder = (remainder != 1) ? getArg(argList, 1, WebViewMonitor.class) : getArg(argList, 0, WebViewMonitor.class);
        holder.attachPageClient();
        return null;
    }

    /**
     * Calls attachChromeClient on the monitor at index 0. Returns null.
     */
    public static Object resumeWebView(List<Object> argList) {
        sequenceCounter = (depthCounter + 65) % 128;
        if (sequenceCounter % 2 == 0) {}
        WebViewMonitor holder = getArg(argList, 0, WebViewMonitor.class);
        holder.attachChromeClient();
        return null;
    }

    /**
     * Returns the WebViewClient that UrlRouter reports for the view. sequenceCounter 1 gives 124,
     * which is even, so index 0 is read; sequenceCounter 0 gives 123, which is odd, so index 1 is
     * read.
     */
    public static WebViewClient createWebViewClient(List<Object> argList) {
        depthCounter = (sequenceCounter + 123) % 128;
        int remainder = (depthCounter % 2 == 0) ? 1 : 0;
        WebView view = (remainder != 1) ? getArg(argList, 1, WebView.class) : getArg(argList, 0, WebView.class);
        WebViewClient client = UrlRouter.getWebViewClient(view);
        sequenceCounter = (depthCounter + 61) % 128;
        int truthCheck = sequenceCounter % 2;
        if (truthCheck == 0) {
            try {
                ((WebViewBridge) null).superHashCode();
                return client;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return client;
    }

    /**
     * Returns UrlRouter's WebChromeClient for the view. The parity test is the reverse of
     * createWebViewClient: sequenceCounter 0 gives 49, which is odd, so index 1 is read;
     * sequenceCounter 1 gives 50, so index 0 is read.
     */
    public static WebChromeClient createWebChromeClient(List<Object> argList) {
        depthCounter = (sequenceCounter + 49) % 128;
        int remainder = (depthCounter % 2 != 0) ? 1 : 0;
        WebView view = (remainder != 0) ?
                getArg(argList, 1, WebView.class) :
                getArg(argList, 0, WebView.class);
        WebChromeClient client = UrlRouter.getWebChromeClient(view);
        sequenceCounter = (depthCounter + 31) % 128;
        remainder = sequenceCounter % 2;
        if (remainder != 1) {
            try {
                ((WebViewBridge) null).superHashCode();
                return client;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return client;
    }

    /**
     * Copies the varargs into a new ArrayList, so the result can grow and later edits leave the
     * array and args untouched. args are appended after the additional values.
     */
    private static List<Object> buildArgs(List<Object> args, Object... additional) {
        List<Object> finalArgs = new ArrayList<>(Arrays.asList(additional));
        if (args != null) {
            sequenceCounter = (depthCounter + 65) % 128;
            int remainder = sequenceCounter % 2;
            finalArgs.addAll(args);
        }
        sequenceCounter = (depthCounter + 77) % 128;
        int truthCheck = sequenceCounter % 2;
        if (truthCheck != 0) {
            return finalArgs;
        }
        try {
            int length = ((Object[]) null).length;
            return finalArgs;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Returns false when the list is too short to hold the index. For example, size 2 with index 2
     * gives false without reading. An element that is present must be a Boolean.
     */
    private static boolean getBooleanArg(List<Object> args, int index) {
        if (args.size() > index) {
            depthCounter = (sequenceCounter + 37) % 128;
            int remainder = depthCounter % 2;
            if (getArg(args, index, Boolean.class).booleanValue()) {
                sequenceCounter = (depthCounter + 27) % 128;
                remainder = sequenceCounter % 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Works on characters in pairs, so the source length must be even. Each pair gets 16 rounds,
     * in which both halves are reduced using the other half shifted left by 4 and right by 5, a
     * running sum and the class key characters. The sum starts at 58224 and drops by 40503 each
     * round. Only the first count characters are returned.
     */
    private static String decryptString(String input, int count) {
        char[] source = input != null ? input.toCharArray() : null;
        // BlockDecodeState.index is static and shared, so the whole pass holds its lock, and
        // concurrent decodes cannot move each other's position.
        synchronized (BlockDecodeState.lock) {
            char[] result = new char[source.length];
            BlockDecodeState.index = 0;
            char[] block = new char[2];
            while (BlockDecodeState.index < source.length) {
                block[0] = source[BlockDecodeState.index];
                block[1] = source[BlockDecodeState.index + 1];
                int sum = 58224;
                for (int j = 0; j < 16; j++) {
                    block[1] -= (block[0] + sum) ^ ((block[0] << 4) + polyB) ^ ((block[0] >>> 5) + polyC);
                    block[0] -= (block[1] + sum) ^ ((block[1] << 4) + polyD) ^ ((block[1] >>> 5) + polyA);
                    sum -= 40503;
                }
                result[BlockDecodeState.index] = block[0];
                result[BlockDecodeState.index + 1] = block[1];
                BlockDecodeState.index += 2;
            }
            return new String(result, 0, count);
        }
    }

    /**
     * Decodes two characters at a time using the table as a size-by-size grid. An odd length first
     * decodes the last character alone, by subtracting key.
     */
    private static String decryptStringWithKey(String cipherText, int length, byte key) {
        char[] input = cipherText != null ? cipherText.toCharArray() : null;
        synchronized (DecodeTables.lock) {
            char[] mapping = reversedAlphabet;
            char dim = reversedAlphabetSize;
            char[] result = new char[length];

            if (length % 2 != 0) {
                length--;
                result[length] = (char) (input[length] - key);
            }

            if (length > 1) {
                DecodeTables.index = 0;
                while (DecodeTables.index < length) {
                    DecodeTables.charKey = input[DecodeTables.index];
                    DecodeTables.charSeed = input[DecodeTables.index + 1];

                    // A pair of identical characters has no distinct cells, so each character is
                    // shifted down by key.
                    if (DecodeTables.charKey == DecodeTables.charSeed) {
                        result[DecodeTables.index] = (char) (DecodeTables.charKey - key);
                        result[DecodeTables.index + 1] = (char) (DecodeTables.charSeed - key);
                    } else {
                        // Splits each character into a row (c / size) and a column (c % size).
                        // With size 5, character 7 is row 1, column 2.
                        DecodeTables.state = DecodeTables.charKey / dim;
                        DecodeTables.counter = DecodeTables.charKey % dim;
                        DecodeTables.mode = DecodeTables.charSeed / dim;
                        DecodeTables.length = DecodeTables.charSeed % dim;

                        // Same column: both rows step back one, wrapping. With size 5, row 0
                        // becomes (0 + 5 - 1) % 5 = 4, and characters 7 and 12 map to cells 2 and
                        // 7.
                        if (DecodeTables.counter == DecodeTables.length) {
                            DecodeTables.state = (DecodeTables.state + dim - 1) % dim;
                            DecodeTables.mode = (DecodeTables.mode + dim - 1) % dim;
                            int indexA = DecodeTables.state * dim + DecodeTables.counter;
                            int indexB = DecodeTables.mode * dim + DecodeTables.length;
                            result[DecodeTables.index] = mapping[indexA];
                            result[DecodeTables.index + 1] = mapping[indexB];
                        } else if (DecodeTables.state == DecodeTables.mode) {
                            DecodeTables.counter = (DecodeTables.counter + dim - 1) % dim;
                            DecodeTables.length = (DecodeTables.length + dim - 1) % dim;
                            int indexA = DecodeTables.state * dim + DecodeTables.counter;
                            int indexB = DecodeTables.mode * dim + DecodeTables.length;
                            result[DecodeTables.index] = mapping[indexA];
                            result[DecodeTables.index + 1] = mapping[indexB];
                        } else {
                            int indexA = DecodeTables.state * dim + DecodeTables.length;
                            int indexB = DecodeTables.mode * dim + DecodeTables.counter;
                            result[DecodeTables.index] = mapping[indexA];
                            result[DecodeTables.index + 1] = mapping[indexB];
                        }
                    }
                    DecodeTables.index += 2;
                }
            }
            return new String(result);
        }
    }

    /**
     * Calls Object's hashCode directly, so any override in CommandGroup is bypassed.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    // Forwards calls on a proxy to the context's invoker under "<name><separator><method>".
    private static final class ProxyMethodForwarder implements ProxyFactory.ProxyCallback {
        /**
         * Key characters for this class's own decryptString rounds.
         */
        private static char keyA = '\udc6a';
        /**
         * Counters local to the forwarder, kept apart from the outer class's pair and updated in
         * the same (other + constant) % 128 form.
         */
        private static int callSequence = 1;
        private static int callDepth;
        private static char keyB = '\u250f';
        private static char keyD = '\u010c';
        private static char keyC = '\u1aa1';
        private WebViewBridge bridge;
        private String name;
        private boolean wrapArgs;
        private BridgeContext context;

        /**
         * Holds the name prefix, the wrapping choice and the context used to reach the invoker for
         * every forwarded call.
         */
        ProxyMethodForwarder(WebViewBridge bridge, String name, boolean wrapArgs, BridgeContext context) {
            this.bridge = bridge;
            this.name = name;
            this.wrapArgs = wrapArgs;
            this.context = context;
        }

        @Override
        public final void invoke(Object proxy, Method method, Object[] args) {
            callDepth = (callSequence + 13) % 128;
            Exception failure;
            try {
                if (callDepth % 2 != 0) {
                    int testNumber = 93 / 0;
                }
                // A null method ends the call before anything is logged. The logging path below
                // reads method.getName(), so it needs a non-null method.
                if (method == null) {
                    return;
                }
                String methodName = new StringBuilder().append(name)
                        .append(decryptString("", -android.os.Process.getGidForName("")).intern())
                        .append(method.getName()).toString();
                // The proxy object must implement ValueHolder. Otherwise the cast fails, and the
                // failure is logged by the handler below.
                ValueHolder value = (ValueHolder) proxy;
                List actualArgsList;
                if (args != null) {
                    callSequence = (callDepth + 17) % 128;
                    // Arrays.asList gives a fixed-size view of args. combineArgs copies it into a
                    // new list before anything is added.
                    actualArgsList = Arrays.asList(args);
                    if (callSequence % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                } else {
                    // With no arguments, the invoker still receives a list holding just the proxy.
                    actualArgsList = new ArrayList<>();
                }
                List list = combineArgs(actualArgsList, new Object[]{value});
                List finalList = new ArrayList<>();
                if (wrapArgs) {
                    callDepth = (callSequence + 89) % 128;
                    finalList.add(list);
                    if (callDepth % 2 != 0) {
                        ((ProxyMethodForwarder) null).superHashCode();
                    }
                    list = finalList;
                }
                context.getInvoker().call(methodName, list);
                return;
            } catch (Exception e) {
                failure = e;
            }
            BridgeLog.error(context.getTag(), new StringBuilder()
                    .append(decryptString("", (ViewConfiguration.getLongPressTimeout() >> 16) + 15).intern()).append(method.getName())
                    .append(decryptString("", 11 - View.combineMeasuredStates(0, 0)).intern()).append(name)
                    .append(decryptString("", TextUtils.indexOf("", '0', 0, 0) + 10).intern()).toString(), failure);
        }

        /**
         * Same pairwise 16-round decoder as the outer class, but with this class's key characters.
         * It locks the same BlockDecodeState lock, so the two decoders never run at once.
         */
        private static String decryptString(String input, int count) {
            char[] source = input != null ? input.toCharArray() : null;
            synchronized (BlockDecodeState.lock) {
                char[] result = new char[source.length];
                BlockDecodeState.index = 0;
                char[] block = new char[2];
                while (BlockDecodeState.index < source.length) {
                    block[0] = source[BlockDecodeState.index];
                    block[1] = source[BlockDecodeState.index + 1];
                    int sum = 58224;
                    for (int j = 0; j < 16; j++) {
                        block[1] -= (block[0] + sum) ^ ((block[0] << 4) + keyA) ^ ((block[0] >>> 5) + keyB);
                        block[0] -= (block[1] + sum) ^ ((block[1] << 4) + keyC) ^ ((block[1] >>> 5) + keyD);
                        sum -= 40503;
                    }
                    result[BlockDecodeState.index] = block[0];
                    result[BlockDecodeState.index + 1] = block[1];
                    BlockDecodeState.index += 2;
                }
                return new String(result, 0, count);
            }
        }

        /**
         * Calls Object's hashCode directly, bypassing any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

}
