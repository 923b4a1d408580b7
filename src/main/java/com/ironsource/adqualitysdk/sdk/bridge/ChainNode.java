/*
 * Evaluates a block of nodes in order against one new Scope built over the caller's scope. All
 * children share that scope. The chain's value is either the first Result carrying a return, break
 * or continue flag, or the last child's Result. toString builds its text from pieces made by a
 * table-driven XOR decoder, whose arguments are computed from Android framework calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.List;

// Runs the children in order in a nested scope until one returns, breaks or continues.
public final class ChainNode extends BaseNode {

    private static char[] table = {};

    private static long key = -858060023534980547L;

    private BaseNode[] children;

    /**
     * Copies the list's references into an array, so later changes to the list do not alter the
     * chain. An empty list gives a chain whose value is an empty Result.
     */
    public ChainNode(List<BaseNode> children) {

        this.children = new BaseNode[children.size()];
        children.toArray(this.children);
    }

    @Override
    public final Result apply(Scope scope, BridgeContext context) {

        // Starting with an empty Result means a chain with no children still returns a non-null
        // value.
        Result result = new Result(null);

        // One scope is made per call and shared by every child, so a child sees what earlier
        // children stored there during this call.
        Scope childScope = new Scope(scope);

        for (BaseNode child : this.children) {

            result = child.apply(childScope, context);

            // The flagged Result is passed up unchanged and later children are skipped, so an
            // enclosing node, such as a loop that checks isBreak or isReturn, can act on it.
            if (result.isReturn()) return result; // RETURN

            if (result.isBreak()) return result; // RETURN

            if (result.isContinue()) return result; // RETURN
        }

        // If no flag was raised, the last child's Result is the chain's value.
        return result;
    }

    @Override
    public final String toString() {

        StringBuilder result = new StringBuilder();

        float length = PointF.length(0.0F, 0.0F);
        // The offset argument is the sign of PointF.length(0, 0), which is zero for a zero vector.
        result.append(decode(length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                (char) (TextUtils.lastIndexOf("", '0', 0) + 39985),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 2).intern());

        // Each child's text is placed between a decoded prefix and a decoded suffix.
        for (BaseNode child : this.children) {

            result.append(decode(TextUtils.lastIndexOf("", '0') + 3, (char) (TextUtils.indexOf("", '0') + 1), 3 - (byte) KeyEvent.getModifierMetaStateMask()).intern());
            result.append(child.toString());
            result.append(decode(View.resolveSizeAndState(0, 0, 0) + 6, (char) (15864 - (ViewConfiguration.getTouchSlop() >> 8)), Gravity.getAbsoluteGravity(0, 0) + 1).intern());
        }

        float scrollFriction = ViewConfiguration.getScrollFriction();
        return result.append(decode(TextUtils.getTrimmedLength("") + 7, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 61459), 1 - (ViewConfiguration.getScrollBarSize() >> 8)).intern()).toString();
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        ChainNode that = (ChainNode) o;

        // Compares the children element by element and in order, delegating to each child's
        // equals. hashCode mirrors this.
        return Arrays.equals(this.children, that.children);
    }

    @Override
    public final int hashCode() {

        return Arrays.hashCode(this.children);
    }

    /**
     * Builds length chars, where char i is table[offset + i] XOR (i * key) XOR mask, cut to 16
     * bits. TableDecoderState's index is static and shared, so it is used only under its lock.
     */
    private static String decode(int offset, char mask, int length) {
        String result;
        synchronized (TableDecoderState.lock) {
            char[] out = new char[length];
            TableDecoderState.index = 0;
            while (TableDecoderState.index < length) {
                out[TableDecoderState.index] = (char) (table[TableDecoderState.index + offset] ^ TableDecoderState.index * key ^ mask);
                TableDecoderState.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
