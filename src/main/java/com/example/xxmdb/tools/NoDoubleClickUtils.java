package com.example.xxmdb.tools;

import android.os.SystemClock;

/**
 * Drops repeated taps: a tap within 1000 ms of the last accepted one counts as a double click.
 */
public class NoDoubleClickUtils {

    private static final long SPACE_TIME = 1000;
    private static long lastClickTime = -SPACE_TIME;

    /**
     * True when this tap comes within 1000 ms of the last accepted tap. Only accepted taps restart
     * the window.
     */
    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        long since = now - lastClickTime;
        if (since >= 0 && since < SPACE_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
