/*
 * Maps a command name to one of 95 indexed handler calls and returns whatever that handler
 * returns. execute works in two passes. First, a switch on the name's hash code checks the name
 * against a string built by decodeString and sets an integer index. Then a second switch on that
 * index calls a static or instance method of one handler class, passing the context, the argument
 * list and, for some indices, the callback scope. decodeString reads a character table and key
 * that the static initializer fills once, and it runs under the lock held by ConfigDecodeState.
 * Two static counters change only when certain names match, and for four names their parity picks
 * between two indices, so those results depend on earlier calls made through any instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.ByteBuffer;
import java.util.List;


/**
 * Routes a named command to the handler that implements it.
 *
 * <p>Command names are kept encoded in a shared table; an incoming name is matched by its hash
 * and then compared against the decoded name.
 */
public final class CommandRouter implements CommandHandler {

    /**
     * Each router creates its own handler objects when it is built. Only systemCommands,
     * eventCommands, sensorCommands and viewCommands have instance methods called in execute, so
     * any state those objects keep belongs to this router alone. Every other route calls a static
     * method through the class name, so those calls share no per-router state through these
     * fields.
     */
    private DataBridge coreCommands = new DataBridge();
    private ViewFunctions networkCommands = new ViewFunctions();
    private FieldFunctions screenCommands = new FieldFunctions();
    private ReflectionBridge appCommands = new ReflectionBridge();
    /**
     * This object serves indices 20 and 21. They are the only routes that pass the callback scope
     * first, then the context, then the arguments. Every other callback-taking route passes the
     * scope last.
     */
    private ViewBridge systemCommands = new ViewBridge();
    private JsonFunctions mediaCommands = new JsonFunctions();
    /**
     * This object serves the listener routes in 34 to 56 that are not static calls. Its create
     * methods also receive the callback scope. The set methods get only the context and the
     * arguments.
     */
    private WebViewBridge eventCommands = new WebViewBridge();
    private TimeCommands timeCommands = new TimeCommands();
    /**
     * This object is called for index 65, which two different hash cases can reach, and for index
     * 76, which passes only the arguments.
     */
    private EventBridge sensorCommands = new EventBridge();
    private ColorCommands colorCommands = new ColorCommands();
    /**
     * This object serves indices 81 to 89. Of these, createTask and createCallback receive the
     * callback scope, postTask, removeTask and scheduleAfterDelay receive the context, and the
     * rest get only the arguments.
     */
    private TaskBridge viewCommands = new TaskBridge();
    private AndroidFunctions listCommands = new AndroidFunctions();

