/*
 * Holds four pieces of search state, a position, a depth, an active flag and a mode, which init
 * sets and reset clears. It exposes them through final getters and through invoke, which maps a
 * command name to one getter. The finders in this package read these values from their filter
 * configs: the position and depth as modifier masks, the active flag as whether to search
 * superclasses, and the mode as how many superclasses to search. Every method also advances the
 * static counters counterA and counterB, which belong to the class rather than to any instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.List;

public abstract class BaseFunction extends CommandGroup implements Buildable {
    /**
     * Static, so every instance and every call on any thread updates the same pair; each update
     * stores a sum modulo 128, keeping the value in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Key passed to CharPermutation.permute and mixed into every character that decode rewrites.
     */
    private static long cipherKey = 8453551107200805055L;
    /**
     * Bit mask of modifiers that a matched member must not have, read through getDepth.
     */
    protected int depth;
    /**
     * When true, the finders also search superclasses, not only the class itself.
     */
    protected boolean active = false;
    /**
     * Number of superclasses the finders walk when active is set.
     */
    protected int mode = 0;
    /**
     * Bit mask of modifiers that a matched member must all have, read through getPos.
     */
    protected int pos = 0;

    /**
     * Puts the state back to pos 0, depth 0, inactive and mode 0, the same values a fresh instance
     * starts with.
     */
    protected void reset() {
        int i = counterA + 105;
        counterB = i % 128;
        int i1 = i % 2;
        this.pos = 0;
        this.depth = 0;
        this.active = false;
        this.mode = 0;
        int i2 = counterA + 27;
        counterB = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i3 = 64 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final int getPos() {
        int i = counterA + 7;
        counterB = i % 128;
        int i1 = i % 2;
        int i2 = this.pos;
        int i3 = counterA + 19;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return i2;
    }

    public final int getDepth() {
        int i = counterB + 79;
        counterA = i % 128;
        int i1 = i % 2;
        int depth = this.depth;
        int i2 = counterA + 35;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return depth;
    }

    public final boolean isActive() {
        int i = counterA + 21;
        counterB = i % 128;
        boolean value;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            value = this.active;
        } else {
            value = this.active;
            try {
                int i1 = 79 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = counterB + 119;
        counterA = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i2 = 76 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final int getMode() {
        int i = counterB + 97;
        counterA = i % 128;
        int i1 = i % 2;
        int i2 = this.mode;
        int i3 = counterA + 115;
        counterB = i3 % 128;
        if ((i3 % 2 == 0 ? 24 : 11) != 11) {
            try {
                int length = ((Object[]) null).length;
                return i2;
            } catch (Throwable e) {
                throw e;
            }
        }
        return i2;
    }

    /**
     * Sets all four state values at once and overwrites any earlier init; no range check is made
     * on the masks or the mode.
     */
    protected final void init(int pos, int depth, boolean active, int mode) {
        int i2 = counterB + 61;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        this.pos = pos;
        this.depth = depth;
        this.active = active;
        this.mode = mode;
        int i4 = counterB + 21;
        counterA = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Lets a caller read the state by command name. The switch on hashCode picks a candidate and
     * the equals check confirms it, so a different name with the same hash still ends in null. A
     * match gives 0 for getPos, 1 for getDepth, 2 for isActive or 3 for getMode, and the int or
     * boolean comes back boxed. args, callback and scope are not read, and a null name throws
     * NullPointerException at hashCode.
     */
    @Override
    public Object invoke(String name, List<Object> args, BridgeCallback callback, Scope scope) {
        int i = counterA + 39;
        counterB = i % 128;
        int i1 = i % 2;
        // -1 means no command matched, which leads to the null return below.
        int c = -1;
        switch (name.hashCode()) {
            case -1364618692:
                if ((name.equals(decode("",
                        1 - Color.alpha(0)).intern()) ? 64 : 82) != 82) {
                    int i3 = counterB + 37;
                    counterA = i3 % 128;
                    int i4 = i3 % 2;
                    c = 3;
                }
                break;
            case 40343229:
                if (name.equals(decode("",
                        1 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    c = 2;
                }
                break;
            case 624599687:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if ((name.equals(decode("",
                            currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1).intern()) ? 50
                            : 78) != 50) {
                        break;
                    }
                    int i3 = counterB + 115;
                    counterA = i3 % 128;
                    int i4 = i3 % 2;
                    c = 0;
                    break;
                }
            case 1655843769:
                if (name.equals(decode("",
                        1 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    c = 1;
                }
                break;
            default:
                break;
        }
        // The nested tests act as a lookup from c to a getter; any value other than 0 to 3 returns
        // null.
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        return null;
                    }
                    Integer integer = getMode();
                    int i3 = counterA + 91;
                    counterB = i3 % 128;
                    int i4 = i3 % 2;
                    return integer;
                }
                return isActive();
            }
            return getDepth();
        }
        return getPos();
    }

    // Decodes an obfuscated string literal.
    private static String decode(String str, int i) {
        // A null input stays null and is handed to permute unchanged.
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        String result;
        // CharPermutation keeps its loop index and counter in static fields, so the whole decode
        // runs under its lock to keep two threads from sharing them.
        synchronized (CharPermutation.lock) {
            char[] permute = CharPermutation.permute(cipherKey, charArray, i);
            CharPermutation.index = 4;
            // From the fifth character on, each character is XORed with one of the first four
            // (cycling by index mod 4) and with its offset from position 4 times the key; the cast
            // to char keeps only the low 16 bits.
            while (CharPermutation.index < permute.length) {
                CharPermutation.count = CharPermutation.index - 4;
                permute[CharPermutation.index] = (char) (int) (permute[CharPermutation.index] ^ permute[CharPermutation.index % 4] ^ CharPermutation.count * cipherKey);
                CharPermutation.index++;
            }
            // The first four characters serve only as the rolling mask and are left out of the
            // result.
            result = new String(permute, 4, permute.length - 4);
        }
        return result;
    }

    /**
     * Empty abstract CommandGroup subclass that adds no members of its own.
     */
    public abstract static class ExpressionBase extends CommandGroup {}
}
