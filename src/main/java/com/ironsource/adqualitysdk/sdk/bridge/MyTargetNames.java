/*
 * Describes the MyTargetManager network through the SdkAdapter methods: a name, the SDK class, a
 * credentials pair, an identifier, and a MyTargetAdapter for an AdapterTarget. Each string comes
 * from decode and is interned. decode runs the input through CharPermutation.permute using xorKey,
 * then reverses a position-dependent XOR. The static counters flowIndex and flowCounter are
 * rewritten by most calls, and their parity decides which branch getSdkClass and getCredentials
 * take.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.my.target.common.MyTargetManager;

public final class MyTargetNames implements SdkAdapter {

    // Counters that drive the opaque control flow.
    private static int flowIndex = 1;
    private static int flowCounter = 0;
    // Key used by the string decoder.
    private static long xorKey = 7692174553818208374L;

    @Override
    public final String getName() {
        int i = flowCounter + 29;
        flowIndex = i % 128;
        if (!(i % 2 == 0)) {
        }
        return decode("", Color.green(0)).intern();
    }

    @Override
    public final Class getSdkClass() {
        int i = flowCounter + 45;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        flowCounter = ((flowIndex + 35) % 128);
        return MyTargetManager.class;
    }

    @Override
    public final Formatters.Credentials getCredentials() {
        Formatters.Credentials credentials;
        credentials = new Formatters.Credentials(decode("", ViewConfiguration.getJumpTapTimeout() >> 16).intern(), decode("", ViewConfiguration.getWindowTouchSlop() >> 8).intern());
        int i = flowCounter + 105;
        flowIndex = i % 128;
        if ((i % 2 == 0 ? (char) 24 : 'U') != 24) {
            return credentials;
        }
        try {
            ((MyTargetNames) null).superHashCode();
            return credentials;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final NetworkAdapter createAdapter(AdapterTarget adapterTarget) {
        MyTargetAdapter myTargetAdapter = new MyTargetAdapter(decode("", ViewConfiguration.getPressedStateDuration() >> 16).intern(), adapterTarget);
        int i = flowCounter + 67;
        flowIndex = i % 128;
        return myTargetAdapter;
    }

    @Override
    public final String getIdentifier() {
        flowIndex = ((flowCounter + 51) % 128);
        String intern = decode("", ViewConfiguration.getDoubleTapTimeout() >> 16).intern();
        flowIndex = ((flowCounter + 87) % 128);
        return intern;
    }

    // Decodes an obfuscated string with a position-dependent XOR stream.
    private static String decode(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (XorStreamState.lock) {
            // permute receives the key, the chars and the requested length i. Its output begins
            // with a 4-char header, which the loop below uses as key material and which is
            // stripped from the result.
            char[] chars = CharPermutation.permute(xorKey, charArray, i);
            // The first four chars are never rewritten, so they act as a repeating key that the
            // loop reads as chars[index % 4].
            XorStreamState.index = 4;
            while (XorStreamState.index < chars.length) {
                XorStreamState.offset = XorStreamState.index - 4;
                // Each payload char is XORed with one header char and with offset times xorKey,
                // truncated to 16 bits. For example, at index 4 the offset is 0, so only chars[0]
                // is mixed in; at index 5 the offset is 1, so chars[1] and the low 16 bits of
                // xorKey are both mixed in.
                chars[XorStreamState.index] = (char) ((int) (((long) (chars[XorStreamState.index] ^ chars[XorStreamState.index % 4])) ^ (((long) XorStreamState.offset) * xorKey)));
                XorStreamState.index++;
            }
            // The 4-char header is dropped, so the result is chars.length - 4 chars long.
            return new String(chars, 4, chars.length - 4);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