    /**
     * Executes a command by routing it to the handler registered for its name.
     *
     * <p>If the name is unknown, an error is logged and null is returned. If the handler throws,
     * the exception is logged and null is returned.
     *
     * @param context The bridge execution environment
     * @param commandName The command identifier
     * @param arguments The command arguments
     * @param callback Scope passed on to the handlers that need it
     * @return The result of the operation, or null if the command is unknown or failed
     * @see BridgeContext
     */
    @Override
    public final Object execute(BridgeContext context, String commandName, List<Object> arguments, Scope callback
    ) {
        // Both switches run inside this try, including the hashCode call, so a null commandName
        // raises a NullPointerException that the catch below logs before returning null. Both
        // logging paths read context.getTag(), so context must be non-null for a failure or an
        // unknown name to be reported rather than thrown.
        try {
            // The value -1 matches no case in the second switch. It stays -1 when the hash is not
            // listed, or when the hash is listed but the decoded name differs, and the default
            // branch then reports the name as unknown.
            int commandIndex = -1;
            // Match by hash first, then confirm against the decoded command name.
            switch (commandName.hashCode()) {
                // Each case follows the same pattern. It builds three arguments for decodeString
                // (a table offset, a char that is XORed into every decoded char, and a length)
                // from platform calls and fixed integers, decodes, and compares. equals compares
                // content, so intern changes only which String instance is returned, never the
                // match. A different name with the same hash fails the equals check and leaves the
                // index at -1.
                case -2004702861: {
                    // The braces give this case its own scope, so later cases can declare a local
                    // with the same name. The nested conditional turns the float into its sign: 1
                    // if positive, 0 if zero, and -1 otherwise, NaN included.
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The offset plus the length must stay inside decodeTable, or decodeString
                    // throws ArrayIndexOutOfBoundsException. A negative length throws
                    // NegativeArraySizeException. Either one is caught at the end of execute and
                    // turns into a logged null.
                    if (commandName.equals(decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 634, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.indexOf("", "", 0) + 25).intern())) {
                        commandIndex = 40;
                    }
                    break;
                }
                case -2004586504: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // This case folds the maxVolume sign into the length rather than the offset: a
                    // positive sign shortens the decoded string by one char, a negative sign
                    // lengthens it by one.
                    if (commandName.equals(decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 899, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 25514), 30 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                        commandIndex = 49;
                    }
                    break;
                }
                case -1940880443:
                    // Long.compare returns only -1, 0 or 1, so each Long.compare term moves the
                    // offset or length by at most one from the fixed integer beside it.
                    if (commandName.equals(decodeString(290 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L), (char) (android.os.Process.myTid() >> 22), 15 - Long.compare(SystemClock.uptimeMillis(), 0L)).intern())) {
                        commandIndex = 20;
                    }
                    break;
                case -1926335428:
                    // The char cast applies to the whole parenthesised sum, so the XOR char is the
                    // low 16 bits of that int. A negative sum wraps to a high char value instead
                    // of failing.
                    if (commandName.equals(decodeString(303 - KeyEvent.getDeadChar(0, 0), (char) (android.os.Process.getGidForName("") + 23418), Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 13).intern())) {
                        commandIndex = 21;
                    }
                    break;
                case -1881487266:
                    if (commandName.equals(decodeString(Long.compare(SystemClock.elapsedRealtime(), 0L) + 39, (char) (46154 - TextUtils.getTrimmedLength("")), TextUtils.indexOf("", "") + 11).intern())) {
                        commandIndex = 3;
                    }
                    break;
                case -1862527602:
                    if (commandName.equals(decodeString(TextUtils.getOffsetAfter("", 0) + 1183, (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        commandIndex = 61;
                    }
                    break;
                case -1811057601:
                    if (commandName.equals(decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 65, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.lastIndexOf("", '0') + 15).intern())) {
                        commandIndex = 5;
                    }
                    break;
                case -1784213698:
                    if (commandName.equals(decodeString(678 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 933), 18 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        commandIndex = 42;
                    }
                    break;
                case -1759122910:
                    // Here, and in the three other cases below that step a counter but take a
                    // fixed index, the counter update has no effect on which handler runs now. It
                    // only changes which branch the parity-based cases below will choose later.
                    if (commandName.equals(decodeString(929 - Long.compare(SystemClock.elapsedRealtime(), 0L), (char) (Long.compare(SystemClock.elapsedRealtime(), 0L) - 1), (ViewConfiguration.getScrollBarSize() >> 8) + 30).intern())) {
                        int next = rotatingIndexA + 89;
                        // The % 128 keeps rotatingIndexB within 0 to 127. Both counters start
                        // non-negative and only ever grow by positive constants before the
                        // remainder is taken, so the sum cannot overflow and the remainder is
                        // never negative. With rotatingIndexA at its initial 1, this sets
                        // rotatingIndexB to 90.
                        rotatingIndexB = next % 128;
                        commandIndex = 50;
                    }
                    break;
                case -1673354837: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // AndroidCharacter.getMirror returns a char, so the subtraction promotes to
                    // int before the cast back to char.
                    if (commandName.equals(decodeString((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 331, (char) (24411 - AndroidCharacter.getMirror('0')), 14 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        commandIndex = 23;
                    }
                    break;
                }
                case -1475737971:
                    // TextUtils.indexOf takes the start and end bounds here. The result enters the
                    // offset by subtraction, so a return of -1 raises the offset by one.
                    if (commandName.equals(decodeString(1466 - TextUtils.indexOf("", '0', 0, 0), (char) (Gravity.getAbsoluteGravity(0, 0) + 15400), 15 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                        commandIndex = 82;
                    }
                    break;
                case -1424907981: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (commandName.equals(decodeString((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1429, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), Long.compare(SystemClock.uptimeMillis(), 0L) + 8).intern())) {
                        commandIndex = 79;
                    }
                    break;
                }
                case -1412269250:
                    if (commandName.equals(decodeString(1088 - KeyEvent.keyCodeFromString(""), (char) (ViewConfiguration.getTouchSlop() >> 8), TextUtils.lastIndexOf("", '0') + 17).intern())) {
                        commandIndex = 56;
                    }
                    break;
                case -1296960936:
                    // The XOR char comes straight from a TextUtils length call, cast to char with
                    // no fixed integer added, unlike most other cases.
                    if (commandName.equals(decodeString(452 - TextUtils.lastIndexOf("", '0', 0), (char) TextUtils.getTrimmedLength(""), 18 - TextUtils.getOffsetBefore("", 0)).intern())) {
                        commandIndex = 30;
                    }
                    break;
                case -1296887564: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (commandName.equals(decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 1669, (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8484), 27 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                        commandIndex = 92;
                    }
                    break;
                }
                case -1253789331:
                    if (commandName.equals(decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 1644, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 17100), 25 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                        commandIndex = 91;
                    }
                    break;
                case -1214823651:
                    // MotionEvent.axisFromString returns a code for the axis name given. Its
                    // result is added to the offset here, so a different return would shift which
                    // table chars are read.
                    if (commandName.equals(decodeString(MotionEvent.axisFromString("") + 548, (char) (43269 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 19 - KeyEvent.normalizeMetaState(0)).intern())) {
                        commandIndex = 36;
                    }
                    break;
                case -1198560170:
                    if (commandName.equals(decodeString(TextUtils.indexOf("", "", 0, 0) + 1562, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 29 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)).intern())) {
                        commandIndex = 87;
                    }
                    break;
                case -1145074375:
                    // currentThreadTimeMillis is compared with -1 rather than 0. Long.compare
                    // still adds only -1, 0 or 1 to the fixed integer.
                    if (commandName.equals(decodeString(697 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), (char) Color.alpha(0), 35 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)).intern())) {
                        commandIndex = 43;
                    }
                    break;
                case -1071201617:
                    if (commandName.equals(decodeString(View.resolveSize(0, 0) + 317, (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 13 - TextUtils.lastIndexOf("", '0')).intern())) {
                        commandIndex = 22;
                    }
                    break;
                case -1029444991:
                    if (commandName.equals(decodeString(984 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 43295), 31 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                        commandIndex = 52;
                    }
                    break;
                case -1029356152: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (commandName.equals(decodeString(123 - TextUtils.indexOf("", "", 0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 14).intern())) {
                        commandIndex = 9;
                    }
                    break;
                }
                case -997695964: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (commandName.equals(decodeString(1498 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) (13577 - (ViewConfiguration.getScrollBarSize() >> 8)), 24 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)).intern())) {
                        commandIndex = 84;
                    }
                    break;
                }
                case -952854909:
                    if (commandName.equals(decodeString(102 - android.os.Process.getGidForName(""), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13).intern())) {
                        // Only the counter changes here. rotatingIndexB becomes the current
                        // rotatingIndexA plus 55, reduced by 128, so from the initial
                        // rotatingIndexA of 1 it becomes 56. Index 7 is taken whatever the
                        // counters hold.
                        int next = rotatingIndexA + 55;
                        rotatingIndexB = next % 128;
                        commandIndex = 7;
                    }
                    break;
                case -834290483:
                    if (commandName.equals(decodeString(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 798, (char) (-1 - TextUtils.lastIndexOf("", '0')), Color.alpha(0) + 39).intern())) {
                        // Same kind of step with an addend of 5: from rotatingIndexA at 1,
                        // rotatingIndexB becomes 6. Index 46 is fixed.
                        int next = rotatingIndexA + 5;
                        rotatingIndexB = next % 128;
                        commandIndex = 46;
                    }
                    break;
                case -788426345:
                    if (commandName.equals(decodeString(421 - MotionEvent.axisFromString(""), (char) TextUtils.indexOf("", "", 0), 13 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        commandIndex = 28;
                    }
                    break;
                case -764989270:
                    // Of the four parity-based routes, this is one of two that step rotatingIndexA
                    // from rotatingIndexB. The others step rotatingIndexB from rotatingIndexA, so
                    // a call through one family feeds the counter the other family reads.
                    if (commandName.equals(decodeString(731 - KeyEvent.getDeadChar(0, 0), (char) (Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 1), (ViewConfiguration.getTouchSlop() >> 8) + 31).intern())) {
                        // The handler chosen here depends on the parity of the rotating counter.
                        int next = rotatingIndexB + 63;
                        // Because 63 is odd, the new rotatingIndexA has the opposite parity to
                        // rotatingIndexB. An even rotatingIndexB therefore routes to index 44 and
                        // an odd one to index 6. With rotatingIndexB at its initial 0: 0 + 63 =
                        // 63, rotatingIndexA becomes 63, and 63 is odd, so index 44 runs.
                        rotatingIndexA = next % 128;
                        // Index 6 can also be reached without any counter, through the case for
                        // hash 1414080697.
                        commandIndex = next % 2 == 0 ? 6 : 44;
                    }
                    break;
                case -633198692:
                    if (commandName.equals(decodeString(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 1437, (char) (TextUtils.getCapsMode("", 0, 0) + 19364), (ViewConfiguration.getLongPressTimeout() >> 16) + 15).intern())) {
                        commandIndex = 80;
                    }
                    break;
                case -588814953:
                    // TextUtils.indexOf with an empty pattern and explicit bounds feeds both the
                    // offset and the XOR char here, each added to or subtracted from a fixed
                    // integer.
                    if (commandName.equals(decodeString(1251 - TextUtils.indexOf("", "", 0, 0), (char) (TextUtils.indexOf("", "") + 4141), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12).intern())) {
                        commandIndex = 66;
                    }
                    break;
                case -525192167:
                    // Color.red(0) extracts the red byte of the colour int 0. It is subtracted
                    // from the fixed integer that forms the XOR char.
                    if (commandName.equals(decodeString(1321 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (50543 - Color.red(0)), android.os.Process.getGidForName("") + 19).intern())) {
                        commandIndex = 71;
                    }
                    break;
                case -461557441: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (commandName.equals(decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 492, (char) (android.os.Process.getGidForName("") + 22520), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18).intern())) {
                        commandIndex = 33;
                    }
                    break;
                }
                case -429121350:
                    // The offset and the length here both subtract a shifted ViewConfiguration
                    // value, but from different fixed integers.
                    if (commandName.equals(decodeString(258 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 15183), 22 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                        commandIndex = 18;
                    }
                    break;
                case -371669124: {
                    float minVolume = AudioTrack.getMinVolume();
                    // ExpandableListView.getPackedPositionType reads the type bit of a packed
                    // position. Its result is added to a small fixed integer to form the offset.
                    if (commandName.equals(decodeString(ExpandableListView.getPackedPositionType(0L) + 15, (char) (Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 26380), 14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                        commandIndex = 1;
                    }
                    break;
                }
                case -315487357:
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 as an int, which is negative.
                    // The large negative constant cancels it and leaves a positive table offset.
                    if (commandName.equals(decodeString(-16775614 - Color.rgb(0, 0, 0), (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 44814), (ViewConfiguration.getTapTimeout() >> 16) + 10).intern())) {
                        commandIndex = 89;
                    }
                    break;
                case -264400535:
                    // The byte cast binds tighter than the addition, so only the low 8 bits of the
                    // meta-state mask, read as a signed byte, are added to the fixed integer.
                    if (commandName.equals(decodeString((byte) KeyEvent.getModifierMetaStateMask() + 567, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), View.resolveSize(0, 0) + 22).intern())) {
                        commandIndex = 37;
                    }
                    break;
                case -100132040:
                    if (commandName.equals(decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 173, (char) View.getDefaultSize(0, 0), 22 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                        commandIndex = 13;
                    }
                    break;
                case -75062501:
                    if (commandName.equals(decodeString(116 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 30757), 7 - View.getDefaultSize(0, 0)).intern())) {
                        commandIndex = 8;
                    }
                    break;
                case -39321397:
                    if (commandName.equals(decodeString(Color.alpha(0) + 51, (char) TextUtils.getOffsetAfter("", 0), KeyEvent.keyCodeFromString("") + 14).intern())) {
                        commandIndex = 4;
                    }
                    break;
                case -20195056:
                    // The XOR char here subtracts a shifted long-press timeout from a fixed
                    // integer. A shift that leaves non-zero bits would change every decoded char
                    // of this name.
                    if (commandName.equals(decodeString(TextUtils.indexOf("", "", 0) + 1104, (char) (52332 - (ViewConfiguration.getLongPressTimeout() >> 16)), 24 - Color.red(0)).intern())) {
                        commandIndex = 57;
                    }
                    break;
                case 108960: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // android.os.Process.getGidForName returns a group id for the name given, or
                    // -1 when there is none. Its value is added to the offset.
                    if (commandName.equals(decodeString(android.os.Process.getGidForName("") + 1423, (char) Color.alpha(0), 4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                        commandIndex = 77;
                    }
                    break;
                }
                case 1820707:
                    if (commandName.equals(decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 1352, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 17 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        commandIndex = 73;
                    }
                    break;
                case 2656096:
                    if (commandName.equals(decodeString(1217 - TextUtils.indexOf("", "", 0, 0), (char) (KeyEvent.normalizeMetaState(0) + 8415), Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 10).intern())) {
                        commandIndex = 63;
                    }
                    break;
                case 2762738:
                    // This case and the one for hash 1414080697 put the byte-cast mask inside the
                    // length. The cast truncates before the subtraction.
                    if (commandName.equals(decodeString(1226 - (KeyEvent.getMaxKeyCode() >> 16), (char) (22876 - (ViewConfiguration.getTapTimeout() >> 16)), 8 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                        commandIndex = 64;
                    }
                    break;
                case 3052374:
                    if (commandName.equals(decodeString(Drawable.resolveOpacity(0, 0) + 1425, (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 4 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                        commandIndex = 78;
                    }
                    break;
                case 134176114:
                    if (commandName.equals(decodeString(Color.red(0) + 1303, (char) (51839 - (ViewConfiguration.getEdgeSlop() >> 16)), 18 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        int next = rotatingIndexA + 27;
                        rotatingIndexB = next % 128;
                        // The addend 27 is odd, so the branch taken depends on the parity of
                        // rotatingIndexA before the call: an odd value gives an even sum and index
                        // 70, an even value gives index 65. From the initial rotatingIndexA of 1:
                        // 1 + 27 = 28, rotatingIndexB becomes 28, and 28 is even, so index 70
                        // runs.
                        commandIndex = next % 2 == 0 ? 70 : 65;
                    }
                    break;
                case 171861489:
                    if (commandName.equals(decodeString(155 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L), (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 19 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                        commandIndex = 12;
                    }
                    break;
                case 186649624:
                    if (commandName.equals(decodeString(1540 - TextUtils.indexOf("", '0'), (char) (MotionEvent.axisFromString("") + 31646), 21 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        commandIndex = 86;
                    }
                    break;
                case 267742507:
                    if (commandName.equals(decodeString(346 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L), (char) (44031 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 28 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                        commandIndex = 24;
                    }
                    break;
                case 370758723: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (commandName.equals(decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1713, (char) (38824 - Color.alpha(0)), 19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                        commandIndex = 94;
                    }
                    break;
                }
                case 383897184:
                    if (commandName.equals(decodeString(1235 - (android.os.Process.myTid() >> 22), (char) Color.green(0), Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 15).intern())) {
                        // Index 65 has two routes: this direct case, and the odd branch of the
                        // case for hash 134176114.
                        commandIndex = 65;
                    }
                    break;
                case 386145701:
                    // getElapsedCpuTime is compared with 0 only for its sign, so any positive CPU
                    // time contributes the same single step to the offset.
                    if (commandName.equals(decodeString(511 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L), (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), Color.red(0) + 19).intern())) {
                        commandIndex = 34;
                    }
                    break;
                case 404330675:
                    if (commandName.equals(decodeString(236 - Color.red(0), (char) Color.red(0), 23 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L)).intern())) {
                        commandIndex = 17;
                    }
                    break;
                case 412028292:
                    if (commandName.equals(decodeString(Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 390, (char) (8955 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 19 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L)).intern())) {
                        commandIndex = 26;
                    }
                    break;
                case 421306799: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (commandName.equals(decodeString(KeyEvent.getDeadChar(0, 0) + 145, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                        commandIndex = 11;
                    }
                    break;
                }
                case 449440345:
                    // Color.argb(0, 0, 0, 0) packs four zero channels. Its result is cast to char
                    // to form the XOR value.
                    if (commandName.equals(decodeString(ExpandableListView.getPackedPositionType(0L) + 1408, (char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 14).intern())) {
                        int next = rotatingIndexA + 73;
                        rotatingIndexB = next % 128;
                        // Here the test is "not even" first. An even rotatingIndexA plus the odd
                        // addend 73 gives an odd sum and index 41, while an odd rotatingIndexA
                        // gives index 76. From the initial 1: 1 + 73 = 74, rotatingIndexB becomes
                        // 74, and 74 is even, so index 76 runs.
                        commandIndex = next % 2 != 0 ? 41 : 76;
                    }
                    break;
                case 451302467: {
                    float length = PointF.length(0.0F, 0.0F);
                    // PointF.length(0, 0) is the length of a zero vector. Its sign is added to the
                    // fixed integer that forms the XOR char.
                    if (commandName.equals(decodeString(1368 - TextUtils.lastIndexOf("", '0'), (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 53630), 18 - android.os.Process.getGidForName("")).intern())) {
                        int next = rotatingIndexA + 13;
                        // Only rotatingIndexB moves here. From rotatingIndexA at 1 it becomes 14,
                        // and index 74 is fixed.
                        rotatingIndexB = next % 128;
                        commandIndex = 74;
                    }
                    break;
                }
                case 468780064:
                    if (commandName.equals(decodeString(612 - MotionEvent.axisFromString(""), (char) (41460 - TextUtils.lastIndexOf("", '0', 0, 0)), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22).intern())) {
                        commandIndex = 39;
                    }
                    break;
                case 496987426:
                    if (commandName.equals(decodeString((ViewConfiguration.getTapTimeout() >> 16) + 1482, (char) (TextUtils.indexOf("", '0', 0, 0) + 1), TextUtils.indexOf("", '0', 0, 0) + 17).intern())) {
                        commandIndex = 83;
                    }
                    break;
                case 502192375:
                    if (commandName.equals(decodeString(435 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) Gravity.getAbsoluteGravity(0, 0), 18 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                        commandIndex = 29;
                    }
                    break;
                case 518569412:
                    // The XOR char is -1 minus a Long.compare result, so it can only be one of
                    // three values before the char cast wraps it.
                    if (commandName.equals(decodeString(TextUtils.indexOf("", "", 0, 0) + 529, (char) (-1 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)), View.combineMeasuredStates(0, 0) + 18).intern())) {
                        commandIndex = 35;
                    }
                    break;
                case 526577620: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (commandName.equals(decodeString(195 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (20600 - TextUtils.getOffsetAfter("", 0)), 22 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                        commandIndex = 14;
                    }
                    break;
                }
                case 600996866:
                    // The XOR char subtracts a Long.compare of the zoom controls timeout from a
                    // fixed integer, so it differs from that integer by at most one.
                    if (commandName.equals(decodeString(1149 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (41876 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16).intern())) {
                        commandIndex = 59;
                    }
                    break;
                case 618460119: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (commandName.equals(decodeString(Color.blue(0) + 217, (char) (8482 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), 9 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                        commandIndex = 15;
                    }
                    break;
                }
                case 622025239:
                    if (commandName.equals(decodeString(Gravity.getAbsoluteGravity(0, 0) + 1388, (char) ExpandableListView.getPackedPositionGroup(0L), 20 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                        commandIndex = 75;
                    }
                    break;
                case 660677592:
                    // The length here is a fixed integer minus the mirror of the char '0', so it
                    // depends on how getMirror maps that char.
                    if (commandName.equals(decodeString(Drawable.resolveOpacity(0, 0) + 762, (char) (47041 - (ViewConfiguration.getTouchSlop() >> 8)), 85 - AndroidCharacter.getMirror('0')).intern())) {
                        commandIndex = 45;
                    }
                    break;
                case 672646709:
                    if (commandName.equals(decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 280, (char) (34734 - TextUtils.indexOf("", '0', 0, 0)), ExpandableListView.getPackedPositionGroup(0L) + 9).intern())) {
                        commandIndex = 19;
                    }
                    break;
                case 675563679: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (commandName.equals(decodeString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1696, (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 18 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                        commandIndex = 93;
                    }
                    break;
                }
                case 759503924: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // Color.rgb(0, 0, 0) is added to a constant just above 2^24, so the two cancel
                    // down to a short length.
                    if (commandName.equals(decodeString(1037 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), Color.rgb(0, 0, 0) + 16777239).intern())) {
                        commandIndex = 54;
                    }
                    break;
                }
                case 776628755:
                    if (commandName.equals(decodeString(958 - Color.red(0), (char) (59834 - TextUtils.indexOf("", '0')), (ViewConfiguration.getTapTimeout() >> 16) + 26).intern())) {
                        commandIndex = 51;
                    }
                    break;
                case 791624502:
                    if (commandName.equals(decodeString(1612 - TextUtils.getOffsetAfter("", 0), (char) (14454 - (ViewConfiguration.getTapTimeout() >> 16)), (ViewConfiguration.getJumpTapTimeout() >> 16) + 32).intern())) {
                        commandIndex = 90;
                    }
                    break;
                case 956170787:
                    // View.resolveSize with both arguments 0 forms the XOR char, and
                    // Drawable.resolveOpacity is added to the length.
                    if (commandName.equals(decodeString(TextUtils.getOffsetAfter("", 0) + 1199, (char) View.resolveSize(0, 0), Drawable.resolveOpacity(0, 0) + 18).intern())) {
                        commandIndex = 62;
                    }
                    break;
                case 1027260688:
                    if (commandName.equals(decodeString(1060 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L), (char) (63518 - AndroidCharacter.getMirror('0')), 29 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                        commandIndex = 55;
                    }
                    break;
                case 1057201549: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (commandName.equals(decodeString(1521 - KeyEvent.getDeadChar(0, 0), (char) (21916 - View.combineMeasuredStates(0, 0)), 21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                        commandIndex = 85;
                    }
                    break;
                }
                case 1076958445:
                    if (commandName.equals(decodeString(408 - TextUtils.indexOf("", "", 0), (char) (14655 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 15 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)).intern())) {
                        int next = rotatingIndexB + 75;
                        // The addend 75 changes only rotatingIndexA. From rotatingIndexB at 0 it
                        // becomes 75, and index 27 is fixed.
                        rotatingIndexA = next % 128;
                        commandIndex = 27;
                    }
                    break;
                case 1107904233:
                    if (commandName.equals(decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 838, (char) (1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)), 27 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)).intern())) {
                        commandIndex = 47;
                    }
                    break;
                case 1317680099:
                    if (commandName.equals(decodeString(1589 - android.os.Process.getGidForName(""), (char) View.MeasureSpec.getSize(0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12).intern())) {
                        int next = rotatingIndexB + 125;
                        // 125 added to rotatingIndexB is still below 256, so a single % 128 brings
                        // it back into range. Starting from 0, rotatingIndexA becomes 125.
                        rotatingIndexA = next % 128;
                        commandIndex = 88;
                    }
                    break;
                case 1414080697: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (commandName.equals(decodeString(TextUtils.getCapsMode("", 0, 0) + 79, (char) TextUtils.indexOf("", "", 0), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23).intern())) {
                        // Index 6 is taken here with no counter involved, so this name always
                        // reaches createWebView, while the other route to index 6 depends on
                        // parity.
                        commandIndex = 6;
                    }
                    break;
                }
                case 1431234547:
                    // This offset has no fixed integer added, unlike every other case. It consists
                    // only of a shifted ViewConfiguration value.
                    if (commandName.equals(decodeString(ViewConfiguration.getKeyRepeatDelay() >> 16, (char) (7149 - (byte) KeyEvent.getModifierMetaStateMask()), Gravity.getAbsoluteGravity(0, 0) + 15).intern())) {
                        commandIndex = 0;
                    }
                    break;
                case 1444942133:
                    if (commandName.equals(decodeString(Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 865, (char) (KeyEvent.normalizeMetaState(0) + 28451), 32 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        commandIndex = 48;
                    }
                    break;
                case 1527993093: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (commandName.equals(decodeString((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 481, (char) (26476 - ImageFormat.getBitsPerPixel(0)), 11 - Color.red(0)).intern())) {
                        commandIndex = 32;
                    }
                    break;
                }
                case 1557083836:
                    if (commandName.equals(decodeString(Drawable.resolveOpacity(0, 0) + 588, (char) (12014 - TextUtils.indexOf("", '0')), 25 - View.MeasureSpec.getMode(0)).intern())) {
                        commandIndex = 38;
                    }
                    break;
                case 1559554231: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (commandName.equals(decodeString(373 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 17).intern())) {
                        commandIndex = 25;
                    }
                    break;
                }
                case 1616922906:
                    if (commandName.equals(decodeString(30 - Long.compare(SystemClock.elapsedRealtime(), 0L), (char) (Long.compare(SystemClock.uptimeMillis(), 0L) - 1), 11 - View.getDefaultSize(0, 0)).intern())) {
                        commandIndex = 2;
                    }
                    break;
                case 1622498214:
                    if (commandName.equals(decodeString((android.os.Process.myPid() >> 22) + 1016, (char) (24983 - (ViewConfiguration.getPressedStateDuration() >> 16)), TextUtils.getOffsetAfter("", 0) + 20).intern())) {
                        int next = rotatingIndexB + 107;
                        rotatingIndexA = next % 128;
                        // The addend 107 is odd: an even rotatingIndexB leads to index 53, an odd
                        // one to index 17. From the initial 0: 0 + 107 = 107, rotatingIndexA
                        // becomes 107, and 107 is odd, so index 53 runs. Index 17 is also
                        // reachable directly through the case for hash 404330675.
                        commandIndex = next % 2 != 0 ? 53 : 17;
                    }
                    break;
                case 1751981113:
                    if (commandName.equals(decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1453, (char) Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), 14 - Color.argb(0, 0, 0, 0)).intern())) {
                        commandIndex = 81;
                    }
                    break;
                case 1777572999: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (commandName.equals(decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 660, (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 18 - Color.argb(0, 0, 0, 0)).intern())) {
                        // This case reaches index 41 unconditionally, whereas the case for hash
                        // 449440345 reaches it only on one parity.
                        commandIndex = 41;
                    }
                    break;
                }
                case 1825714001:
                    if (commandName.equals(decodeString(KeyEvent.getDeadChar(0, 0) + 1128, (char) (AndroidCharacter.getMirror('0') + 9600), TextUtils.getOffsetBefore("", 0) + 21).intern())) {
                        commandIndex = 58;
                    }
                    break;
                case 1844558479:
                    // Addition binds tighter than a shift, so the thread priority is offset by 20
                    // and then shifted right by 6 before it is subtracted from the fixed integer.
                    if (commandName.equals(decodeString(1273 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (Color.argb(0, 0, 0, 0) + 46087), 18 - (android.os.Process.myPid() >> 22)).intern())) {
                        commandIndex = 68;
                    }
                    break;
                case 1870740531:
                    // The same priority expression here is added to the length rather than
                    // subtracted from the offset.
                    if (commandName.equals(decodeString(471 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (-1 - TextUtils.lastIndexOf("", '0')), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10).intern())) {
                        commandIndex = 31;
                    }
                    break;
                case 1876204439:
                    if (commandName.equals(decodeString(1165 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), (char) (51617 - ExpandableListView.getPackedPositionChild(0L)), 18 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                        commandIndex = 60;
                    }
                    break;
                case 1953253188:
                    if (commandName.equals(decodeString(137 - TextUtils.getOffsetAfter("", 0), (char) Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), TextUtils.getTrimmedLength("") + 8).intern())) {
                        commandIndex = 10;
                    }
                    break;
                case 1988391289:
                    // ExpandableListView.getPackedPositionType is subtracted from a fixed integer
                    // to form the XOR char in this case.
                    if (commandName.equals(decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 1263, (char) (8199 - ExpandableListView.getPackedPositionType(0L)), 10 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                        commandIndex = 67;
                    }
                    break;
                case 1992394620: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (commandName.equals(decodeString((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 226, (char) (Gravity.getAbsoluteGravity(0, 0) + 26083), (ViewConfiguration.getTouchSlop() >> 8) + 10).intern())) {
                        commandIndex = 16;
                    }
                    break;
                }
                case 1993407379: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (commandName.equals(decodeString(1291 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) (View.getDefaultSize(0, 0) + 48172), (android.os.Process.myTid() >> 22) + 12).intern())) {
                        commandIndex = 69;
                    }
                    break;
                }
                case 2034588468:
                    // The cases are listed in ascending hash order. Each ends with break, so at
                    // most one case can set the index, and the order has no effect on which one
                    // matches.
                    if (commandName.equals(decodeString(1338 - TextUtils.indexOf("", '0'), (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 51227), 13 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                        commandIndex = 72;
                    }
                    break;
                // A hash that is not listed leaves the index at -1.
                default:
                    break;
            }

            // The indices are grouped by handler class in ascending order: 0-5 DataBridge, 6-9
            // ViewFunctions, 10-14 FieldFunctions, 15-17 ReflectionBridge, 18-22 ViewBridge, 23-33
            // JsonFunctions, 34-62 WebViewBridge, 63 TimeCommands, 64-76 EventBridge, 77-80
            // ColorCommands, 81-89 TaskBridge and 90-94 AndroidFunctions. Every branch returns, so
            // none falls through into the next.
            switch (commandIndex) {
                case 0:
                    // DataBridge routes are static calls given the context and the raw argument
                    // list. Checking the argument count and types is left to the called method.
                    return DataBridge.mergeData(context, arguments);
                case 1:
                    return DataBridge.queryData(context, arguments);
                case 2:
                    // Indices 2 and 5 both call storeData, so the two names that map to them
                    // behave the same.
                    return DataBridge.storeData(context, arguments);
                case 3:
                    return DataBridge.isValid(context, arguments);
                case 4:
                    // getDefaults is given only the context, so any arguments sent with this name
                    // are ignored on this route.
                    return DataBridge.getDefaults(context);
                case 5:
                    return DataBridge.storeData(context, arguments);
                case 6:
                    // ViewFunctions is always reached through static calls, so the networkCommands
                    // instance plays no part in these routes.
                    return ViewFunctions.createWebView(context, arguments);
                case 7:
                    return ViewFunctions.isViewAttached(context, arguments);
                case 8:
                    return ViewFunctions.findView(context, arguments);
                case 9:
                    return ViewFunctions.getActivityView(context, arguments);
                case 10:
                    return FieldFunctions.getField(context, arguments);
                case 11:
                    return FieldFunctions.getFields(context, arguments);
                case 12:
                    return FieldFunctions.findField(context, arguments);
                case 13:
                    return FieldFunctions.getFieldByName(context, arguments);
                case 14:
                    // getFieldCache, like getDefaults and getReflectionCache, takes only the
                    // context.
                    return FieldFunctions.getFieldCache(context);
                case 15:
                    return ReflectionBridge.findMethod(context, arguments);
                case 16:
                    return ReflectionBridge.findMethods(context, arguments);
                case 17:
                    return ReflectionBridge.getReflectionCache(context);
                case 18:
                    // createBinding receives the arguments without the context.
                    return ViewBridge.createBinding(arguments);
                case 19:
                    return ViewBridge.invokeMethod(context, arguments);
                case 20:
                    // The systemCommands routes take the callback scope first. Keep that order if
                    // either call is changed.
                    return systemCommands.startRequest(callback, context, arguments);
                case 21:
                    return systemCommands.execute(callback, context, arguments);
                case 22:
                    return ViewBridge.getVideoView(context, arguments);
                case 23:
                    // JsonFunctions routes 23 to 33 are all static calls given the context and the
                    // arguments.
                    return JsonFunctions.invokeObjectOrClass(context, arguments);
                case 24:
                    return JsonFunctions.processString(context, arguments);
                case 25:
                    return JsonFunctions.concatStrings(context, arguments);
                case 26:
                    return JsonFunctions.splitStrings(context, arguments);
                case 27:
                    return JsonFunctions.indexOfString(context, arguments);
                case 28:
                    return JsonFunctions.extractItems(context, arguments);
                case 29:
                    return JsonFunctions.joinArray(context, arguments);
                case 30:
                    return JsonFunctions.formatWithArray(context, arguments);
                case 31:
                    return JsonFunctions.matchArray(context, arguments);
                case 32:
                    return JsonFunctions.applyJsonArray(context, arguments);
                case 33:
                    return JsonFunctions.processWithArray(context, arguments);
                case 34:
                    // createTask here goes to the WebViewBridge instance in eventCommands. Index
                    // 81 has a method of the same name on the TaskBridge instance; the two are
                    // separate routes.
                    return eventCommands.createTask(context, arguments, callback);
                case 35:
                    // removeTask and addTask are static WebViewBridge calls, although the
                    // neighbouring listener routes go through the eventCommands instance.
                    return WebViewBridge.removeTask(context, arguments);
                case 36:
                    return WebViewBridge.addTask(context, arguments);
                case 37:
                    return eventCommands.setClickListener(context, arguments);
                case 38:
                    return eventCommands.createClickListener(context, arguments, callback);
                case 39:
                    return eventCommands.setTouchListener(context, arguments);
                case 40:
                    return eventCommands.createTouchListener(context, arguments, callback);
                case 41:
                    return WebViewBridge.getClickListener(context, arguments);
                case 42:
                    return WebViewBridge.getTouchListener(context, arguments);
                case 43:
                    return eventCommands.createPlayerListener(context, arguments, callback);
                case 44:
                    return eventCommands.createErrorListener(context, arguments, callback);
                case 45:
                    return eventCommands.createPreparedListener(context, arguments, callback);
                case 46:
                    return eventCommands.createCompletionListener(context, arguments, callback);
                case 47:
                    return eventCommands.createScrollListener(context, arguments, callback);
                case 48:
                    return eventCommands.createDualRuleListener(context, arguments, callback);
                case 49:
                    return eventCommands.setCompletionListener(context, arguments);
                case 50:
                    return eventCommands.setPlayerListener(context, arguments);
                case 51:
                    return eventCommands.setErrorListener(context, arguments);
                case 52:
                    return eventCommands.setPreparedListener(context, arguments);
                case 53:
                    // Indices 53 and 57 to 62 pass only the argument list to static WebViewBridge
                    // methods.
                    return WebViewBridge.getValue(arguments);
                case 54:
                    return eventCommands.createReceiver(context, arguments, callback);
                case 55:
                    return eventCommands.createGestureDetector(context, arguments, callback);
                case 56:
                    return eventCommands.createProxy(context, arguments);
                case 57:
                    return WebViewBridge.evaluateBoolean(arguments);
                case 58:
                    return WebViewBridge.createWebViewHolder(arguments);
                case 59:
                    return WebViewBridge.pauseWebView(arguments);
                case 60:
                    return WebViewBridge.resumeWebView(arguments);
                case 61:
                    return WebViewBridge.createWebViewClient(arguments);
                case 62:
                    return WebViewBridge.createWebChromeClient(arguments);
                case 63:
                    return TimeCommands.getCurrentTime(context, arguments);
                case 64:
                    return EventBridge.sendEvent(context, arguments);
                case 65:
                    // sensorCommands.addListener is the one EventBridge route that receives the
                    // callback scope.
                    return sensorCommands.addListener(context, arguments, callback);
                case 66:
                    return EventBridge.getSession(context);
                case 67:
                    return EventBridge.getContext(context);
                case 68:
                    return EventBridge.getTimestamp(context);
                case 69:
                    return EventBridge.getSettings(context);
                case 70:
                    return EventBridge.getActivity(context);
                case 71:
                    // createSession receives no input at all, so its result does not depend on the
                    // context or the arguments.
                    return EventBridge.createSession();
                case 72:
                    return EventBridge.getVersion(context);
                case 73:
                    return EventBridge.getId(context);
                case 74:
                    // getConstantString and getGlobalConfig are also called with no arguments.
                    return EventBridge.getConstantString();
                case 75:
                    return EventBridge.getGlobalConfig();
                case 76:
                    // dispatchMessage runs on the sensorCommands instance with the arguments only.
                    // This index is reached solely through the odd-parity case for hash 449440345.
                    return sensorCommands.dispatchMessage(arguments);
                case 77:
                    // parseColor is the only ColorCommands route that also receives the context.
                    return ColorCommands.parseColor(context, arguments);
                case 78:
                    return ColorCommands.blendColors(arguments);
                case 79:
                    return ColorCommands.toHex(arguments);
                case 80:
                    return ColorCommands.getAlpha(arguments);
                case 81:
                    return viewCommands.createTask(context, arguments, callback);
                case 82:
                    // scheduleTask, cancelTask, scheduleWithDelay and invokeCallback get only the
                    // arguments, whereas postTask, removeTask and scheduleAfterDelay also get the
                    // context.
                    return viewCommands.scheduleTask(arguments);
                case 83:
                    return viewCommands.cancelTask(arguments);
                case 84:
                    return viewCommands.scheduleWithDelay(arguments);
                case 85:
                    return viewCommands.postTask(context, arguments);
                case 86:
                    return viewCommands.removeTask(context, arguments);
                case 87:
                    return viewCommands.scheduleAfterDelay(context, arguments);
                case 88:
                    return viewCommands.createCallback(context, arguments, callback);
                case 89:
                    return viewCommands.invokeCallback(arguments);
                case 90:
                    // AndroidFunctions routes take only the argument list, so the context is not
                    // used on this path.
                    return AndroidFunctions.getContext(arguments);
                case 91:
                    return AndroidFunctions.registerReceiver(arguments);
                case 92:
                    return AndroidFunctions.unregisterReceiver(arguments);
                case 93:
                    return AndroidFunctions.getFirst(arguments);
                case 94:
                    return AndroidFunctions.getSecond(arguments);
                default:
                    // This branch is reached with index -1. The message is a decoded prefix, the
                    // name as received and a decoded suffix, logged with no throwable under the
                    // context's tag, and null is returned.
                    BridgeLog.error(context.getTag(), decodeString(1733 - TextUtils.indexOf("", ""), (char) (23545 - View.MeasureSpec.getSize(0)), (KeyEvent.getMaxKeyCode() >> 16) + 23).intern() + commandName + decodeString(View.combineMeasuredStates(0, 0) + 1756, (char) (37357 - Color.red(0)), 22 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), null);
                    return null;
            }
        } catch (Exception e) {
            // This catches any Exception thrown while hashing, decoding or running a handler, and
            // logs it together with the name under the context's tag. Errors are not Exceptions,
            // so they pass through uncaught, as does any exception thrown by the logging call
            // itself.
            BridgeLog.error(context.getTag(), decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1733, (char) (TextUtils.indexOf("", "", 0) + 23545), 23 - Drawable.resolveOpacity(0, 0)).intern() + commandName, e);
        }
        // Every branch of the index switch returns, so execution reaches this line only after the
        // catch has logged.
        return null;
    }

    /**
     * Static, so all router instances and threads share it. It is written only by the branches
     * that step it from rotatingIndexB, and stays within 0 to 127.
     */
    private static int rotatingIndexA = 1;
    /**
     * Starts at 0 and is written only by the branches that step it from rotatingIndexA, always
     * reduced by 128.
     */
    private static int rotatingIndexB = 0;
    /**
     * Filled once by the static initializer and only read afterwards, by decodeString.
     */
    private static char[] decodeTable;
    /**
     * Multiplied by the char position in decodeString, so the mask changes from one position to
     * the next. At position 0 the product is 0.
     */
    private static long decodeKey;

    static {
        // Class initialisation runs this once, before any decodeString call. A failure here makes
        // the class unusable.
        try {
            char[] data = new char[1778];
            // ByteBuffer defaults to big-endian, so each char of the view is built from two
            // consecutive bytes, high byte first. ISO-8859-1 maps each char of the literal to one
            // byte. get copies exactly data.length chars into data.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(data, 0, data.length);
            decodeTable = data;
            decodeKey = 8834749693791126205L;
        } catch (Throwable th) {
            // rethrow throws the Throwable unchanged and never returns. Because it is declared to
            // return a RuntimeException, it can be written after throw. A non-Error thrown out of
            // a static initializer reaches callers wrapped in ExceptionInInitializerError.
            throw rethrow(th);
        }
    }

    /**
     * Decodes {@code i2} chars from the table starting at {@code i}; each char is XORed with its
     * position times the key and with {@code c}.
     */
    private static String decodeString(int i, char c, int i2) {
        // Assigned inside the lock and returned after it, so the lock is released before the
        // caller sees the result.
        String str;
        // The loop counter is the shared static ConfigDecodeState.index, not a local. Without this
        // lock, two threads decoding at once would step the same counter and skip or overwrite
        // positions in each other's output.
        synchronized (ConfigDecodeState.lock) {
            char[] cArr = new char[i2];
            // The counter is reset at the start of every call because it is left at the previous
            // call's length.
            ConfigDecodeState.index = 0;
            while (ConfigDecodeState.index < i2) {
                // The table char is widened and XORed with position times key as a long. The cast
                // to int keeps the low 32 bits, the XOR with c follows, and the cast to char keeps
                // the low 16 bits, so only the low 16 bits of the product matter. At position 0
                // the product is 0, so the first char is simply decodeTable[i] XOR c.
                cArr[ConfigDecodeState.index] = (char) ((int) (decodeTable[ConfigDecodeState.index + i] ^ (((long) ConfigDecodeState.index) * decodeKey)) ^ c);
                ConfigDecodeState.index++;
            }
            // The result has exactly i2 chars, one per loop pass. A length of 0 gives an empty
            // string without reading the table.
            str = new String(cArr);
        }
        return str;
    }

    /**
     * The cast to T is unchecked, so the warning is suppressed. Generic types are erased at run
     * time, so no cast check happens.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Throws the original Throwable as it is, checked or not. A checked exception can
        // therefore leave a method that declares only RuntimeException.
        throw (T) th;
    }
}
