package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class CompareOpBase extends CompareOp {
    private static char[] data = {
        '\u00C4','\u0109','\u0116','\u0105','\u0114','\u0111','\u0113','\u0107',
        '\u00C4','\u0118','\u0113','\u0112','\u0112','\u0105','\u00E7','0',
        'g','i','B',' '
    };

    public CompareOpBase(Rule rule1, Rule rule2, LabeledCode labeledCode) {
        super(rule1, rule2, labeledCode);
    }

    @Override
    final boolean fallbackCompare(Object object1, Object object2) {
        throw new RuntimeException(decodeString(new int[]{0, 15, 164, 15}, null, true).intern() + object1 + decodeString(new int[]{15, 5, 0, 4}, "\u0001\u0001\u0000\u0000\u0000", false).intern() + object2);
    }

    /*
     * Decodes an obfuscated string from the data table: optional bit-key
     * delta step, rotation, reversal and subtraction of a fixed offset.
     */
    private static String decodeString(int[] params, String key, boolean reverse) {
        try {
            byte[] keyBytes = key != null ? key.getBytes("ISO-8859-1") : null;
            synchronized (SyncHolder.lock) {
                int off = params[0], len = params[1], sub = params[2], rot = params[3];
                char[] block = new char[len];
                System.arraycopy(data, off, block, 0, len);
                char[] work = block;
                if (keyBytes != null) {
                    char[] out = new char[len];
                    SyncHolder.count = 0;
                    char prev = 0;
                    while (SyncHolder.count < len) {
                        out[SyncHolder.count] = (char) ((keyBytes[SyncHolder.count] == 1 ? ((work[SyncHolder.count] << 1) + 1) : (work[SyncHolder.count] << 1)) - prev);
                        prev = out[SyncHolder.count];
                        SyncHolder.count++;
                    }
                    work = out;
                }
                if (rot > 0) {
                    char[] tmp = new char[len];
                    System.arraycopy(work, 0, tmp, 0, len);
                    System.arraycopy(tmp, 0, work, len - rot, rot);
                    System.arraycopy(tmp, rot, work, 0, len - rot);
                }
                if (reverse) {
                    char[] rev = new char[len];
                    SyncHolder.count = 0;
                    while (SyncHolder.count < len) {
                        rev[SyncHolder.count] = work[len - SyncHolder.count - 1];
                        SyncHolder.count++;
                    }
                    work = rev;
                }
                if (sub > 0) {
                    SyncHolder.count = 0;
                    while (SyncHolder.count < len) {
                        work[SyncHolder.count] = (char) (work[SyncHolder.count] - params[2]);
                        SyncHolder.count++;
                    }
                }
                return new String(work);
            }
        } catch (Throwable e) { throw rethrowUnchecked(e); }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T { throw (T) e; }
}
