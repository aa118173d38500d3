package com.example.xxmdb.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.xxmdb.MyApplication;

/**
 * String settings of the app (token, phone, merchant cache, hosts ...) kept in one
 * SharedPreferences file. MyApplication hands it the application Context through init.
 */
public class PreferencesManager {

    /**
     * Name of the SharedPreferences file that holds every key.
     */
    private static final String NAME = "xxmdb";

    private static Context appContext;
    private static PreferencesManager instance;

    private final SharedPreferences sp;

    private PreferencesManager(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Called by MyApplication.onCreate; the next getInstance reads the preferences of this
     * Context.
     */
    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
        instance = null;
    }

    public static synchronized PreferencesManager getInstance() {
        if (instance == null) {
            Context context = appContext != null ? appContext : MyApplication.getContext();
            instance = new PreferencesManager(context);
        }
        return instance;
    }

    /**
     * The stored value, or "" when the key is absent.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
