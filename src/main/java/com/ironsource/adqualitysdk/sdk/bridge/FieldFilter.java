/*
 * FieldFilter stores a filter setup on top of the state that BaseFunction holds (pos, depth,
 * active, mode): a target class, a position, an enabled flag and a list of classes. Builder.invoke
 * takes a method name from the bridge and routes it to a setter. Each setter writes into one
 * FieldFilter, and build hands back that same FieldFilter. FieldFilter.invoke routes names to its
 * getters or to configure, and passes names it does not match to BaseFunction.invoke. Both name
 * decoders keep their loop counters in static fields of a holder class, so each decoder runs under
 * that holder's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * After construction or reset, targetClass is null, position is 0, enabled is true and classList
 * is empty.
 */
public class FieldFilter extends BaseFunction {

    private Class targetClass;
    private int position;
    private boolean enabled;
    /**
     * The list object is never replaced. reset clears it in place, and getClassList returns this
     * same object, so a caller's changes to the returned list change the filter.
     */
    private List<Class> classList = new ArrayList<>();

    public static final class Builder extends BaseFunction.ExpressionBase implements Buildable {

        /**
         * Used in decodeLabel as a multiplier, mixed in with each character's distance past the
         * four-character key.
         */
        private static long keySeed = -3996863598697775041L;

        /**
         * Made once per Builder in the initializer. build returns it without copying, so calling
         * the builder after build still changes a filter that was already returned.
         */
        private FieldFilter proxy;

        {
            proxy = new FieldFilter();
        }

        public final Builder withTargetClass(Class targetClass) {
            proxy.targetClass = targetClass;
            return this;
        }

        private Builder withPosition(int position) {
            proxy.position = position;
            return this;
        }

        private Builder withEnabled(boolean enabled) {
            proxy.enabled = enabled;
            return this;
        }

        /**
         * Flags are ORed in, so bits set earlier stay set. If pos starts at 0, withFlags(1)
         * followed by withFlags(4) leaves it at 5.
         */
        public final Builder withFlags(int flags) {
            proxy.pos |= flags;
            return this;
        }

        /**
         * Works like withFlags, but ORs into depth.
         */
        public final Builder withOptions(int options) {
            proxy.depth |= options;
            return this;
        }

        /**
         * Unlike withFlags and withOptions, this overwrites active and mode.
         */
        private Builder withFlagAndCount(boolean active, int mode) {
            proxy.active = active;
            proxy.mode = mode;
            return this;
        }

        private Builder addClass(Class value) {
            proxy.classList.add(value);
            return this;
        }

        /**
         * Puts the defaults back on the same instance. It does not create a new FieldFilter.
         */
        private Builder resetProxy() {
            proxy.reset();
            return this;
        }

