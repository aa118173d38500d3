/*
 * Collects a printer's model, terminal number and key, app id and key, position, remark and font
 * size, and posts them to new/addModifyPrinter. In edit mode onCreate fills the form from the
 * parsed extra and keeps its printer_id, so the server changes that printer. The radio group's
 * listener keeps font_size in step with the checked button. Tapping tv_sub checks the five
 * required fields in order before updata sends everything.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiDYJLB;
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
 * 添加/编辑打印机. Opened by ActivityDYJLB: with no extras to add a printer, or with "json" (an
 * ApiDYJLB as JSON) to edit that one. printer_id is empty when adding. The list reloads on any
 * return, so the result code only marks a save.
 */
public class ActivityTJDYJ extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_xh)
    EditText etXh;
    @BindView(R.id.et_zdh)
    EditText etZdh;
    @BindView(R.id.et_zdmy)
    EditText etZdmy;
    @BindView(R.id.et_yyid)
    EditText etYyid;
    @BindView(R.id.et_yymy)
    EditText etYymy;
    @BindView(R.id.et_wz)
    EditText etWz;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.rb_x)
    RadioButton rbX;
    @BindView(R.id.rb_d)
    RadioButton rbD;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    /**
     * Sent unchanged with every save, and only onCreate sets it.
     */
    String printer_id = "";
    /**
     * font_size sent with the form: "1" small (rb_x), "2" large (rb_d).
     */
    String font_size = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tjdyj);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // The listener is registered before the edit branch calls rg.check, so checking rb_d there
        // also sets font_size to "2".
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_x:
                        font_size = "1";
                        break;
                    case R.id.rb_d:
                        font_size = "2";
                        break;
                }
            }
        });
        // A missing extra and an empty string both mean add mode.
        String json = getIntent().getStringExtra("json");
        if (RxDataTool.isEmpty(json)) {
            rxTitle.setTitle("添加打印机");
        } else {
            rxTitle.setTitle("编辑打印机");
            // Every text field is filled straight from the parsed item, so its values are shown as
            // received.
            ApiDYJLB item = JSON.parseObject(json, ApiDYJLB.class);
            printer_id = item.getPrinter_id();
            etXh.setText(item.getPrinter_type());
            etZdh.setText(item.getPrinter_code());
            etZdmy.setText(item.getPrinter_key());
            etYyid.setText(item.getClient_id());
            etYymy.setText(item.getClient_secret());
            etWz.setText(item.getPrinter_position());
            etBz.setText(item.getRemark());
            // Any font_size other than "2", including null, checks rb_x, and font_size keeps or
            // gets "1".
            if ("2".equals(item.getFont_size())) {
                rg.check(R.id.rb_d);
            } else {
                rg.check(R.id.rb_x);
            }
        }
    }

    /**
     * Posts every field, including position and remark, which may be empty strings because they
     * are never checked.
     */
    private void updata() {
        OkHttpUtils.post().url(Cofig.url("new/addModifyPrinter"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("printer_id", printer_id)
                .addParams("printer_type", etXh.getText().toString())
                .addParams("printer_code", etZdh.getText().toString())
                .addParams("printer_key", etZdmy.getText().toString())
                .addParams("client_id", etYyid.getText().toString())
                .addParams("client_secret", etYymy.getText().toString())
                .addParams("printer_position", etWz.getText().toString())
                .addParams("remark", etBz.getText().toString())
                .addParams("font_size", font_size)
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean baseBean, int code) {
                RxToast.success(baseBean.getMsg());
                // The result is set before finish so the caller receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }

            // A failed save does nothing here, and the form stays filled for another tap.
            @Override
            public void myError(Call call, Exception e, int code) {

            }
        });
    }

    @OnClick({R.id.tv_sub, R.id.look1, R.id.look2, R.id.look3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The three "查看" links open the printer guide, which says where the terminal
            // number/key and the app id/key come from.
            case R.id.look1:
            case R.id.look2:
            case R.id.look3:
                PrintGuideActivity.start(mContext);
                break;
            case R.id.tv_sub:
                // Only the first empty required field is reported per tap. For example, with model
                // and terminal filled but the terminal key empty, 请输入终端密钥 shows and nothing is
                // sent.
                if (RxDataTool.isEmpty(etXh.getText().toString())) {
                    RxToast.info("请输入打印机型号");
                } else if (RxDataTool.isEmpty(etZdh.getText().toString())) {
                    RxToast.info("请输入终端号");
                } else if (RxDataTool.isEmpty(etZdmy.getText().toString())) {
                    RxToast.info("请输入终端密钥");
                } else if (RxDataTool.isEmpty(etYyid.getText().toString())) {
                    RxToast.info("请输入应用ID");
                } else if (RxDataTool.isEmpty(etYymy.getText().toString())) {
                    RxToast.info("请输入应用密钥");
                } else {
                    // Reached only when all five required fields are non-empty. Position and
                    // remark are optional.
                    updata();
                }
                break;
        }
    }
}
