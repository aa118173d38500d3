/*
 * Lets a merchant add a delivery person by phone number. The button listener rejects an empty
 * number, then posts to addDistribution with the token, the stored merchant id and the phone. Any
 * parsed reply shows the server's message and closes the screen. Callers launch it through start,
 * which uses request code 17.
 */
package com.example.xxmdb.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.xxmdb.R;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class AddEmployerActivity extends ActivityBase {   //新增配送员

    @BindView(R.id.dygl_rxtitle)
    RxTitle mDyglRxtitle;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.summit_button)
    Button mSummitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_employer);
        ButterKnife.bind(this);
        mDyglRxtitle.setLeftFinish(this);
        // The listener is attached after ButterKnife.bind, because it reads mEtPhone, which bind
        // fills in.
        mSummitButton.setOnClickListener(view -> {
            String phone = mEtPhone.getText().toString();
            // Only null or zero-length input is rejected; a string of spaces is sent as it is.
            if (TextUtils.isEmpty(phone)){
                RxToast.error("请填写手机号");
                return;
            }
            OkHttpUtils
                    .post()
                    .url(Cofig.url("addDistribution"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                    .addParams("phone", phone)
                    .build()
                    .execute(new MyCallBack3(this,true,true) {
                        @Override
                        protected void myResponse(BaseBean t, int id) {
                            // Unlike ActivityZZXX, this does not branch on isSuccess: every parsed
                            // reply shows its message and finishes.
                            RxToast.info(t.getMsg());
                            finish();
                        }

                        @Override
                        public void myError(Call call, Exception e, int id) {

                        }
                    });

        });
    }

    /**
     * Starts the screen for a result with request code 17. The caller's onActivityResult sees code
     * 17 when this screen finishes.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddEmployerActivity.class);
        activity.startActivityForResult(intent, 17);
    }
}
