/*
 * Builds a fixed table of chars and a long key, then fills public static String fields by
 * XOR-decoding slices of that table, all during class initialization. The static initializer calls
 * loadCipherChars first. It then runs a long series of decodeString calls. Each call gets a start
 * offset, a seed char and a length, and each of these is computed from Android framework calls
 * made with fixed inputs. Each result is interned, and most are stored in a numbered decodedString
 * field. decodeString keeps its loop counter in a static field of ConfigDecodeState, so every
 * decode runs under that class's lock. A failure while loading the table is rethrown unchecked and
 * fails class initialization.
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

/**
 * All state is static and is set while the class initializes, so the first access to any
 * decodedString field runs the entire decode sequence once.
 */
public final class StringDecoder {
	/**
	 * Starts at 1 and is read only at the end of the static initializer, where it produces
	 * stateCounter.
	 */
	private static int stateIndex = 1;
	/**
	 * Table that decodeString reads from. It stays null until loadCipherChars completes, and every
	 * slice a caller asks for (start plus length) must stay within its 1899 entries.
	 */
	private static char[] cipherChars;
	/**
	 * Multiplied by each char's position inside a slice. Position 0 is therefore XORed with the
	 * seed alone, while later positions also get the low 16 bits of position times key.
	 */
	private static long cipherKey;
	/**
	 * Each decodedStringNN field is written exactly once by the static initializer, in ascending
	 * number order, and holds an interned result. A string with equal content from any other
	 * interned source is the same instance as the value here.
	 */
	public static String decodedString01;
	public static String decodedString02;
	public static String decodedString03;
	public static String decodedString04;
	public static String decodedString05;
	public static String decodedString06;
	public static String decodedString07;
	public static String decodedString08;
	public static String decodedString09;
	public static String decodedString10;
	public static String decodedString11;
	public static String decodedString12;
	public static String decodedString13;
	public static String decodedString14;
	public static String decodedString15;
	public static String decodedString16;
	public static String decodedString17;
	public static String decodedString18;
	public static String decodedString19;
	public static String decodedString20;
	public static String decodedString21;
	public static String decodedString22;
	public static String decodedString23;
	public static String decodedString24;
	public static String decodedString25;
	public static String decodedString26;
	public static String decodedString27;
	public static String decodedString28;
	public static String decodedString29;
	public static String decodedString30;
	public static String decodedString31;
	public static String decodedString32;
	public static String decodedString33;
	public static String decodedString34;
	public static String decodedString35;
	public static String decodedString36;
	public static String decodedString37;
	public static String decodedString38;
	public static String decodedString39;
	public static String decodedString40;
	public static String decodedString41;
	public static String decodedString42;
	public static String decodedString43;
	public static String decodedString44;
	public static String decodedString45;
	public static String decodedString46;
	public static String decodedString47;
	public static String decodedString48;
	public static String decodedString49;
	public static String decodedString50;
	public static String decodedString51;
	public static String decodedString52;
	public static String decodedString53;
	public static String decodedString54;
	public static String decodedString55;
	public static String decodedString56;
	public static String decodedString57;
	public static String decodedString58;
	public static String decodedString59;
	public static String decodedString60;
	public static String decodedString61;
	public static String decodedString62;
	public static String decodedString63;
	public static String decodedString64;
	public static String decodedString65;
	public static String decodedString66;
	public static String decodedString67;
	public static String decodedString68;
	public static String decodedString69;
	public static String decodedString70;
	public static String decodedString71;
	public static String decodedString72;
	public static String decodedString73;
	public static String decodedString74;
	public static String decodedString75;
	public static String decodedString76;
	public static String decodedString77;
	public static String decodedString78;
	public static String decodedString79;
	public static String decodedString80;
	public static String decodedString81;
	public static String decodedString82;
	public static String decodedString83;
	public static String decodedString84;
	public static String decodedString85;
	public static String decodedString86;
	public static String decodedString87;
	public static String decodedString88;
	public static String decodedString89;
	public static String decodedString90;
	public static String decodedString91;
	public static String decodedString92;
	public static String decodedString93;
	public static String decodedString94;
	public static String decodedString95;
	public static String decodedString96;
	public static String decodedString97;
	public static String decodedString98;
	public static String decodedString99;
	public static String decodedString100;
	public static String decodedString101;
	public static String decodedString102;
	public static String decodedString103;
	public static String decodedString104;
	public static String decodedString105;
	public static String decodedString106;
	public static String decodedString107;
	public static String decodedString108;
	public static String decodedString109;
	public static String decodedString110;
	public static String decodedString111;
	public static String decodedString112;
	public static String decodedString113;
	/**
	 * Set to (stateIndex + 61) % 128 as the last step of the static initializer. With stateIndex
	 * at 1, that gives 62.
	 */
	private static int stateCounter;
	/**
	 * decodeString synchronizes on ConfigDecodeState.lock, not on this object. Holding this lock
	 * therefore does not keep a decode from running.
	 */
	static final Object lock = new Object();
	/**
	 * These three ints are separate from the ConfigDecodeState.index that decodeString uses as its
	 * loop counter.
	 */
	static int index;
	static int key;
	static int seed;

	// XOR-decodes length chars of the cipher table, starting at index
	private static String decodeString(int index, char seed, int length) {
		// The loop counter is a shared static field, not a local. Without this lock, two threads
		// decoding at once would advance each other's counter and skip or repeat chars. Any other
		// code that uses ConfigDecodeState.index must take the same lock.
		synchronized (ConfigDecodeState.lock) {
			// length must be zero or more. Zero yields an empty string, and a negative value
			// throws NegativeArraySizeException before any table access.
			char[] result = new char[length];
			for (ConfigDecodeState.index = 0; ConfigDecodeState.index < length; ConfigDecodeState.index++) {
				// Java precedence makes this (table char ^ (i * cipherKey)) ^ seed, computed in
				// long arithmetic, and the cast keeps only the low 16 bits. At i = 0 the product
				// is 0, so the first char is just table[start] ^ seed. If start + length exceeds
				// the table size, this line throws ArrayIndexOutOfBoundsException while the lock
				// is held, and the lock is released when the exception propagates.
				result[ConfigDecodeState.index] = (char) (cipherChars[ConfigDecodeState.index + index] ^ ConfigDecodeState.index * cipherKey ^ seed);
			}
			// The String gets its own copy of the chars, so the local array is not shared after
			// the method returns.
			return new String(result);
		}
	}

