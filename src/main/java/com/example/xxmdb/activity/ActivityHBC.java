/*
 * Edits the minimum and maximum amounts sent with the editRedBag request. initdata loads the
 * current balance, bounds, activity id and description list into the screen, and it runs from both
 * onCreate and onResume. The title's right text opens a confirmation dialog whose confirm button
 * converts the two inputs to cents and calls updata, which saves them and closes the screen. The
 * activity_cash and activity_id captured by the load are forwarded by the transfer button to
 * ActivityZR and sent by the save request.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiHBC;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DecimalFormat;
import java.util.List;

import okhttp3.Call;

public class ActivityHBC extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_hbye)
    TextView tvHbye;
    @BindView(R.id.tv_zr)
    TextView tvZr;
    @BindView(R.id.tv_min)
    EditText tvMin;
    @BindView(R.id.tv_max)
    EditText tvMax;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Filled from the load response and reused as extras for ActivityZR and as the save request's
     * activity_id; empty until that response arrives.
     */
    String activity_cash = "";
    String activity_id = "";
    /**
     * Amounts in cents, i.e. hundredths of the displayed value: the load stores the server's
     * integers here, and the confirm step overwrites them from the inputs.
     */
    int min = 0;
    int max = 0;
    /**
     * Holds the confirmation dialog between the confirm tap and the save response, which dismisses
     * it.
     */
    SureDialog mSureDialog;
    private DecimalFormat df = new DecimalFormat("0.00");

    @OnClick(R.id.tv_zr)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zr:
                Intent intent = new Intent(mContext, ActivityZR.class);
                intent.putExtra("activity_cash", activity_cash);
                intent.putExtra("activity_id", activity_id);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbc);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataUtils.myDialog(mContext, "红包设置", "是否确认保存?", "取消", "确认", new DataUtils.MyOnClickListener() {
                    @Override
                    public void CancelClick(SureDialog mSureDialog) {
                        mSureDialog.cancel();
                    }

                    @Override
                    public void SureClick(SureDialog mSureDialog) {

                        try {
                            // Parses the text as a decimal and rounds to whole cents, e.g. 1.5
                            // becomes 150 and 0.07 becomes 7. Empty or non-numeric text throws,
                            // and the catch below turns that into a toast and leaves the dialog
                            // open without saving.
                            min = (int) Math.round(Double.parseDouble(tvMin.getText().toString()) * 100);
                            max = (int) Math.round(Double.parseDouble(tvMax.getText().toString()) * 100);
                            // Stored so that updata's callback can dismiss this dialog when the
                            // save response arrives.
                            ActivityHBC.this.mSureDialog = mSureDialog;
                            updata();
                        }catch (Exception e){
                            RxToast.info("请输入数字");
                        }
                    }
                });
            }
        });

        // keep the last text with two decimals and restore it when more are typed
        tvMin.addTextChangedListener(new TextWatcher() {
            String str="";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                String a=s.toString();
                // Remembers the text only while it has exactly two digits after the first dot,
                // e.g. 3.14, which gives onTextChanged a value to restore.
                if (a.split("\\.").length>1&&a.split("\\.")[1].length()==2){
                    MyLogin.e("pan","++++++++++++++++++++1"+s);
                    str=a;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String a=s.toString();
                // More than two decimals, e.g. 3.145, puts back the remembered 3.14. setText
                // re-enters this watcher, but the restored text has only two decimals, so it does
                // not repeat. Before any two-decimal text has been seen, str is empty and the
                // field is cleared.
                if (a.split("\\.").length>1&&a.split("\\.")[1].length()>2){
                    RxToast.info("最多输入两位小数");
                    tvMin.setText(str);
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // keep the last text with two decimals and restore it when more are typed
        tvMax.addTextChangedListener(new TextWatcher() {
            // Separate from the minimum watcher's str, so each field restores only its own last
            // two-decimal text.
            String str="";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                String a=s.toString();
                if (a.split("\\.").length>1&&a.split("\\.")[1].length()==2){
                    MyLogin.e("pan","++++++++++++++++++++1"+s);
                    str=a;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String a=s.toString();
                if (a.split("\\.").length>1&&a.split("\\.")[1].length()>2){
                    RxToast.info("最多输入两位小数");
                    tvMax.setText(str);
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        initdata();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the foreground, such as on returning from
        // ActivityZR, so the balance and bounds are fetched again.
        initdata();
    }

    private void updata() {
        MyLogin.e("pan", "\nactivity_id" + activity_id);
        // Same endpoint as initdata: merchant_type 1 with min_cash, max_cash and activity_id is
        // the save form, while initdata sends 0 without them.
        OkHttpUtils.post().url(Cofig.url("editRedBag"))
                .addParams("token", MovieUtils.gettk())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("merchant_type", "1")
                .addParams("min_cash", min + "")
                .addParams("max_cash", max + "")
                .addParams("activity_id", activity_id)
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            public void myError(Call call, Exception e, int id) {
            }

            @Override
            protected void myResponse(BaseBean bean, int id) {
                // Shows the server message, dismisses the dialog stored by SureClick, and
                // finishes, so the user lands back on the previous screen.
                RxToast.success(bean.getMsg());
                mSureDialog.dismiss();
                ActivityHBC.this.finish();
            }
        });

    }

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("editRedBag"))
                .addParams("token", MovieUtils.gettk())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("merchant_type", "0")
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            public void myError(Call call, Exception e, int id) {
            }

            @Override
            protected void myResponse(BaseBean bean, int id) {
                Log.e("ActivityHBC", "myResponse: " + bean.toString());
                ApiHBC apiHBC = JSON.parseObject(bean.getData(), ApiHBC.class);
                tvHbye.setText("￥" + DataUtils.mprice2(apiHBC.getActivity_cash()));
                activity_cash = apiHBC.getActivity_cash();
                // Bounds arrive as integer cents, and dividing by 100f for display turns 150 into
                // 1.5 and 100 into 1.0.
                min =Integer.parseInt(apiHBC.getMin_cash());
                max = Integer.parseInt(apiHBC.getMax_cash());

                Log.e("ActivityHBC", "min: "+min+",max="+max );

                tvMin.setText(""+min/100f);
                tvMax.setText(""+max/100f);

                activity_id = apiHBC.getActivity_id();
                List<String> activity_desc = apiHBC.getActivity_desc();
                String content = "";
                // Each description becomes a numbered entry followed by two line breaks, e.g.
                // 1、first<br><br>2、second. With an empty list the text view keeps its previous
                // content.
                if (!RxDataTool.isEmpty(activity_desc)) {
                    for (int i = 0; i < activity_desc.size(); i++) {
                        content += "<font >" + (i + 1) + "、" + activity_desc.get(i) + "</font><br><br>";
                    }
                    tvContent.setText(Html.fromHtml(content));
                }
            }
        });
    }
}
