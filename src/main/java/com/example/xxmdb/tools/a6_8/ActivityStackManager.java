package com.example.xxmdb.tools.a6_8;

import com.example.xxmdb.tools.RxActivityTool;

/**
 * Access to the app's open screens, kept by RxActivityTool.
 */
public class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    /**
     * Finishes every open screen.
     */
    public void finishAllActivities() {
        RxActivityTool.finishAllActivity();
    }
}