	/**
	 * Fills cipherChars and cipherKey. It is package-private and can be called again, and a later
	 * call replaces the table with a newly read one.
	 */
	static  void loadCipherChars() {
		// Each char is read from two bytes, so 1899 chars need at least 3798 bytes from the
		// source.
		final int CIPHER_LENGTH = 1899;
		char[] temp;
		// String.getBytes(String) declares the checked UnsupportedEncodingException, so the call
		// must sit inside a try even though ISO-8859-1 is a standard charset.
		try {
			temp = new char[CIPHER_LENGTH];
			// ISO-8859-1 turns each char from 0 to 255 into exactly one byte. asCharBuffer then
			// reads byte pairs in the buffer's default big-endian order, high byte first. get
			// throws BufferUnderflowException if fewer than 1899 chars can be formed.
			ByteBuffer.wrap(
					""
							.getBytes("ISO-8859-1")).asCharBuffer().get(temp, 0, CIPHER_LENGTH);
			// The fields are assigned only after the full read succeeds. A failure above leaves
			// cipherChars null and cipherKey 0, never half filled.
			cipherChars = temp;
			cipherKey = -8631101036135207255L;
		} catch (Throwable e) {
			// rethrowUnchecked always throws, so this throw is never reached at run time. It
			// exists so the compiler treats this catch branch as ending here.
			throw rethrowUnchecked(e);
		}
	}

