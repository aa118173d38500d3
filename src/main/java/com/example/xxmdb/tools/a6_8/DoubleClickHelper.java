package com.example.xxmdb.tools.a6_8;

import android.os.SystemClock;

/**
 * Tells a second press within a time window from a first one, e.g. "press back again to exit".
 */
public class DoubleClickHelper {

    private static final int DEFAULT_TIME = 1500;
    private static long lastTime = Long.MIN_VALUE / 2;

    /**
     * isOnDoubleClick(1500).
     */
    public static boolean isOnDoubleClick() {
        return isOnDoubleClick(DEFAULT_TIME);
    }

    /**
     * True when this press comes within time ms of the last press that returned false; such a
     * press does not restart the window.
     */
    public static synchronized boolean isOnDoubleClick(int time) {
        long now = SystemClock.elapsedRealtime();
        long since = now - lastTime;
        if (since >= 0 && since < time) {
            return true;
        }
        lastTime = now;
        return false;
    }
}
