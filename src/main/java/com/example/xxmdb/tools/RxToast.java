package com.example.xxmdb.tools;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.xxmdb.MyApplication;

/**
 * Short toasts with the application Context. They may be called from any thread; the toast is
 * shown on the main thread.
 */
public class RxToast {

    public static void success(String text) {
        show(text);
    }

    public static void info(String text) {
        show(text);
    }

    public static void error(String text) {
        show(text);
    }

    private static void show(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApplication.getContext(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
