package com.example.xxmdb.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.xxmdb.R;
import com.example.xxmdb.tools.RxActivityTool;
import com.example.xxmdb.tools.a6_8.StatusBarUtil;

/**
 * Base of the app's screens: keeps mContext and the activity stack behind RxActivityTool.
 */
public class ActivityBase extends AppCompatActivity {

    public ActivityBase mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        RxActivityTool.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        RxActivityTool.removeActivity(this);
        super.onDestroy();
    }

    /**
     * Status bar style: 2 is a white bar with dark icons, any other value a dark bar with light icons.
     */
    public void statusBar(Activity activity, int type) {
        if (type == 2) {
            StatusBarUtil.setStatusBarMode(activity, true, R.color.white);
        } else {
            StatusBarUtil.setStatusBarMode(activity, false, R.color.colorPrimary);
        }
    }
}
