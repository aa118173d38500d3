/*
 * Confirmation screen shown after a successful registration. The title bar's left button and
 * tv_sub2 both do the same thing: they close AppletActivity through its static instance when one
 * is set, then close this screen. textShow and textMoney are bound but not written here.
 */
package com.example.xxmdb.activity.a4_12;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.activity.a3_4.AppletActivity;
import com.vondear.rxui.view.RxTitle;

public class RegisterAppletSuccessActivity extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.text_show)
    TextView textShow;
    @BindView(R.id.text_money)
    TextView textMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_applet_success);
        ButterKnife.bind(this);
        rxTitle.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // instance is checked for null first because AppletActivity may not be open.
                if (AppletActivity.instance!=null){
                    AppletActivity.instance.finish();
                }
                finish();
            }
        });
    }

    @OnClick(R.id.tv_sub2)
    public void onViewClicked() {
        if (AppletActivity.instance!=null){
            AppletActivity.instance.finish();
        }
        finish();
    }
}
