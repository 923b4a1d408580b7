/*
 * Tracks view events (show, click, load, hide and dismiss) for objects of type T. Each handler
 * adds an identifier and a timestamp to the event JSON, logs the event under a name built by a
 * local string decoder, and then forwards the same JSON to a delegate callback. Subclasses supply
 * toIdentifier, and setDelegate picks the callback that is forwarded to; until it is called, a
 * no-op callback receives the events. Two static counters, shared by all instances, are advanced
 * mod 128 as methods run, and their parity chooses between two ways of computing some decoder
 * keys. Both decoders work on shared static state under locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * K passes through to the delegate untouched, while T is read only by toIdentifier; implementing
 * the same callback interface lets this class sit in front of another callback of that type.
 */
public abstract class AbstractEventTracker<K, T> implements ViewEventCallback<K, T> {

    /**
     * Together with disabledContentType, this is a counter kept in 0..127: methods set one counter
     * to the other plus a constant, mod 128. Both are static, so every instance and thread shares
     * them.
     */
    private static int callIndex = 1;
    /**
     * Path selectors for decodeReversed; they are never reassigned in this class, so the byte
     * path, tested first under includeNullFields, is the one taken.
     */
    private static boolean recursivelyGenerateMethods = true;
    private static boolean includeNullFields = true;
    /**
     * Base subtracted from each table entry in decodeReversed.
     */
    private static int disabledContentFlags = 224;
    /**
     * Mask XORed into every character by decodeText; only its low 16 bits survive the char cast.
     */
    private static long superFieldsAnnotated = 167895291247570952L;
    private static int disabledContentType = 0;
    /**
     * Character table indexed by decodeReversed.
     */
    private static char[] subTypeAnnotated = {};
    /**
     * Null until setDelegate is called; getDelegate falls back to noopDelegate while it is null.
     */
    private ViewEventCallback<K, T> delegate;
    // Used whenever no delegate has been set; ignores every event.
    private ViewEventCallback<K, T> noopDelegate = new ViewEventCallback<K, T>() {
        @Override
        public final void onShow(JSONObject json, K k, T t) {
        }

        @Override
        public final void onShow(JSONObject json, K k, Object obj, T t) {
        }

        @Override
        public final void onClick(JSONObject json, K k, T t) {
        }

        @Override
        public final void onClick(JSONObject json, K k, Object obj, T t) {
        }

        @Override
        public final void onLoad(JSONObject json, K k, T t) {
        }

        @Override
        public final void onLoad(JSONObject json, K k, Object obj, T t) {
        }

        @Override
        public final void onHide(JSONObject json, K k, T t) {
        }

        @Override
        public final void onDismiss(JSONObject json, K k, T t) {
        }
    };

    /**
     * Supplies the identifier value that addFields stores, and is called only when the event JSON
     * lacks that key.
     */
    abstract protected String toIdentifier(T t);

    /**
     * Replaces the forwarding target; passing null sends later events to the no-op callback again,
     * because getDelegate checks for null on each call.
     */
    public final void setDelegate(ViewEventCallback<K, T> viewEventCallback) {
        int entry = disabledContentType + 101;
        callIndex = entry % 128;
        int entryParity = entry % 2;
        this.delegate = viewEventCallback;
        int exit = disabledContentType + 43;
        callIndex = exit % 128;
        if (exit % 2 != 0) {
            return;
        }
        int trap = 65 / 0;
    }

    /**
     * Resolved on every event rather than cached, so a delegate set between events takes effect on
     * the next one.
     */
    private ViewEventCallback<K, T> getDelegate() {
        int entry = callIndex + 27;
        disabledContentType = entry % 128;
        int entryParity = entry % 2;
        if (this.delegate != null) {
            int check = disabledContentType + 61;
            callIndex = check % 128;
            if (check % 2 == 0) {
                ViewEventCallback<K, T> current = this.delegate;
                int trap = 72 / 0;
                return current;
            }
            return this.delegate;
        }
        ViewEventCallback<K, T> noopDelegate2 = this.noopDelegate;
        int exit = callIndex + 7;
        disabledContentType = exit % 128;
        int exitParity = exit % 2;
        return noopDelegate2;
    }

