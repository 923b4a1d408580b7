/*
 * Describes the GDTAdSdk network to callers through the SdkAdapter methods: a display name, the
 * SDK class, a credentials pair, an identifier, and a GdtAdBridge built for a given AdapterTarget.
 * Every string these methods return comes from decode, which reverses a 16-round cipher over char
 * pairs keyed by the four static key chars, and is then interned. The static counters flowIndex
 * and flowCounter are rewritten by most calls. The parity of flowCounter plus a constant picks the
 * decode length in getIdentifier, so that result depends on earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtNames implements SdkAdapter {

    // Key parts used by the string decoder.
    private static char keyPart1 = '\u790d';
    private static char keyPart0 = '\u4e12';
    private static char keyPart2 = '\u63d1';
    // Counters that drive the opaque control flow.
    private static int flowIndex = 1;
    private static int flowCounter = 0;
    private static char keyPart3 = '\ua3b4';

    @Override
    public final String getName() {
        flowIndex = ((flowCounter + 41) % 128);
        // intern makes equal decoded names share one String instance, so callers may compare them
        // by reference.
        String intern = decode("", 31 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        flowIndex = ((flowCounter + 85) % 128);
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        flowIndex = ((flowCounter + 39) % 128);
        Class<GDTAdSdk> sdkClass = GDTAdSdk.class;
        flowCounter = ((flowIndex + 35) % 128);
        return sdkClass;
    }

    @Override
    public final Formatters.Credentials getCredentials() {
        Formatters.Credentials credentials = new Formatters.Credentials(decode("", 18 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), decode("", 3 + TextUtils.getCapsMode("", 0, 0)).intern());
        flowCounter = ((flowIndex + 13) % 128);
        return credentials;
    }

    @Override
    public final NetworkAdapter createAdapter(AdapterTarget adapterTarget) {
        GdtAdBridge gdtAdapter = new GdtAdBridge(decode("", 7 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), adapterTarget);
        flowCounter = ((flowIndex + 11) % 128);
        return gdtAdapter;
    }

    @Override
    public final String getIdentifier() {
        int i = flowCounter + 25;
        flowIndex = i % 128;
        // The parity of flowCounter + 25 picks the length, and KeyEvent.normalizeMetaState(0) adds
        // nothing. An even sum gives 28 and an odd sum gives 7. For example, flowCounter 1 makes i
        // 26, which is even, so 28 chars are kept.
        String intern = decode("", ((i % 2 == 0 ? '.' : '&') != '.' ? 7 - KeyEvent.normalizeMetaState(0) : 28 - KeyEvent.normalizeMetaState(0))).intern();
        int i2 = flowCounter + 83;
        flowIndex = i2 % 128;
        if (((i2 % 2 == 0 ? '2' : 'F') != '2')) {
            return intern;
        }
        try {
            int i3 = 30 / 0;
            return intern;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string with a 16-round block cipher on char pairs.
    private static String decode(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        // The lock guards PairCipherState.index, a static cursor shared by every decode call, so
        // two decodes cannot move it at the same time.
        synchronized (PairCipherState.lock) {
            char[] cArr = new char[charArray.length];
            PairCipherState.index = 0;
            char[] cArr2 = new char[2];
            while (true) {
                // Input is consumed two chars per step (index and index + 1), so the input length
                // must be even.
                if (!(PairCipherState.index < charArray.length)) {
                    break;
                }
                cArr2[0] = charArray[PairCipherState.index];
                cArr2[1] = charArray[PairCipherState.index + 1];
                // Each pair runs 16 rounds. The round sum starts at 58224 and drops by 40503 per
                // round, and the char casts keep only the low 16 bits of each result.
                int i2 = 58224;
                int i3 = 0;
                while (true) {
                    if ((i3 < 16)) {
                        // Each line reads the value the line before it just wrote, so swapping the
                        // two lines or their key parts changes every decoded pair.
                        cArr2[1] = (char) (cArr2[1] - (((cArr2[0] + i2) ^ ((cArr2[0] << 4) + keyPart0)) ^ ((cArr2[0] >>> 5) + keyPart1)));
                        cArr2[0] = (char) (cArr2[0] - (((cArr2[1] + i2) ^ ((cArr2[1] << 4) + keyPart2)) ^ ((cArr2[1] >>> 5) + keyPart3)));
                        i2 -= 40503;
                        i3++;
                    } else {
                        break;
                    }
                }
                cArr[PairCipherState.index] = cArr2[0];
                cArr[PairCipherState.index + 1] = cArr2[1];
                PairCipherState.index += 2;
            }
            // Only the first i decoded chars form the result, so i must not exceed the input
            // length.
            return new String(cArr, 0, i);
        }
    }
}