	// Rethrows the original throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable, including a checked
		// exception, propagates unchanged and unwrapped. At the call site T is inferred as
		// RuntimeException, so callers do not need a throws clause.
		throw (T) thrown;
	}

	static {
		// If this throws, the class fails with ExceptionInInitializerError. Any later use of the
		// class then fails with NoClassDefFoundError.
		loadCipherChars(); // Must be called first to initialize cipherChars

		// Decode the strings once; some results are not stored
		int argb = Color.argb(0, 0, 0, 0);
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		// The length is 46 plus the sign of the timeout. For a positive timeout that gives 47, so
		// this slice covers indices 0 to 46.
		decodedString01 = StringDecoder.decodeString(argb, (char) TextUtils.indexOf("", "", 0),
				(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46).intern();

		// getPackedPositionChild(0L) returns -1 because packed position 0 has the group type, so
		// the start is 47, right where the first slice ends. getBitsPerPixel(0) returns -1 for the
		// unknown format, giving length 48.
		decodedString02 = StringDecoder.decodeString(46 - ExpandableListView.getPackedPositionChild(0L),
				(char) (7910 - View.resolveSize(0, 0)), 47 - ImageFormat.getBitsPerPixel(0)).intern();

		// PointF.length(0, 0) is 0.0. The ternary sign test maps it to 0, so the start below is
		// 95, which is 47 + 48, just after the second slice.
		float length = PointF.length(0.0F, 0.0F);
		// getAbsoluteGravity(0, 0) is 0, giving seed 42964. Shifting the long-press timeout right
		// by 16 gives 0 for any value below 65536, giving length 48.
		decodedString03 = StringDecoder.decodeString((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 95,
				(char) (Gravity.getAbsoluteGravity(0, 0) + 42964),
				48 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();

		// A right shift by 24 gives 0 for any drawing-cache size below 2^24, so the seed is 0 for
		// such values.
		decodedString04 = StringDecoder.decodeString(142 - android.os.Process.getGidForName(""),
				(char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
				(ViewConfiguration.getJumpTapTimeout() >> 16) + 48).intern();

		long elapsedRealtime = SystemClock.elapsedRealtime();
		// elapsedRealtime counts milliseconds since boot, so its sign is 1 on a running device,
		// and the start becomes 192 - 1 = 191.
		decodedString05 = StringDecoder.decodeString(192 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
				(char) (40661 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
				TextUtils.indexOf("", '0', 0) + 49).intern();

		decodedString06 = StringDecoder.decodeString(MotionEvent.axisFromString("") + 240,
				(char) KeyEvent.getDeadChar(0, 0), 50 - TextUtils.indexOf("", "", 0)).intern();

		// complexToFraction(0, 0, 0) multiplies by zero bases and returns 0.0, so this sign, and
		// the seed built from it, is 0.
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		// View.MeasureSpec.getSize(0) is 0, so the slice starts at 289.
		decodedString07 = StringDecoder.decodeString(289 - View.MeasureSpec.getSize(0),
				(char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
				(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 57).intern();

		// resolveSize(0, 0) is 0 because mode 0 is UNSPECIFIED. getMirror('0') returns '0' (48)
		// since digits have no mirror, giving start 347 and length 92 - 48 = 44. The result is
		// interned but not kept.
		decodeString(347 - View.resolveSize(0, 0), (char) TextUtils.getOffsetAfter("", 0),
				92 - AndroidCharacter.getMirror('0')).intern();

		float scrollFriction = ViewConfiguration.getScrollFriction();
		// With a positive scroll friction the start is 391, which is 347 + 44, directly after the
		// previous slice. Each call carries its own absolute start, so removing a call does not
		// shift the others.
		decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 390,
				(char) (TextUtils.indexOf("", '0', 0) + 1),
				(ViewConfiguration.getJumpTapTimeout() >> 16) + 49).intern();

		decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 440,
				(char) (64212 - View.combineMeasuredStates(0, 0)),
				ExpandableListView.getPackedPositionType(0L) + 43).intern();

		// The maximum AudioTrack volume is 1.0, so the sign is 1 and the start below is 483. That
		// equals 440 plus the previous length of 43, because getPackedPositionType(0L) is 0.
		float maxVolume = AudioTrack.getMaxVolume();
		long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
		decodeString(484 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
				(char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
				42 - TextUtils.indexOf("", "", 0, 0)).intern();

		float minVolume = AudioTrack.getMinVolume();
		decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 525,
				(char) TextUtils.indexOf("", "", 0, 0), android.os.Process.getGidForName("") + 42).intern();

		// getPackedPositionForGroup(0) packs group 0 into 0. Its sign is 0, so the seed below is
		// 60775 and the start is 567 plus the lastIndexOf result.
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		decodedString08 = StringDecoder.decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 567,
				(char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 60775),
				47 - MotionEvent.axisFromString("")).intern();

		decodedString09 = StringDecoder.decodeString(614 - (ViewConfiguration.getFadingEdgeLength() >> 16),
				(char) TextUtils.getOffsetBefore("", 0), KeyEvent.keyCodeFromString("") + 48).intern();

		decodeString(TextUtils.getOffsetAfter("", 0) + 662, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
				48 - TextUtils.getOffsetBefore("", 0)).intern();

		long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
		// Shifting the pid right by 22 gives 0 for any pid below 2^22, leaving seed 0.
		// resolveOpacity(0, 0) returns 0 because the two values match, so the start is 710.
		decodedString10 = StringDecoder.decodeString(Drawable.resolveOpacity(0, 0) + 710,
				(char) (android.os.Process.myPid() >> 22),
				(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12).intern();

		long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
		decodedString11 = StringDecoder.decodeString(android.os.Process.getGidForName("") + 724,
				(char) (23363 - TextUtils.indexOf("", '0')),
				(elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 7).intern();

		float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
		// Both complexToFraction and its sign are 0, so the start is 731. The seed is the touch
		// slop shifted right by 8, which is 0 for any slop below 256.
		decodedString12 = StringDecoder.decodeString((complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 731,
				(char) (ViewConfiguration.getTouchSlop() >> 8),
				(elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 9).intern();

		decodedString13 = StringDecoder.decodeString(741 - TextUtils.getOffsetBefore("", 0),
				(char) Drawable.resolveOpacity(0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 9).intern();

		decodedString14 = StringDecoder.decodeString(749 - KeyEvent.normalizeMetaState(0),
				(char) (TextUtils.getTrimmedLength("") + 63303), 11 - (KeyEvent.getMaxKeyCode() >> 16)).intern();

		decodedString15 = StringDecoder.decodeString(759 - TextUtils.indexOf("", '0'),
				(char) (33766 - KeyEvent.getDeadChar(0, 0)), 3 - TextUtils.indexOf("", '0', 0)).intern();

		long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
		decodedString16 = StringDecoder.decodeString(764 - TextUtils.getOffsetAfter("", 0),
				(char) ((packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 60892),
				Color.argb(0, 0, 0, 0) + 4).intern();

		// complexToFloat(0) has a zero mantissa and returns 0.0, so the seed below is char 0.
		float complexToFloat = TypedValue.complexToFloat(0);
		decodedString17 = StringDecoder.decodeString(768 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
				(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
				4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();

		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		// These currentThreadTimeMillis comparisons are against -1, not 0. Any value of 0 or more
		// makes the ternary 1, so the start here is 772.
		decodedString18 = StringDecoder.decodeString(773 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
				(char) (TextUtils.indexOf("", "", 0) + 7583),
				2 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();

		long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
		decodedString19 = StringDecoder.decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 774,
				(char) ((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) - 1),
				TextUtils.getOffsetAfter("", 0) + 2).intern();

		decodedString20 = StringDecoder.decodeString(TextUtils.getOffsetAfter("", 0) + 776,
				(char) TextUtils.getOffsetBefore("", 0), 3 - View.resolveSize(0, 0)).intern();

		decodedString21 = StringDecoder.decodeString(779 - TextUtils.indexOf("", ""), (char) Color.alpha(0),
				13 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();

		decodedString22 = StringDecoder.decodeString(792 - View.resolveSize(0, 0),
				(char) (31974 - KeyEvent.keyCodeFromString("")), 12 - TextUtils.lastIndexOf("", '0')).intern();

		// With the fraction at 0 the seed is 17592. resolveOpacity(0, 0) is 0, so the length is 9.
		float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		decodedString23 = StringDecoder.decodeString(805 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
				(char) (17592 - (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1)),
				Drawable.resolveOpacity(0, 0) + 9).intern();

		float length1 = PointF.length(0.0F, 0.0F);
		decodedString24 = StringDecoder.decodeString(android.os.Process.getGidForName("") + 815,
				(char) (25205 - Gravity.getAbsoluteGravity(0, 0)),
				8 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)).intern();

		long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
		decodedString25 = StringDecoder.decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 822,
				(char) (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1),
				6 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();

		long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
		// Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, and shifting right by
		// 6 gives 0. The start is therefore 829 for any valid priority.
		decodedString26 = StringDecoder.decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 829,
				(char) (13241 - TextUtils.indexOf("", "")),
				9 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)).intern();

		decodedString27 = StringDecoder.decodeString(837 - (ViewConfiguration.getPressedStateDuration() >> 16),
				(char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 52687),
				8 - TextUtils.getOffsetBefore("", 0)).intern();

		decodedString28 = StringDecoder.decodeString(TextUtils.indexOf("", '0', 0) + 846,
				(char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 54894),
				9 - (ViewConfiguration.getEdgeSlop() >> 16)).intern();

		long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
		decodedString29 = StringDecoder.decodeString(854 - TextUtils.getOffsetBefore("", 0),
				(char) (1 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)),
				Color.red(0) + 6).intern();

		float maxVolume1 = AudioTrack.getMaxVolume();
		// With the maximum volume at 1.0 the start is 860. Color.blue(0) and Color.green(0) are 0,
		// giving seed 0 and length 7, and the next slice starts at 860 + 7 = 867.
		decodedString30 = StringDecoder.decodeString((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 859,
				(char) Color.blue(0), Color.green(0) + 7).intern();

		decodedString31 = StringDecoder.decodeString(867 - TextUtils.indexOf("", "", 0, 0), (char) Color.red(0),
				TextUtils.lastIndexOf("", '0') + 7).intern();

		decodedString32 = StringDecoder.decodeString(873 - TextUtils.getOffsetAfter("", 0),
				(char) (KeyEvent.getMaxKeyCode() >> 16), AndroidCharacter.getMirror('0') - 41).intern();

		decodedString33 = StringDecoder.decodeString(879 - TextUtils.indexOf("", '0', 0, 0),
				(char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 10947),
				6 - View.combineMeasuredStates(0, 0)).intern();

		decodedString34 = StringDecoder.decodeString(886 - (ViewConfiguration.getTapTimeout() >> 16),
				(char) (27018 - View.MeasureSpec.getMode(0)), 7 - View.MeasureSpec.getMode(0)).intern();

		decodedString35 = StringDecoder.decodeString(Gravity.getAbsoluteGravity(0, 0) + 893,
				(char) (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.getOffsetAfter("", 0) + 6).intern();

		long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
		decodedString36 = StringDecoder.decodeString(899 - View.resolveSize(0, 0),
				(char) (1 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1)),
				TextUtils.lastIndexOf("", '0', 0, 0) + 8).intern();

		long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
		decodedString37 = StringDecoder.decodeString(907 - (zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1),
				(char) TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", "") + 6).intern();

		float maxVolume2 = AudioTrack.getMaxVolume();
		long uptimeMillis = SystemClock.uptimeMillis();
		decodedString38 = StringDecoder.decodeString(913 - (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1),
				(char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
				(ViewConfiguration.getTapTimeout() >> 16) + 6).intern();

		// Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the length is -16777210
		// + 16777216 = 6.
		decodedString39 = StringDecoder.decodeString(917 - TextUtils.lastIndexOf("", '0', 0, 0),
				(char) (1947 - (ViewConfiguration.getTapTimeout() >> 16)), -16777210 - Color.rgb(0, 0, 0)).intern();

		decodedString40 = StringDecoder.decodeString(924 - TextUtils.indexOf("", "", 0), (char) Color.blue(0),
				6 - TextUtils.indexOf("", "")).intern();

		decodedString41 = StringDecoder.decodeString(930 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) Color.green(0),
				13 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();

		decodedString42 = StringDecoder.decodeString(TextUtils.indexOf("", '0', 0) + 945,
				(char) (55285 - TextUtils.indexOf("", '0', 0, 0)), 14 - Color.blue(0)).intern();

		decodedString43 = StringDecoder.decodeString(958 - Color.red(0),
				(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
				(ViewConfiguration.getDoubleTapTimeout() >> 16) + 11).intern();

		float maxVolume3 = AudioTrack.getMaxVolume();
		// The sign of the maximum volume is 1, so the slice is 2 chars long.
		decodedString44 = StringDecoder.decodeString((byte) KeyEvent.getModifierMetaStateMask() + 970,
				(char) TextUtils.getTrimmedLength(""), (maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1) + 1).intern();

		float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		decodedString45 = StringDecoder.decodeString(971 - (complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1),
				(char) ExpandableListView.getPackedPositionGroup(0L), KeyEvent.getDeadChar(0, 0) + 6).intern();

		float length2 = PointF.length(0.0F, 0.0F);
		// PointF.length(0, 0) gives sign 0, so the start is 977. makeMeasureSpec(0, 0) and
		// getDefaultSize(0, 0) are both 0, giving seed 0 and length 6.
		decodedString46 = StringDecoder.decodeString(977 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1),
				(char) View.MeasureSpec.makeMeasureSpec(0, 0), View.getDefaultSize(0, 0) + 6).intern();

		decodedString47 = StringDecoder.decodeString(MotionEvent.axisFromString("") + 984,
				(char) (47742 - Drawable.resolveOpacity(0, 0)), 8 - ExpandableListView.getPackedPositionGroup(0L)).intern();

		decodedString48 = StringDecoder.decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 991,
				(char) ExpandableListView.getPackedPositionGroup(0L), 9 - View.MeasureSpec.getMode(0)).intern();

		long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
		float length3 = PointF.length(0.0F, 0.0F);
		// getPackedPositionForGroup(0) and PointF.length(0, 0) both have sign 0, so the start is
		// 1000, the seed is 0 and the length is 6.
		decodedString49 = StringDecoder.decodeString((packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1) + 1000,
				(char) View.MeasureSpec.getSize(0), (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1) + 6).intern();

		decodedString50 = StringDecoder.decodeString(TextUtils.indexOf("", '0') + 1007,
				(char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 52165),
				AndroidCharacter.getMirror('0') - 42).intern();

		decodedString51 = StringDecoder.decodeString(1012 - TextUtils.indexOf("", "", 0),
				(char) (46690 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
				4 - TextUtils.lastIndexOf("", '0')).intern();

		long uptimeMillis1 = SystemClock.uptimeMillis();
		decodedString52 = StringDecoder.decodeString(1017 - (ViewConfiguration.getEdgeSlop() >> 16),
				(char) (1 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1)),
				5 - ExpandableListView.getPackedPositionGroup(0L)).intern();

		// getBitsPerPixel(0) is -1, so the start is 1022. getPackedPositionType(0L) is 0, so the
		// length is 5 and the slice ends at 1027.
		decodedString53 = StringDecoder.decodeString(ImageFormat.getBitsPerPixel(0) + 1023,
				(char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 20706),
				5 - ExpandableListView.getPackedPositionType(0L)).intern();

		// 1075 - getMirror('0') is 1075 - 48 = 1027, the end of the previous slice.
		// makeMeasureSpec(0, 0) is 0, so the length is 5 and the next call starts at 1032 when the
		// max key code is below 65536.
		decodedString54 = StringDecoder.decodeString(1075 - AndroidCharacter.getMirror('0'),
				(char) (-1 - MotionEvent.axisFromString("")), 5 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();

		long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
		decodedString55 = StringDecoder.decodeString(1032 - (KeyEvent.getMaxKeyCode() >> 16),
				(char) (40823 - (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1)),
				ExpandableListView.getPackedPositionGroup(0L) + 9).intern();

		float complexToFloat1 = TypedValue.complexToFloat(0);
		float complexToFraction4 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		decodedString56 = StringDecoder.decodeString(1041 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1),
				(char) ((ViewConfiguration.getScrollBarSize() >> 8) + 9870),
				7 - (complexToFraction4 > 0.0F ? 1 : complexToFraction4 == 0.0F ? 0 : -1)).intern();

		decodedString57 = StringDecoder.decodeString(1047 - TextUtils.indexOf("", '0', 0, 0),
				(char) (TextUtils.lastIndexOf("", '0', 0, 0) + 981), 5 - TextUtils.indexOf("", '0', 0)).intern();

		decodedString58 = StringDecoder.decodeString(ImageFormat.getBitsPerPixel(0) + 1055,
				(char) (TextUtils.indexOf("", '0', 0, 0) + 1), View.resolveSizeAndState(0, 0, 0) + 4).intern();

		decodedString59 = StringDecoder.decodeString(ExpandableListView.getPackedPositionGroup(0L) + 1058,
				(char) (41672 - TextUtils.lastIndexOf("", '0', 0)), 4 - Color.red(0)).intern();

		decodedString60 = StringDecoder.decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 1062,
				(char) (61688 - (ViewConfiguration.getTouchSlop() >> 8)), View.resolveSizeAndState(0, 0, 0) + 10).intern();

		long elapsedRealtime1 = SystemClock.elapsedRealtime();
		decodedString61 = StringDecoder.decodeString(1071 - TextUtils.lastIndexOf("", '0'),
				(char) TextUtils.getTrimmedLength(""),
				6 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1)).intern();

		float complexToFraction5 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		decodedString62 = StringDecoder.decodeString(1077 - Drawable.resolveOpacity(0, 0),
				(char) (50674 - View.MeasureSpec.getMode(0)),
				(complexToFraction5 > 0.0F ? 1 : complexToFraction5 == 0.0F ? 0 : -1) + 7).intern();

		decodedString63 = StringDecoder.decodeString(1084 - TextUtils.indexOf("", "", 0),
				(char) (24927 - View.resolveSizeAndState(0, 0, 0)), ExpandableListView.getPackedPositionChild(0L) + 7).intern();

		decodedString64 = StringDecoder.decodeString(1090 - TextUtils.indexOf("", "", 0),
				(char) (ViewConfiguration.getWindowTouchSlop() >> 8), KeyEvent.getDeadChar(0, 0) + 7).intern();

		decodedString65 = StringDecoder.decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1097,
				(char) (49164 - TextUtils.lastIndexOf("", '0')), 2 - ImageFormat.getBitsPerPixel(0)).intern();

		decodedString66 = StringDecoder.decodeString(android.os.Process.getGidForName("") + 1101,
				(char) (View.MeasureSpec.getSize(0) + 35897), Drawable.resolveOpacity(0, 0) + 5).intern();

		long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
		decodeString(Gravity.getAbsoluteGravity(0, 0) + 1105,
				(char) (45669 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1)),
				(ViewConfiguration.getWindowTouchSlop() >> 8) + 17).intern();

		decodedString67 = StringDecoder.decodeString(ExpandableListView.getPackedPositionChild(0L) + 1123,
				(char) (7937 - (android.os.Process.myTid() >> 22)), TextUtils.indexOf("", "", 0) + 23).intern();

		// complexToFloat(0) is 0.0, so the start below is 1145.
		float complexToFloat2 = TypedValue.complexToFloat(0);
		decodedString68 = StringDecoder.decodeString((complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1) + 1145,
				(char) (46367 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
				17 - KeyEvent.keyCodeFromString("")).intern();

		// getMirror('0') + 1114 is 48 + 1114 = 1162.
		decodedString69 = StringDecoder.decodeString(AndroidCharacter.getMirror('0') + 1114,
				(char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
				(ViewConfiguration.getScrollBarSize() >> 8) + 23).intern();

		long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
		decodedString70 = StringDecoder.decodeString(ImageFormat.getBitsPerPixel(0) + 1186,
				(char) (Color.alpha(0) + 34280),
				23 - (globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1)).intern();

		long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
		long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
		decodedString71 = StringDecoder.decodeString((packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1) + 1208,
				(char) (26149 - Drawable.resolveOpacity(0, 0)),
				(globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1) + 13).intern();

		decodedString72 = StringDecoder.decodeString(1221 - (KeyEvent.getMaxKeyCode() >> 16),
				(char) (61637 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 15 - KeyEvent.getDeadChar(0, 0)).intern();

		decodedString73 = StringDecoder.decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1236,
				(char) (7861 - KeyEvent.getDeadChar(0, 0)),
				18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();

		decodedString74 = StringDecoder.decodeString(ExpandableListView.getPackedPositionType(0L) + 1254,
				(char) (android.os.Process.myTid() >> 22), 17 - (ViewConfiguration.getTapTimeout() >> 16)).intern();

		long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
		decodedString75 = StringDecoder.decodeString(1272 - (elapsedCpuTime3 < 0L ? -1 : elapsedCpuTime3 == 0L ? 0 : 1),
				(char) (Color.argb(0, 0, 0, 0) + 24178), 15 - TextUtils.indexOf("", '0', 0)).intern();

		long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
		decodedString76 = StringDecoder.decodeString(1287 - (ViewConfiguration.getPressedStateDuration() >> 16),
				(char) (TextUtils.getOffsetBefore("", 0) + 38442),
				(packedPositionForGroup4 < 0L ? -1 : packedPositionForGroup4 == 0L ? 0 : 1) + 14).intern();

		long packedPositionForGroup5 = ExpandableListView.getPackedPositionForGroup(0);
		decodeString(1301 - (packedPositionForGroup5 < 0L ? -1 : packedPositionForGroup5 == 0L ? 0 : 1),
				(char) Color.argb(0, 0, 0, 0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13).intern();

		long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
		// -16755320 minus opaque black (-16777216) is 21896, which becomes the seed char.
		decodedString77 = StringDecoder.decodeString((packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1) + 1315,
				(char) (-16755320 - Color.rgb(0, 0, 0)), MotionEvent.axisFromString("") + 17).intern();

		decodedString78 = StringDecoder.decodeString(1330 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
				(char) (ImageFormat.getBitsPerPixel(0) + 52252), (ViewConfiguration.getTouchSlop() >> 8) + 14).intern();

		long packedPositionForGroup6 = ExpandableListView.getPackedPositionForGroup(0);
		decodedString79 = StringDecoder.decodeString(1343 - MotionEvent.axisFromString(""),
				(char) (21912 - Color.red(0)),
				16 - (packedPositionForGroup6 < 0L ? -1 : packedPositionForGroup6 == 0L ? 0 : 1)).intern();

		float scrollFriction1 = ViewConfiguration.getScrollFriction();
		decodedString80 = StringDecoder.decodeString(MotionEvent.axisFromString("") + 1361,
				(char) (15042 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
				17 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1)).intern();

		decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1376,
				(char) (ViewConfiguration.getJumpTapTimeout() >> 16),
				18 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();

		// With a window touch slop below 256 the start is 1394, where the preceding slice of 18
		// from 1376 ends. Color.blue(0) is 0 for both the seed and the length offset, giving
		// length 18.
		decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 1394, (char) Color.blue(0), Color.blue(0) + 18).intern();

		long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
		decodedString81 = StringDecoder.decodeString(1411 - (packedPositionForChild4 < 0L ? -1 : packedPositionForChild4 == 0L ? 0 : 1),
				(char) (22507 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
				TextUtils.lastIndexOf("", '0') + 19).intern();

		float complexToFloat3 = TypedValue.complexToFloat(0);
		decodedString82 = StringDecoder.decodeString(1430 - (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1),
				(char) (61631 - Color.alpha(0)), 18 - (ViewConfiguration.getEdgeSlop() >> 16)).intern();

		long elapsedCpuTime4 = android.os.Process.getElapsedCpuTime();
		// When elapsed CPU time is positive this slice starts at 1448, the same start the
		// decodedString87 call uses with its own seed and length. Overlapping reads of the table
		// are allowed.
		decodedString83 = StringDecoder.decodeString((elapsedCpuTime4 < 0L ? -1 : elapsedCpuTime4 == 0L ? 0 : 1) + 1447,
				(char) (TextUtils.indexOf("", '0', 0, 0) + 47993),
				20 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();

		float minVolume1 = AudioTrack.getMinVolume();
		decodedString84 = StringDecoder.decodeString((minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 1468,
				(char) (Drawable.resolveOpacity(0, 0) + 7792), 64 - AndroidCharacter.getMirror('0')).intern();

		long elapsedRealtime2 = SystemClock.elapsedRealtime();
		float scrollFriction2 = ViewConfiguration.getScrollFriction();
		decodedString85 = StringDecoder.decodeString(TextUtils.indexOf("", '0', 0, 0) + 1485,
				(char) (1 - (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1)),
				(scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) + 20).intern();

		decodedString86 = StringDecoder.decodeString(1505 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
				(char) (Color.argb(0, 0, 0, 0) + 62210), View.MeasureSpec.makeMeasureSpec(0, 0) + 18).intern();

		// combineMeasuredStates(0, 0) is 0, so this reads from 1448 again.
		decodedString87 = StringDecoder.decodeString(1448 - View.combineMeasuredStates(0, 0),
				(char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 47992),
				20 - (ViewConfiguration.getTapTimeout() >> 16)).intern();

		decodedString88 = StringDecoder.decodeString(1522 - ImageFormat.getBitsPerPixel(0),
				(char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
				22 - ExpandableListView.getPackedPositionGroup(0L)).intern();

		long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
		float complexToFraction6 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		decodedString89 = StringDecoder.decodeString(View.resolveSizeAndState(0, 0, 0) + 1545,
				(char) ((currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1) - 1),
				(complexToFraction6 > 0.0F ? 1 : complexToFraction6 == 0.0F ? 0 : -1) + 20).intern();

		decodedString90 = StringDecoder.decodeString(1565 - (android.os.Process.myTid() >> 22),
				(char) (55868 - KeyEvent.keyCodeFromString("")), 19 - Color.alpha(0)).intern();

		decodedString91 = StringDecoder.decodeString(TextUtils.lastIndexOf("", '0') + 1585,
				(char) (ViewConfiguration.getTapTimeout() >> 16), TextUtils.getOffsetAfter("", 0) + 20).intern();

		// Color.green(0) and getDefaultSize(0, 0) are 0, giving start 1604 and length 11. The next
		// call starts at 1616 + getPackedPositionChild(0L) = 1615, the end of this slice.
		decodedString92 = StringDecoder.decodeString(Color.green(0) + 1604, (char) TextUtils.indexOf("", "", 0, 0),
				11 - View.getDefaultSize(0, 0)).intern();

		decodedString93 = StringDecoder.decodeString(ExpandableListView.getPackedPositionChild(0L) + 1616,
				(char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 60382),
				TextUtils.indexOf("", '0') + 11).intern();

		float maxVolume4 = AudioTrack.getMaxVolume();
		decodedString94 = StringDecoder.decodeString(1626 - (maxVolume4 > 0.0F ? 1 : maxVolume4 == 0.0F ? 0 : -1),
				(char) (KeyEvent.getDeadChar(0, 0) + 11871),
				11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();

		long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
		decodedString95 = StringDecoder.decodeString((ViewConfiguration.getPressedStateDuration() >> 16) + 1636,
				(char) (KeyEvent.normalizeMetaState(0) + 35352),
				(currentThreadTimeMillis3 < -1L ? -1 : currentThreadTimeMillis3 == -1L ? 0 : 1) + 10).intern();

		float scrollFriction3 = ViewConfiguration.getScrollFriction();
		decodedString96 = StringDecoder.decodeString(View.MeasureSpec.getMode(0) + 1647,
				(char) ((scrollFriction3 > 0.0F ? 1 : scrollFriction3 == 0.0F ? 0 : -1) - 1),
				TextUtils.lastIndexOf("", '0', 0) + 12).intern();

		// getPackedPositionGroup(0L) is 0, so the start is 1658. Given the thread-priority shift
		// above, the seed is 1275, and the length 11 ends the slice at 1669.
		decodedString97 = StringDecoder.decodeString(ExpandableListView.getPackedPositionGroup(0L) + 1658,
				(char) (1275 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
				11 - View.combineMeasuredStates(0, 0)).intern();

		long zoomControlsTimeout4 = ViewConfiguration.getZoomControlsTimeout();
		// makeMeasureSpec(0, 0) is 0, so the start is 1669. rgb(0, 0, 0) + 16777229 is 13, so the
		// slice ends at 1682, where the next call starts when uptime is positive.
		decodedString98 = StringDecoder.decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 1669,
				(char) ((zoomControlsTimeout4 < 0L ? -1 : zoomControlsTimeout4 == 0L ? 0 : 1) - 1),
				Color.rgb(0, 0, 0) + 16777229).intern();

		long uptimeMillis2 = SystemClock.uptimeMillis();
		decodedString99 = StringDecoder.decodeString((uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 1681,
				(char) (KeyEvent.getMaxKeyCode() >> 16),
				(ViewConfiguration.getScrollDefaultDelay() >> 16) + 14).intern();

		decodeString(1696 - TextUtils.getTrimmedLength(""), (char) (TextUtils.lastIndexOf("", '0') + 1),
				TextUtils.lastIndexOf("", '0') + 6).intern();

		float minVolume2 = AudioTrack.getMinVolume();
		decodeString(Color.red(0) + 1701, (char) (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1),
				12 - (ViewConfiguration.getTouchSlop() >> 8)).intern();

		long currentThreadTimeMillis4 = SystemClock.currentThreadTimeMillis();
		decodeString(1712 - (byte) KeyEvent.getModifierMetaStateMask(),
				(char) (46205 - (currentThreadTimeMillis4 < -1L ? -1 : currentThreadTimeMillis4 == -1L ? 0 : 1)),
				TextUtils.getOffsetBefore("", 0) + 3).intern();

		float maxVolume5 = AudioTrack.getMaxVolume();
		decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 1716,
				(char) ((maxVolume5 > 0.0F ? 1 : maxVolume5 == 0.0F ? 0 : -1) + 23520),
				8 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();

		long currentThreadTimeMillis5 = SystemClock.currentThreadTimeMillis();
		float maxVolume6 = AudioTrack.getMaxVolume();
		decodeString(1725 - (currentThreadTimeMillis5 < -1L ? -1 : currentThreadTimeMillis5 == -1L ? 0 : 1),
				(char) ((android.os.Process.myTid() >> 22) + 30657),
				(maxVolume6 > 0.0F ? 1 : maxVolume6 == 0.0F ? 0 : -1) + 18).intern();

		long zoomControlsTimeout5 = ViewConfiguration.getZoomControlsTimeout();
		decodeString(1743 - (ViewConfiguration.getFadingEdgeLength() >> 16),
				(char) (ViewConfiguration.getFadingEdgeLength() >> 16),
				10 - (zoomControlsTimeout5 < 0L ? -1 : zoomControlsTimeout5 == 0L ? 0 : 1)).intern();

		decodeString(1752 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) View.getDefaultSize(0, 0),
				20 - TextUtils.getOffsetAfter("", 0)).intern();

		float complexToFraction7 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		float complexToFraction8 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		float maxVolume7 = AudioTrack.getMaxVolume();
		// Both fraction signs are 0 and the maximum-volume sign is 1, giving start 1772, seed 0
		// and length 4.
		decodeString((complexToFraction7 > 0.0F ? 1 : complexToFraction7 == 0.0F ? 0 : -1) + 1772,
				(char) (complexToFraction8 > 0.0F ? 1 : complexToFraction8 == 0.0F ? 0 : -1),
				(maxVolume7 > 0.0F ? 1 : maxVolume7 == 0.0F ? 0 : -1) + 3).intern();

		long elapsedRealtime3 = SystemClock.elapsedRealtime();
		// getMode(0) is 0, so the start is 1776, right after the previous slice. rgb(0, 0, 0) +
		// 16777216 is 0, giving seed 0.
		decodeString(View.MeasureSpec.getMode(0) + 1776, (char) (Color.rgb(0, 0, 0) + 16777216),
				(elapsedRealtime3 < 0L ? -1 : elapsedRealtime3 == 0L ? 0 : 1) + 4).intern();

		long packedPositionForGroup7 = ExpandableListView.getPackedPositionForGroup(0);
		decodeString(MotionEvent.axisFromString("") + 1782, (char) (58921 - KeyEvent.normalizeMetaState(0)),
				4 - (packedPositionForGroup7 < 0L ? -1 : packedPositionForGroup7 == 0L ? 0 : 1)).intern();

		decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1785,
				(char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 4 - android.os.Process.getGidForName("")).intern();

		decodeString(ImageFormat.getBitsPerPixel(0) + 1791, (char) (android.os.Process.myPid() >> 22),
				TextUtils.lastIndexOf("", '0', 0, 0) + 13).intern();

		decodeString(TextUtils.getOffsetBefore("", 0) + 1802, (char) (9241 - ImageFormat.getBitsPerPixel(0)),
				(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4).intern();

		decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 1806,
				(char) (38715 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
				android.os.Process.getGidForName("") + 8).intern();

		// Color.alpha(0) is 0, so the start is 1813.
		decodedString100 = StringDecoder.decodeString(1813 - Color.alpha(0), (char) TextUtils.getOffsetAfter("", 0),
				android.os.Process.getGidForName("") + 10).intern();

		long currentThreadTimeMillis6 = SystemClock.currentThreadTimeMillis();
		long globalActionKeyTimeout5 = ViewConfiguration.getGlobalActionKeyTimeout();
		decodedString101 = StringDecoder.decodeString(1822 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
				(char) ((currentThreadTimeMillis6 < -1L ? -1 : currentThreadTimeMillis6 == -1L ? 0 : 1) - 1),
				(globalActionKeyTimeout5 < 0L ? -1 : globalActionKeyTimeout5 == 0L ? 0 : 1) + 8).intern();

		float complexToFloat4 = TypedValue.complexToFloat(0);
		decodedString102 = StringDecoder.decodeString(TextUtils.indexOf("", "", 0, 0) + 1831,
				(char) (complexToFloat4 > 0.0F ? 1 : complexToFloat4 == 0.0F ? 0 : -1),
				10 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();

		decodedString103 = StringDecoder.decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 1841,
				(char) (android.os.Process.myTid() >> 22),
				10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();

		long packedPositionForChild5 = ExpandableListView.getPackedPositionForChild(0, 0);
		decodedString104 = StringDecoder.decodeString(TextUtils.indexOf("", "") + 1851,
				(char) (485 - (KeyEvent.getMaxKeyCode() >> 16)),
				(packedPositionForChild5 < 0L ? -1 : packedPositionForChild5 == 0L ? 0 : 1) + 5).intern();

		decodedString105 = StringDecoder.decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 1855,
				(char) (3666 - (android.os.Process.myPid() >> 22)), TextUtils.getOffsetAfter("", 0) + 4).intern();

		long elapsedRealtime4 = SystemClock.elapsedRealtime();
		decodedString106 = StringDecoder.decodeString(1859 - (android.os.Process.myPid() >> 22),
				(char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 19095),
				(elapsedRealtime4 < 0L ? -1 : elapsedRealtime4 == 0L ? 0 : 1) + 4).intern();

		float length4 = PointF.length(0.0F, 0.0F);
		decodedString107 = StringDecoder.decodeString(1863 - ImageFormat.getBitsPerPixel(0),
				(char) (42906 - (length4 > 0.0F ? 1 : length4 == 0.0F ? 0 : -1)),
				TextUtils.lastIndexOf("", '0') + 6).intern();

		decodedString108 = StringDecoder.decodeString(1868 - TextUtils.indexOf("", '0', 0),
				(char) (19067 - (ViewConfiguration.getScrollBarSize() >> 8)),
				AndroidCharacter.getMirror('0') - 43).intern();

		long packedPositionForGroup8 = ExpandableListView.getPackedPositionForGroup(0);
		// getDefaultSize(0, 0) and makeMeasureSpec(0, 0) are 0, and the group sign is 0. That
		// gives start 1874, seed 0 and length 4, ending where the next call's 1878 start begins.
		decodedString109 = StringDecoder.decodeString(View.getDefaultSize(0, 0) + 1874,
				(char) View.MeasureSpec.makeMeasureSpec(0, 0),
				(packedPositionForGroup8 < 0L ? -1 : packedPositionForGroup8 == 0L ? 0 : 1) + 4).intern();

		float length5 = PointF.length(0.0F, 0.0F);
		decodedString110 = StringDecoder.decodeString(1878 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
				(char) (11698 - (length5 > 0.0F ? 1 : length5 == 0.0F ? 0 : -1)),
				(android.os.Process.myTid() >> 22) + 5).intern();

		long globalActionKeyTimeout6 = ViewConfiguration.getGlobalActionKeyTimeout();
		decodedString111 = StringDecoder.decodeString(1882 - TextUtils.lastIndexOf("", '0', 0),
				(char) (Drawable.resolveOpacity(0, 0) + 40310),
				(globalActionKeyTimeout6 < 0L ? -1 : globalActionKeyTimeout6 == 0L ? 0 : 1) + 3).intern();

		decodedString112 = StringDecoder.decodeString(TextUtils.indexOf("", '0', 0, 0) + 1888,
				(char) (16326 - KeyEvent.normalizeMetaState(0)),
				8 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();

		float complexToFraction9 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		// Color.blue(0) is 0, so the start is 1895. A length of 4 ends exactly at the 1899-char
		// table size, and anything longer would throw ArrayIndexOutOfBoundsException.
		decodedString113 = StringDecoder.decodeString(Color.blue(0) + 1895,
				(char) (3321 - (complexToFraction9 > 0.0F ? 1 : complexToFraction9 == 0.0F ? 0 : -1)),
				4 - TextUtils.getOffsetAfter("", 0)).intern();

		// With stateIndex at 1 this gives 62.
		int nextState = stateIndex + 61;
		// 62 % 128 is 62, so stateCounter holds a value from 0 to 127 whenever nextState is not
		// negative.
		stateCounter = nextState % 128;
		int parity = nextState % 2;
	}
}
