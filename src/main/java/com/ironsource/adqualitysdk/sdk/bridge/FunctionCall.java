/*
 * FunctionCall bundles a FunctionMatcher with a RequestConfig.Builder, a list of names and an
 * index, and apply turns these into a RequestConfig for a given predicate. The nested
 * CallDispatcher fills one FunctionCall step by step. Each invoke call maps a command name to a
 * command number, applies one argument to either the request builder or the matcher builder, and
 * returns the dispatcher so calls can be chained. A final command builds the matcher, stores it in
 * the call and returns that FunctionCall. Static counters and cipher keys are shared by all
 * dispatchers, and each decode method holds its own lock while it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

public class FunctionCall {
    private FunctionMatcher matcher;
    private RequestConfig.Builder builder;
    private List<String> names;
    private int index;

    /**
     * Every call builds from the same builder instance with the names and index fixed at
     * construction, so settings made through the dispatcher carry into each result.
     */
    public final RequestConfig apply(FieldPredicate predicate) {
        return builder.build(predicate, names, index);
    }

    /**
     * Stays null until the dispatcher's build command has run, because buildQuery is the only
     * place that assigns it.
     */
    public final FunctionMatcher getMatcher() {
        return matcher;
    }

    /**
     * Script-facing builder for one FunctionCall. The constructor creates the call and both
     * builders, invoke changes them one command at a time, and the build command hands out the
     * shared FunctionCall instance.
     */
    public static final class CallDispatcher extends CommandGroup implements Buildable {
        // Counters driving the opaque branch checks.
        private static int branchSeed;
        private static int branchState = 1;
        // Keys of the string ciphers below.
        private static long xorKey = -2020529003289983357L;
        private static char teaKey1 = '\u255c';
        private static char teaKey2 = '\uefee';
        private static char teaKey0 = '\u6251';
        private static char teaKey3 = '\ub580';
        /**
         * The very instance returned by the build command; invoke calls made after build still
         * change that returned object.
         */
        private FunctionCall query;
        /**
         * Collects the class check and rule name; its build() returns a single FunctionMatcher, so
         * later calls on it also change the matcher already stored in query.
         */
        private FunctionMatcher.Builder builder;

        /**
         * err becomes the call's index, and names is kept as the same list reference, not a copy.
         */
        public CallDispatcher(List<String> names, int err) {
            this.query = new FunctionCall();
            this.query.builder = new RequestConfig.Builder();
            this.query.names = names;
            this.query.index = err;
            this.builder = new FunctionMatcher.Builder();
        }

        /**
         * Each call advances branchSeed and branchState modulo 128, once before and once after
         * attaching the matcher, and returns this.query itself rather than a new object.
         */
        private FunctionCall buildQuery() {
            int next = branchSeed + 65;
            branchState = next % 128;
            int parity = next % 2;
            this.query.matcher = this.builder.build();
            FunctionCall result = this.query;
            int check = branchState + 5;
            branchSeed = check % 128;
            if ((check % 2 != 0 ? 57 : 99) != 57) {
                return result;
            }
            try {
                int trap = 62 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object invoke(String name, List<Object> params, BridgeCallback callback, Scope scope) {
            // Matching takes two stages. The switch on name.hashCode() narrows the name to one
            // candidate, then equals against a decoded string confirms it, so a name that only
            // collides on the hash gets -1 instead of a wrong command.
            int hashCode = name.hashCode();
            int matchToken = 22;
            int zero = 0;
            int command;
            switch (hashCode) {
                case -1930334554:
                    // Every case has the same shape: the decode length comes from an Android or
                    // clock call folded into a small integer, and a failed equals sets command to
                    // -1.
                    if (name.equals(decryptXor("",
                            TextUtils.getCapsMode("", 0, 0) + 1).intern())) {
                        command = 7;
                        break;
                    }
                    command = -1;
                    break;
                case -1826216039:
                    {
                        // The decode length here is -1, 0 or 1, depending on whether the thread
                        // CPU clock is below, at or above -1.
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // A match leaves matchToken (22) and a miss gives 61. Since 22 differs
                        // from 61, only a match reaches command 12.
                        if ((!name.equals(decryptXor("",
                                currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1).intern())
                                ? 61 : matchToken) != 61) {
                            command = 12;
                            break;
                        }
                        command = -1;
                        break;
                    }
                case -994397843:
                    if (name.equals(decryptTea("",
                            View.combineMeasuredStates(0, 0) + 18).intern())) {
                        // Some cases also step the shared counters, so for a few names the chosen
                        // command depends on how many counter updates came before.
                        int next = branchSeed + 81;
                        branchState = next % 128;
                        command = next % 2 == 0 ? 78 : 6;
                        break;
                    }
                    command = -1;
                    break;
                case -941967812:
                    if (name.equals(decryptTea("",
                            (android.os.Process.myTid() >> 22) + 18).intern())) {
                        command = 3;
                        break;
                    }
                    command = -1;
                    break;
                case -770599694:
                    {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(decryptTea("",
                                20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                            command = 0;
                            break;
                        }
                        command = -1;
                        break;
                    }
                case -235079533:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // A match maps to 0 and fails the != 0 test, so command 10 is chosen only
                        // when equals succeeds; a miss maps to 1 and gives -1.
                        if ((name.equals(decryptTea("",
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17).intern()) ? 0 : 1) != 0) {
                            command = -1;
                            break;
                        }
                        command = 10;
                        break;
                    }
                case -213689933:
                    if (name.equals(decryptTea("",
                            22 - android.os.Process.getGidForName("")).intern())) {
                        // Command 3 or 5 is chosen by the parity of branchState + 107. For
                        // example, branchState 1 gives 108, which is even, so the command is 5.
                        int next = branchState + 107;
                        branchSeed = next % 128;
                        if (next % 2 != 0) {
                            command = 3;
                            break;
                        }
                        command = 5;
                        break;
                    }
                    command = -1;
                    break;
                case 94094958:
                    if (name.equals(decryptTea("",
                            (ViewConfiguration.getTouchSlop() >> 8) + 5).intern())) {
                        command = 15;
                        break;
                    }
                    command = -1;
                    break;
                case 841006591:
                    // The equals result becomes 1 or 0, and only 1 selects command 8.
                    if ((name.equals(decryptTea("",
                            25 - KeyEvent.getDeadChar(0, 0)).intern()) ? 1 : 0) != 0) {
                        int next = branchSeed + 123;
                        branchState = next % 128;
                        int parity = next % 2;
                        command = 8;
                        break;
                    }
                    command = -1;
                    break;
                case 902024524:
                    {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(decryptXor("",
                                elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1).intern())) {
                            command = 13;
                            break;
                        }
                        command = -1;
                        break;
                    }
                case 923334616:
                    if (name.equals(decryptXor("",
                            Gravity.getAbsoluteGravity(0, 0) + 1).intern())) {
                        command = 14;
                        break;
                    }
                    command = -1;
                    break;
                case 1080975014:
                    if (name.equals(decryptTea("",
                            22 - View.MeasureSpec.getMode(0)).intern())) {
                        command = 9;
                        break;
                    }
                    command = -1;
                    break;
                case 1083215325:
                    if (name.equals(decryptXor("",
                            TextUtils.getCapsMode("", 0, 0) + 1).intern())) {
                        command = 11;
                        break;
                    }
                    command = -1;
                    break;
                case 1202614773:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // Inverted the same way as the uptime case: a miss maps to 1 and yields
                        // -1, and a match reaches command 2.
                        if ((name.equals(decryptXor("",
                                elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1).intern()) ? 0 : 1) != 0) {
                            command = -1;
                            break;
                        }
                        command = 2;
                        break;
                    }
                case 1689765750:
                    if (name.equals(decryptXor("",
                            1 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                        int next = branchState + 89;
                        branchSeed = next % 128;
                        int parity = next % 2;
                        command = 4;
                        break;
                    }
                    command = -1;
                    break;
                case 1766229249:
                    {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (name.equals(decryptXor("",
                                currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1).intern())) {
                            int next = branchSeed + 7;
                            branchState = next % 128;
                            if (next % 2 == 0) {
                                command = 0;
                                break;
                            }
                            command = 1;
                            break;
                        }
                        command = -1;
                        break;
                    }
                default:
                    command = -1;
                    break;
            }
            // Commands 0 to 10 set values on the call's RequestConfig.Builder, 11 to 13 set the
            // class check, 14 sets the rule name and request tag, and 15 builds. Every setter
            // returns this so calls can be chained.
            switch (command) {
                case 0:
                    this.query.builder.setMinValue(getArg(params, 0, Integer.class));
                    return this;
                case 1:
                    this.query.builder.setMaxValue(getArg(params, 0, Integer.class));
                    return this;
                case 2:
                    // Several setters take an Integer or a Boolean, and the command number alone
                    // decides which argument type getArg is asked for.
                    this.query.builder.setMaxValue(getArg(params, 0, Boolean.class));
                    return this;
                case 3:
                    {
                        this.query.builder.setStep(getArg(params, 0, Integer.class));
                        int next = branchState + 69;
                        branchSeed = next % 128;
                        if (next % 2 != 0) {
                            try {
                                int length = ((Object[]) null).length;
                                return this;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return this;
                    }
                case 4:
                    this.query.builder.setOffset(getArg(params, 0, Integer.class));
                    return this;
                case 5:
                    this.query.builder.setOffset(getArg(params, 0, Boolean.class));
                    return this;
                case 6:
                    this.query.builder.setLimit(getArg(params, 0, Integer.class));
                    return this;
                case 7:
                    this.query.builder.setLimit(getArg(params, 0, Boolean.class));
                    return this;
                case 8:
                    {
                        this.query.builder.setCapacity(getArg(params, 0, Integer.class));
                        int next = branchState + 85;
                        branchSeed = next % 128;
                        if ((next % 2 != 0 ? 1 : zero) != 1) {
                            return this;
                        }
                        try {
                            int length = ((Object[]) null).length;
                            return this;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                case 9:
                    this.query.builder.setCapacity(getArg(params, 0, Boolean.class));
                    return this;
                case 10:
                    this.query.builder.setEnabled(getArg(params, 0, Boolean.class));
                    return this;
                case 11:
                    // The class checks differ. Command 11 accepts subtypes of the given class as
                    // declared field types, 12 needs the exact declared type, and 13 tests the
                    // field's runtime value. Whichever ran last replaces the others.
                    this.builder.assignableFrom(getArg(params, 0, Class.class));
                    return this;
                case 12:
                    this.builder.exactType(getArg(params, 0, Class.class));
                    return this;
                case 13:
                    this.builder.instanceOf(getArg(params, 0, Class.class));
                    return this;
                case 14:
                    {
                        // One name feeds both the matcher's rule lookup and the request tag, so
                        // the two stay in step.
                        String functionName = getArg(params, 0, String.class);
                        this.builder.functionName(functionName);
                        this.query.builder.setTag(functionName);
                        return this;
                    }
                case 15:
                    // Ends the chain by returning the FunctionCall instead of the dispatcher.
                    return this.buildQuery();
                // Names with no matching hash, or whose equals failed, arrive here as -1 and make
                // invoke return null.
                default:
                    return null;
            }
        }

        // Block cipher decoding of obfuscated strings, two chars per block.
        private static String decryptTea(String encoded, int length) {
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            String result;
            // The lock serialises use of the shared static position, so concurrent decodes cannot
            // interleave their progress.
            synchronized (TeaCipherState.lock) {
                char[] output = new char[input.length];
                TeaCipherState.position = 0;
                char[] block = new char[2];
                // Input is consumed two chars per block and each block also reads position + 1, so
                // the input length must be even.
                while (TeaCipherState.position < input.length) {
                    block[0] = input[TeaCipherState.position];
                    block[1] = input[TeaCipherState.position + 1];
                    int sum = 58224;
                    // Sixteen rounds undo the cipher in reverse order. sum steps down by a fixed
                    // amount each round, and every compound char assignment wraps at 16 bits.
                    for (int round = 0; round < 16; round++) {
                        block[1] -= block[0] + sum ^ (block[0] << 4) + teaKey0 ^ (block[0] >>> 5) + teaKey1;
                        block[0] -= block[1] + sum ^ (block[1] << 4) + teaKey2 ^ (block[1] >>> 5) + teaKey3;
                        sum -= 40503;
                    }
                    output[TeaCipherState.position] = block[0];
                    output[TeaCipherState.position + 1] = block[1];
                    TeaCipherState.position += 2;
                }
                // Only the first length chars of the decoded output are kept, so length may not
                // exceed the input length.
                result = new String(output, 0, length);
            }
            return result;
        }

        // XOR decoding of obfuscated strings; the first four chars are the seed.
        private static String decryptXor(String encoded, int length) {
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            String result;
            synchronized (XorCipherState.lock) {
                // The result of CharPermutation.permute, given the key, the input and the
                // requested length, is what gets unmasked below.
                char[] chars = CharPermutation.permute(xorKey, input, length);
                XorCipherState.position = 4;
                while (XorCipherState.position < chars.length) {
                    XorCipherState.offset = XorCipherState.position - 4;
                    // Each char from index 4 on is XORed with seed char position % 4 and with
                    // offset times xorKey, then narrowed to 16 bits. For example, at position 5
                    // the seed is chars[1] and the offset is 1.
                    chars[XorCipherState.position] = (char) (int) (chars[XorCipherState.position] ^ chars[XorCipherState.position % 4] ^ XorCipherState.offset * xorKey);
                    XorCipherState.position++;
                }
                // The four seed chars are dropped, so the string is four chars shorter than the
                // permuted array.
                result = new String(chars, 4, chars.length - 4);
            }
            return result;
        }
    }
}
