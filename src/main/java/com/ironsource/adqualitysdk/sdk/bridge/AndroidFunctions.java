/*
 * Static bridge commands that take a positional parameter list, pull typed arguments out with
 * getArg, and forward them to Android APIs. Context lookup and receiver registration both go
 * through ContextResolver.resolve first, and the Pair accessors expose a pair's two halves to the
 * caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;

import java.util.List;

public final class AndroidFunctions extends CommandGroup {
    public static Object getContext(List<Object> params) {
        Context context = getArg(params, 0, Context.class);
        return ContextResolver.resolve(context);
    }

    public static Object registerReceiver(List<Object> params) {
        Context context = getArg(params, 0, Context.class);
        BroadcastReceiver receiver = getArg(params, 1, BroadcastReceiver.class);
        IntentFilter filter = getArg(params, 2, IntentFilter.class);
        // Registration uses the resolved context, the same one unregisterReceiver works with
        // below; both commands return null because they give the bridge caller no value.
        ContextResolver.registerReceiver(ContextResolver.resolve(context), receiver, filter);
        return null;
    }

    public static Object unregisterReceiver(List<Object> params) {
        Context context = getArg(params, 0, Context.class);
        BroadcastReceiver receiver = getArg(params, 1, BroadcastReceiver.class);
        ContextResolver.unregisterReceiver(ContextResolver.resolve(context), receiver);
        return null;
    }

    public static Object getFirst(List<Object> params) {
        Pair<?, ?> pair = getArg(params, 0, Pair.class);
        return pair.first;
    }

    public static Object getSecond(List<Object> params) {
        Pair<?, ?> pair = getArg(params, 0, Pair.class);
        return pair.second;
    }
}
