package com.example.xxmdb.tools.a6_8;

import android.os.Handler;
import android.os.Looper;

/**
 * Gives a class delayed work on the main thread.
 */
public interface HandlerAction {

    /**
     * Runs r on the main thread after delayMillis.
     */
    default boolean postDelayed(Runnable r, long delayMillis) {
        return new Handler(Looper.getMainLooper()).postDelayed(r, Math.max(0, delayMillis));
    }
}
