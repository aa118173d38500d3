// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk): its login page. It shows the
// logo, the sign-in button, the privacy box and the app's custom views; the sign-in button can only
// say that one-key sign-in is not available on this device.
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class ShanYanOneKeyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShanYanUIConfig config = OneKeyLoginManager.getInstance().getAuthThemeConfig();
        RelativeLayout root = new RelativeLayout(this);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setPadding(0, 120, 0, 0);
        ImageView logo = new ImageView(this);
        logo.setImageDrawable(config.logo);
        column.addView(logo, new LinearLayout.LayoutParams(160, 160));
        TextView number = new TextView(this);
        number.setText("未能取得本机号码");
        column.addView(number);
        CheckBox privacy = new CheckBox(this);
        privacy.setChecked(config.privacyState);
        privacy.setText(config.privacyText);
        column.addView(privacy);
        Button login = new Button(this);
        login.setText("本机号码一键登录");
        login.setBackground(config.logBtnImg);
        // A tap only shows a toast, with the fixed text when the box is checked or
        // config.privacyToast when it is not. No sign-in is tried and nothing reaches the app,
        // unlike the SDK, whose button starts the one-key login.
        login.setOnClickListener(v -> Toast.makeText(this, privacy.isChecked()
                ? "一键登录不可用，请使用其他方式登录" : config.privacyToast, Toast.LENGTH_SHORT).show());
        column.addView(login);
        root.addView(column, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (ShanYanUIConfig.CustomView custom : config.customViews) {
            if (custom.view.getParent() != null) ((ViewGroup) custom.view.getParent()).removeView(custom.view);
            root.addView(custom.view);
            if (custom.listener != null) {
                custom.view.setOnClickListener(v -> {
                    custom.listener.onClick(this, v);
                    if (custom.isFinish) finish();
                });
            }
        }
        setContentView(root);
    }
}
