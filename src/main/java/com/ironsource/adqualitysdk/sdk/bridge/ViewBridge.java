/*
 * Bridges script calls to field-holder lookups, call dispatcher construction, reflective
 * invocation and media player access, all through the context's helper. startRequest wraps a
 * FunctionCall's matcher as a FieldPredicate, so the helper filters fields using the script's
 * scope and extra arguments. execute then unwraps the value of the holder that comes back.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.VideoView;

import java.util.List;

public final class ViewBridge extends CommandGroup {

    /**
     * Argument 0 is the object to search, argument 1 the FunctionCall, and the rest are extra
     * matcher arguments. A null FunctionCall yields null without calling the helper.
     */
    public final <T> FieldHolder<T> startRequest(final Scope scope, final BridgeContext bridge, List<Object> arguments) {
        Object holder = getArg(arguments, 0, Object.class);
        final FunctionCall function = getArg(arguments, 1, FunctionCall.class);
        final List<Object> extra = getArgs(arguments, 2);
        if (function != null) {
            return bridge.getHelper().createHolder(holder, function.apply(new FieldPredicate() {
                @Override
                public boolean accept(FieldHolder holder2) {
                    // Each candidate holder is tested by the FunctionCall's matcher with the
                    // captured scope, bridge and extra list.
                    return function.getMatcher().invoke(holder2, scope, bridge, extra);
                }
            }));
        }
        return null;
    }

    public final Object execute(Scope scope, BridgeContext bridge, List<Object> arguments) {
        FieldHolder<Object> holder = startRequest(scope, bridge, arguments);
        // A null holder from startRequest becomes a null result rather than an exception.
        if (holder != null) {
            return holder.getValue();
        }
        return null;
    }

    public static FunctionCall.CallDispatcher createBinding(List<Object> arguments) {
        List events = getArg(arguments, 0, List.class);
        int argCount = getArg(arguments, 1, Integer.class).intValue();
        // Argument 0 supplies the event list and argument 1 the argument count for the new
        // CallDispatcher.
        return new FunctionCall.CallDispatcher(events, argCount);
    }

    public static Object invokeMethod(BridgeContext bridge, List<Object> argumentList) throws Exception {
        Class<?> targetType = null;
        FieldFilter targetFilter = null;
        Object targetInstance = null;
        Object methodArg = null;
        // Two shapes are accepted: (Class, FieldFilter[, arg]) with no instance, or (Class,
        // instance, FieldFilter[, arg]). With exactly two arguments where the second is not a
        // FieldFilter, only targetType is set. With fewer than two arguments, all four values
        // reach the helper as null.
        if (argumentList.size() > 1) {
            targetType = getArg(argumentList, 0, Class.class);
            if (argumentList.get(1) instanceof FieldFilter) {
                targetFilter = getArg(argumentList, 1, FieldFilter.class);
                if (argumentList.size() > 2) {
                    methodArg = getArg(argumentList, 2, Object.class);
                }
            } else if (argumentList.size() > 2) {
                targetInstance = getArg(argumentList, 1, Object.class);
                targetFilter = getArg(argumentList, 2, FieldFilter.class);
                if (argumentList.size() > 3) {
                    methodArg = getArg(argumentList, 3, Object.class);
                }
            }
        }
        return bridge.getHelper().invokeReflective(targetType, targetInstance, targetFilter, methodArg);
    }

    public static Object getVideoView(BridgeContext bridge, List<Object> argumentList) {
        // Argument 0 must be a VideoView; the helper's getMediaPlayer result is returned as is.
        return bridge.getHelper().getMediaPlayer(getArg(argumentList, 0, VideoView.class));
    }
}
