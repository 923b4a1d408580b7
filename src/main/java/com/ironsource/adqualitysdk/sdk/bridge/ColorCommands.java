package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

import java.util.List;

/** The script's colour commands: a colour from its text, a blend of two, its hex text and its alpha. */
public final class ColorCommands extends CommandGroup {

    public static Object parseColor(BridgeContext context, List<Object> arguments) {
        // Unknown colour text makes parseColor throw.
        return Color.parseColor(getArg(arguments, 0, String.class));
    }

    /** The colour the given fraction of the way from the first colour to the second. */
    public static Object blendColors(List<Object> arguments) {
        int from = getArg(arguments, 0, Integer.class);
        int to = getArg(arguments, 1, Integer.class);
        double ratio = getArg(arguments, 2, Double.class);
        return Color.argb(blend(Color.alpha(from), Color.alpha(to), ratio), blend(Color.red(from), Color.red(to), ratio),
                blend(Color.green(from), Color.green(to), ratio), blend(Color.blue(from), Color.blue(to), ratio));
    }

    private static int blend(int from, int to, double ratio) {
        // Ratio 0 gives from and 1 gives to; red 0 to 255 at 0.5 gives 127.5, rounded to 128.
        // Ratios outside 0..1 go past the ends unclamped.
        return (int) Math.round(from + (to - from) * ratio);
    }

    public static Object toHex(List<Object> arguments) {
        // Eight digits with alpha first, so opaque red prints as #FFFF0000.
        return String.format("#%08X", getArg(arguments, 0, Integer.class));
    }

    public static Object getAlpha(List<Object> arguments) {
        return Color.alpha(getArg(arguments, 0, Integer.class));
    }
}
