/*
 * Keeps a queue of JSON message packets in a SettingsStore, each under a key made of keyPrefix
 * followed by the packet's message id. Every public operation posts its work to the store's
 * handler and passes any result or callback back through MainThreadPoster. processResponse writes
 * a packet only while a stored counter stays at or below limit. fetchList reads up to a given
 * number of entries back and rebuilds packets from them, and submitResponse deletes one packet's
 * key. buildHeader and the two string helpers produce the text passed to Logger.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequest {
    /**
     * Receives the int that postError reads from the store, on the main thread.
     */
    public interface ErrorCallback {
        void onError(int error);
    }

    /**
     * Receives the packets loaded by fetchList on the main thread; when nothing is loaded it gets
     * a new empty list, not null.
     */
    public interface ResultCallback {
        void onResult(List<MessagePacket> list);
    }

    // Key parts for decodeString.
    private static char decodeKey3 = '\u9384';
    /**
     * Key halves used in every decodeString round: decodeKey0 and decodeKey1 when the second char
     * of a pair is updated, decodeKey2 and decodeKey3 when the first is.
     */
    private static char decodeKey1 = '\u7897';
    private static char decodeKey0 = '\ub46c';
    private static char decodeKey2 = '\uc09b';

    // Counters that drive the opaque branches.
    static int branchState;
    static int branchSeed = 1;

    /**
     * Inclusive upper bound for the stored counter checked in processResponse; with 10000 a
     * counter of 10000 still lets a packet be written and 10001 stops it.
     */
    private int limit;

    /**
     * Put in front of every key this request reads or writes; fetchList passes it to getMap and
     * cuts its length off each returned key.
     */
    private String keyPrefix;

    /**
     * Placed between the two decoded pieces in buildHeader.
     */
    private String name;

    /**
     * Backing store; every access in this class happens inside a task posted to SettingsStore's
     * handler.
     */
    SettingsStore host;

    public AdRequest(String name, String keyPrefix, SettingsStore store) {
        this(name, keyPrefix, store, (byte) 0);
    }

    /**
     * The defaults assigned first are all overwritten, so the end state is the passed prefix, name
     * and store, with limit fixed at 10000.
     */
    private AdRequest(String name, String keyPrefix, SettingsStore store, byte flag) {
        this.limit = 0;
        this.name = "";
        this.keyPrefix = "";
        this.keyPrefix = keyPrefix;
        this.limit = 10000;
        this.name = name;
        this.host = store;
    }

    /**
     * Wraps name between two decoded strings; the first is asked for 14 chars, since
     * combineMeasuredStates(0, 0) returns 0. The result becomes the first argument of the Logger
     * calls in processResponse.
     */
    final String buildHeader() {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString("", View.combineMeasuredStates(0, 0) + 14).intern());
        sb.append(this.name);
        sb.append(decodeString("", 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
        String sb2 = sb.toString();
        int i = branchState + 53;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 94 : 77) != 94) {
            return sb2;
        }
        int i2 = 46 / 0;
        return sb2;
    }

    /**
     * Joins keyPrefix and the key through String.valueOf, so a null key becomes the text null;
     * with prefix q_ and key 7 the result is q_7. fetchList calls it with an empty key to get the
     * bare prefix.
     */
    final String prefixWithKey(String key) {
        String concat = this.keyPrefix.concat(String.valueOf(key));
        int i = branchSeed + 17;
        branchState = i % 128;
        return concat;
    }

    /**
     * Only queues a LoadPacketsTask and returns at once; the list reaches resultCallback later on
     * the main thread, and count goes to getMap as the cap on entries read.
     */
    public final void fetchList(int count, ResultCallback resultCallback) {
        SettingsStore.getHandler().post(new LoadPacketsTask(this, count, resultCallback));
        int i2 = branchSeed + 43;
        branchState = i2 % 128;
        if ((i2 % 2 != 0 ? 80 : 74) != 80) {
            return;
        }
        ((AdRequest) null).hashCode();
    }

    /**
     * Reads an int from the store under a prefixed key decoded at run time, on the store's
     * handler, then hands that value to errorCallback on the main thread.
     */
    public final void postError(final ErrorCallback errorCallback) {
        SettingsStore.getHandler().post(new Task() {

            private static int counterSeed = 1;

            private static int counterState;

            private static int maskInt = -1219380304;

            private static char maskChar;

            private static long maskLong;

            @Override
            public final void execute() {
                // intValue is final and captured, so the main-thread task delivers exactly the
                // number read here.
                final int intValue = AdRequest.this.host.getInt(AdRequest.this.prefixWithKey(decryptString("", "", "\0\0\0\0", 978189979 - (Process.getThreadPriority(0) + 20 >> 6), (char) ((Process.getThreadPriority(0) + 20 >> 6) + 26885)).intern()));
                MainThreadPoster.runOnMainThread(new Task() {
                    @Override
                    public final void execute() {
                        errorCallback.onError(intValue);
                    }
                });
                int i = counterSeed + 91;
                counterState = i % 128;
                int i3 = i % 2;
            }

            // Yields one char per char of str. Two four-char registers are cloned from str2 and
            // str3: level is XORed into slot 0 of the first, and sharedState is added to slot 2 of
            // the second. Each step runs a multiply-with-carry update with multiplier 32718 and
            // modulus 65535, then XORs the new register char and the static masks into the input
            // char.
            private static String decryptString(String str, String str2, String str3, int sharedState, char level) {
                char[] charArray = str3 == null ? null : str3.toCharArray();
                char[] charArray2 = str2 == null ? null : str2.toCharArray();
                char[] charArray3 = str == null ? null : str.toCharArray();
                // The loop position and step value live in static fields of SharedState, so the
                // lock keeps concurrent callers from overwriting each other's progress.
                synchronized (SharedState.lock) {
                    char[] cArr = charArray2.clone();
                    char[] cArr2 = charArray.clone();
                    cArr[0] = (char) (cArr[0] ^ level);
                    cArr2[2] = (char) (cArr2[2] + sharedState);
                    int length = charArray3.length;
                    char[] cArr3 = new char[length];
                    SharedState.sharedIndex = 0;
                    while (SharedState.sharedIndex < length) {
                        // The remainder by 65535 gives the next register char: with 3 in the
                        // register and 10 as carry, 3*32718+10 = 98164, which leaves 32629.
                        SharedState.sharedChar = (char) (((cArr[SharedState.sharedIndex % 4] * 32718) + cArr2[(SharedState.sharedIndex + 2) % 4]) % 65535);
                        // The quotient by 65535 of the matching product is the carry written back
                        // into the second register; in the 98164 case it would be 1.
                        cArr2[(SharedState.sharedIndex + 3) % 4] = (char) (((cArr[(SharedState.sharedIndex + 3) % 4] * 32718) + cArr2[(SharedState.sharedIndex + 2) % 4]) / 65535);
                        cArr[(SharedState.sharedIndex + 3) % 4] = SharedState.sharedChar;
                        cArr3[SharedState.sharedIndex] = (char) (charArray3[SharedState.sharedIndex] ^ cArr[(SharedState.sharedIndex + 3) % 4] ^ maskChar ^ maskInt ^ ((int) maskLong));
                        SharedState.sharedIndex++;
                    }
                    str = new String(cArr3);
                }
                return str;
            }
        });
        int i = branchState + 37;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 81 : 84) != 81) {
            return;
        }
        ((AdRequest) null).hashCode();
    }

    /**
     * Writes the packet's JSON under its prefixed message id, but only if the counter stored under
     * a decoded key is at most limit. An empty key gets a log entry and nothing is stored. A
     * packet that fails toJson is dropped after its stack trace is printed. runnable, when not
     * null, is posted to the main thread afterwards, also when the counter is over limit. It is
     * not posted on the empty-key or JSON-failure paths, which return first.
     */
    public final void processResponse(final MessagePacket packet, final Runnable runnable) {
        SettingsStore.getHandler().post(new Task() {

            private static int counterState;

            private static int counterSeed = 1;

            private static char maskChar;

            private static long maskLong = -2475826935684565395L;

            private static int maskInt;

            @Override
            public final void execute() {
                int i1 = counterSeed + 43;
                counterState = i1 % 128;
                int i2 = i1 % 2;
                // A counter above limit skips straight to the runnable step, and nothing is logged
                // or written.
                if (AdRequest.this.host.getInt(AdRequest.this.prefixWithKey(decryptString("", "", "", -976691267 - (ViewConfiguration.getTapTimeout() >> 16), (char) (KeyEvent.getDeadChar(0, 0) + 56637)).intern())) <= AdRequest.this.limit) {
                    String url = AdRequest.this.buildUrl(packet);
                    // TextUtils.isEmpty treats null and the empty string alike, so both take the
                    // logging branch.
                    if (TextUtils.isEmpty(url)) {
                        int i3 = counterState + 83;
                        counterSeed = i3 % 128;
                        int i4 = i3 % 2;
                        Logger.storeEntry(AdRequest.this.buildHeader(), decryptString("", "", "", ViewConfiguration.getKeyRepeatTimeout() >> 16, (char) (-1 - Process.getGidForName(""))).intern(), decryptString("", "", "", (KeyEvent.getMaxKeyCode() >> 16) - 76106869, (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 60100)).intern(), true);
                        return;
                    }
                    String str;
                    try {
                        // Serialized before logging so the same string goes to Logger.updateEntry
                        // and to the store.
                        str = packet.toJson().toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    String header = AdRequest.this.buildHeader();
                    String label = decryptString("", "", "", Color.rgb(0, 0, 0) + 16777216, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)).intern();
                    int i3 = 1616699747 - View.MeasureSpec.getMode(0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // The nested ternary gives 1 for any thread time above -1, so the char
                    // argument is 37373 - 1 = 37372 in that case.
                    Logger.updateEntry(header, label, decryptString("", "", "", i3, (char) (37373 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))).intern(), str, true);
                    // submitResponse later rebuilds this same key from the packet to remove the
                    // entry.
                    AdRequest.this.host.putString(url, str);
                }
                if ((runnable != null ? '=' : 'a') == '=') {
                    MainThreadPoster.runOnMainThread(runnable);
                }
            }

            // Same register scheme as the decoder in postError, with its own mask values; since
            // XOR order does not matter, only those masks make the output differ.
            private static String decryptString(String str, String str2, String str3, int sharedState, char level) {
                char[] charArray = str3 == null ? null : str3.toCharArray();
                char[] charArray2 = str2 == null ? null : str2.toCharArray();
                char[] charArray3 = str == null ? null : str.toCharArray();
                synchronized (SharedState.lock) {
                    char[] cArr = charArray2.clone();
                    char[] cArr2 = charArray.clone();
                    cArr[0] = (char) (cArr[0] ^ level);
                    cArr2[2] = (char) (cArr2[2] + sharedState);
                    int length = charArray3.length;
                    char[] cArr3 = new char[length];
                    SharedState.sharedIndex = 0;
                    while (SharedState.sharedIndex < length) {
                        SharedState.sharedChar = (char) (((cArr[SharedState.sharedIndex % 4] * 32718) + cArr2[(SharedState.sharedIndex + 2) % 4]) % 65535);
                        cArr2[(SharedState.sharedIndex + 3) % 4] = (char) (((cArr[(SharedState.sharedIndex + 3) % 4] * 32718) + cArr2[(SharedState.sharedIndex + 2) % 4]) / 65535);
                        cArr[(SharedState.sharedIndex + 3) % 4] = SharedState.sharedChar;
                        cArr3[SharedState.sharedIndex] = (char) ((cArr[(SharedState.sharedIndex + 3) % 4] ^ charArray3[SharedState.sharedIndex]) ^ ((int) maskLong) ^ maskInt ^ maskChar);
                        SharedState.sharedIndex++;
                    }
                    str = new String(cArr3);
                }
                return str;
            }
        });
        int i = branchSeed + 73;
        branchState = i % 128;
        if ((i % 2 != 0 ? 28 : 57) != 28) {
            return;
        }
        ((AdRequest) null).hashCode();
    }

    /**
     * Deletes the entry processResponse stored for this packet, found by rebuilding the key from
     * its message id; this runs on the store's handler, like the write.
     */
    public final void submitResponse(final MessagePacket packet) {
        SettingsStore.getHandler().post(new Task() {
            @Override
            public final void execute() {
                AdRequest.this.host.remove(AdRequest.this.buildUrl(packet));
            }
        });
        int i = branchState + 29;
        branchSeed = i % 128;
        int i2 = i % 2;
    }

    /**
     * A packet's key is keyPrefix followed by its message id, built as prefixWithKey builds it.
     */
    private String buildUrl(MessagePacket packet) {
        int i = branchState + 33;
        branchSeed = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        String url = prefixWithKey(packet.getMessageId());
        if (i1 == 0) {
            ((AdRequest) null).hashCode();
        }
        int i2 = branchState + 109;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return url;
        }
        int i3 = 53 / 0;
        return url;
    }

    /**
     * Builds a packet directly from the JSON through MessagePacket's one-argument constructor,
     * without the store or a prefix.
     */
    public static MessagePacket parseResponse(JSONObject json) {
        MessagePacket packet = new MessagePacket(json);
        int i = branchState + 85;
        branchSeed = i % 128;
        int i2 = i % 2;
        return packet;
    }

    // Decodes an obfuscated string with a 16-round TEA-style cipher.
    private static String decodeString(String str, int i) {
        // Reads the input two chars at a time, so its length must be even, and undoes 16 rounds on
        // each pair. The round constant starts at 58224 and drops by 40503 per round, giving 17721
        // in the second round. Only the first i chars of the result are kept, so i may not exceed
        // the input length.
        char[] charArray = str == null ? null : str.toCharArray();
        // index is a static field of GdtDecodeState, so the lock stops two callers from sharing
        // one position.
        synchronized (GdtDecodeState.lock) {
            char[] cArr = new char[charArray.length];
            GdtDecodeState.index = 0;
            char[] cArr2 = new char[2];
            while (GdtDecodeState.index < charArray.length) {
                cArr2[0] = charArray[GdtDecodeState.index];
                cArr2[1] = charArray[GdtDecodeState.index + 1];
                int i2 = 58224;
                for (int round = 0; round < 16; round++) {
                    // Within a round the second char is updated first from the current first char,
                    // then the first char from the new second char.
                    cArr2[1] = (char) (cArr2[1] - (((cArr2[0] + i2) ^ ((cArr2[0] << 4) + decodeKey0)) ^ ((cArr2[0] >>> 5) + decodeKey1)));
                    cArr2[0] = (char) (cArr2[0] - (((cArr2[1] + i2) ^ ((cArr2[1] << 4) + decodeKey2)) ^ ((cArr2[1] >>> 5) + decodeKey3)));
                    i2 -= 40503;
                }
                cArr[GdtDecodeState.index] = cArr2[0];
                cArr[GdtDecodeState.index + 1] = cArr2[1];
                GdtDecodeState.index += 2;
            }
            str = new String(cArr, 0, i);
        }
        return str;
    }

    /** Loads up to the given number of stored packets and hands them to the callback on the main thread. */
    static final class LoadPacketsTask extends Task {
        /**
         * Package-visible so NoPacketsTask and PacketsTask can reach it through their outer
         * reference.
         */
        final AdRequest.ResultCallback callback;
        private final AdRequest request;
        private final int count;

        LoadPacketsTask(AdRequest request, int count, AdRequest.ResultCallback callback) {
            this.request = request;
            this.count = count;
            this.callback = callback;
        }

        @Override
        public final void execute() {
            // An empty key yields the bare keyPrefix, used both to select entries and to cut off
            // each key.
            String prefix = request.prefixWithKey("");
            List<MessagePacket> packets = new ArrayList<>();
            for (Map.Entry<String, String> entry : request.host.getMap(prefix, count).entrySet()) {
                try {
                    // Cutting prefix.length() off the key gives back the message id: with prefix
                    // q_ and key q_42 the packet gets id 42.
                    packets.add(new MessagePacket(new JSONObject(entry.getValue()), entry.getKey().substring(prefix.length())));
                } catch (JSONException e) {
                    // not a packet: the request's own counter
                }
            }
            // Both outcomes are posted to the main thread, so the callback runs there even when
            // nothing parsed.
            MainThreadPoster.runOnMainThread(packets.isEmpty() ? new NoPacketsTask(this) : new PacketsTask(this, packets));
        }
    }

    /**
     * Delivers a new empty list, so the callback never receives null.
     */
    static final class NoPacketsTask extends Task {

        private LoadPacketsTask outer;

        NoPacketsTask(LoadPacketsTask task) {
            this.outer = task;
        }

        @Override
        public final void execute() {
            this.outer.callback.onResult(new ArrayList<>());
        }
    }

    /**
     * Passes the list built on the store's thread to the callback unchanged.
     */
    static final class PacketsTask extends Task {

        private LoadPacketsTask outer;

        private List results;

        PacketsTask(LoadPacketsTask task, List list) {
            this.outer = task;
            this.results = list;
        }

        @Override
        public final void execute() {
            this.outer.callback.onResult(this.results);
        }
    }
}
