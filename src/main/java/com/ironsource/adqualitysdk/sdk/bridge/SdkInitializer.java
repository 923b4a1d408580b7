/*
 * Owns a connectivity receiver, a random id for each instance and the app's version name, and
 * routes parsed results to listeners. handleResult checks the type, wraps the JSON in a
 * ParseTaskSupplier and passes it to dispatch. Until start has been called, dispatch schedules a
 * DispatchHandler through Clock. start unregisters the receiver and sets the initialized flag,
 * after which dispatch only logs a warning and drops the work. RetryListener reaches back through
 * the handler to sessionManager and dispatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.UUID;

public final class SdkInitializer {
    // Counters feeding branches whose outcome never changes the result.
    static int rotationIndex;
    static int rotationBase = 1;
    static String decodedValue;

    ConnectivityReceiver sessionManager;

    /**
     * False from construction until start. While it is false, dispatch schedules work; once it is
     * true, dispatch refuses it.
     */
    private boolean initialized = false;

    /**
     * Generated once when the instance is built and never replaced by start, so a new id needs a
     * new SdkInitializer.
     */
    private final String id = UUID.randomUUID().toString();
    private String version;
    public SdkInitializer(Context context) {
        this.sessionManager = new ConnectivityReceiver(context.getApplicationContext());
        try {
            this.version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version stays null, so callers of getVersion must
            // handle null.
            this.version = null;
        }
    }
    /** This session's id, new with each start. */
    public final String getId() {
        return id;
    }
    /** The app's version in this session. */
    public final String getVersion() {
        return version;
    }

    public final ConnectivityReceiver getSessionManager() {
        int i = rotationIndex + 17;
        rotationBase = i % 128;
        int i2 = i % 2;
        ConnectivityReceiver connectivityReceiver = this.sessionManager;
        int i3 = rotationIndex + 73;
        rotationBase = i3 % 128;
        if ((i3 % 2 == 0 ? 'D' : (char) 0) != 'D') {
            return connectivityReceiver;
        }
        Object array = null;
        try {
            int length = ((Object[]) array).length;
            return connectivityReceiver;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Unregisters the receiver before setting the flag. Any dispatch after this logs a warning and
     * is not scheduled.
     */
    public final void start() {
        int i = rotationBase + 13;
        rotationIndex = i % 128;
        if (i % 2 != 0) {
        }
        this.sessionManager.unregister();
        this.initialized = true;
        int i2 = rotationIndex + 107;
        rotationBase = i2 % 128;
        if ((i2 % 2 == 0 ? 'M' : '\t') != 'M') {
            return;
        }
        try {
            int i3 = 20 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * TextUtils.isEmpty treats both null and empty as missing, so either one logs an error and
     * nothing is dispatched. Otherwise parsing is deferred to the scheduled task.
     */
    public final void handleResult(String type, JSONObject json, MessageListener listener) {
        int i = rotationBase + 11;
        rotationIndex = i % 128;
        int i2 = i % 2;
        if ((TextUtils.isEmpty(type) ? (char) 2 : 'O') != 2) {
            dispatch(listener, new ParseTaskSupplier(json, type));
            int i3 = rotationIndex + 55;
            rotationBase = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        int i5 = rotationBase + 85;
        rotationIndex = i5 % 128;
        if ((i5 % 2 == 0 ? 'V' : ':') != 'V') {
            Logger.error(decodedValue, decodeString(new int[]{}, "", true).intern());
            return;
        }
        Logger.error(decodedValue, decodeString(new int[]{}, "", true).intern());
    }

    /**
     * Defers building the EventMessage until the task runs. RetryListener keeps the same supplier
     * so it can pass it to dispatch again.
     */
    interface TaskSupplier {
        EventMessage get();
    }

    final void dispatch(MessageListener listener, TaskSupplier supplier) {
        int i = rotationIndex + 77;
        rotationBase = i % 128;
        if (i % 2 == 0) {
            try {
                int i2 = 62 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (this.initialized) {
            Logger.warning(decodedValue, decodeString(new int[]{}, "", false).intern());
            int i2 = rotationBase + 63;
            rotationIndex = i2 % 128;
            int i3 = i2 % 2;
            return;
        } else {
            // Each call gets its own DispatchHandler wrapping this initializer, which is how
            // RetryListener later reaches sessionManager and dispatch.
            Clock.schedule(new DispatchHandler(this), listener, supplier);
            int i4 = rotationIndex + 37;
            rotationBase = i4 % 128;
            if (i4 % 2 == 0) {
                try {
                    int i5 = 32 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    private static char[] charTable;

    static {
        // The table must be set before decodeString runs, because decodeString copies its slice
        // out of charTable.
        initCharTable();
        decodedValue = decodeString(new int[]{}, "", true).intern();
        int i = rotationBase + 27;
        rotationIndex = i % 128;
        int i2 = i % 2;
    }

    // Rebuilds a string from a slice of the character table using the given keys.
    private static String decodeString(int[] keys, String message, boolean addition) {
        try {
            byte[] bytes = message != null ? message.getBytes("") : null;
            // DecodeContext.count is a shared static loop counter, so each decode here holds
            // DecodeContext.lock to keep calls from interleaving.
            synchronized (DecodeContext.lock) {
                // keys holds four values: the start index and length of the slice, a value
                // subtracted from each char, and a left-rotation amount.
                int substringStartIndx = keys[0];
                int substringLength = keys[1];
                int modulo = keys[2];
                int additionKeyLength = keys[3];
                char[] chars = charTable;
                char[] result = new char[substringLength];
                System.arraycopy(chars, substringStartIndx, result, 0, substringLength);
                if (bytes != null) {
                    char[] shifted = new char[substringLength];
                    DecodeContext.count = 0;
                    char c = 0;
                    while (DecodeContext.count < substringLength) {
                        // Each char becomes twice its table value, plus one where the byte is 1,
                        // minus the previous result. For example, inputs 5 and 7 with bytes 1 and
                        // 0 give 11, then 14 - 11 = 3.
                        if (bytes[DecodeContext.count] == 1) {
                            shifted[DecodeContext.count] = (char) (((result[DecodeContext.count] << 1) + 1) - c);
                        } else {
                            shifted[DecodeContext.count] = (char) ((result[DecodeContext.count] << 1) - c);
                        }
                        c = shifted[DecodeContext.count];
                        DecodeContext.count++;
                    }
                    result = shifted;
                }
                // Rotates left by the key: a length of 5 with a key of 2 turns abcde into cdeab.
                if (additionKeyLength > 0) {
                    char[] rotated = new char[substringLength];
                    System.arraycopy(result, 0, rotated, 0, substringLength);
                    System.arraycopy(rotated, 0, result, substringLength - additionKeyLength, additionKeyLength);
                    System.arraycopy(rotated, additionKeyLength, result, 0, substringLength - additionKeyLength);
                }
                if (addition) {
                    char[] reversed = new char[substringLength];
                    DecodeContext.count = 0;
                    while (DecodeContext.count < substringLength) {
                        reversed[DecodeContext.count] = result[(substringLength - DecodeContext.count) - 1];
                        DecodeContext.count++;
                    }
                    result = reversed;
                }
                if (modulo > 0) {
                    DecodeContext.count = 0;
                    while (DecodeContext.count < substringLength) {
                        result[DecodeContext.count] = (char) (result[DecodeContext.count] - keys[2]);
                        DecodeContext.count++;
                    }
                }
                String text = new String(result);
                return text;
            }
        } catch (Throwable e) {
            // rethrow lets any Throwable pass, including the checked exception getBytes can raise,
            // and rethrows it without wrapping it.
            throw rethrow(e);
        }
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * T is erased at runtime, so the original throwable propagates unwrapped. The return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
