/*
 * Evaluates an if/else node in the bridge's rule tree. apply resolves the condition against the
 * scope and context, then runs at most one branch node, and yields a FALSE result when the
 * condition fails and there is no else branch. toString builds a text form by placing decoded
 * fixed fragments between the condition and the branches, and picks different fragments when a
 * branch is a ChainNode. equals and hashCode compare and combine the three child nodes, and a null
 * child matches only a null child. The private decrypt routine turns numeric arguments and the
 * byteKeys table into those fragments, using DeltaDecodeState as locked scratch space.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Conditional node: runs whenTrue if the condition holds, otherwise whenFalse.
 */

public final class ConditionalOperator extends BaseNode {
    private static int counterA = 0;
    /**
     * Added to the mod argument of decrypt to give the first char of each decoded fragment.
     */
    private static int seedA = 835666591;
    private static int counterB = 1;
    /**
     * Key table read backwards by decrypt. While it is non-null, decrypt takes lengths and deltas
     * from it and shortKeys is not read.
     */
    private static byte[] byteKeys = new byte[] { -75, 100, -42, -111, -78, -78, -78, -75, -36, 41, 41 } ;

    private static short[] shortKeys;
    /**
     * Added to the key argument to give the output length, and to a table entry when the length is
     * read from the table.
     */
    private static int offsetA = 79;
    /**
     * Added to the offset argument to turn it into a position in the key table.
     */
    private static int seedB = 1391279319;




    /**
     * Resolved again on every apply call, so its outcome can change with the scope.
     */
    private Rule condition;
    private BaseNode whenTrue;
    /**
     * Optional; a null else branch makes apply fall back to a FALSE result.
     */
    private BaseNode whenFalse;