    /**
     * Adds fields, logs, then forwards the same enriched object, so the delegate sees the
     * identifier and timestamp; parity only changes how the decoder key is computed.
     */
    @Override
    public void onHide(JSONObject json, K k, T t) {
        // Worked case: with callIndex at 1, entry is 84, disabledContentType becomes 84, and
        // because 84 is even the else branch runs.
        int entry = callIndex + 83;
        disabledContentType = entry % 128;
        JSONObject addFields;
        int key;
        if (entry % 2 != 0) {
            addFields = addFields(json, t);
            key = 13124 / View.resolveSize(1, 1);
        } else {
            addFields = addFields(json, t);
            key = 7069 - View.resolveSize(0, 0);
        }
        sendEvent(decodeText("", key).intern(), addFields);
        getDelegate().onHide(addFields, k, t);
    }

    @Override
    public void onDismiss(JSONObject json, K k, T t) {
        int entry = callIndex + 11;
        disabledContentType = entry % 128;
        JSONObject addFields;
        int key;
        // Unlike onHide, the even case takes the first branch here; both branches call addFields
        // the same way.
        if (entry % 2 == 0) {
            addFields = addFields(json, t);
            key = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        } else {
            addFields = addFields(json, t);
            key = 61 - (ViewConfiguration.getMinimumFlingVelocity() + 113);
        }
        sendEvent(decodeReversed(null, null, key, "").intern(), addFields);
        getDelegate().onDismiss(addFields, k, t);
    }

    @Override
    public final void onClick(JSONObject json, K k, Object obj, T t) {
        int entry = callIndex + 9;
        disabledContentType = entry % 128;
        int entryParity = entry % 2;
        JSONObject addFields = addFields(json, t);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The key is 1010 minus the sign of the scroll friction: 1 if positive, 0 if zero, -1 if
        // negative.
        sendEvent(decodeText("", 1010 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), addFields);
        getDelegate().onClick(addFields, k, obj, t);
        int exit = disabledContentType + 17;
        callIndex = exit % 128;
        if (exit % 2 == 0) {
            ((AbstractEventTracker<?, ?>) null).superHashCode();
        }
    }

    @Override
    public final void onLoad(JSONObject json, K k, Object obj, T t) {
        int entry = callIndex + 121;
        disabledContentType = entry % 128;
        JSONObject addFields;
        String eventName;
        if (entry % 2 != 0) {
            addFields = addFields(json, t);
            eventName = decodeText("", 59581 >> View.MeasureSpec.makeMeasureSpec(1, 0));
        } else {
            addFields = addFields(json, t);
            eventName = decodeText("", 59581 - View.MeasureSpec.makeMeasureSpec(0, 0));
        }
        sendEvent(eventName.intern(), addFields);
        getDelegate().onLoad(addFields, k, obj, t);
    }

    @Override
    public final void onClick(JSONObject json, K k, T t) {
        // Unlike most handlers, this one writes callIndex from disabledContentType on entry and
        // the reverse on exit.
        int entry = disabledContentType + 77;
        callIndex = entry % 128;
        int entryParity = entry % 2;
        JSONObject addFields = addFields(json, t);
        sendEvent(decodeText("", 21269 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), addFields);
        getDelegate().onClick(addFields, k, t);
        int exit = callIndex + 59;
        disabledContentType = exit % 128;
        int exitParity = exit % 2;
    }

