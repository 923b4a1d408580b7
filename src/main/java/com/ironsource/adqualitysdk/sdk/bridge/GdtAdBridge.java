/*
 * Connects the host SDK's NetworkAdapter to the GDT ad SDK by resolving lookup names to GDT
 * classes and by exposing handlers that read values from GDT objects. Callers use resolveClass to
 * turn a name into a class. They use getHandlers to get a name-keyed map of functions that each
 * take an argument list. Every lookup and handler key is built at call time by xorDecode or
 * tableDecode. Each decoder serializes on its own lock because it keeps its loop state in shared
 * static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for the GDT SDK; the constructor only forwards the namespace and target to
 * NetworkAdapter, and all behavior comes from the overridden lookup and handler methods below.
 */
public final class GdtAdBridge extends NetworkAdapter {
    /**
     * Subtracted from every table entry that tableDecode reads, after the input code has picked
     * the entry.
     */
    private static int decodeShift = 253;
    /**
     * Selects the char-array input in tableDecode, but only when decodeFromBytes is false, because
     * the byte branch is checked first and returns.
     */
    private static boolean decodeFromChars = true;
    /**
     * When true, tableDecode reads its codes from the bytes argument and ignores the chars and
     * codes arguments.
     */
    private static boolean decodeFromBytes = true;
    /**
     * XOR-ed into every decoded char; after the cast to char only its low 16 bits affect the
     * result.
     */
    private static long xorMask = 9161087331915211100L;
    /**
     * Lookup table shared by all tableDecode calls; each input code, shifted by the offset, is
     * used as an index into it.
     */
    private static char[] decodeTable = {};

    public GdtAdBridge(String namespace, AdapterTarget target) {
        super(namespace, target);
    }

    @Override
    public final String getIntegrationSdkVersion() {
        // Reports the integration version as given by the GDT SDKStatus class, with no caching or
        // fallback.
        return SDKStatus.getIntegrationSDKVersion();
    }

    @Override
    final Class resolveClass(String className) {
        // Lookup keys are stored encoded; match by hash first, then by the decoded key
        int index;
        // Two-stage match: the hash narrows the name to one candidate, then equals against the
        // decoded key rules out hash collisions, so a name with a matching hash but different text
        // still gets -1.
        switch (className.hashCode()) {
            case -1950656211:
                // Each decode call rebuilds its key on every lookup, and intern gives one shared
                // String instance for equal keys; the equals check does not depend on that.
                index = className.equals(xorDecode("",
                        58207 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern()) ? 5 : -1;
                break;
            case -1537668511:
                index = className.equals(tableDecode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, null, null,
                        "").intern()) ? 13 : -1;
                break;
            case -1192770783:
                index = className.equals(xorDecode("",
                        (ViewConfiguration.getEdgeSlop() >> 16) + 56807).intern()) ? 9 : -1;
                break;
            case -1125491209:
                index = className.equals(tableDecode(TextUtils.getOffsetAfter("", 0) + 127, null, null,
                        "").intern()) ? 25 : -1;
                break;
            case -1040623465:
                index = className.equals(tableDecode(Color.red(0) + 127, null, null,
                        "").intern()) ? 3 : -1;
                break;
            case -839956733:
                index = className.equals(tableDecode((ViewConfiguration.getLongPressTimeout() >> 16) + 127, null, null,
                        "").intern()) ? 18 : -1;
                break;
            case -570955421:
                index = className.equals(tableDecode(127 - Color.argb(0, 0, 0, 0), null, null,
                        "").intern()) ? 16 : -1;
                break;
            case -427681737:
                index = className.equals(xorDecode("",
                        32050 - ImageFormat.getBitsPerPixel(0)).intern()) ? 20 : -1;
                break;
            case -358530385:
                index = className.equals(xorDecode("",
                        AndroidCharacter.getMirror('0') + 49475).intern()) ? 17 : -1;
                break;
            case -311779863:
                index = className.equals(tableDecode(126 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                        null, null, "").intern()) ? 10 : -1;
                break;
            case -301299368:
                index = className.equals(xorDecode("",
                        5230 - ExpandableListView.getPackedPositionChild(0L)).intern()) ? 22 : -1;
                break;
            case -287046183:
                index = className.equals(xorDecode("",
                        45427 - TextUtils.getCapsMode("", 0, 0)).intern()) ? 11 : -1;
                break;
            case -207731435:
                index = className.equals(tableDecode(127 - View.getDefaultSize(0, 0), null, null,
                        "").intern()) ? 8 : -1;
                break;
            case 2003474:
                index = className.equals(xorDecode("",
                        ImageFormat.getBitsPerPixel(0) + 9680).intern()) ? 23 : -1;
                break;
            case 167349330:
                index = className.equals(tableDecode(View.resolveSizeAndState(0, 0, 0) + 127, null, null,
                        "").intern()) ? 1 : -1;
                break;
            case 555831221:
                index = className.equals(xorDecode("",
                        Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 56922).intern()) ? 19 : -1;
                break;
            case 796884557:
                index = className.equals(tableDecode(Color.alpha(0) + 127, null, null,
                        "").intern()) ? 7 : -1;
                break;
            case 814717722:
                index = className.equals(tableDecode(127 - (ViewConfiguration.getFadingEdgeLength() >> 16), null, null,
                        "").intern()) ? 2 : -1;
                break;
            case 937653587:
                index = className.equals(tableDecode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, null, null,
                        "").intern()) ? 21 : -1;
                break;
            case 1265986405:
                index = className.equals(xorDecode("",
                        2339 - KeyEvent.keyCodeFromString("")).intern()) ? 6 : -1;
                break;
            case 1305853839:
                index = className.equals(tableDecode(TextUtils.lastIndexOf("", '0', 0) + 128, null, null,
                        "").intern()) ? 15 : -1;
                break;
            case 1336889139:
                index = className.equals(tableDecode(126 - TextUtils.indexOf("", '0', 0, 0), null, null,
                        "").intern()) ? 24 : -1;
                break;
            case 1773421109:
                index = className.equals(tableDecode(Color.red(0) + 127, null, null,
                        "").intern()) ? 14 : -1;
                break;
            case 1874129984:
                index = className.equals(xorDecode("",
                        60757 - Color.red(0)).intern()) ? 0 : -1;
                break;
            case 1958130193:
                index = className.equals(tableDecode(TextUtils.indexOf("", "", 0, 0) + 127, null, null,
                        "").intern()) ? 12 : -1;
                break;
            case 2111488863:
                index = className.equals(xorDecode("",
                        27178 - TextUtils.indexOf("", '0')).intern()) ? 4 : -1;
                break;
            default:
                index = -1;
                break;
        }