    public ConditionalOperator(Rule condition, BaseNode whenTrue, BaseNode whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final Result apply(Scope scope, BridgeContext context) {
        // whenTrue is called without a null check, so it must be set whenever the condition can be
        // true.
        if (condition.resolve(scope, context).asBoolean()) {
            return whenTrue.apply(scope, context);
        }
        if (whenFalse != null) {
            final int check = counterA + 117;
            counterB = check % 128;
            Result result;
            if (check % 2 == 0) {
                result = whenFalse.apply(scope, context);
                int err = 39 / 0;
            } else {
                result = whenFalse.apply(scope, context);
            }
            final int after = counterA + 3;
            counterB = after % 128;
            if (after % 2 == 0) {
                ((ConditionalOperator) null).hashCode();
                return result;
            }
            return result;
        }
        // A false condition with no else branch gives Boolean.FALSE, not a null or undefined
        // result.
        return new Result(Boolean.FALSE);
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        // Each argument joins a large constant with a platform call on empty or zero input, such
        // as TextUtils.indexOf on an empty string, which returns -1. The text is the fragment,
        // then the condition, then a second fragment.
        b.append(decrypt(TextUtils.indexOf("", '0') - 1391279318, -80 - ExpandableListView.getPackedPositionType(0L), Color.red(0) - 835666486, (byte) (TextUtils.getTrimmedLength("") + 108), (short) (Color.rgb(0, 0, 0) + 16777216)).intern());
        b.append(condition);
        b.append(decrypt(View.resolveSizeAndState(0, 0, 0) - 1391279315, Color.blue(0) - 80, -835666550 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (byte) (25 - ExpandableListView.getPackedPositionGroup(0L)), (short) Color.argb(0, 0, 0, 0)).intern());

        // A ChainNode true branch gets a different opening fragment from a single-node branch.
        if (whenTrue instanceof ChainNode) {
            final int dataCheck = counterA + 7;
            counterB = dataCheck % 128;
            b.append(decrypt(TextUtils.indexOf("", '0', 0) - 1391279313, -80 - KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", "", 0) - 835666559, (byte) (74 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), (short) (ViewConfiguration.getEdgeSlop() >> 16)).intern());
        } else {
            b.append(decrypt(-1391279313 - KeyEvent.keyCodeFromString(""), MotionEvent.axisFromString("") - 79, -835666581 - (ViewConfiguration.getTapTimeout() >> 16), (byte) ((ViewConfiguration.getTapTimeout() >> 16) - 30), (short) Color.blue(0)).intern());
        }
        b.append(whenTrue);
        if (whenFalse != null) {
            // The else branch gets the same kind of choice, so the closing fragment for the true
            // branch depends on whether the else branch is a ChainNode.
            if (whenFalse instanceof ChainNode) {
                final int check = counterB + 23;
                counterA = check % 128;
                b.append(decrypt(-1391279314 - TextUtils.getOffsetBefore("", 0), -80 - TextUtils.indexOf("", ""), View.MeasureSpec.getSize(0) - 835666559, (byte) (Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 73), (short) ExpandableListView.getPackedPositionType(0L)).intern());
            } else {
                b.append(decrypt((KeyEvent.getMaxKeyCode() >> 16) - 1391279313, ExpandableListView.getPackedPositionType(0L) - 80, -835666581 - (ViewConfiguration.getFadingEdgeLength() >> 16), (byte) (-30 - ExpandableListView.getPackedPositionGroup(0L)), (short) (Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) - 1)).intern());
            }
            // This fragment is appended between the two branches whenever an else branch exists.
            b.append(decrypt(-1391279311 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), -80 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), ExpandableListView.getPackedPositionGroup(0L) - 835666490, (byte) (View.getDefaultSize(0, 0) + 46), (short) TextUtils.getCapsMode("", 0, 0)).intern());
            // A second fragment picked by the same ChainNode test is appended just before the else
            // branch text.
            if (!(whenFalse instanceof ChainNode)) {
                b.append(decrypt(Color.green(0) - 1391279313, -80 - (android.os.Process.myTid() >> 22), TextUtils.lastIndexOf("", '0', 0, 0) - 835666580, (byte) (-30 - TextUtils.getTrimmedLength("")), (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
                final int calc = counterA + 31;
                counterB = calc % 128;
            } else {
                final float maxVolume = AudioTrack.getMaxVolume();
                b.append(decrypt(android.os.Process.getGidForName("") - 1391279313, -80 - TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", "") - 835666559, (byte) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 73), (short) (-1 - TextUtils.indexOf("", '0'))).intern());
            }
            b.append(whenFalse);
        }
        return b.toString();
    }

    /**
     * Identity is tested first. getClass equality then rejects null and any other type before the
     * cast to ConditionalOperator.
     */
    @Override
    public final boolean equals(Object obj) {

        final int pre = counterA + 87;
        counterB = pre % 128;
        if (pre % 2 == 0) {
            ((ConditionalOperator) null).hashCode();
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConditionalOperator that = (ConditionalOperator) obj;
        // Null-safe comparison: a null condition equals only a null condition.
        if (condition != null ? !condition.equals(that.condition) : that.condition !=
                null) {
            return false;
        }
        if (whenTrue != null) {
            final int h = counterA + 23;
            counterB = h % 128;
            if (!whenTrue.equals(that.whenTrue)) {
                return false;
            }
        } else {
            if (that.whenTrue != null) {
                return false;
            }
        }
        // The else branch is checked last, and its equals result is returned directly as the
        // overall answer.
        BaseNode current = whenFalse;
        if (current != null) {
            final int value = counterA + 25;
            counterB = value % 128;
            boolean flag = current.equals(that.whenFalse);
            if (value % 2 == 0) {
                int err = 56 / 0;
            }
            return flag;
        }
        // Both else branches being null counts as a match.
        if (that.whenFalse == null) {
            final int pre2 = counterB + 109;
            counterA = pre2 % 128;
            return true;
        }
        final int code = counterB + 125;
        counterA = code % 128;
        return false;
    }

    /**
     * Uses the 31 multiplier, and a null child adds 0, which keeps it in step with the null
     * handling in equals. For example, condition hash 2, whenTrue hash 3 and no else branch give
     * (31*2 + 3)*31 + 0 = 2015.
     */
    @Override
    public final int hashCode() {
        int result;
        if (condition != null) {
            result = condition.hashCode();
        } else {
            final int checksum = counterA + 29;
            counterB = checksum % 128;
            result = 0;
        }
        result = 31 * result;
        if (whenTrue == null) {
            final int hash = counterA + 103;
            counterB = hash % 128;
        } else {
            result += whenTrue.hashCode();
        }
        result = 31 * result + (whenFalse != null ? whenFalse.hashCode() : 0);
        return result;
    }


    /**
     * The output length is key + offsetA. When that equals -1, the length is instead read from the
     * key table at offset + seedB. A length of zero or less gives an empty string. The first char
     * is mod + seedA, and each later char adds a masked table entry to the previous char, reading
     * the table backwards from DeltaDecodeState.index. The lock is held because all the DeltaDecodeState
     * fields are shared statics.
     */
    private static String decrypt(int offset, int key, int mod, byte jump, short seed) {
        String result;
        synchronized (DeltaDecodeState.lock) {
            StringBuilder acc = new StringBuilder();
            int j = key + offsetA;
            boolean isByte = j == -1;
            if (isByte) {
                // The sum is cast to a signed byte, so a length read from the table wraps into
                // -128..127.
                j = byteKeys != null ? (byte) (byteKeys[offset + seedB] + offsetA)
                                           : (short) (shortKeys[offset + seedB] + offsetA);
            }
            // A zero or negative length skips the loop and returns an empty string.
            if (j > 0) {
                // The walk starts at offset + seedB + j - 2, or one higher when the length came
                // from the table. For example, a table length of j = 4 at position p reads p+3,
                // p+2 and p+1, so the length entry itself is never read as a delta.
                DeltaDecodeState.index = offset + j - 2 + seedB + (isByte ? 1 : 0);
                DeltaDecodeState.mask = jump;
                DeltaDecodeState.current = (char) (mod + seedA);
                acc.append(DeltaDecodeState.current);
                DeltaDecodeState.previous = DeltaDecodeState.current;
                for (DeltaDecodeState.step = 1; DeltaDecodeState.step < j; DeltaDecodeState.step++) {
                    if (byteKeys != null) {
                        // The table entry plus seed is cut to a signed byte before the XOR with
                        // the mask. The char cast then wraps the running sum modulo 65536, so a
                        // negative delta lowers the previous char.
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous +
                                                               ((byte) (byteKeys[DeltaDecodeState.index--] + seed) ^ DeltaDecodeState.mask));
                    } else {
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous +
                                                               ((short) (shortKeys[DeltaDecodeState.index--] + seed) ^ DeltaDecodeState.mask));
                    }
                    acc.append(DeltaDecodeState.current);
                    DeltaDecodeState.previous = DeltaDecodeState.current;
                }
            }
            result = acc.toString();
        }
        return result;
    }

}
