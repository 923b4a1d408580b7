/*
 * Gives scripts the current time from Clock; the context and arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/** The script's clock command. */
public final class TimeCommands extends CommandGroup {

    public static Object getCurrentTime(BridgeContext context, List<Object> arguments) {
        return Clock.currentTime();
    }
}
