/*
 * Bridge commands for Android views. Each method reads positional arguments with getArg and hands
 * them to ctx.getHelper() to build a WebView, test a view, search a view tree or get an Activity's
 * root view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

public final class ViewFunctions extends CommandGroup {

    public static WebView createWebView(
            BridgeContext ctx,
            List<Object> args
    ) {
        Activity a = getArg(args, 0, Activity.class);
        int width = getArg(args, 1, Integer.class);
        String url = getArg(args, 2, String.class);
        return ctx.getHelper().createWebView(a, width, url);
    }

    public static boolean isViewAttached(
            BridgeContext ctx,
            List<Object> args
    ) {
        View v = getArg(args, 0, View.class);
        return ctx.getHelper().isViewVisible(v);
    }

    public static <E extends View> E findView(
            BridgeContext ctx,
            List<Object> args
    ) {
        View v = getArg(args, 0, View.class);
        Class cl = getArg(args, 1, Class.class);
        Boolean traverse = getArg(args, 2, Boolean.class);
        // The Boolean is unboxed before the call, and the cast to E is unchecked, so a mismatched
        // type only fails where the caller uses the result.
        return (E) ctx.getHelper().findViewOfType(v, cl, traverse.booleanValue());
    }

    public static View getActivityView(
            BridgeContext ctx,
            List<Object> args
    ) {
        Activity a = getArg(args, 0, Activity.class);
        return ctx.getHelper().getRootView(a);
    }
}
