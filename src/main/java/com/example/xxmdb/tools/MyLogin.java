package com.example.xxmdb.tools;

import android.util.Log;

/**
 * Log output of the app, at error level.
 */
public class MyLogin {

    private static final String TAG = "xxmdb";

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
