package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class ClassFilter extends BaseFunction {

    private static char cipherKeyChar = '\u8c5f';

    private static int flowCounter = 1;

    private static int cipherKeyInt;

    private static long cipherKeyLong;

    private static int flowParity;

    private int index;

    private Class type;

    private List<Class> excludedClasses;

    private boolean enabled;

    private int count;

    private List<Class> includedClasses = new ArrayList<>();

    static int storeIndex(ClassFilter filter, int value) {
        int step = flowParity + 89;
        flowCounter = step % 128;
        int parity = step % 2;
        filter.index = value;
        int nextStep = flowParity + 97;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 33 : 59) != 33) {
            return value;
        }
        try {
            ((ClassFilter) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    static boolean storeEnabled(ClassFilter filter, boolean value) {
        int step = flowParity + 39;
        flowCounter = step % 128;
        int parity = step % 2;
        filter.enabled = value;
        int nextStep = flowParity + 9;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int junk = 2 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    static Class storeType(ClassFilter filter, Class value) {
        int step = flowParity + 85;
        flowCounter = step % 128;
        int parity = step % 2;
        filter.type = value;
        int nextStep = flowCounter + 55;
        flowParity = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    static int storeCount(ClassFilter filter, int value) {
        int step = flowCounter + 13;
        flowParity = step % 128;
        int parity = step % 2;
        int one = 1;
        int evenFlag = parity != 0 ? 0 : 1;
        filter.count = value;
        if (evenFlag == 0) {
            try {
                int junk = 63 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowParity + 117;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : one) != 0) {
            try {
                ((ClassFilter) null).superHashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    static List storeExcludedClasses(ClassFilter filter, List classes) {
        int step = flowParity + 123;
        flowCounter = step % 128;
        int marker = step % 2 == 0 ? 14 : 77;
        filter.excludedClasses = classes;
        if (marker != 77) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return classes;
    }

    static List includedClassesOf(ClassFilter filter) {
        int step = flowCounter + 41;
        flowParity = step % 128;
        int oddFlag = step % 2 != 0 ? 1 : 0;
        List<Class> list = filter.includedClasses;
        if (oddFlag != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    public ClassFilter() {
        reset();
    }

    @Override
    protected final void reset() {
        int step = flowCounter + 17;
        flowParity = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            super.reset();
            this.type = null;
            this.count = 1;
        } else {
            super.reset();
            this.type = null;
            this.count = 0;
        }
        this.enabled = true;
        this.includedClasses.clear();
        this.excludedClasses = null;
        this.index = -1;
    }

    private void configure(Class cls, int count, boolean enabled, List<Class> included, List<Class> excluded,
            int index, int flags, int options, boolean defaultEnabled, int defaultValue) {
        int step = flowCounter + 105;
        flowParity = step % 128;
        if ((step % 2 != 0 ? 28 : 24) != 24) {
            reset();
            this.type = cls;
            this.count = count;
            this.enabled = enabled;
            this.includedClasses = included;
            this.excludedClasses = excluded;
            this.index = index;
            super.init(flags, options, defaultEnabled, defaultValue);
            try {
                int junk = 66 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            reset();
            this.type = cls;
            this.count = count;
            this.enabled = enabled;
            this.includedClasses = included;
            this.excludedClasses = excluded;
            this.index = index;
            super.init(flags, options, defaultEnabled, defaultValue);
        }
        int nextStep = flowParity + 25;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final Class getType() {
        int step = flowCounter + 45;
        flowParity = step % 128;
        int parity = step % 2;
        Class cls = this.type;
        int nextStep = flowParity + 23;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return cls;
            } catch (Throwable e) {
                throw e;
            }
        }
        return cls;
    }

    public final int getCount() {
        int step = flowParity + 35;
        flowCounter = step % 128;
        int parity = step % 2;
        int value = this.count;
        int nextStep = flowCounter + 17;
        flowParity = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final boolean isEnabled() {
        int step = flowCounter + 123;
        flowParity = step % 128;
        int parity = step % 2;
        boolean value = this.enabled;
        int nextStep = flowParity + 71;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 86 : 99) != 86) {
            return value;
        }
        try {
            ((ClassFilter) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final List<Class> getIncludedClasses() {
        int step = flowParity + 15;
        flowCounter = step % 128;
        List<Class> list;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            list = this.includedClasses;
        } else {
            list = this.includedClasses;
            try {
                int junk = 15 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowParity + 33;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 76 : 18) != 76) {
            return list;
        }
        try {
            ((ClassFilter) null).superHashCode();
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final List<Class> getExcludedClasses() {
        int step = flowParity + 125;
        flowCounter = step % 128;
        List<Class> list;
        if ((step % 2 == 0 ? 36 : 44) != 36) {
            list = this.excludedClasses;
        } else {
            list = this.excludedClasses;
            try {
                ((ClassFilter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    public final int getIndex() {
        int step = flowParity + 123;
        flowCounter = step % 128;
        int value;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            value = this.index;
        } else {
            value = this.index;
            try {
                int junk = 84 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowParity + 11;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    @Override
    public final Object invoke(String name, List<Object> args, BridgeCallback callback, Scope scope) {
        int action;
        switch (name.hashCode()) {
            case -1459300997: {
                int offset = TextUtils.indexOf("", "", 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (name.equals(decodeString("", "", "\u0000\u0000\u0000\u0000", offset,
                        (char) (13703 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .intern())) {
                    int step = flowCounter + 37;
                    flowParity = step % 128;
                    int parity = step % 2;
                    action = 3;
                    break;
                }
                action = -1;
                break;
            }
            case -1241061379: {
                if ((name.equals(decodeString("", "", "\u0000\u0000\u0000\u0000",
                        ViewConfiguration.getKeyRepeatTimeout() >> 16,
                        (char) (TextUtils.indexOf("", "", 0, 0) + 20252)).intern()) ? 1 : 0) != 1) {
                    action = -1;
                    break;
                }
                int step = flowCounter + 35;
                flowParity = step % 128;
                if (step % 2 != 0) {
                    action = 3;
                    break;
                }
                action = 2;
                break;
            }
            case -1088102080:
                if (name.equals(decodeString("", "", "\u0000\u0000\u0000\u0000", 48 - AndroidCharacter.getMirror('0'),
                        (char) View.resolveSize(0, 0)).intern())) {
                    action = 4;
                    break;
                }
                action = -1;
                break;
            case 206689723:
                if (name.equals(decodeString("", "", "\u0000\u0000\u0000\u0000",
                        (ViewConfiguration.getScrollBarSize() >> 8) + 1665853814,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    int step = flowCounter + 63;
                    flowParity = step % 128;
                    int parity = step % 2;
                    action = 0;
                    break;
                }
                action = -1;
                break;
            case 853613177: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (name.equals(decodeString("", "", "\u0000\u0000\u0000\u0000",
                        1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (18877 - TextUtils.getOffsetBefore("", 0))).intern())) {
                    action = 5;
                    break;
                }
                action = -1;
                break;
            }
            case 1891399424:
                if ((name.equals(decodeString("", "", "\u0000\u0000\u0000\u0000",
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 419960768,
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())).intern()) ? 51 : 96) != 51) {
                    action = -1;
                    break;
                }
                action = 6;
                break;
            case 1937715060:
                if (name.equals(decodeString("", "", "\u0000\u0000\u0000\u0000", View.resolveSize(0, 0) - 445576951,
                        (char) (42255 - View.combineMeasuredStates(0, 0))).intern())) {
                    action = 1;
                    break;
                }
                action = -1;
                break;
            default:
                action = -1;
                break;
        }
        Object result;
        switch (action) {
            case 0:
                configure(getArg(args, 0, Class.class), getArg(args, 1, Integer.class).intValue(),
                        getArg(args, 2, Boolean.class).booleanValue(), getArg(args, 3, List.class),
                        getArg(args, 4, List.class), getArg(args, 5, Integer.class).intValue(),
                        getArg(args, 6, Integer.class).intValue(), getArg(args, 7, Integer.class).intValue(),
                        getArg(args, 8, Boolean.class).booleanValue(), getArg(args, 9, Integer.class).intValue());
                result = null;
                break;
            case 1:
                return getType();
            case 2:
                return getCount();
            case 3:
                return isEnabled();
            case 4:
                return getIncludedClasses();
            case 5:
                return getExcludedClasses();
            case 6:
                return getIndex();
            default:
                result = super.invoke(name, args, callback, scope);
                break;
        }
        return result;
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(String encodedText, String keyText, String stateText, int offset, char mask) {
        char[] stateChars = (char[]) (stateText != null ? stateText.toCharArray() : stateText);
        char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
        char[] encoded = (char[]) (encodedText != null ? encodedText.toCharArray() : encodedText);
        String result;
        synchronized (MixCipherState.lock) {
            char[] keys = keyChars.clone();
            char[] states = stateChars.clone();
            keys[0] = (char) (mask ^ keys[0]);
            states[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            MixCipherState.index = 0;
            while (MixCipherState.index < length) {
                int stateIndex = (MixCipherState.index + 2) % 4;
                int targetIndex = (MixCipherState.index + 3) % 4;
                MixCipherState.mixed = (char) ((keys[MixCipherState.index % 4] * 32718 + states[stateIndex]) % 65535);
                states[targetIndex] = (char) ((keys[targetIndex] * 32718 + states[stateIndex]) / 65535);
                keys[targetIndex] = MixCipherState.mixed;
                int position = MixCipherState.index;
                char encodedChar = encoded[MixCipherState.index];
                decoded[position] = (char) (int) (keys[targetIndex] ^ encodedChar ^ cipherKeyLong ^ cipherKeyInt
                        ^ cipherKeyChar);
                MixCipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    public static final class Builder extends BaseFunction.ExpressionBase implements Buildable {

        private static char gridSize = '\u0006';

        private static int builderCounter = 1;

        private static int builderParity;

        private static char teaKey0 = '\u4cb9';

        private static char teaKey3 = '\u7022';

        private static char teaKey1 = '\u4b61';

        private static char teaKey2 = '\ufb0a';

        private static char[] gridAlphabet = {};

        private ClassFilter filter = new ClassFilter();

        private Builder setType(Class cls) {
            int step = builderCounter + 9;
            builderParity = step % 128;
            int parity = step % 2;
            ClassFilter.storeType(this.filter, cls);
            int nextStep = builderParity + 67;
            builderCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        private Builder setCount(int count) {
            int step = builderCounter + 27;
            builderParity = step % 128;
            int parity = step % 2;
            ClassFilter.storeCount(this.filter, count);
            int nextStep = builderParity + 71;
            builderCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return this;
            }
            try {
                ((Builder) null).superHashCode();
                return this;
            } catch (Throwable e) {
                throw e;
            }
        }

        private Builder setEnabled(boolean enabled) {
            int step = builderCounter + 37;
            builderParity = step % 128;
            if ((step % 2 != 0 ? 14 : 10) != 14) {
                ClassFilter.storeEnabled(this.filter, enabled);
            } else {
                ClassFilter.storeEnabled(this.filter, enabled);
                try {
                    int junk = 68 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = builderParity + 9;
            builderCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        private Builder addFlags(int flags) {
            int step = builderParity + 27;
            builderCounter = step % 128;
            int parity = step % 2;
            BaseFunction baseFunction = this.filter;
            baseFunction.pos = flags | baseFunction.pos;
            int nextStep = builderCounter + 9;
            builderParity = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                try {
                    ((Builder) null).superHashCode();
                    return this;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this;
        }

        private Builder addOptions(int options) {
            int step = builderParity + 55;
            builderCounter = step % 128;
            int parity = step % 2;
            BaseFunction baseFunction = this.filter;
            baseFunction.depth = options | baseFunction.depth;
            int nextStep = builderParity + 73;
            builderCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
                return this;
            }
            try {
                int junk = 53 / 0;
                return this;
            } catch (Throwable e) {
                throw e;
            }
        }

        private Builder setDefaults(boolean active, int mode) {
            int step = builderParity + 57;
            builderCounter = step % 128;
            int parity = step % 2;
            this.filter.active = active;
            this.filter.mode = mode;
            int nextStep = builderCounter + 7;
            builderParity = nextStep % 128;
            if ((nextStep % 2 != 0 ? 87 : 62) != 62) {
                try {
                    int length = ((Object[]) null).length;
                    return this;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this;
        }

        private Builder addClass(Class cls) {
            int step = builderParity + 31;
            builderCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                ClassFilter.includedClassesOf(this.filter).add(cls);
            } else {
                ClassFilter.includedClassesOf(this.filter).add(cls);
                try {
                    ((Builder) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this;
        }

        private Builder setExcludedClasses(List<Class> classes) {
            int step = builderCounter + 3;
            builderParity = step % 128;
            int parity = step % 2;
            ClassFilter.storeExcludedClasses(this.filter, classes);
            int nextStep = builderParity + 115;
            builderCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 89 : 29) != 29) {
                try {
                    int junk = 98 / 0;
                    return this;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this;
        }

        private Builder setIndex(int index) {
            int step = builderCounter + 37;
            builderParity = step % 128;
            int parity = step % 2;
            ClassFilter.storeIndex(this.filter, index);
            int nextStep = builderParity + 17;
            builderCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return this;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return this;
        }

        private Builder resetFilter() {
            int step = builderParity + 105;
            builderCounter = step % 128;
            int parity = step % 2;
            this.filter.reset();
            int nextStep = builderCounter + 81;
            builderParity = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        private ClassFilter build() {
            int step = builderParity + 117;
            builderCounter = step % 128;
            int parity = step % 2;
            ClassFilter classFilter = this.filter;
            int nextStep = builderCounter + 111;
            builderParity = nextStep % 128;
            int nextParity = nextStep % 2;
            return classFilter;
        }

        @Override
        public final Object invoke(String name, List<Object> args, BridgeCallback callback, Scope scope) {
            while (true) {
                int hashCode = name.hashCode();
                int action = 13;
                int missing = -1;
                int zero = 0;
                switch (hashCode) {
                    case -2020212392:
                        if (name.equals(decodeGrid("", ImageFormat.getBitsPerPixel(0) + 22,
                                (byte) (View.getDefaultSize(0, 0) + 49)).intern())) {
                            action = 8;
                            break;
                        }
                        action = -1;
                        break;
                    case -600792781:
                        if ((name.equals(decodeBlocks("",
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11).intern()) ? 1 : 0) != 0) {
                            action = 3;
                            break;
                        }
                        action = -1;
                        break;
                    case 94094958:
                        if (name.equals(decodeBlocks("",
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5).intern())) {
                            int step = builderParity + 83;
                            builderCounter = step % 128;
                            int parity = step % 2;
                            action = 10;
                            break;
                        }
                        action = -1;
                        break;
                    case 108404047:
                        if (name.equals(decodeBlocks("",
                                ExpandableListView.getPackedPositionType(0L) + 5).intern())) {
                            int step = builderCounter + 47;
                            builderParity = step % 128;
                            if ((step % 2 != 0 ? 57 : 40) != 40) {
                                break;
                            }
                            action = 9;
                            break;
                        }
                        action = -1;
                        break;
                    case 132643084:
                        if ((name.equals(decodeBlocks("",
                                AndroidCharacter.getMirror('0') - 27).intern()) ? 35 : 34) != 35) {
                            action = -1;
                            break;
                        }
                        action = 2;
                        break;
                    case 200590504: {
                        int gridLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 24;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (name.equals(decodeGrid("", gridLength,
                                (byte) (70 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                .intern())) {
                            action = 4;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 387034026: {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if ((name.equals(decodeGrid("",
                                18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (byte) (75 - (currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .intern()) ? 0 : 1) != 1) {
                            action = 7;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 391966482:
                        if (name.equals(decodeGrid("",
                                21 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (byte) (13 - TextUtils.getOffsetBefore("", 0))).intern())) {
                            action = 5;
                            break;
                        }
                        action = -1;
                        break;
                    case 393987200:
                        if (name.equals(decodeBlocks("", -16777197 - Color.rgb(0, 0, 0)).intern())) {
                            action = 0;
                            break;
                        }
                        action = -1;
                        break;
                    case 1423210564:
                        if ((name.equals(decodeGrid("",
                                20 - android.os.Process.getGidForName(""),
                                (byte) (67 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern()) ? 29 : 0)
                                != 29) {
                            action = -1;
                            break;
                        }
                        action = 6;
                        break;
                    case 1773646829:
                        if ((name.equals(decodeGrid("",
                                TextUtils.indexOf("", "", 0) + 18,
                                (byte) (97 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern()) ? 38 : 96)
                                != 96) {
                            action = 1;
                            break;
                        }
                        action = -1;
                        break;
                    default:
                        action = -1;
                        break;
                }
                switch (action) {
                    case 0:
                        return setType(getArg(args, 0, Class.class));
                    case 1:
                        return setExcludedClasses(getArg(args, 0, List.class));
                    case 2:
                        return setIndex(getArg(args, 0, Integer.class).intValue());
                    case 3: {
                        Builder builder = setCount(getArg(args, 0, Integer.class).intValue());
                        int step = builderParity + 71;
                        builderCounter = step % 128;
                        if (step % 2 == 0) {
                            try {
                                int length = ((Object[]) null).length;
                                return builder;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return builder;
                    }
                    case 4:
                        return setEnabled(getArg(args, 0, Boolean.class).booleanValue());
                    case 5: {
                        Builder builder = addFlags(getArg(args, 0, Integer.class).intValue());
                        int step = builderCounter + 91;
                        builderParity = step % 128;
                        if (step % 2 != 0) {
                            try {
                                int junk = 80 / 0;
                                return builder;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return builder;
                    }
                    case 6:
                        return addOptions(getArg(args, 0, Integer.class).intValue());
                    case 7:
                        return setDefaults(getArg(args, 0, Boolean.class).booleanValue(),
                                (args.size() <= 1 ? 1 : zero) == 0 ? getArg(args, 1, Integer.class).intValue()
                                        : missing);
                    case 8:
                        return addClass(getArg(args, 0, Class.class));
                    case 9: {
                        Builder builder = resetFilter();
                        int step = builderCounter + 111;
                        builderParity = step % 128;
                        int parity = step % 2;
                        return builder;
                    }
                    case 10:
                        return build();
                    default:
                        return null;
                }
            }
        }

        // Decodes an obfuscated string literal encrypted in two-character blocks.
        private static String decodeBlocks(String encodedText, int length) {
            char[] encoded = (char[]) (encodedText != null ? encodedText.toCharArray() : encodedText);
            String result;
            synchronized (TeaCipherState.lock) {
                char[] decoded = new char[encoded.length];
                TeaCipherState.index = 0;
                char[] block = new char[2];
                while (TeaCipherState.index < encoded.length) {
                    block[0] = encoded[TeaCipherState.index];
                    block[1] = encoded[TeaCipherState.index + 1];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        block[1] -= block[0] + sum ^ (block[0] << 4) + teaKey0 ^ (block[0] >>> 5) + teaKey1;
                        block[0] -= block[1] + sum ^ (block[1] << 4) + teaKey2 ^ (block[1] >>> 5) + teaKey3;
                        sum -= 40503;
                    }
                    decoded[TeaCipherState.index] = block[0];
                    decoded[TeaCipherState.index + 1] = block[1];
                    TeaCipherState.index += 2;
                }
                result = new String(decoded, 0, length);
            }
            return result;
        }

        // Decodes an obfuscated string literal using a character grid.
        private static String decodeGrid(String encodedText, int length, byte shift) {
            char[] encoded = (char[]) (encodedText != null ? encodedText.toCharArray() : encodedText);
            String result;
            synchronized (GridCipherState.lock) {
                char[] alphabet = gridAlphabet;
                char size = gridSize;
                char[] decoded = new char[length];
                if (length % 2 != 0) {
                    length--;
                    decoded[length] = (char) (encoded[length] - shift);
                }
                if (length > 1) {
                    GridCipherState.index = 0;
                    while (GridCipherState.index < length) {
                        GridCipherState.first = encoded[GridCipherState.index];
                        GridCipherState.second = encoded[GridCipherState.index + 1];
                        if (GridCipherState.first == GridCipherState.second) {
                            decoded[GridCipherState.index] = (char) (GridCipherState.first - shift);
                            decoded[GridCipherState.index + 1] = (char) (GridCipherState.second - shift);
                        } else {
                            GridCipherState.firstRow = GridCipherState.first / size;
                            GridCipherState.firstColumn = GridCipherState.first % size;
                            GridCipherState.secondRow = GridCipherState.second / size;
                            GridCipherState.secondColumn = GridCipherState.second % size;
                            if (GridCipherState.firstColumn == GridCipherState.secondColumn) {
                                GridCipherState.firstRow = (GridCipherState.firstRow + size - 1) % size;
                                GridCipherState.secondRow = (GridCipherState.secondRow + size - 1) % size;
                                int firstPosition = GridCipherState.firstRow * size + GridCipherState.firstColumn;
                                int secondPosition = GridCipherState.secondRow * size + GridCipherState.secondColumn;
                                decoded[GridCipherState.index] = alphabet[firstPosition];
                                decoded[GridCipherState.index + 1] = alphabet[secondPosition];
                            } else if (GridCipherState.firstRow == GridCipherState.secondRow) {
                                GridCipherState.firstColumn = (GridCipherState.firstColumn + size - 1) % size;
                                GridCipherState.secondColumn = (GridCipherState.secondColumn + size - 1) % size;
                                int firstPosition = GridCipherState.firstRow * size + GridCipherState.firstColumn;
                                int secondPosition = GridCipherState.secondRow * size + GridCipherState.secondColumn;
                                decoded[GridCipherState.index] = alphabet[firstPosition];
                                decoded[GridCipherState.index + 1] = alphabet[secondPosition];
                            } else {
                                int firstPosition = GridCipherState.firstRow * size + GridCipherState.secondColumn;
                                int secondPosition = GridCipherState.secondRow * size + GridCipherState.firstColumn;
                                decoded[GridCipherState.index] = alphabet[firstPosition];
                                decoded[GridCipherState.index + 1] = alphabet[secondPosition];
                            }
                        }
                        GridCipherState.index += 2;
                    }
                }
                result = new String(decoded);
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
