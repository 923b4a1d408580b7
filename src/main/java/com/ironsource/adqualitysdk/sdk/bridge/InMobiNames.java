/*
 * Describes the InMobiSdk network through the SdkAdapter methods: a name, the SDK class, a
 * credentials pair, an identifier, and an adapter for an AdapterTarget. Strings come from decode,
 * a 16-round Feistel-style block decoder that uses a clone of keySchedule, and are interned.
 * createAdapter returns InMobiAdapter.InMobiAdapterVariant when isListenerAvailable returns true
 * and a plain InMobiAdapter otherwise. The static counters flowIndex and flowCounter are rewritten
 * by most methods, and their parity picks branches in getCredentials, createAdapter, getIdentifier
 * and isListenerAvailable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;

public final class InMobiNames implements SdkAdapter {

    // Counters that drive the opaque control flow.
    private static int flowIndex = 1;
    private static int flowCounter = 0;
    // Key schedule used by the string decoder.
    private static int[] keySchedule = {};

    @Override
    public final String getName() {
        flowIndex = (flowCounter + 41) % 128;
        String intern = decode(new int[]{}, 24 - View.resolveSizeAndState(0, 0, 0)).intern();
        flowIndex = (flowCounter + 109) % 128;
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        flowIndex = (flowCounter + 1) % 128;
        flowIndex = (flowCounter + 71) % 128;
        return InMobiSdk.class;
    }

    @Override
    public final Formatters.Credentials getCredentials() {
        Formatters.Credentials credentials;
        credentials = new Formatters.Credentials(decode(new int[]{}, 17 - TextUtils.getTrimmedLength("")).intern(), decode(new int[]{}, 3 + ExpandableListView.getPackedPositionType(0L)).intern());
        int i = flowCounter + 41;
        flowIndex = i % 128;
        if (!(i % 2 == 0)) {
            return credentials;
        }
        try {
            ((InMobiNames) null).superHashCode();
            return credentials;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final NetworkAdapter createAdapter(AdapterTarget adapterTarget) {
        flowIndex = (flowCounter + 121) % 128;
        // Both branches pass decode the length 6, because View.combineMeasuredStates(0, 0) and
        // View.MeasureSpec.getMode(0) are both 0. Only the result of the listener check decides
        // which adapter class is built.
        if (isListenerAvailable()) {
            return new InMobiAdapter.InMobiAdapterVariant(decode(new int[]{}, 6 + View.combineMeasuredStates(0, 0)).intern(), adapterTarget);
        }
        InMobiAdapter inMobiAdapter = new InMobiAdapter(decode(new int[]{}, 6 + View.MeasureSpec.getMode(0)).intern(), adapterTarget);
        int i2 = flowIndex + 79;
        flowCounter = i2 % 128;
        if (((i2 % 2 != 0 ? '#' : 'O') != 'O')) {
            try {
                int i3 = 10 / 0;
                return inMobiAdapter;
            } catch (Throwable th) {
                throw th;
            }
        }
        return inMobiAdapter;
    }

    @Override
    public final String getIdentifier() {
        int i = flowCounter + 73;
        flowIndex = i % 128;
        // When flowCounter + 73 is odd, the first branch runs and the length is 6, because
        // Color.alpha(0) is 0.
        String intern = ((i % 2 == 0 ? '1' : '^') != '1' ? decode(new int[]{}, 6 + Color.alpha(0)) : decode(new int[]{}, 118 / Color.alpha(0))).intern();
        flowCounter = (flowIndex + 63) % 128;
        return intern;
    }

    // Checks whether the InMobi interstitial listener class can be loaded.
    private static boolean isListenerAvailable() {
        boolean z = false;
        // When Prode.isEnabled() is false, the check resolves a class by its decoded name through
        // Class.forName and returns true. Any throwable, including one from Prode.isEnabled()
        // itself or a ClassNotFoundException, returns false.
        flowCounter = (flowIndex + 89) % 128;
        try {
            if (!Prode.isEnabled()) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                // TypedValue.complexToFraction(0, 0f, 0f) is 0, so the sign term adds 0 and the
                // decoded name is 57 chars long.
                Class.forName(decode(new int[]{}, 57 + (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1))).intern());
                return true;
            }
        } catch (Throwable th) {
            return z;
        }
        int i2 = flowIndex + 57;
        flowCounter = i2 % 128;
        try {
            // When Prode is enabled, the answer comes from referencing
            // InMobiInterstitial.InterstitialAdListener2 directly. Only the even-parity branch
            // sets z to true, and a failure to resolve the class lands in the catch, which returns
            // false.
            if (i2 % 2 != 0) {
                Class<?> listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
            } else {
                Class<?> listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
                z = true;
            }
        } catch (Throwable th) {
            return z;
        }
        flowIndex = (flowCounter + 87) % 128;
        return z;
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher.
    private static String decode(int[] iArr, int i) {
        // The lock guards the static index, left and right fields of BlockCipherState, which every
        // block passes through.
        synchronized (BlockCipherState.lock) {
            char[] cArr = new char[4];
            // Each int carries two chars, so the output holds twice as many chars as there are
            // input ints. Each block reads two ints, so the input length must be even.
            char[] cArr2 = new char[(iArr.length << 1)];
            // The working clone is reversed before and after each block, so the keys run in
            // reverse order within a block, and the static keySchedule itself is left unchanged.
            int[] iArr2 = keySchedule.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < iArr.length) {
                cArr[0] = (char) (iArr[BlockCipherState.index] >> 16);
                cArr[1] = (char) iArr[BlockCipherState.index];
                cArr[2] = (char) (iArr[BlockCipherState.index + 1] >> 16);
                cArr[3] = (char) iArr[BlockCipherState.index + 1];
                // Each int is split into a high and a low char and then rejoined into a 32-bit
                // half. For example, 0x00410042 gives the chars 0x0041 and 0x0042 and a left half
                // of 0x00410042.
                BlockCipherState.left = (cArr[0] << 16) + cArr[1];
                BlockCipherState.right = (cArr[2] << 16) + cArr[3];
                IntUtils.reverse(iArr2);
                // Each round XORs left with the next key, mixes the result through
                // IntUtils.transform into right, and swaps the two halves.
                for (int i2 = 0; i2 < 16; i2++) {
                    BlockCipherState.left ^= iArr2[i2];
                    int mixed = IntUtils.transform(BlockCipherState.left) ^ BlockCipherState.right;
                    BlockCipherState.right = BlockCipherState.left;
                    BlockCipherState.left = mixed;
                }
                // These lines undo the swap made by the last round, then XOR the halves with keys
                // 16 and 17.
                int i3 = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = i3;
                BlockCipherState.right ^= iArr2[16];
                BlockCipherState.left ^= iArr2[17];
                int i4 = BlockCipherState.left;
                int i5 = BlockCipherState.right;
                cArr[0] = (char) (i4 >>> 16);
                cArr[1] = (char) BlockCipherState.left;
                cArr[2] = (char) (i5 >>> 16);
                cArr[3] = (char) BlockCipherState.right;
                IntUtils.reverse(iArr2);
                cArr2[BlockCipherState.index << 1] = cArr[0];
                cArr2[(BlockCipherState.index << 1) + 1] = cArr[1];
                cArr2[(BlockCipherState.index << 1) + 2] = cArr[2];
                cArr2[(BlockCipherState.index << 1) + 3] = cArr[3];
                BlockCipherState.index += 2;
            }
            // Only the first i chars are returned, so i can be at most twice the input length.
            return new String(cArr2, 0, i);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
