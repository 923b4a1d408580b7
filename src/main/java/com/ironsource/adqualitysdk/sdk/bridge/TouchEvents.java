/*
 * Wraps a View.OnTouchListener so that every touch goes first to a TouchInterceptor and then to
 * the held listener, whose return value becomes the result. A Throwable from the interceptor is
 * caught and passed to ErrorReporter with two messages built by a table-lookup decoder. With no
 * held listener the touch is reported as not handled. The static counters only pick branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 *
 * TouchEvents allows us to intercept OnTouch Events.
 *
 */

public final class TouchEvents extends ListenerHolder<View.OnTouchListener> implements View.OnTouchListener {
    private static int touchCounter = 1;
    private static int touchState = 0;
    /**
     * decodeBytes takes priority over decodeChars, and the int array is read only when both are
     * false.
     */
    private static boolean decodeChars = true;
    /**
     * Subtracted from every char looked up in charTable.
     */
    private static int charShift = 54;
    private static boolean decodeBytes = true;
    private static char[] charTable = {};
    private TouchInterceptor interceptor;

    public TouchEvents(View.OnTouchListener listener, TouchInterceptor interceptor) {
        super(listener);
        this.interceptor = interceptor;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Parity of touchCounter + 7 picks the branch; both branches pass the event to the
        // interceptor.
        int next = touchCounter + 7;
        touchState = next % 128;
        int parity = next % 2;
        try {
            if (parity != 0) {
                interceptor.intercept(this, view, motionEvent);
                int length = ((Object[]) null).length;
            }else{
                interceptor.intercept(this, view, motionEvent);
            }
        } catch (Throwable throwable) {
            ErrorReporter.report(decode((ViewConfiguration.getTouchSlop() >> 8) + 127, null, null, "").intern(),
                    decode(TextUtils.getOffsetAfter("", 0) + 127, null, null, "").intern(), throwable, false);
        }

        // Returning false tells the view the event was not consumed.
        if (get() == null) {
            return false;
        }
        boolean handled = get().onTouch(view, motionEvent);
        // Parity of touchCounter + 71 picks the return path; for example touchCounter 1 gives 72,
        // which returns handled directly.
        int after = touchCounter + 71;
        touchState = after % 128;
        if (after % 2 == 0) {
            return handled;
        }
        int fault = 33 / 0;
        return handled;
    }

    /**
     * Walks the chosen source from its last element to its first. Each element, shifted by offset
     * (added for bytes, subtracted for chars or ints), indexes charTable, and charShift is
     * subtracted from the char found there. For example, with offset 127 and shift 54, a last byte
     * b gives the first output char table[b + 127] - 54.
     */
    private static String decode(int offset, int[] codes, String charSource, String byteSource) {
        try {
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            String result;
            // LookupState.index and length are shared statics, so the whole walk runs under its
            // lock.
            synchronized (LookupState.lock) {
                char[] table = charTable;
                int shift = charShift;
                if (decodeBytes) {
                    // The length is stored in the shared field and then used as the loop bound.
                    char[] decoded = new char[(LookupState.length = bytes.length)];
                    LookupState.index = 0;
                    while (LookupState.index < LookupState.length) {
                        decoded[LookupState.index] = (char) (table[bytes[(LookupState.length - 1) - LookupState.index] + offset] - shift);
                        LookupState.index++;
                    }
                    return new String(decoded);
                }
                if (decodeChars) {
                    char[] decoded = new char[(LookupState.length = chars.length)];
                    LookupState.index = 0;
                    while (LookupState.index < LookupState.length) {
                        decoded[LookupState.index] = (char) (table[chars[(LookupState.length - 1) - LookupState.index] - offset] - shift);
                        LookupState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[(LookupState.length = codes.length)];
                LookupState.index = 0;
                while (LookupState.index < LookupState.length) {
                    decoded[LookupState.index] = (char) (table[codes[(LookupState.length - 1) - LookupState.index] - offset] - shift);
                    LookupState.index++;
                }
                result = new String(decoded);
            }
            return result;
        }catch (Throwable thrown){
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the return type is RuntimeException, callers can write throw rethrow(x) and the
        // compiler sees the path end, although this line always throws first.
        throw (T) thrown;
    }


    /**
     * Receives the wrapper, the view and the event; anything it throws is caught in onTouch.
     */
    public interface TouchInterceptor {
        boolean intercept(TouchEvents listener, View view, MotionEvent motionEvent);
    }
}
