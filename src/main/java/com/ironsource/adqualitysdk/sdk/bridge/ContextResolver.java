package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/** The context a command acts on, and the receivers scripts register. */
public final class ContextResolver {

    /** The given context, or the app's when there is none. */
    public static Context resolve(Context context) {
        // Falls back to the context held by SdkRegistry.
        return context != null ? context : SdkRegistry.getInstance().getContext();
    }

    /** Registers the receiver for the app's broadcasts and for the library's own in-app ones. */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // From Android 13 a receiver takes an export flag; not exported keeps other apps'
        // broadcasts away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        // Registered in two places, so it must be unregistered from both with unregisterReceiver
        // below.
        BroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        // Throws if the receiver was not registered, and BroadcastManager is not reached.
        context.unregisterReceiver(receiver);
        BroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }
}
