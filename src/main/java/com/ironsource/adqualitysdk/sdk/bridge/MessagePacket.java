/*
 * Wraps a JSON payload and a message id, which defaults to a random UUID, and serialises both into
 * one JSONObject. toJson stores the payload and the id under two keys. decodeString builds each
 * key from an input string, a length and a byte offset computed from platform calls. decodeString
 * keeps its loop state in shared static fields of DecodeTables, so it runs under
 * DecodeTables.lock. The static sequence and index fields are rewritten by the accessors and by
 * toJson, but no returned value depends on them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessagePacket {
    private static int sequence = 1;
    private JSONObject payload;

    /**
     * Updated together with sequence on each accessor call; neither field feeds into what the
     * class returns.
     */
    private static int index;

    private String messageId;

    /* Row width and substitution grid used by decodeString */
    private static char charOffset = (char) ('\r' - 10);
    private static char[] charTable = { };

    /**
     * Each packet made this way gets a fresh random UUID string as its id.
     */
    MessagePacket(JSONObject payload) {
        this(payload, UUID.randomUUID().toString());
    }

    MessagePacket(JSONObject payload, String messageId) {
        this.payload = payload;
        this.messageId = messageId;
    }

    /**
     * The result holds exactly two entries: the payload object and the message id string.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        int len = 8 + (ViewConfiguration.getWindowTouchSlop() >> 8);
        float sample = AudioTrack.getMaxVolume();
        json.put(
            decodeString("", len,
                (byte) (117 - (sample > 0f ? 1 : (sample == 0f ? 0 : -1)))).intern(),
            payload);
        len = KeyEvent.normalizeMetaState(0) + 4;
        json.put(
            decodeString("", len,
                (byte) (5 - TextUtils.lastIndexOf("", '0'))).intern(),
            messageId);
        sequence = (index + 23) % 128;
        return json;
    }

    public final JSONObject getPayload() {
        int idx = sequence + 53;
        index = idx % 128;
        return payload;
    }

    public final String getMessageId() {
        int idx = sequence + 77;
        index = idx % 128;
        String id = messageId;
        index = (sequence + 37) % 128;
        return id;
    }

    /**
     * Builds a string of length chars from text. A trailing odd char is only shifted down by
     * offset. Each pair of chars is either shifted by offset, when the two are equal, or mapped
     * through charTable, which is read as a grid with charOffset columns per row.
     */
    private static String decodeString(String text, int length, byte offset) {
        // Whenever length is above zero, text must be non-null and hold at least length chars,
        // because the code below indexes newbuf directly.
        char[] newbuf = text != null ? text.toCharArray() : null;

        // The lock guards the shared DecodeTables loop fields. Without it, two callers would
        // overwrite each other's index and cell values in the middle of the loop.
        synchronized (DecodeTables.lock) {
            char[] table = charTable;
            char period = charOffset;

            /* Output buffer */
            char[] linked = new char[length];

            /* Odd length: the last char is only shifted */
            if (length % 2 != 0) {
                // Example: a length of 5 writes linked[4] from newbuf[4] minus offset and leaves 4
                // chars for the pair loop.
                length--;
                char carry = (char) (newbuf[length] - offset);
                linked[length] = carry;
            }

            /* Remaining chars are decoded in pairs through the grid */
            if (length > 1) {
                for (DecodeTables.index = 0;
                     DecodeTables.index < length;
                     DecodeTables.index += 2) {
                    DecodeTables.charKey = newbuf[DecodeTables.index];
                    DecodeTables.charSeed = newbuf[DecodeTables.index + 1];
                    if (DecodeTables.charKey == DecodeTables.charSeed) {
                        linked[DecodeTables.index] = (char) (DecodeTables.charKey - offset);
                        linked[DecodeTables.index + 1] = (char) (DecodeTables.charSeed - offset);
                    } else {
                        // Each char splits into a row (the quotient) and a column (the remainder),
                        // with period as the row width. Example with period 4: char 5 is row 1,
                        // column 1.
                        DecodeTables.state = DecodeTables.charKey / period;
                        DecodeTables.counter = DecodeTables.charKey % period;
                        DecodeTables.mode = DecodeTables.charSeed / period;
                        DecodeTables.length = DecodeTables.charSeed % period;
                        // Same column: each row moves up by one, wrapping from row 0 to the last
                        // row.
                        if (DecodeTables.counter == DecodeTables.length) {
                            DecodeTables.state = (DecodeTables.state + period - 1) % period;
                            DecodeTables.mode = (DecodeTables.mode + period - 1) % period;
                            linked[DecodeTables.index] = table[DecodeTables.state * period + DecodeTables.counter];
                            linked[DecodeTables.index + 1] = table[DecodeTables.mode * period + DecodeTables.length];
                        } else if (DecodeTables.state == DecodeTables.mode) {
                            DecodeTables.counter = (DecodeTables.counter + period - 1) % period;
                            DecodeTables.length = (DecodeTables.length + period - 1) % period;
                            linked[DecodeTables.index] = table[DecodeTables.state * period + DecodeTables.counter];
                            linked[DecodeTables.index + 1] = table[DecodeTables.mode * period + DecodeTables.length];
                        } else {
                            linked[DecodeTables.index] = table[DecodeTables.state * period + DecodeTables.length];
                            linked[DecodeTables.index + 1] = table[DecodeTables.mode * period + DecodeTables.counter];
                        }
                    }
                }
            }

            return new String(linked);
        }
    }
}