    @Override
    public final void onShow(JSONObject json, K k, T t) {
        int entry = callIndex + 91;
        disabledContentType = entry % 128;
        int entryParity = entry % 2;
        JSONObject addFields = addFields(json, t);
        sendEvent(decodeReversed(null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern(), addFields);
        getDelegate().onShow(addFields, k, t);
        int exit = callIndex + 57;
        disabledContentType = exit % 128;
        if (exit % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onShow(JSONObject json, K k, Object obj, T t) {
        int entry = disabledContentType + 97;
        callIndex = entry % 128;
        int entryParity = entry % 2;
        JSONObject addFields = addFields(json, t);
        float maxVolume = AudioTrack.getMaxVolume();
        // Adds the sign of the maximum track volume (1, 0 or -1) to the base key.
        sendEvent(decodeText("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 48972).intern(), addFields);
        getDelegate().onShow(addFields, k, obj, t);
        int exit = disabledContentType + 75;
        callIndex = exit % 128;
        int exitParity = exit % 2;
    }

    @Override
    public final void onLoad(JSONObject json, K k, T t) {
        int entry = callIndex + 81;
        disabledContentType = entry % 128;
        JSONObject addFields;
        int key;
        if (entry % 2 == 0) {
            addFields = addFields(json, t);
            key = 23399 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        } else {
            addFields = addFields(json, t);
            // Addition binds tighter than the shift, so 1084 is shifted right by the slop plus 87,
            // and Java uses only the low 5 bits of that shift count.
            key = 1084 >> ViewConfiguration.getWindowTouchSlop() + 87;
        }
        sendEvent(decodeText("", key).intern(), addFields);
        getDelegate().onLoad(addFields, k, t);
    }

    /**
     * Only logs: Logger.debug gets a decoded tag, a message made of the concrete subclass name
     * from getClass(), a decoded separator and the event name, plus the JSON.
     */
    private void sendEvent(String name, JSONObject json) {
        Logger.debug(decodeReversed(null, null, 127 - (android.os.Process.myTid() >> 22), "").intern(),
                new StringBuilder().append(getClass().getName())
                        .append(decodeReversed(null, null, 127 - Color.red(0), "").intern()).append(name).toString(),
                json);
        int exit = disabledContentType + 55;
        callIndex = exit % 128;
        int exitParity = exit % 2;
    }

    // Adds the identifier and the timestamp to the event unless they are already present.
    private JSONObject addFields(JSONObject json, T t) {
        int entry = disabledContentType + 37;
        callIndex = entry % 128;
        int entryParity = entry % 2;
        // Mutates the caller's object and returns that same instance; a key already present,
        // whatever its value, is left as it is.
        try {
            if (json.has(StringDecoder.decodedString40) == false) {
                json.put(StringDecoder.decodedString40, toIdentifier(t));
                int step = callIndex + 33;
                disabledContentType = step % 128;
                int stepParity = step % 2;
            }
            // Checked after the identifier, so if put throws here the identifier may already be
            // stored.
            if (json.has(StringDecoder.decodedString44) == false) {
                int step = callIndex + 51;
                disabledContentType = step % 128;
                int stepParity = step % 2;
                json.put(StringDecoder.decodedString44, Clock.currentTime());
            }
            int exit = callIndex + 65;
            disabledContentType = exit % 128;
            int exitParity = exit % 2;
            int last = callIndex + 23;
            disabledContentType = last % 128;
            int lastParity = last % 2;
            return json;
        } catch (JSONException e) {
            Logger.error(decodeReversed(null, null, 127 - Gravity.getAbsoluteGravity(0, 0), "").intern(),
                    decodeText("", 17881 - TextUtils.indexOf("", "", 0, 0)).intern(), e);
            int step = callIndex + 23;
            disabledContentType = step % 128;
            int stepParity = step % 2;
            return json;
        }
    }

    // XORs every character with its index times the key and with a fixed mask.
    private static String decodeText(String arg, int key) {
        char[] chars = arg != null ? arg.toCharArray() : null;
        String result;
        // The lock serializes use of the static key and index in XorDecoderState; without it
        // concurrent calls would overwrite each other's loop position.
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] decoded = new char[chars.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < chars.length) {
                // The XOR runs in long because of the mask, then narrows to int and char, keeping
                // the low 16 bits; at index 2 with key k, the value 2*k is XORed in.
                decoded[XorDecoderState.index] = (char) (int) (chars[XorDecoderState.index] ^ XorDecoderState.index * XorDecoderState.key ^ superFieldsAnnotated);
                XorDecoderState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    // Looks up each code, read back to front, in the character table.
    private static String decodeReversed(int[] codes, String chars, int offset, String bytes) {
        try {
            byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            String result;
            // Holds TableDecoderState.lock because the loop length and index live in shared static
            // fields.
            synchronized (TableDecoderState.lock) {
                char[] table = subTypeAnnotated;
                int base = disabledContentFlags;
                if (includeNullFields) {
                    char[] decoded = new char[TableDecoderState.length = byteCodes.length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < TableDecoderState.length) {
                        // Position i reads element length - 1 - i, so with three codes index 0
                        // takes the last one; the byte path adds offset while the other two paths
                        // subtract it, and each table value is lowered by base.
                        decoded[TableDecoderState.index] = (char) (table[byteCodes[TableDecoderState.length - 1 - TableDecoderState.index] + offset] - base);
                        TableDecoderState.index++;
                    }
                    return new String(decoded);
                }
                if (recursivelyGenerateMethods) {
                    char[] decoded = new char[TableDecoderState.length = charCodes.length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < TableDecoderState.length) {
                        decoded[TableDecoderState.index] = (char) (table[charCodes[TableDecoderState.length - 1 - TableDecoderState.index] - offset] - base);
                        TableDecoderState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[TableDecoderState.length = codes.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    decoded[TableDecoderState.index] = (char) (table[codes[TableDecoderState.length - 1 - TableDecoderState.index] - offset] - base);
                    TableDecoderState.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so checked throwables pass through as they are; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }

    /**
     * Calls Object.hashCode directly, skipping any override a subclass declares.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
