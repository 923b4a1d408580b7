package com.ironsource.adqualitysdk.sdk.bridge;

import com.snap.adkit.dagger.AdKitApplication;

public final class SdkAdapterImpl implements SdkAdapter {
    private static char[] encoded = {};
    private static int cycleStep = 1;
    private static int cycleCount;

    @Override
    public final String getName() {
        int i = cycleStep + 23;
        cycleCount = i % 128;
        int i1 = i % 2;
        String decoded = decode(new int[]{}, "", true).intern();
        int i2 = cycleCount + 39;
        cycleStep = i2 % 128;
        int i3 = i2 % 2;
        return decoded;
    }

    @Override
    public final Class getSdkClass() {
        int i = cycleStep + 93;
        cycleCount = i % 128;
        boolean z = i % 2 == 0;
        Class<AdKitApplication> cls = AdKitApplication.class;
        if (!z) {
            int length = ((Object[]) null).length;
        }
        return cls;
    }

    @Override
    public final Formatters.Credentials getCredentials() {
        Formatters.Credentials credentials = new Formatters.Credentials(decode(new int[]{}, "", true).intern(), decode(new int[]{}, "", false).intern());
        int i = cycleCount + 101;
        cycleStep = i % 128;
        int i2 = i % 2;
        return credentials;
    }

    @Override
    public final NetworkAdapter createAdapter(AdapterTarget adapterTarget) {
        AdapterTask adapterTask = new AdapterTask(decode(new int[]{}, "\u0001\u0001\u0001\u0001\u0001\u0001\u0001", true).intern(), adapterTarget);
        int i = cycleCount + 93;
        cycleStep = i % 128;
        boolean z = i % 2 == 0;
        if (!z) {
            return adapterTask;
        }
        int length = ((Object[]) null).length;
        return adapterTask;
    }

    @Override
    public final String getIdentifier() {
        int i = cycleStep + 119;
        cycleCount = i % 128;
        String intern = (i % 2 != 0
                ? decode(new int[]{}, "\u0001\u0001\u0001\u0001\u0001\u0001\u0001", true)
                : decode(new int[]{}, "\u0001\u0001\u0001\u0001\u0001\u0001\u0001", true)).intern();
        int i1 = cycleStep + 9;
        cycleCount = i1 % 128;
        int i2 = i1 % 2;
        return intern;
    }

    // Rebuilds a string from a slice of the encoded table: bit unpacking, rotation, optional reversal and offset.
    private static String decode(int[] iArr, String str, boolean z) {
        String str2;
        try {
            byte[] bytes = (byte[]) (str != null ? str.getBytes("") : str);
            synchronized (DecodeState.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = new char[i2];
                System.arraycopy(encoded, i, cArr, 0, i2);
                if (bytes != null) {
                    char[] cArr2 = new char[i2];
                    DecodeState.index = 0;
                    int i5 = 0;
                    while (DecodeState.index < i2) {
                        cArr2[DecodeState.index] = (char) (((cArr[DecodeState.index] << 1) + (bytes[DecodeState.index] == 1 ? 1 : 0)) - i5);
                        i5 = cArr2[DecodeState.index];
                        DecodeState.index++;
                    }
                    cArr = cArr2;
                }
                if (i4 > 0) {
                    char[] cArr3 = new char[i2];
                    System.arraycopy(cArr, 0, cArr3, 0, i2);
                    int i6 = i2 - i4;
                    System.arraycopy(cArr3, 0, cArr, i6, i4);
                    System.arraycopy(cArr3, i4, cArr, 0, i6);
                }
                if (z) {
                    char[] cArr4 = new char[i2];
                    DecodeState.index = 0;
                    while (DecodeState.index < i2) {
                        cArr4[DecodeState.index] = cArr[(i2 - DecodeState.index) - 1];
                        DecodeState.index++;
                    }
                    cArr = cArr4;
                }
                if (i3 > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < i2) {
                        cArr[DecodeState.index] = (char) (cArr[DecodeState.index] - iArr[2]);
                        DecodeState.index++;
                    }
                }
                str2 = new String(cArr);
            }
            return str2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
