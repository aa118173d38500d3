/*
 * Shows a form for one seat or room entry, prefills it from the server when the incoming JSON
 * carries a region_id, and submits it through two chained requests. onCreate parses the "json"
 * extra into jsonObject, which initdata and updata both read for classify_id and region_id, and
 * loads a region name into tvQy. The radio group keeps the type field in step with the selection,
 * and type_of records whether region_id was present. Submitting first fetches an access token for
 * authorizer_appid and only then posts the form with that token; every exit path cancels the
 * loading dialog.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.LoadingDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ActivityTJZH extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_qy)
    TextView tvQy;
    @BindView(R.id.et_hm)
    EditText etHm;
    @BindView(R.id.et_zs)
    EditText etZs;
    @BindView(R.id.et_zd)
    EditText etZd;
    @BindView(R.id.et_bcmc)
    EditText etBcmc;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb4;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    /**
     * Parsed from the "json" intent extra in onCreate; it must hold classify_id and may hold
     * region_id.
     */
    JSONObject jsonObject;
    private String authorizer_appid;
    /**
     * Sent as the type parameter; the values "1" to "4" mirror the four radio buttons, and the
     * default matches rb_1.
     */
    String type = "1";
    /**
     * "1" when region_id is empty and "2" otherwise; it is set in onCreate and sent unchanged by
     * updata.
     */
    String type_of = "1";

    /**
     * Maps a type number to its radio button id. Slot 0 is a placeholder, so that type "3", for
     * example, indexes ints[3] and checks rb_3 directly.
     */
    int[] ints = {0, R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tjzh);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        Intent intent = getIntent();
        String string = intent.getStringExtra("json");
        authorizer_appid = intent.getStringExtra("authorizer_appid");
        MyLogin.e("pan","获取3333appid"+authorizer_appid);
        // Later calls on jsonObject assume the extra was valid JSON, since a null result would
        // fail on getString.
        jsonObject = JSON.parseObject(string);
        OkHttpUtils.post().url(Cofig.url("new/getModifyRegionName")).addParams("classify_id", jsonObject.getString("classify_id")).build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean info, int i) {
                        tvQy.setText(info.getData());
                    }

                    @Override
                    public void myError(Call call, Exception e, int i) {

                    }
                });

        // Registered before initdata can answer, so the rg.check call in that response also
        // updates type through this listener.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        type = "1";
                        break;
                    case R.id.rb_2:
                        type = "2";
                        break;
                    case R.id.rb_3:
                        type = "3";
                        break;
                    case R.id.rb_4:
                        type = "4";
                        break;
                }
            }
        });

        // This branch fixes type_of for the whole screen and decides whether existing values are
        // loaded.
        if (RxDataTool.isEmpty(jsonObject.getString("region_id"))) {
            type_of = "1";
        } else {
            type_of = "2";
            initdata();
        }

    }

    /**
     * Requests the existing entry with type_of fixed at "3" instead of the field's value. It then
     * copies region_number, min_people, max_people, region_name and type into the form.
     */
    private void initdata() {
        MyLogin.e("pan","classify_id="+ jsonObject.getString("classify_id") +"\n region_id="+ jsonObject.getString("region_id") +"\n type="+type+"\n type_of=3");
        OkHttpUtils.post().url(Cofig.url("new/addModifySeat")).addParams("token", MovieUtils.gettk()).
                addParams("classify_id", jsonObject.getString("classify_id"))
                .addParams("region_id", jsonObject.getString("region_id"))
                .addParams("type", type)
                .addParams("type_of", "3")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean info, int i) {
                        Log.d("ssssss", "myResponse: "+info);
                        JSONObject jsonObject2 = JSON.parseObject(info.getData());
                        etHm.setText(jsonObject2.getString("region_number"));
                        etZs.setText(jsonObject2.getString("min_people"));
                        etZd.setText(jsonObject2.getString("max_people"));
                        etBcmc.setText(jsonObject2.getString("region_name"));
                        type = jsonObject2.getString("type");
                        // The type from the response must be 1 to 4 to index ints; for example,
                        // "2" checks rb_2.
                        rg.check(ints[Integer.valueOf(jsonObject2.getString("type"))]);
                    }

                    @Override
                    public void myError(Call call, Exception e, int i) {

                    }
                });
    }

    /**
     * Runs only after onViewClicked's checks pass. The form fields are read when the token reply
     * arrives, not at click time.
     */
    private void updata() {
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传资料中...");
        loadingDialog.show();
        MyLogin.e("pan","classify_id="+ jsonObject.getString("classify_id") +"\n region_id="+ jsonObject.getString("region_id") +"\n region_number="+etHm.getText().toString()+"\n min_people="+
                etZs.getText().toString()+"\n max_people="+ etZd.getText().toString()+"\n region_name="+ etBcmc.getText().toString() +"\n type="+type+"\n type_of="+type_of);
        // The token request comes first because its authorizer_access_token is sent as
        // access_token in the second request.
        OkHttpUtils.get().url(Cofig.cdns()+"holoadmin/api.php?c=wechat_third/getAutoATK").addParams("authorizer_appid",authorizer_appid).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyLogin.e("pan","刷新调用密令error="+e.toString());
                        RxToast.error("刷新调用密令失败");
                        loadingDialog.cancel();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogin.e("pan","获取调用密令");
                        JSONObject jsonObject3 = JSON.parseObject(response);
                        // Only code "0" continues; any other code shows the server's msg and
                        // cancels the dialog.
                        if ("0".equals(jsonObject3.getString("code"))){
                            String string = jsonObject3.getJSONObject("data").getString("authorizer_access_token");
                            // A missing authorizer_access_token in data stops here with an error
                            // toast and a cancelled dialog.
                            if (string!=null){
                                MyLogin.e("pan","authorizer_access_toke received");
                                OkHttpUtils.get().url(Cofig.url("new/addModifySeat")).addParams("token", MovieUtils.gettk()).
                                        addParams("classify_id", jsonObject.getString("classify_id"))
                                        .addParams("region_id", jsonObject.getString("region_id"))
                                        .addParams("region_number",etHm.getText().toString())
                                        .addParams("min_people",etZs.getText().toString())
                                        .addParams("max_people",etZd.getText().toString())
                                        .addParams("region_name",etBcmc.getText().toString() )
                                        .addParams("type", type)
                                        .addParams("type_of", type_of)
                                        .addParams("access_token", string)
                                        .build().execute(new MyCallBack3(mContext, false, false) {
                                    @Override
                                    protected void myResponse(BaseBean info, int i) {
                                        loadingDialog.cancel();
                                        // The "zh" preference is set to "1" on any response that
                                        // reaches this callback, but the screen closes only when
                                        // info.isSuccess() holds.
                                        PreferencesManager.getInstance().putString("zh", "1");
                                        RxToast.info(info.getMsg());
                                        if (info.isSuccess()) {
                                            ActivityTJZH.this.finish();
                                        }
                                    }

                                    @Override
                                    public void myError(Call call, Exception e, int i) {
                                        loadingDialog.cancel();
                                    }
                                });
                            }else {
                                RxToast.error("调用密令失败");
                                loadingDialog.cancel();
                            }
                        }else{
                            RxToast.error("刷新调用密令失败:"+jsonObject3.getString("msg"));
                            loadingDialog.cancel();
                        }
                    }
                });

    }

    /**
     * Checks etHm, etZs and etZd in that order and reports only the first empty one; etBcmc is not
     * checked before submitting.
     */
    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        if (RxDataTool.isEmpty(etHm.getText().toString())) {
            RxToast.success("请输入桌号或包间号");
        } else if (RxDataTool.isEmpty(etZs.getText().toString())) {
            RxToast.success("请输入可坐最少人数");
        } else if (RxDataTool.isEmpty(etZd.getText().toString())) {
            RxToast.success("请输入可坐最多人数");
        } else {
            updata();
        }
    }
}
