/*
 * Sends a caller's JSON object as a string extra on an Intent with the caller's action, and hands
 * that Intent to the BroadcastManager instance for the given context. The class also keeps static
 * state: three cipher fields set by initStatics, three maps created empty, and a counter. A
 * private routine applies a character-level stream transform to a string using two four-character
 * keys and the cipher fields, with its loop state guarded by a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class BroadcastSender {
    /**
     * xorKey, cipherKey and cipherTemp are XORed into every output char of scramble; initStatics
     * gives them their values.
     */
    private static char xorKey;
    private static int stateSeed = 1;
    private static int cipherTemp;
    private static long cipherKey;
    private static Map<String, Object> objectValues;
    private static Map<String, Integer> intValues;
    private static Map<String, Integer> otherIntValues;
    private static int stateIndex;

    static {
        // Runs before the maps and counter are created, so the cipher fields are set as soon as
        // the class loads.
        initStatics();
        objectValues = new HashMap<>();
        intValues = new HashMap<>();
        otherIntValues = new HashMap<>();
        int next = stateSeed + 97;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * jsonData must be non-null, because toString is called on it while the Intent is built, so a
     * null throws before anything is sent.
     */
    public static void sendBroadcast(Context context, String broadcastAction, JSONObject jsonData, Object... args) throws UnsupportedEncodingException {
        // The extra key is a shared constant from StringDecoder, so any receiver must read the
        // payload under that same key.
        Intent msgIntent = new Intent(broadcastAction).putExtra(StringDecoder.decodedString11, jsonData.toString());
        BroadcastManager.getInstance(context).sendIntent(msgIntent);
        int next = stateSeed + 41;
        // stateIndex is kept in 0..127 by the modulo.
        stateIndex = next % 128;
        int parity = next % 2;
    }

    // Mixes the two key arrays into a running state and XORs it over the input.
    private static String scramble(String input, String firstKey, String secondKey, int shift, char mask) {
        // Both keys need at least four chars because state and carry are indexed 0..3; a null
        // input or key, or a shorter key, throws.
        char[] second = secondKey != null ? secondKey.toCharArray() : null;
        char[] first = firstKey != null ? firstKey.toCharArray() : null;
        char[] data = input != null ? input.toCharArray() : null;
        String result;
        // ScrambleState.index and value are static, so the lock stops two concurrent calls from
        // corrupting each other's loop.
        synchronized (ScrambleState.lock) {
            char[] state = first.clone();
            char[] carry = second.clone();
            // The mask goes into the first state char and the shift into carry[2] before the loop,
            // so the same keys give different streams for different mask and shift values.
            state[0] = (char) (mask ^ state[0]);
            carry[2] += (char) shift;
            int length = data.length;
            char[] output = new char[length];
            ScrambleState.index = 0;
            while (ScrambleState.index < length) {
                int source = (ScrambleState.index + 2) % 4;
                int target = (ScrambleState.index + 3) % 4;
                // Example at index 0: source is 2 and target is 3; with state[0]=1 and carry[2]=2,
                // value = (32718+2) % 65535 = 32720, which then replaces state[3].
                ScrambleState.value = (char) ((state[ScrambleState.index % 4] * 32718 + carry[source]) % 65535);
                carry[target] = (char) ((state[target] * 32718 + carry[source]) / 65535);
                state[target] = ScrambleState.value;
                int position = ScrambleState.index;
                char current = data[ScrambleState.index];
                // state[target] was just replaced, so it is the new value that gets XORed with the
                // input. The stream never depends on the data, so running the output through the
                // transform again with the same keys and arguments gives back the input.
                output[position] = (char) (state[target] ^ current ^ cipherKey ^ cipherTemp ^ xorKey);
                ScrambleState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * cipherKey and cipherTemp are zero, so only xorKey alters the output of scramble.
     */
    static void initStatics() {
        cipherKey = 0L;
        cipherTemp = 0;
        xorKey = '\u8ac7';
    }

}