        // Maps the matched index to a class; several index pairs (1 and 2, 3 and 4, and so on up
        // to 11 and 12) give the same activity class, so two distinct names resolve to one class.
        switch (index) {
            case 0:
                return GDTAdSdk.class;
            case 1:
            case 2:
                return ADActivity.class;
            case 3:
            case 4:
                return DialogActivity.class;
            case 5:
            case 6:
                return LandscapeADActivity.class;
            case 7:
            case 8:
                return PortraitADActivity.class;
            case 9:
            case 10:
                return RewardvideoLandscapeADActivity.class;
            case 11:
            case 12:
                return RewardvideoPortraitADActivity.class;
            case 13:
                return UnifiedInterstitialAD.class;
            case 14:
                return UnifiedInterstitialADListener.class;
            case 15:
                return RewardVideoAD.class;
            case 16:
                return RewardVideoADListener.class;
            case 17:
                return LoadAdParams.class;
            case 18:
                return UnifiedBannerView.class;
            case 19:
                return UnifiedBannerADListener.class;
            case 20:
                return ADEvent.class;
            case 21:
                return APPStatus.class;
            case 22:
                return RewardVideoAD.ADListenerAdapter.class;
            case 23:
                return ACTD.class;
            case 24:
                return LiteAbstractAD.class;
            case 25:
                return ADListener.class;

            // Any name that matched no case, including a hash hit whose text differed, returns
            // null rather than throwing.
            default:
                return null;
        }
    }

    @Override
    final Map<String, NetworkAdapter.Handler> getHandlers() {
        // A fresh map is built on every call, so callers holding an earlier map are not affected
        // by later calls, and keys are decoded each time.
        Map<String, NetworkAdapter.Handler> handlers = new HashMap<>();
        handlers.put(tableDecode((ViewConfiguration.getLongPressTimeout() >> 16) + 127, null, null,
                "").intern(), new NetworkAdapter.Handler() {
            @Override
            public final Object invoke(List<Object> args, BridgeCallback callback) {
                // Ignores its arguments and returns the manager object from GDTAdSdk.
                return GdtAdBridge.getGdtAdManager();
            }
        });

        handlers.put(tableDecode((byte) KeyEvent.getModifierMetaStateMask() + 128, null, null,
                "").intern(), new NetworkAdapter.Handler() {
            @Override
            public final Object invoke(List<Object> args, BridgeCallback callback) {
                // Expects the first argument to be an APPStatus; a wrong type throws
                // ClassCastException and an empty list throws IndexOutOfBoundsException.
                return GdtAdBridge.getAppId((APPStatus) args.get(0));
            }
        });

        handlers.put(tableDecode(126 - (byte) KeyEvent.getModifierMetaStateMask(), null, null,
                "").intern(), new NetworkAdapter.Handler() {
            @Override
            public final Object invoke(List<Object> args, BridgeCallback callback) {
                // Casts the first argument to LiteAbstractAD, so any GDT ad type that extends it
                // can be passed here.
                return GdtAdBridge.getExtraInfo((LiteAbstractAD) args.get(0));
            }
        });

        handlers.put(xorDecode("",
                14221 - KeyEvent.normalizeMetaState(0)).intern(), new NetworkAdapter.Handler() {
            @Override
            public final Object invoke(List<Object> args, BridgeCallback callback) {
                // Returns the int reward type boxed as an Integer, since invoke returns Object.
                return GdtAdBridge.getRewardAdType((RewardVideoAD) args.get(0));
            }
        });

        handlers.put(tableDecode(TextUtils.lastIndexOf("", '0', 0, 0) + 128, null, null,
                "").intern(), new NetworkAdapter.Handler() {
            @Override
            public final Object invoke(List<Object> args, BridgeCallback callback) {
                // Returns the string-to-string extras map of the reward video ad passed first in
                // the list.
                return GdtAdBridge.getExts((RewardVideoAD) args.get(0));
            }
        });

        handlers.put(xorDecode("",
                Long.signum(android.os.Process.getElapsedCpuTime()) + 54906).intern(), new NetworkAdapter.Handler() {
            @Override
            public final Object invoke(List<Object> args, BridgeCallback callback) {
                // Returns the raw Map from the interstitial ad; its key and value types are not
                // checked here.
                return GdtAdBridge.getExt((UnifiedInterstitialAD) args.get(0));
            }
        });

        return handlers;
    }

    private static IGDTAdManager getGdtAdManager() {
        // Plain pass-through to the static GDTAdSdk getter, kept private so only the handler above
        // reaches it.
        return GDTAdSdk.getGDTAdManger();
    }

    private static String getAppId(APPStatus appStatus) {
        return appStatus.getAPPID();
    }

    private static Map<String, Object> getExtraInfo(LiteAbstractAD liteAbstractAD) {
        return liteAbstractAD.getExtraInfo();
    }

    private static int getRewardAdType(RewardVideoAD rewardVideoAD) {
        return rewardVideoAD.getRewardAdType();
    }

    private static Map<String, String> getExts(RewardVideoAD rewardVideoAD) {
        return rewardVideoAD.getExts();
    }

    private static Map getExt(UnifiedInterstitialAD unifiedInterstitialAD) {
        return unifiedInterstitialAD.getExt();
    }

    // Decodes an encoded key by XOR-ing each char with its position times the key and the mask
    private static String xorDecode(String input, int key) {
        // A null input leaves chars null, so the array allocation below throws
        // NullPointerException; an empty input yields an empty string.
        char[] chars = input != null ? input.toCharArray() : null;
        String decoded;
        // The key and loop position live in shared static fields of XorCipherState, so the lock
        // keeps two concurrent decodes from overwriting each other's counter and key mid-loop.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] result = new char[chars.length];
            XorCipherState.position = 0;
            while (XorCipherState.position < chars.length) {
                // Each char is XOR-ed with position times key and with the mask; for example at
                // position 0 the middle term is 0, so only the mask applies, while at position 2
                // with key 10 the middle term is 20.
                result[XorCipherState.position] = (char) (chars[XorCipherState.position]
                        ^ XorCipherState.position * XorCipherState.key ^ xorMask);
                XorCipherState.position++;
            }
            // The String is built inside the lock from the local result array, so the returned
            // value does not depend on the shared fields after the lock is released.
            decoded = new String(result);
        }
        return decoded;
    }

    // Decodes an encoded key in reverse order through the lookup table
    private static String tableDecode(int offset, int[] codes, String chars, String bytes) {
        try {
            // Both conversions happen before the lock is taken; a charset that String.getBytes
            // cannot resolve throws here and is passed on by the catch below.
            byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            String decoded;
            // The length and position counters are shared static fields of TableCipherState, so
            // the whole decode must run under its lock.
            synchronized (TableCipherState.lock) {
                char[] table = decodeTable;
                int shift = decodeShift;
                if (decodeFromBytes) {
                    // The byte branch adds the offset to each code while the other two branches
                    // subtract it; for example a byte code of 5 with offset 127 reads
                    // decodeTable[132], and that entry minus decodeShift is the output char.
                    char[] result = new char[TableCipherState.length = byteCodes.length];
                    TableCipherState.position = 0;
                    while (TableCipherState.position < TableCipherState.length) {
                        result[TableCipherState.position] = (char) (table[byteCodes[TableCipherState.length - 1
                                - TableCipherState.position] + offset] - shift);
                        TableCipherState.position++;
                    }
                    return new String(result);
                }
                if (decodeFromChars) {
                    char[] result = new char[TableCipherState.length = charCodes.length];
                    TableCipherState.position = 0;
                    while (TableCipherState.position < TableCipherState.length) {
                        result[TableCipherState.position] = (char) (table[charCodes[TableCipherState.length - 1
                                - TableCipherState.position] - offset] - shift);
                        TableCipherState.position++;
                    }
                    return new String(result);
                }
                // Reached only when both flags are false; then the int array codes is the input,
                // and a null array throws NullPointerException here.
                char[] result = new char[TableCipherState.length = codes.length];
                TableCipherState.position = 0;
                while (TableCipherState.position < TableCipherState.length) {
                    result[TableCipherState.position] = (char) (table[codes[TableCipherState.length - 1
                            - TableCipherState.position] - offset] - shift);
                    TableCipherState.position++;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
