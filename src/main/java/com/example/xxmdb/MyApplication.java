package com.example.xxmdb;

import android.app.Application;
import android.content.Context;

import com.example.xxmdb.tools.PreferencesManager;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The app's Application. It holds the application Context for the static helpers and sets up the
 * preferences, the hjq toast and the Logger output, which nothing else in the app does.
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        PreferencesManager.init(this);
        ToastUtils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    /**
     * The application Context, set in onCreate.
     */
    public static Context getContext() {
        return context;
    }
}
