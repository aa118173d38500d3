/*
 * Edits the first_cash amount sent to the firstYouHui endpoint for one activity_id and switches it
 * on or off. onCreate reads activity_id, wires the plus and minus buttons, the text watcher and
 * the switch, and then calls initdata("0") to load the amount and switch state. The title's right
 * text asks for confirmation and then calls initdata("1"). That call posts the edited amount,
 * shows the reply message and closes the page. Each switch change posts switchFirstYouHui at once.
 * num mirrors the number in tvNumber and is the value the buttons step.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivitySDYH extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.tv_number)
    EditText tvNumber;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_jia)
    TextView tvJia;

    /**
     * Replaced in onCreate by the intent's "activity_id" extra and sent with every request on this
     * page.
     */
    String activity_id = "";
    /**
     * Whole-number value kept in step with tvNumber: the watcher parses typed text into it, and
     * the buttons change it and write it back.
     */
    int num = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sdyh);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        activity_id = getIntent().getStringExtra("activity_id");
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs confirmation; only the sure button calls initdata with
                // merchant_type "1", and cancel just closes the dialog.
                DataUtils.myDialog(mContext, "首单优惠活动", "是否确认保存修改？", "取消", "确认", new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(SureDialog mSureDialog) {
                        mSureDialog.cancel();
                        initdata("1");
                    }

                    @Override
                    public void CancelClick(SureDialog mSureDialog) {
                        mSureDialog.cancel();
                    }
                });

            }
        });
        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field puts the last num back. For example, deleting the only digit
                // of "5" restores "5". That setText runs this listener again with non-empty text,
                // which parses back to the same num.
                if (RxDataTool.isEmpty(s.toString())) {
                    tvNumber.setText(num+"");
                } else {
                    num = Integer.parseInt(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Fires for changes made in code as well. When initdata's load calls setChecked and this
        // changes the state, the loaded state is posted straight back through switchFirstYouHui.
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    switchFirstYouHui("1");
                }else {
                    switchFirstYouHui("0");
                }
            }
        });
        // Type "0" is the load path: its reply fills the amount and the switch instead of closing
        // the page.
        initdata("0");
    }

    /**
     * merchant_type decides how the reply is handled. "0" reads first_cash and is_del from the
     * data object; any other value shows the reply message and finishes the activity.
     */
    private void initdata(String merchant_type) {
        OkHttpUtils.post().url(Cofig.url("firstYouHui"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("merchant_type",merchant_type)
                .addParams("first_cash",DataUtils.mul100(tvNumber.getText().toString()))
                .addParams("activity_id",activity_id)
                .build().execute(new MyCallBack3(mContext, true,false) {
            @Override
            protected void myResponse(BaseBean baseBean, int ID) {
                if("0".equals(merchant_type)){
                    JSONObject jsonObject = JSON.parseObject(baseBean.getData());
                    tvNumber.setText(DataUtils.mprice3(jsonObject.getString("first_cash")));
                    // The displayed text is also parsed into num, so DataUtils.mprice3 must return
                    // a plain whole number here.
                    num = Integer.parseInt(DataUtils.mprice3(jsonObject.getString("first_cash")));
                    int is_del = Integer.parseInt(jsonObject.getString("is_del"));
                    Log.d("ssssss", "myResponse: "+is_del);
                    // An is_del of 0 leaves the switch off; any other number turns it on.
                    if(is_del == 0){
                        switch1.setChecked(false);
                    }else {
                        switch1.setChecked(true);
                    }
                }else {
                    RxToast.info(baseBean.getMsg());
                    finish();
                }
            }

            @Override
            public void myError(Call call, Exception e, int ID) {

            }
        });
    }

    private void switchFirstYouHui(String merchant_type) {
        OkHttpUtils.post().url(Cofig.url("switchFirstYouHui"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_type",merchant_type)
                .addParams("activity_id",activity_id)
                .build().execute(new MyCallBack3(mContext, false,false) {
            @Override
            protected void myResponse(BaseBean baseBean, int ID) {
                // Only a failed reply is reported, through a toast of its message; a successful
                // one shows nothing.
                if(!baseBean.isSuccess()){
                    RxToast.info(baseBean.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int ID) {

            }
        });
    }

    @OnClick({R.id.tv_jia, R.id.tv_jian})
    public void onViewClicked(View view) {
        // Plus has no upper limit, while minus stops at 0, so these buttons never take num below
        // 0. Each step rewrites the field, and the watcher then parses it back into num.
        switch (view.getId()) {
            case R.id.tv_jia:
                num++;
                tvNumber.setText(num+"");
                break;
            case R.id.tv_jian:
                if (num > 0) {
                    num--;
                    tvNumber.setText(num+"");
                }
                break;
        }
    }
}
