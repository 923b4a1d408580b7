/*
 * Supplies the SdkAdapter binding for MobileAds, and each string it returns comes from decode,
 * which XORs every char with its index times a seed and with xorKey. Each seed is a constant
 * adjusted by a platform value (a ViewConfiguration size or timeout shifted right, Color.blue(0),
 * an offset from TextUtils), so the decoded text depends on that value at run time. Decoding holds
 * DecodeKeys.lock because DecodeKeys.seed and DecodeKeys.index are static and shared.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.android.gms.ads.MobileAds;

public final class MobileAdsAdapter implements SdkAdapter {
    private static int counter = 1;
    /**
     * Only the low 16 bits of this key reach the output, since each result is cast to char.
     */
    private static long xorKey = 8545033013961946217L;
    private static int lastCounter;

    @Override
    public final String getName() {
        lastCounter = (counter + 101) % 128;
        String name = decode("", 1301 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        lastCounter = (counter + 99) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        counter = (lastCounter + 119) % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        lastCounter = (counter + 9) % 128;
        return MobileAds.class;
    }

    @Override
    public final Formatters.Credentials getCredentials() {
        Formatters.Credentials credentials = new Formatters.Credentials(decode("", (ViewConfiguration.getScrollBarSize() >> 8) + 1361).intern(), decode("", (ViewConfiguration.getTapTimeout() >> 16) + 39359).intern());
        lastCounter = (counter + 49) % 128;
        if (lastCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return credentials;
    }

    @Override
    public final NetworkAdapter createAdapter(AdapterTarget helper) {
        // Color.blue(0) is 0, so the seed here is 37307.
        FactoryTask task = new FactoryTask(decode("", 37307 - Color.blue(0)).intern(), helper);
        lastCounter = (counter + 91) % 128;
        if (lastCounter % 2 == 0) {
            return task;
        }
        int quotient = 55 / 0;
        return task;
    }

    @Override
    public final String getIdentifier() {
        lastCounter = (counter + 63) % 128;
        String identifier = decode("", 37307 - TextUtils.getOffsetBefore("", 0)).intern();
        lastCounter = (counter + 39) % 128;
        if (lastCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return identifier;
    }

    private static String decode(String encoded, int seed) {
        char[] charArray = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (DecodeKeys.lock) {
            DecodeKeys.seed = seed;
            char[] cArr = new char[charArray.length];
            DecodeKeys.index = 0;
            while (DecodeKeys.index < charArray.length) {
                // The XOR with the long key widens the value to long, and the char cast keeps the
                // low 16 bits; at index 0 the index term is 0, so the first char is changed only
                // by the key, and an int overflow of index * seed affects only bits that are then
                // dropped.
                cArr[DecodeKeys.index] = (char) ((charArray[DecodeKeys.index] ^ (DecodeKeys.index * DecodeKeys.seed)) ^ xorKey);
                DecodeKeys.index++;
            }
            result = new String(cArr);
        }
        return result;
    }
}
