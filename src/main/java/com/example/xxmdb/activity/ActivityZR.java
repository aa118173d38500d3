/*
 * Screen for moving money into an activity. onCreate reads activity_cash and activity_id from the
 * launching intent and shows the merchant's balance through DataUtils.mprice2. Tapping tv_sub
 * posts addActivityCash with the token, merchant_id, the entered amount passed through
 * DataUtils.mul100, and activity_id. Any response delivered to myResponse shows the server
 * message, opens ActivityResult with type "zr", and closes this screen.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xxmdb.R;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityZR extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_zhye)
    TextView tvZhye;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    /**
     * Both values come from the launch intent; getStringExtra returns null when the caller did not
     * pass that extra.
     */
    String activity_cash = "";
    String activity_id = "";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zr);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        activity_cash = getIntent().getStringExtra("activity_cash");
        activity_id = getIntent().getStringExtra("activity_id");
        // The balance comes from locally stored merchant data under "merchant_cash", not from a
        // request made on this screen.
        tvZhye.setText("账户余额" + DataUtils.mprice2(DataUtils.SJXX("merchant_cash")));
    }
    
    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        initdata();
    }
    
    /**
     * Posts the transfer. The handler does not check bean.isSuccess(), so every response reaching
     * myResponse leads to the result screen.
     */
    private void initdata() {
        Logger.d(DataUtils.SJXX("merchant_id"));
        Logger.d(activity_id);
        OkHttpUtils.post()
                .url(Cofig.url("addActivityCash"))
                .addParams("token", MovieUtils.gettk())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("amount", DataUtils.mul100(etMoney.getText().toString()))
                .addParams("activity_id", activity_id)
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        RxToast.info(bean.getMsg());
                        Intent intent = new Intent(mContext, ActivityResult.class);
                        // Tags the result screen with "zr" before this screen finishes.
                        intent.putExtra("type", "zr");
                        startActivity(intent);
                        finish();
                    }
                    
                    @Override
                    public void myError(Call call, Exception e, int id) {
                    
                    }
                });
    }
    
    
}
