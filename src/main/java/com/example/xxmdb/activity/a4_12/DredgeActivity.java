/*
 * Runs a merchant's annual-fee screen: the header is filled from launch extras, and a horizontal
 * plan list and a four-column grid are reloaded from the server on every resume. initData clears
 * both lists and the selection, then sends two independent POST requests. The first fills
 * payRulesList, selects index 0 and builds adapter1, whose click listener moves `select` and
 * refreshes the price labels. The second puts goods_list into adapter2. The confirm button submits
 * an order for the selected plan and opens ConfirmPaymentActivity with the returned order_index
 * and cash. The title's right button opens PlayfeesRecordActivity for a result.
 */
package com.example.xxmdb.activity.a4_12;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.adapter.DredgeAdapter1;
import com.example.xxmdb.adapter.DredgeAdapter2;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.PayRules;
import com.example.xxmdb.bean.PayRules2;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DredgeActivity extends ActivityBase {
    /**
     * Points to the most recently created screen while it exists; assigned in onCreate and cleared in onDestroy.
     */
    public static DredgeActivity instance = null;
    /**
     * Kept from onCreate so initView can read the logo, merchant_name and merchant_time extras.
     */
    private Intent intent;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.text_money_sale)
    TextView textMoneySale;
    @BindView(R.id.recycler2)
    RecyclerView mRecyclerView2;
    private DredgeAdapter1 adapter1;
    private DredgeAdapter2 adapter2;
    private String time;
    /**
     * Index into payRulesList of the chosen plan; -1 means none, and onViewClicked does nothing
     * until a load sets it.
     */
    private int select = -1;
    private List<PayRules> payRulesList;
    private List<PayRules2> goods_list;
    /**
     * Request code sent to PlayfeesRecordActivity; onActivityResult reacts only when the reply
     * carries the same code.
     */
    private static int ResultCode=123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dredge);
        statusBar(DredgeActivity.this, 2);
        instance = this;
        // Must follow setContentView and precede initView, because initView uses the bound views
        // right away.
        ButterKnife.bind(this);
        intent = getIntent();
        initView();
    }

    private void initView() {
        rxTitle.setLeftFinish(DredgeActivity.this);
        rxTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mContext, PlayfeesRecordActivity.class),ResultCode);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        mRecyclerView2.setLayoutManager(new GridLayoutManager(mContext,4));
        // Created once here and never replaced; initData calls notifyDataSetChanged on it without
        // a null check, which holds because onResume always runs after onCreate.
        adapter2 = new DredgeAdapter2();
        mRecyclerView2.setAdapter(adapter2);
        DataUtils.MyGlide(DredgeActivity.this, icon, intent.getStringExtra("logo"), 2);
        textName.setText(intent.getStringExtra("merchant_name"));
        // Also read by onViewClicked; a switch on a String needs this extra to be present.
        time = intent.getStringExtra("merchant_time");
        // "0" shows the unpaid label and "-1" the permanent label; any other value goes through
        // DateUtils.timesTwo for display.
        switch (time) {
            case "0":
                textTime.setText("年费到期时间：未缴纳");
                break;
            case "-1":
                textTime.setText("年费到期时间：永久");
                break;
            default:
                textTime.setText("年费到期时间：" + DateUtils.timesTwo(time));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes plans and items after returning from the payment or
        // record screens.
        initData();
    }

    private void initData() {
        // Both lists are made once and then cleared in place, so the instances handed to the
        // adapters stay the ones being filled.
        if (payRulesList==null){
            payRulesList=new ArrayList<>();
        }if (goods_list==null){
            goods_list=new ArrayList<>();
        }
        payRulesList.clear();
        goods_list.clear();
        // Resetting the selection stops the confirm button from ordering a plan of the old list
        // while the new one loads.
        select = -1;
        // adapter1 stays null until the first response with at least one plan arrives.
        if (adapter1 != null) {
            adapter1.notifyDataSetChanged();
        }
        adapter2.notifyDataSetChanged();
        OkHttpUtils
                .post()
                .url(Cofig.url("year_money/yearMoneyList"))
                .addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean resp, int uid) {
                        if (resp.isSuccess()){
                            MyLogin.e("pan",resp.getData());
                            List<PayRules> list = JSON.parseArray(resp.getData(), PayRules.class);
                            MyLogin.e("pan","获取数据个数"+list.size());
                            payRulesList.addAll(list);
                            // Only a non-empty result picks the first plan; an empty one leaves
                            // select at -1 and the price labels unchanged.
                            if (payRulesList.size()>0) {
                                select = 0;
                                // A fresh adapter is built on each load with the current
                                // selection, replacing any earlier one.
                                mRecyclerView.setAdapter(adapter1=new DredgeAdapter1(payRulesList, DredgeActivity.this,select));
                                textMoney.setText("￥" + DataUtils.mprice3(payRulesList.get(select).getRecharge_cash()));
                                // The discount is give_cash minus recharge_cash as integers, e.g.
                                // give "1200" and recharge "1000" gives "200", which goes to
                                // mprice3; both fields must parse as whole numbers.
                                textMoneySale.setText("已优惠￥" + DataUtils.mprice3(""+(Integer.parseInt(payRulesList.get(select).getGive_cash())-Integer.parseInt(payRulesList.get(select).getRecharge_cash()))));
                            }
                            // no adapter exists yet when the first loaded list is empty
                            if (adapter1 != null) {
                                // The listener is attached to the newest adapter so that a tap
                                // moves select, and the confirm button then orders the tapped
                                // plan.
                                adapter1.setOnItemClickListenr(new DredgeAdapter1.onItemClickListenr() {
                                    @Override
                                    public void setItem(int position) {
                                        select=position;
                                        textMoney.setText("￥" + DataUtils.mprice3(payRulesList.get(position).getRecharge_cash()));
                                        textMoneySale.setText("已优惠￥" + DataUtils.mprice3(""+(Integer.parseInt(payRulesList.get(select).getGive_cash())-Integer.parseInt(payRulesList.get(select).getRecharge_cash()))));
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
        OkHttpUtils
                .post()
                .url(Cofig.url("pay_config/getActiveConfig"))
                .addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean resp, int uid) {
                        if (resp.isSuccess()){
                            List<PayRules2> list = JSON.parseArray(resp.getData(), PayRules2.class);
                            MyLogin.e("pan","获取权益数据个数"+list.size());
                            goods_list.addAll(list);
                            // goods_list is passed as the adapter's new data after being filled.
                            adapter2.setNewData(goods_list);
                        }else{
                            RxToast.info(resp.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
    @OnClick(R.id.sure_play)
    public void onViewClicked() {
        // With no plan selected the click is ignored.
        if (select>=0) {
            // For a permanent membership a toast is shown and no order request is sent.
            if (time.equals("-1")) {
                RxToast.success("您已开通永久会员,无需续费");
                return;
            }
            MyLogin.e("pan", "选择的index" + payRulesList.get(select));
            OkHttpUtils
                    .post()
                    .url(Cofig.url("year_money/submitYearOrder"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("recharge_index", payRulesList.get(select).getRecharge_index())
                    .build()
                    .execute(new MyCallBack3(mContext, false, false) {
                        @Override
                        protected void myResponse(BaseBean resp, int uid) {
                            if (resp.isSuccess()) {
                                // The response data must be a JSON object; its order_index and
                                // cash are forwarded to the payment screen.
                                JSONObject object = JSON.parseObject(resp.getData());
                                Intent intent = new Intent(mContext, ConfirmPaymentActivity.class);
                                intent.putExtra("order_index", object.getString("order_index"));
                                intent.putExtra("cash", object.getString("cash"));
                                intent.putExtra("type", "1");
                                startActivity(intent);
                            }else{
                                RxToast.error(resp.getMsg());
                            }
                        }

                        @Override
                        public void myError(Call call, Exception e, int id) {

                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The label is reset to the unpaid text only when the record screen answers this request
        // with result code 111.
        if (requestCode==ResultCode&&resultCode==111){
            textTime.setText("年费到期时间：未缴纳");
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing only when it still points here keeps a newer screen's reference from being
        // wiped when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
