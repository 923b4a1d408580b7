package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class ConnectivityTask extends Task {
    final ConnectivityReceiver connectivityReceiver;
    private Context context;
    private Intent intent;

    ConnectivityTask(ConnectivityReceiver connectivityReceiver, Intent intent,
                     Context context) {
        this.connectivityReceiver = connectivityReceiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public void execute() {
        try {
            String action = intent.getAction();

            if (action.equals(decryptDigraphs("", 36 - TextUtils.getCapsMode("", 0, 0), (byte) (Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 51)).intern())) {
                Logger.info(ConnectivityReceiver.logTag, decryptDigraphs("", View.MeasureSpec.makeMeasureSpec(0, 0) + 27, (byte) (76 - View.resolveSize(0, 0))).intern());
                boolean isFailover = intent.getBooleanExtra(decryptDigraphs("", 14 - (ViewConfiguration.getWindowTouchSlop() >> 8), (byte) (TextUtils.getOffsetBefore("", 0) + 8)).intern(), false);
                if (isFailover) {
                    Logger.info(ConnectivityReceiver.logTag, decryptDigraphs("", (KeyEvent.getMaxKeyCode() >> 16) + 31, (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 79)).intern());

                    MainThreadPoster.runOnMainThread(new OfflineTask(this));
                } else {
                    if (ConnectivityReceiver.isNetworkConnected(context)) {

                        MainThreadPoster.runOnMainThread(new OnlineTask(this));
                    } else {

                        MainThreadPoster.runOnMainThread(new RetryOfflineTask(this));
                    }
                }
            }
        } catch (Exception e) {
            ErrorReporter.report(ConnectivityReceiver.logTag, decryptDigraphs("", TextUtils.getTrimmedLength("") + 18, (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 90)).intern(), e, false);
        }
    }

    private static char[] table = {};
    private static char modulus = '\u0006';

    // Decodes character pairs by row/column lookups in a square table.
    private static String decryptDigraphs(String encryptedString, int numChars, byte hiddenKey) {
        char[] charArray = encryptedString != null ? encryptedString.toCharArray() : null;

        synchronized (DecodeTables.lock) {
            char[] state = table;
            char mod = modulus;
            char[] returnValue = new char[numChars];

            if (numChars % 2 != 0) {
                returnValue[--numChars] = (char) (charArray[numChars] - hiddenKey);
            }

            if (numChars > 1) {
                for (DecodeTables.index = 0; DecodeTables.index < numChars; DecodeTables.index += 2) {
                    DecodeTables.charKey = charArray[DecodeTables.index];
                    DecodeTables.charSeed = charArray[DecodeTables.index + 1];
                    if (DecodeTables.charKey == DecodeTables.charSeed) {
                        returnValue[DecodeTables.index] = (char) (DecodeTables.charKey - hiddenKey);
                        returnValue[DecodeTables.index + 1] = (char) (DecodeTables.charSeed - hiddenKey);
                    } else {
                        DecodeTables.state = DecodeTables.charKey / mod;
                        DecodeTables.counter = DecodeTables.charKey % mod;
                        DecodeTables.mode = DecodeTables.charSeed / mod;
                        DecodeTables.length = DecodeTables.charSeed % mod;
                        if (DecodeTables.counter == DecodeTables.length) {
                            DecodeTables.state = (mod + DecodeTables.state - 1) % mod;
                            DecodeTables.mode = (mod + DecodeTables.mode - 1) % mod;
                            int firstIndex = DecodeTables.state * mod + DecodeTables.counter;
                            int secondIndex = DecodeTables.mode * mod + DecodeTables.length;
                            returnValue[DecodeTables.index] = state[firstIndex];
                            returnValue[DecodeTables.index + 1] = state[secondIndex];
                        } else if (DecodeTables.state == DecodeTables.mode) {
                            DecodeTables.counter = (mod + DecodeTables.counter - 1) % mod;
                            DecodeTables.length = (mod + DecodeTables.length - 1) % mod;
                            int firstIndex = DecodeTables.state * mod + DecodeTables.counter;
                            int secondIndex = DecodeTables.mode * mod + DecodeTables.length;
                            returnValue[DecodeTables.index] = state[firstIndex];
                            returnValue[DecodeTables.index + 1] = state[secondIndex];
                        } else {
                            int firstIndex = DecodeTables.state * mod + DecodeTables.length;

                            int secondIndex = DecodeTables.mode * mod + DecodeTables.counter;

                            returnValue[DecodeTables.index] = state[firstIndex];
                            returnValue[DecodeTables.index + 1] = state[secondIndex];
                        }
                    }
                }
            }

            return new String(returnValue);
        }
    }
}
