/*
 * Collects two fields and checks them locally in onViewClicked, and only then sends them through
 * sub. A local check that fails shows an info toast, and nothing is sent.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.view.View;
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
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 绑定银行卡: the holder's name and the card number are posted to bind_bank; the screen closes on
 * success, and the callers (ActivityWDYE, ActivityTX) reload the card in onResume.
 */
public class ActivityBDYHK extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.tv_sub)
    TextView tvSub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bdyhk);
        // Binding has to come after setContentView so that the @BindView fields find their views.
        ButterKnife.bind(this);
        // The title's left action finishes this screen.
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("绑定银行卡");
    }

    @OnClick(R.id.tv_sub)
    public void onViewClicked(View view) {
        // The name is trimmed, so blank input counts as empty; the card number is not, so a
        // leading or trailing space fails the digit check.
        String name = etName.getText().toString().trim();
        String card = etCard.getText().toString();
        if (RxDataTool.isEmpty(name)) {
            RxToast.info("请输入持卡人姓名");
        } else if (!card.matches("\\d{16,19}")) {
            // Bank card numbers are 16 to 19 digits.
            RxToast.info("请输入正确的银行卡号");
        } else {
            sub(name, card);
        }
    }

    private void sub(String name, String card) {
        // The response reaches myResponse as a BaseBean. On success its message is toasted and the
        // screen closes, so the calling screen reloads the card when it resumes.
        OkHttpUtils.post().url(Cofig.url("bind_bank"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("card_holder", name)
                .addParams("card_number", card)
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                RxToast.success(bean.getMsg());
                finish();
            }

            // Nothing extra is done on error; the screen stays open with the typed values so the
            // user can send again.
            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
}