        // Names are stored encoded: match the hash first, then the decoded name.
        @Override
        public final Object invoke(String name, List<Object> args, BridgeCallback callback, Scope scope) {
            // When no case matches, this returns null. It does not fall back to super.invoke as
            // FieldFilter.invoke does.
            switch (name.hashCode()) {
                case -1347544616:
                    if (name.equals(decodeLabel("",
                            1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                        // The argument is unboxed to boolean, so a null from getArg would throw
                        // NullPointerException here.
                        return withEnabled(getArg(args, 0, Boolean.class));
                    }
                    break;
                case -923635536:
                    if (name.equals(decodeLabel("",
                            TextUtils.getTrimmedLength("") + 1).intern())) {
                        return withTargetClass(getArg(args, 0, Class.class));
                    }
                    break;
                case -216533736:
                    if (name.equals(decodeLabel("",
                            -ImageFormat.getBitsPerPixel(0)).intern())) {
                        return withPosition(getArg(args, 0, Integer.class));
                    }
                    break;
                case 94094958:
                    if (name.equals(decodeLabel("",
                            1 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                        // Every build call returns the same proxy object.
                        return build();
                    }
                    break;
                case 108404047: {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (name.equals(decodeLabel("",
                            uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1).intern())) {
                        return resetProxy();
                    }
                    break;
                }
                case 387034026:
                    if (name.equals(decodeLabel("",
                            (ViewConfiguration.getTapTimeout() >> 16) + 1).intern())) {
                        // The second argument is optional. With args [true], active becomes true
                        // and mode becomes -1. With args [true, 3], mode becomes 3.
                        return withFlagAndCount(getArg(args, 0, Boolean.class), args.size() > 1 ? getArg(args, 1, Integer.class) : -1);
                    }
                    break;
                case 391966482:
                    if (name.equals(decodeLabel("",
                            1 - View.combineMeasuredStates(0, 0)).intern())) {
                        return withFlags(getArg(args, 0, Integer.class));
                    }
                    break;
                case 1067445448:
                    if (name.equals(decodeLabel("",
                            View.resolveSizeAndState(0, 0, 0) + 1).intern())) {
                        return addClass(getArg(args, 0, Class.class));
                    }
                    break;
                case 1423210564: {
                    float length = PointF.length(0.0F, 0.0F);
                    if (name.equals(decodeLabel("",
                            1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                        return withOptions(getArg(args, 0, Integer.class));
                    }
                    break;
                }
                default:
                    break;
            }
            return null;
        }

        public final FieldFilter build() {
            return proxy;
        }

        // Decodes an embedded name; the first four chars of the prepared buffer act as the key.
        private static String decodeLabel(String str, int offset) {
            char[] encoded = str != null ? str.toCharArray() : null;
            String result;
            // index and offset are shared static fields, so a decode running at the same time on
            // another thread would corrupt these counters without the lock.
            synchronized (KeyedState.lock) {
                char[] chars = CharPermutation.permute(keySeed, encoded, offset);
                KeyedState.index = 4;
                while (KeyedState.index < chars.length) {
                    KeyedState.offset = KeyedState.index - 4;
                    // Each character is XORed with one of the four key characters (chars[index %
                    // 4]) and with its distance past the key times keySeed. For example, at index
                    // 5 the key is chars[1] and offset is 1; at index 8 the key is chars[0] and
                    // offset is 4.
                    chars[KeyedState.index] = (char) (int) (chars[KeyedState.index] ^ chars[KeyedState.index % 4] ^ KeyedState.offset * keySeed);
                    KeyedState.index++;
                }
                // The four key characters are left out of the result. If chars has fewer than four
                // characters, the count is negative and the String constructor throws.
                result = new String(chars, 4, chars.length - 4);
            }
            return result;
        }

    }

    public FieldFilter() {
        super();

        // Sets the field defaults before the instance is used.
        reset();
    }

    @Override
    protected final void reset() {
        super.reset();

        targetClass = null;
        position = 0;
        enabled = true;
        classList.clear();
    }

    public final void configure(Class targetClass, int position, boolean enabled, int pos, int depth,
                                boolean active, int mode){
        // reset runs first so that the values set by init and by the lines below are not wiped
        // afterwards. classList always ends up empty after configure.
        reset();

        super.init(pos, depth, active, mode);
        this.targetClass = targetClass;
        this.position = position;
        this.enabled = enabled;
    }

    public final Class getTargetClass(){
        return targetClass;
    }

    public final int getPosition(){
        return position;
    }

    public final boolean isEnabled(){
        return enabled;
    }

    public final List<Class> getClassList() {
        return classList;
    }

    // Names are stored encoded: match the hash first, then the decoded name.
    @Override
    public final Object invoke(String name, List<Object> args, BridgeCallback callback, Scope scope) {
        // Names with no case here go to BaseFunction.invoke, so the base class's members can still
        // be reached through this object.
        switch (name.hashCode()) {
            case -1697766748:
                if (name.equals(decodeString("", "", "",
                        TextUtils.lastIndexOf("", '0', 0, 0) + 1380824231, (char) (View.MeasureSpec.getSize(0) + 59507)).intern())) {
                    return getTargetClass();
                }
                break;
            case -1694235413:
                if (name.equals(decodeString("", "", "", android.os.Process.myTid() >> 22,
                        (char) Color.green(0)).intern())) {
                    return isEnabled();
                }
                break;
            case -514282226: {
                int salt = -1271353044 - TextUtils.indexOf("", '0');
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (name.equals(decodeString("", "", "", salt,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 48179)).intern())) {
                    return getPosition();
                }
                break;
            }
            case 206689723:
                if (name.equals(decodeString("", "", "", 208349359 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    // The arguments are read in this order: class, position, enabled, pos, depth,
                    // active, mode. configure has no result, so null is returned.
                    configure(getArg(args, 0, Class.class), getArg(args, 1, Integer.class), getArg(args, 2, Boolean.class), getArg(args, 3, Integer.class), getArg(args, 4, Integer.class), getArg(args, 5, Boolean.class), getArg(args, 6, Integer.class));
                    return null;
                }
                break;
            case 463659024: {
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (name.equals(decodeString("", "", "",
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1,
                        (char) (33245 - KeyEvent.keyCodeFromString(""))).intern())) {
                    // Returns the live list, the same object getClassList gives.
                    return classList;
                }
                break;
            }
            default:
                break;
        }
        return super.invoke(name, args, callback, scope);
    }

    /**
     * seedLong, decodeSalt and decodeKey are XORed into every output character of decodeString.
     */
    private static long seedLong = -6004666744644965946L;
    private static int decodeSalt;
    private static char decodeKey;

    // Decodes an embedded name with a rolling key derived from keyStr and seedStr.
    private static String decodeString(String str, String keyStr, String seedStr, int saltyVal, char keyChar){
        char[] seed =  seedStr != null ? seedStr.toCharArray() : null;
        char[] keyInput = keyStr != null ? keyStr.toCharArray() : null;
        char[] decrypted = str != null ? str.toCharArray() : null;
        String current;
        // sharedIndex and sharedChar are static, so the lock keeps decodes on other threads from
        // interleaving with this one.
        synchronized (SharedState.lock){
            char[] keyBuffer = keyInput.clone();
            char[] seedBuffer = seed.clone();

            // keyChar and saltyVal adjust the starting state, so the same strings decode
            // differently for each call site.
            keyBuffer[0] ^= keyChar;
            seedBuffer[2] += (char)saltyVal;

            int resultLength = decrypted.length;

            char[] charArr = new char[resultLength];
            SharedState.sharedIndex = 0;
            while (SharedState.sharedIndex < resultLength) {
                // The two slots rotate with the index. At index 0, nextSlot is 2 and lastSlot is
                // 3. At index 1, they are 3 and 0.
                int nextSlot = (SharedState.sharedIndex + 2) % 4;
                int lastSlot = (SharedState.sharedIndex + 3) % 4;
                SharedState.sharedChar = (char) ((keyBuffer[SharedState.sharedIndex % 4] * 32718 + seedBuffer[nextSlot]) % 65535);
                // The integer quotient is computed from keyBuffer[lastSlot] before the next line
                // overwrites that slot. Swapping these two lines would change every character that
                // follows.
                seedBuffer[lastSlot] = (char) ((keyBuffer[lastSlot] * 32718 + seedBuffer[nextSlot]) / 65535);
                keyBuffer[lastSlot] = SharedState.sharedChar;
                // The XOR is done in long arithmetic. The cast to char keeps only the low 16 bits.
                charArr[SharedState.sharedIndex] = (char) (int) (keyBuffer[lastSlot] ^ decrypted[SharedState.sharedIndex] ^
                        seedLong ^ decodeSalt ^ decodeKey);
                ++SharedState.sharedIndex;
            }
            // The result has the same length as str.
            current = new String(charArr);
        }
        return current;
    }
}
