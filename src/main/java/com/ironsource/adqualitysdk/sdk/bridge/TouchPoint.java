package com.ironsource.adqualitysdk.sdk.bridge;

/** A touch: its screen coordinates, its wall-clock time and its uptime. */
public final class TouchPoint {
    /**
     * All fields are final, so a point never changes after it is made.
     */
    public final int x;
    public final int y;
    public final long time;
    public final long uptime;

    public TouchPoint(int x, int y, long time, long uptime) {
        this.x = x;
        this.y = y;
        this.time = time;
        this.uptime = uptime;
    }
}
