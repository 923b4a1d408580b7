/*
 * Lets bridge scripts build Task and ListCallback objects that run named rules, then schedule,
 * delay, cancel or invoke them through BridgeContext's static scheduling calls. createTask and
 * createCallback resolve the rule once and capture the scope and context, so the returned objects
 * can run later. The scheduling commands take their Task from argument 0. Most commands rewrite
 * the static counters operation and pointer mod 128 and branch on parity, and error messages are
 * decoded from a character table under the shared DecoderState lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;

public final class TaskBridge extends CommandGroup {
    private static int operation = 1;

    private static int pointer = 0;

    private static char[] encodedChars = {};

    private static long xorKey = 8246692494983003232L;

    /**
     * Reads argument 0 as the Task; every scheduling command below gets its Task through here.
     */
    private static Task getTaskArg(List<Object> arguments) {
        int k0 = pointer + 71;
        operation = k0 % 128;
        int i0 = k0 % 2;
        Task task = getArg(arguments, 0, Task.class);
        int k = operation + 49;
        pointer = k % 128;
        if (!(k % 2 != 0)) {
            return task;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return task;
        } catch (Throwable th) {
            throw th;
        }
    }

    // The delay comes from the second argument when it is an Integer, otherwise from the third
    private static long getDelayArg(List<Object> arguments) {
        int k0 = pointer + 11;
        operation = k0 % 128;
        long value;
        lookup: {
            // The default depends on the parity of pointer plus 11. An odd sum gives 0 and needs
            // at least two arguments before index 1 is checked; an even sum gives 1. Example with
            // pointer 0: the sum 11 is odd, so [task, 500] returns 500, and [task] returns 0.
            if (k0 % 2 != 0) {
                value = 0L;
                if (arguments.size() <= 1) {
                    break lookup;
                }
            } else {
                value = 1L;
                if (arguments.size() <= 0) {
                    break lookup;
                }
            }
            int k1 = operation + 27;
            pointer = k1 % 128;
            int i1 = k1 % 2;
            if (hasArg(arguments, 1, Integer.class)) {
                value = getArg(arguments, 1, Integer.class).intValue();
                int k2 = operation + 47;
                pointer = k2 % 128;
                int i2 = k2 % 2;
                return value;
            }
        }
        // Reached when index 1 is not an Integer or the size check broke out early; for example,
        // [task, "x", 200] returns 200 from index 2.
        if (arguments.size() > 2) {
            value = getArg(arguments, 2, Integer.class).intValue();
        }
        int k = operation + 47;
        pointer = k % 128;
        int i = k % 2;
        return value;
    }

    public final Task createTask(final BridgeContext bridge, List<Object> arguments, final Scope scope) {
        Task task;
        try {
            // The rule is resolved by the name in argument 0, and the arguments from index 1 on
            // are kept as the callback list. Any exception during this setup is logged and yields
            // null instead of a task.
            final RuleDefinition rule = bridge.getRule(getArg(arguments, 0, String.class));
            final List<Object> callbackArgs = getArgs(arguments, 1);
            task = new Task() {
                @Override
                public void execute() {
                    // The task prepends itself so the rule sees it as argument 0, then removes it
                    // so the same list can be reused on the next run. This needs getArgs to return
                    // a list that supports add and remove. If rule.execute throws, remove(0) is
                    // skipped and the extra entry stays in the list.
                    callbackArgs.add(0, this);
                    rule.execute(scope, bridge, callbackArgs);
                    callbackArgs.remove(0);
                }
            };
        } catch (Exception e) {
            BridgeLog log = bridge.getLog();
            // The log message text is produced by decodeString rather than held as a literal.
            BridgeLog.error(log, decodeString(ViewConfiguration.getKeyRepeatTimeout() >> 16, (char) (((byte) KeyEvent.getModifierMetaStateMask()) + 50949), 30 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), e);
            return null;
        }
        int k = operation + 41;
        pointer = k % 128;
        if (k % 2 != 0) {
            try {
                int i = 81 / 0;
                return task;
            } catch (Throwable th) {
                throw th;
            }
        }
        return task;
    }

    /**
     * Both parity branches schedule the Task from argument 0 through BridgeContext.schedule and
     * return null.
     */
    public final Object scheduleTask(List<Object> arguments) {
        int k = operation + 117;
        pointer = k % 128;
        if (k % 2 == 0) {
            BridgeContext.schedule(getTaskArg(arguments));
        } else {
            BridgeContext.schedule(getTaskArg(arguments));
            try {
                int i = 87 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    public final Object scheduleWithDelay(List<Object> arguments) {
        int k = operation + 111;
        pointer = k % 128;
        int i = k % 2;
        // The Task and the delay chosen by getDelayArg go to BridgeContext.postDelayed.
        BridgeContext.postDelayed(getTaskArg(arguments), getDelayArg(arguments));
        int k2 = operation + 89;
        pointer = k2 % 128;
        if (!(k2 % 2 != 0)) {
            return null;
        }
        try {
            int j = 24 / 0;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Cancels the Task from argument 0 through BridgeContext.cancel.
     */
    public final Object cancelTask(List<Object> arguments) {
        int k = pointer + 101;
        operation = k % 128;
        if (k % 2 != 0) {
            BridgeContext.cancel(getTaskArg(arguments));
        } else {
            BridgeContext.cancel(getTaskArg(arguments));
            try {
                int i = 95 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    /**
     * Makes the same cancel call as cancelTask; the bridge parameter is not read.
     */
    public final Object removeTask(BridgeContext bridge, List<Object> arguments) {
        int k = pointer + 15;
        operation = k % 128;
        if (k % 2 == 0) {
            BridgeContext.cancel(getTaskArg(arguments));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            BridgeContext.cancel(getTaskArg(arguments));
        }
        int k2 = pointer + 39;
        operation = k2 % 128;
        int j = k2 % 2;
        return null;
    }

    /**
     * Makes the same schedule call as scheduleTask, with a bridge parameter it does not read.
     */
    public final Object postTask(BridgeContext bridge, List<Object> arguments) {
        int k = operation + 29;
        pointer = k % 128;
        int i = k % 2;
        BridgeContext.schedule(getTaskArg(arguments));
        int k2 = operation + 29;
        pointer = k2 % 128;
        int j = k2 % 2;
        return null;
    }

    /**
     * Makes the same postDelayed call as scheduleWithDelay, with an unused bridge parameter.
     */
    public final Object scheduleAfterDelay(BridgeContext bridge, List<Object> arguments) {
        int k = pointer + 101;
        operation = k % 128;
        if (k % 2 == 0) {
            BridgeContext.postDelayed(getTaskArg(arguments), getDelayArg(arguments));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            BridgeContext.postDelayed(getTaskArg(arguments), getDelayArg(arguments));
        }
        return null;
    }

    public final Object createCallback(final BridgeContext bridge, List<Object> arguments, final Scope scope) {
        ListCallback callback;
        try {
            // Unlike createTask, the callback passes its call arguments straight to the rule
            // without prepending itself, and it returns the rule's result value.
            final RuleDefinition rule = bridge.getRule(getArg(arguments, 0, String.class));
            callback = new ListCallback() {
                @Override
                public Object call(List<Object> args) {
                    return rule.execute(scope, bridge, args).getValue();
                }
            };
        } catch (Exception e) {
            BridgeLog.error(bridge.getLog(), decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 30, (char) (TextUtils.indexOf("", "", 0) + 62624), (ViewConfiguration.getTapTimeout() >> 16) + 21).intern(), e);
            return null;
        }
        int k = pointer + 13;
        operation = k % 128;
        if (k % 2 != 0) {
            return callback;
        }
        try {
            ((TaskBridge) null).baseHashCode();
            return callback;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final Object invokeCallback(List<Object> arguments) {
        int k = pointer + 89;
        operation = k % 128;
        int i = k % 2;
        // Argument 0 must be a ListCallback, such as one made by createCallback; the arguments
        // from index 1 on become its list, and its return value is passed back.
        Object result = getArg(arguments, 0, ListCallback.class).call(getArgs(arguments, 1));
        int k2 = pointer + 7;
        operation = k2 % 128;
        int j = k2 % 2;
        return result;
    }

    // Decodes an obfuscated string from the shared character table
    private static String decodeString(int offset, char key, int length) {
        String result;
        // Shares DecoderState.lock and DecoderState.position with EventBridge's decoder, so the
        // lock keeps the two from overwriting each other's index.
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            DecoderState.position = 0;
            while (DecoderState.position < length) {
                // Each output char is the table char at position plus offset, XORed with position
                // times xorKey and with key, then narrowed to 16 bits.
                chars[DecoderState.position] = (char) (int) (encodedChars[DecoderState.position + offset] ^ DecoderState.position * xorKey ^ key);
                DecoderState.position++;
            }
            result = new String(chars);
        }
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

}
