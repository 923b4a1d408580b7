package com.ironsource.adqualitysdk.sdk.bridge;

public final class EqualOp
        extends CompareOp {
    private static int flowStep;
    private static int flowState = 1;
    private static char[] data = {'\u001e', '='};

    public EqualOp(Rule rule1, Rule rule2, LabeledCode labeledCode) {
        super(rule1, rule2, labeledCode);
    }

    @Override
    final boolean testCompareResult(int n) {
        int n2 = flowState + 33;
        flowStep = n2 % 128;
        if (n2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (n != 0) return false;
        int n3 = flowState + 63;
        flowStep = n3 % 128;
        return n3 % 2 == 0;
    }

    @Override
    final boolean fallbackCompare(Object object, Object object2) {
        int n = flowState + 117;
        flowStep = n % 128;
        if (n % 2 != 0) {
            int unused = 46 / 0;
        }
        if (object != object2) return false;
        int n2 = flowState + 61;
        flowStep = n2 % 128;
        int n3 = n2 % 2;
        return true;
    }

    @Override
    public final String label() {
        int n = flowState + 113;
        flowStep = n % 128;
        String string2 = n % 2 != 0 ? decodeString(new int[]{0, 2, 0, 0}, "\u0001\u0000", true).intern() : decodeString(new int[]{0, 2, 0, 0}, "\u0001\u0000", true).intern();
        int n2 = flowStep + 43;
        flowState = n2 % 128;
        if (n2 % 2 == 0) {
            ((EqualOp) null).callSuperHashCode();
        }
        return string2;
    }

    /*
     * Decodes an obfuscated string from the data table: optional bit-key
     * delta step, rotation, reversal and subtraction of a fixed offset.
     */
    private static String decodeString(int[] ints, String string2, boolean bl) {
        try {
            byte[] keyBytes = string2 != null ? string2.getBytes("ISO-8859-1") : null;
            synchronized (SyncHolder.lock) {
                int off = ints[0], len = ints[1], sub = ints[2], rot = ints[3];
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
                if (bl) {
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
                        work[SyncHolder.count] = (char) (work[SyncHolder.count] - ints[2]);
                        SyncHolder.count++;
                    }
                }
                return new String(work);
            }
        } catch (Throwable e) { throw rethrowUnchecked(e); }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T { throw (T) e; }

    private int callSuperHashCode() {
        return super.hashCode();
    }
}
