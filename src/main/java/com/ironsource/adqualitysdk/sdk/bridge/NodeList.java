package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NodeList extends Rule {
    private Rule[] children;
    private static int offset = 0;
    private static int index = 1;
    private static char seed = 53686;
    private static long salt = 0;
    private static int mask = 0;

    public NodeList(List<Rule> rules, LabeledCode labeledCode) {
        super(labeledCode);
        this.children = new Rule[rules.size()];
        rules.toArray(this.children);
    }

    @Override
    public final Result apply(Scope scope, BridgeContext bridgeContext) {
        ArrayList arrayList = new ArrayList();
        Rule[] ruleArr = this.children;
        int length = ruleArr.length;
        for (int i = 0; i < length; i++) {
            index = (offset + 71) % 128;
            arrayList.add(ruleArr[i].resolve(scope, bridgeContext).getValue());
        }
        Result result = new Result(arrayList);
        index = (offset + 81) % 128;
        return result;
    }

    @Override
    public final String toString() {
        String str = decryptString("", "", "\u0000\u0000\u0000\u0000", KeyEvent.getDeadChar(0, 0) + 1981189082, (char) (TextUtils.indexOf("", "", 0, 0) + 19222)).intern() + join(this.children) + decryptString("", "", "\u0000\u0000\u0000\u0000", ExpandableListView.getPackedPositionGroup(0L) + 743796223, (char) (62312 - TextUtils.getTrimmedLength(""))).intern();
        offset = (index + 83) % 128;
        return str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                index = (offset + 45) % 128;
                if (getClass() == obj.getClass()) {
                    NodeList nodeList = (NodeList) obj;
                    return Arrays.equals(this.children, nodeList.children);
                }
            }
            return false;
        }
        offset = (index + 51) % 128;
        return offset % 2 == 0;
    }

    @Override
    public final int hashCode() {
        offset = (index + 57) % 128;
        int hashCode = Arrays.hashCode(this.children);
        offset = (index + 81) % 128;
        if (offset % 2 == 0) {
            return hashCode;
        }
        try {
            ((NodeList) null).superHashCode();
            return hashCode;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an encoded string constant.
    private static String decryptString(String str, String str2, String str3, int i, char c) {
        char[] charArray = str3 != null ? str3.toCharArray() : null;
        char[] charArray2 = str2 != null ? str2.toCharArray() : null;
        char[] charArray3 = str != null ? str.toCharArray() : null;
        String str4;
        synchronized (SharedState.lock) {
            char[] state = charArray2.clone();
            char[] key = charArray.clone();
            state[0] = (char) (c ^ state[0]);
            key[2] += (char) i;
            int length = charArray3.length;
            char[] cArr = new char[length];
            SharedState.sharedIndex = 0;
            while (SharedState.sharedIndex < length) {
                int i1 = (SharedState.sharedIndex + 2) % 4;
                int i2 = (SharedState.sharedIndex + 3) % 4;
                SharedState.sharedChar = (char) ((state[SharedState.sharedIndex % 4] * 32718 + key[i1]) % 65535);
                key[i2] = (char) ((state[i2] * 32718 + key[i1]) / 65535);
                state[i2] = SharedState.sharedChar;
                int i3 = SharedState.sharedIndex;
                char c1 = charArray3[SharedState.sharedIndex];
                cArr[i3] = (char) (state[i2] ^ c1 ^ salt ^ mask ^ seed);
                SharedState.sharedIndex++;
            }
            str4 = new String(cArr);
        }
        return str4;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
