/*
 * Screen for switching a subscription deposit on or off and setting its amount. onCreate restores
 * the switch from the "ischecked" preference before it attaches the listener. Each onResume reads
 * the current deposit from "subscribe/setSubscribeCash" with type 2. Turning the switch on sends
 * the converted amount with type 0, and turning it off sends 0 with type 1. The reply in each case
 * sets the switch again.
 */
package com.example.xxmdb.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.xxmdb.R;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityBond extends ActivityBase {

    @BindView(R.id.bond_switch2)
    Switch mBondSwitch2;
    @BindView(R.id.bond_editext)
    EditText mBondEditext;
    @BindView(R.id.bond_rx)
    RxTitle mBondRx;
    /**
     * Text read from the amount field each time the switch changes; it is only used inside
     * initData(int).
     */
    private String depositText;
    private SharedPreferences sp;
    private String price;
    /**
     * Default for the preference read; with no saved value the switch starts off.
     */
    boolean ischeck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bond);
        ButterKnife.bind(this);
        mBondRx.setLeftFinish(this);

        sp = mContext.getSharedPreferences("sp", Context.MODE_PRIVATE);
        // The stored value seeds both the field and the switch. No listener is attached yet, so
        // this setChecked sends no request.
        boolean ischecked = ischeck = sp.getBoolean("ischecked", ischeck);
        mBondSwitch2.setChecked(ischecked);

        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the amount and switch are refreshed from the
        // server each time and not only on first creation.
        initData();
    }

    private void initData() {
        MyLogin.e("pan", "token=***");
        /**
         * 获取订阅缴纳保证金
         */
        OkHttpUtils.get().url(Cofig.url("subscribe/setSubscribeCash"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type","2")
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int code) {
                // These setChecked calls happen after initView attached the listener. If the state
                // actually changes, the listener runs and sends a type 0 or type 1 request.
                if (bean.isSuccess()) {
                    mBondEditext.setText(DataUtils.mprice3(bean.getData()));
                    mBondSwitch2.setChecked(true);
                }else {
                    mBondSwitch2.setChecked(false);
                }
            }

            @Override
            public void myError(Call call, Exception e, int code) {

            }
        });

    }

    /**
     * Must run after the restore in onCreate, so the restored state does not count as a user
     * change.
     */
    private void initView() {
        mBondSwitch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    initData(0);
                } else {
                    initData(1);

                }
            }
        });
    }

    /**
     * Type 0 enables the deposit with the typed amount; any other value disables it with an amount
     * of "0". The preference is written before validation or the network reply, so it holds the
     * switch position the user chose.
     */
    private void initData(int type) {
        depositText = mBondEditext.getText().toString();
        if (type == 0) {
            sp.edit().putBoolean("ischecked", mBondSwitch2.isChecked()).commit();
            // Accepts digits with an optional decimal part, or a leading point. For example "12",
            // "12." and ".5" pass, while "", "abc" and "-3" fail.
            if (TextUtils.isEmpty(depositText) || !depositText.matches("\\d+(\\.\\d*)?|\\.\\d+")) {
                RxToast.error("请输入先设置正确的保证金");
                // Turns the switch back off. The listener then runs with false, which takes the
                // disable branch and its request.
                mBondSwitch2.toggle();
                return;
            }
            // Logs the same converted amount that is sent as subscribe_cash below.
            MyLogin.e("pan", "传递的数值" + DataUtils.mul100(DataUtils.xiaoshu(depositText)));
            OkHttpUtils.get().url(Cofig.url("subscribe/setSubscribeCash"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("subscribe_cash", DataUtils.mul100(DataUtils.xiaoshu(depositText)))
                    .addParams("type","0")
                    .build().execute(new MyCallBack3(mContext,false,false) {
                @Override
                protected void myResponse(BaseBean bean, int code) {
                    // The switch stays on only if the server reports success; on a network error
                    // it is forced off.
                    mBondSwitch2.setChecked(bean.isSuccess());
                }

                @Override
                public void myError(Call call, Exception e, int code) {
                    mBondSwitch2.setChecked(false);
                }
            });
        } else {
            sp.edit().putBoolean("ischecked", mBondSwitch2.isChecked()).commit();
            OkHttpUtils.get().url(Cofig.url("subscribe/setSubscribeCash"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("subscribe_cash", "0")
                    .addParams("type","1")
                    .build().execute(new MyCallBack3(mContext,false,false) {
                @Override
                protected void myResponse(BaseBean bean, int code) {
                    // Any reply, success or not, leaves the switch off.
                    mBondSwitch2.setChecked(false);
                }

                @Override
                public void myError(Call call, Exception e, int code) {

                }
            });
        }

    }
}
