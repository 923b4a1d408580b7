/*
 * Gives bridge scripts commands to forward messages to the registered AppParams, send events
 * through the context, and register rule-backed request handlers. It also reads the session,
 * Android context, timestamp, settings JSON, current activity and the global ConfigHolder data.
 * Most commands first rewrite the static counters operation and pointer by adding a constant to
 * one and storing the sum mod 128 in the other, and the sum's parity picks a branch. Strings are
 * produced by decodeString under the DecoderState lock, which TaskBridge also uses.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class EventBridge extends CommandGroup {
    /**
     * Counter kept in 0..127, rewritten from pointer by the commands; the parity of the
     * intermediate sum selects which branch runs.
     */
    private static int operation = 1;

    /**
     * Partner counter to operation, also kept in 0..127 by the mod 128 step and rewritten from
     * operation.
     */
    private static int pointer = 0;

    /**
     * Character table that decodeString reads from; offset plus length must stay within its
     * bounds.
     */
    private static char[] encodedChars = {};

    /**
     * Multiplied by the character position and XORed into each table character by decodeString.
     */
    private static long xorKey = 2064180141022082970L;

    /**
     * Both parity branches do the same work. Argument 0 is the message type and the arguments from
     * index 1 on are the payload, which is forwarded to the registry's AppParams. When no
     * AppParams is registered, the message is dropped without any report.
     */
    public final Object dispatchMessage(List<Object> arguments) {
        // Example: with pointer at 0, k is 99, so operation becomes 99 and the odd branch runs.
        int k = pointer + 99;
        operation = k % 128;
        if (k % 2 != 0) {
            String messageType = getArg(arguments, 0, String.class);
            List<Object> data = getArgs(arguments, 1);
            AppParams appParams = SdkRegistry.getInstance().getAppParams();
            if (appParams != null) {
                appParams.dispatch(messageType, data);
            }
        } else {
            String messageType = getArg(arguments, 0, String.class);
            List<Object> data = getArgs(arguments, 1);
            AppParams appParams = SdkRegistry.getInstance().getAppParams();
            if (appParams != null) {
                appParams.dispatch(messageType, data);
            }
        }
        int k2 = pointer + 23;
        operation = k2 % 128;
        if (k2 % 2 != 0) {
            return null;
        }
        try {
            ((EventBridge) null).baseHashCode();
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The string in argument 0 and the JSONObject in argument 1 are passed to the context's
     * sendEvent, and the command itself returns null.
     */
    public static Object sendEvent(BridgeContext bridgeContext, List<Object> arguments) {
        int k = operation + 121;
        pointer = k % 128;
        int i = k % 2;
        bridgeContext.sendEvent(getArg(arguments, 0, String.class), getArg(arguments, 1, JSONObject.class));
        int k2 = operation + 67;
        pointer = k2 % 128;
        if (k2 % 2 != 0) {
            try {
                ((EventBridge) null).baseHashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    /**
     * Looks up the rule named by argument 0 and, only if it exists, registers a handler that runs
     * it in the captured scope for every request. An unknown name registers nothing and is not
     * reported.
     */
    public final Object addListener(final BridgeContext bridge, final List<Object> arguments, final Scope scope) {
        int k = operation + 7;
        pointer = k % 128;
        final RuleDefinition rule = bridge.getRule(getArg(arguments, 0, String.class));
        if (rule != null) {
            bridge.addHandler(new RequestHandler() {
                @Override
                public JSONObject handleRequest(String eventName, JSONObject eventData) {
                    // The rule receives the event name and data as a two-element list. Its result
                    // value has to be a JSONObject, otherwise the cast throws ClassCastException
                    // inside handleRequest.
                    List<Object> args = Arrays.asList(eventName, eventData);
                    return (JSONObject) rule.execute(scope, bridge, args).getValue();
                }
            });
        }
        int l = operation + 75;
        pointer = l % 128;
        if (l % 2 != 0) {
            try {
                ((EventBridge) null).baseHashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    /**
     * Returns the context's session object; the counter updates around it do not touch the result.
     */
    public static Object getSession(BridgeContext bridgeContext) {
        int k = operation + 99;
        pointer = k % 128;
        int i = k % 2;
        Object session = bridgeContext.getSession();
        int k2 = pointer + 71;
        operation = k2 % 128;
        int j = k2 % 2;
        return session;
    }

    public static Object getContext(BridgeContext bridgeContext) {
        int k = operation + 21;
        pointer = k % 128;
        int i = k % 2 != 0 ? 41 : 20;
        // The Android Context comes straight from the bridge context and is returned as an Object.
        Context context = bridgeContext.getContext();
        if (i == 41) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int k2 = operation + 117;
        pointer = k2 % 128;
        if (k2 % 2 != 0) {
            try {
                ((EventBridge) null).baseHashCode();
                return context;
            } catch (Throwable th) {
                throw th;
            }
        }
        return context;
    }

    /**
     * Builds an ActionDispatcher without reading any bridge context, so each call hands back a
     * separate instance.
     */
    public static ActionDispatcher createSession() {
        ActionDispatcher dispatcher = new ActionDispatcher();
        int k = pointer + 97;
        operation = k % 128;
        if (k % 2 == 0) {
            try {
                int i = 5 / 0;
                return dispatcher;
            } catch (Throwable th) {
                throw th;
            }
        }
        return dispatcher;
    }

    public static String getVersion(BridgeContext context) {
        int k = pointer + 109;
        operation = k % 128;
        int i = k % 2;
        // Reads the version from the context's session, so a null session makes this throw
        // NullPointerException.
        String version = context.getSession().getVersion();
        int k2 = operation + 19;
        pointer = k2 % 128;
        if (k2 % 2 != 0) {
            try {
                int j = 7 / 0;
                return version;
            } catch (Throwable th) {
                throw th;
            }
        }
        return version;
    }

    public static String getId(BridgeContext context) {
        int k = pointer + 101;
        operation = k % 128;
        int i = k % 2 == 0 ? 20 : 23;
        // Like getVersion, this depends on getSession returning a non-null session.
        String id = context.getSession().getId();
        if (i == 20) {
            try {
                int j = 56 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int k2 = pointer + 35;
        operation = k2 % 128;
        int j2 = k2 % 2;
        return id;
    }

    public static long getTimestamp(BridgeContext bridgeContext) {
        int k = operation + 1;
        pointer = k % 128;
        int i = k % 2;
        // The timestamp comes from the helper's getTimestamp with no conversion here.
        long sdkData = bridgeContext.getHelper().getTimestamp();
        int k2 = pointer + 55;
        operation = k2 % 128;
        int j = k2 % 2;
        return sdkData;
    }

    public static JSONObject getSettings(BridgeContext bridgeContext) {
        int k = pointer + 47;
        operation = k % 128;
        int i = k % 2 == 0 ? 0 : 1;
        // The returned object is whatever the helper's createJson produces; no settings are read
        // at this point.
        JSONObject configData = bridgeContext.getHelper().createJson();
        if (i == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int k2 = operation + 91;
        pointer = k2 % 128;
        int j = k2 % 2;
        return configData;
    }

    public static Activity getActivity(BridgeContext bridgeContext) {
        int k = pointer + 77;
        operation = k % 128;
        int i = k % 2;
        // The result is the helper's getCurrentActivity value at the moment of the call.
        Activity activity = bridgeContext.getHelper().getCurrentActivity();
        int k2 = pointer + 85;
        operation = k2 % 128;
        int j = k2 % 2;
        return activity;
    }

    public static String getConstantString() {
        int k = operation + 59;
        pointer = k % 128;
        // The parity of operation plus 59 picks one of two table slices, and intern makes equal
        // results share one String instance.
        String value = (k % 2 == 0
                ? decodeString(View.MeasureSpec.getSize(0), (char) Color.blue(0), ImageFormat.getBitsPerPixel(0) + 7)
                : decodeString(View.MeasureSpec.getSize(1), (char) Color.blue(0), ImageFormat.getBitsPerPixel(1) + 50)).intern();
        int k2 = operation + 63;
        pointer = k2 % 128;
        int i = k2 % 2;
        return value;
    }

    public static JSONObject getGlobalConfig() {
        int k = pointer + 33;
        operation = k % 128;
        int i = k % 2;
        // Reads the process-wide ConfigHolder singleton rather than anything tied to a bridge
        // context.
        JSONObject data = ConfigHolder.getInstance().getData();
        int k2 = operation + 1;
        pointer = k2 % 128;
        int j = k2 % 2;
        return data;
    }

    // Decodes an obfuscated string from the shared character table
    private static String decodeString(int offset, char key, int length) {
        String result;
        // Holding DecoderState.lock matters because the loop index lives in the shared
        // DecoderState.position, which TaskBridge's decoder also resets and advances.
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
