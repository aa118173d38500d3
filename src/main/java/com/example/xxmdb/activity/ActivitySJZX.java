/*
 * Shows the merchant home dashboard and routes its buttons to other screens. On creation it calls
 * RxActivityTool.finishAllActivityExcept for this class, requests the phone-state permission if
 * missing and checks for an app update. Each onResume or pull-to-refresh posts to merchantIntro
 * and fills the header, balances, revenue, notice, news ticker, business switch and annual-fee
 * line from the parsed ApiSJZX. That result stays in apiSJZX and time, which the click handler and
 * annualFee read later, so those paths rely on an earlier successful load. Toggling the switch
 * posts to offMerchant, and back must be pressed twice within two seconds to finish.
 */
package com.example.xxmdb.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.a3_4.AppletActivity;
import com.example.xxmdb.activity.a3_4.AppletSubmitActivity;
import com.example.xxmdb.activity.a4_12.AddBanlanceActivity;
import com.example.xxmdb.activity.a4_12.AplayParameterActivity;
import com.example.xxmdb.activity.a4_12.CloudHornActivity;
import com.example.xxmdb.activity.a4_12.DiscountsRecordActivity;
import com.example.xxmdb.activity.a4_12.DredgeActivity;
import com.example.xxmdb.activity.a4_12.EvaluationeAuditActivity;
import com.example.xxmdb.activity.a4_12.RedPacketRecordActivity;
import com.example.xxmdb.activity.a4_12.ShareSetActivity;
import com.example.xxmdb.bean.ApiSJZX;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.ShowDialogBBGX;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.BadgeView;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.NoDoubleClickUtils;
import com.example.xxmdb.tools.PreferencesManager;
import com.example.xxmdb.tools.RxActivityTool;
import com.example.xxmdb.tools.RxToast;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxRunTextView;
import com.vondear.rxui.view.RxTextViewVertical;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivitySJZX extends ActivityBase {
    /**
     * Static reference to the latest created instance, assigned in onCreate; initdata uses it as
     * the context for the badge view.
     */
    public static ActivitySJZX instance;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.iv_dl)
    ImageView ivDl;
    @BindView(R.id.ll_tz)
    LinearLayout llTz;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_out)
    TextView tvTimeOut;
    @BindView(R.id.tv_ye)
    TextView tvYe;
    @BindView(R.id.tv_qtx)
    TextView tvQtx;
    @BindView(R.id.tv_jrys)
    TextView tvJrys;
    @BindView(R.id.tv_byys)
    TextView tvByys;
    @BindView(R.id.tv_ljys)
    TextView tvLjys;

    @BindView(R.id.tv_runtitle)
    RxRunTextView tvRuntitle;
    @BindView(R.id.image_btn_djd)
    ImageView btnDjd;
    @BindView(R.id.btn_dcd)
    Button btnDcd;
    @BindView(R.id.btn_ddywc)
    Button btnDdywc;
    @BindView(R.id.btn_ddtk)
    Button btnDdtk;
    @BindView(R.id.btn_spgl)
    Button btnSpgl;
    @BindView(R.id.btn_fbcp)
    Button btnFbcp;
    @BindView(R.id.btn_yxgl)
    Button btnYxgl;
    @BindView(R.id.btn_zhgl)
    Button btnZhgl;
    @BindView(R.id.btn_zlgl)
    Button btnZlgl;
    @BindView(R.id.sjystj)
    FrameLayout sjystj;
    @BindView(R.id.btn_xlph)
    Button btnXlph;
    @BindView(R.id.switch2)
    Switch switch2;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.ll_wdye)
    LinearLayout llWdye;
    @BindView(R.id.tv_ljtx)
    TextView tvLjtx;
    @BindView(R.id.tv_txz)
    TextView tvTxz;
    /**
     * Raw expire_time string from the latest successful load; annualFee switches on it and the
     * renewal link passes it on as merchant_time.
     */
    String time;
    @BindView(R.id.tv_xx)
    RxTextViewVertical tvXx;
    @BindView(R.id.ll_xx)
    LinearLayout llXx;
    @BindView(R.id.fl_xsddgl)
    FrameLayout flXsddgl;
    @BindView(R.id.fl_ddddgl)
    FrameLayout flDdddgl;
    @BindView(R.id.btn_ywc)
    Button btnYwc;
    @BindView(R.id.btn_dps)
    Button btnDps;
    @BindView(R.id.btn_psz)
    Button btnPsz;
    @BindView(R.id.btn_tk)
    Button btnTk;
    @BindView(R.id.btn_dyj)
    Button btnDyj;
    @BindView(R.id.btn_skm)
    Button btnSkm;
    @BindView(R.id.btn_dygl)
    Button btndygl;
    @BindView(R.id.btn_tcsz)
    Button btntcsz;
    @BindView(R.id.btn_yyjl)
    Button btnyyjl;
    @BindView(R.id.btn_yygl)
    Button btnyygl;


    /**
     * 上次点击返回键时刻
     */
    private long firstTime = 0;

    /**
     * A new badge is built on btnDjd on every successful load, replacing this reference each time.
     */
    private BadgeView mMsgNumBv1;

    /**
     * Stays null until the first successful merchantIntro response; only the btn_zlgl and btn_skm
     * clicks test it for null before use.
     */
    ApiSJZX apiSJZX;
    /**
     * Starts true and is cleared the first time ActivityDPDY is launched, so that screen opens at
     * most once per instance of this activity even though initdata runs on every resume and
     * refresh.
     */
    boolean folg = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sjzx);

        ButterKnife.bind(this);

        // Set before any request is sent, so the network callbacks that later read instance see
        // this activity.
        instance = this;

        RxActivityTool.finishAllActivityExcept(ActivitySJZX.class);

        // ORs the underline bit into the existing paint flags so flags already set, such as
        // anti-aliasing, are kept.
        tvTimeOut.getPaint().setFlags(tvTimeOut.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);//下划线


        initPermission();
        checkVersion();
        // A pull starts the spinner; the reload is posted one second later (1000 ms), and
        // initdata's callbacks turn the spinner off again on both success and error.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 1000);


            }
        });

        llXx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataUtils.web(mContext, Cofig.XWLB, "新闻列表");
            }
        });
        
    }

    /**
     * Posts the installed version name; on success the response data is parsed as a JSON object
     * and handed to the update dialog, while a failed flag or a network error shows nothing.
     */
    private void checkVersion() {

        OkHttpUtils.post()
                .url(Cofig.url("androidmer"))
                .addParams("version", RxAppTool.getAppVersionName(mContext))
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {

                        if (bean.isSuccess()) {
                            JSONObject jsons = JSON.parseObject(bean.getData());
                            new ShowDialogBBGX(mContext, jsons).show();
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }

    @Override
    protected void onResume() {
        // Reloading here means the dashboard is refreshed whenever the user comes back from any
        // screen it opened, not only on first creation.
        super.onResume();
        Logger.d(MovieUtils.gettk());
        initdata();


    }


    /**
     * Sends token and device to merchantIntro and, on success, rebuilds every dashboard section
     * from the response; on failure only the server message is toasted. Any outcome, including a
     * network error, stops the refresh spinner first.
     */
    private void initdata() {

        OkHttpUtils.post()
                .url(Cofig.url("merchantIntro"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        swipeLayout.setRefreshing(false);

                        if (bean.isSuccess()) {

                            // The raw JSON is cached in preferences under "SJXX" before parsing,
                            // so it is stored even if a later step in this callback throws.
                            PreferencesManager.getInstance().putString("SJXX", bean.getData());
                            apiSJZX = JSON.parseObject(bean.getData(), ApiSJZX.class);
                            DataUtils.MyGlide(mContext, ivLogo, apiSJZX.getLogo(), 0);

                            tvName.setText(apiSJZX.getMerchant_name());
                            tvTel.setText(apiSJZX.getMerchant_tel());


                            // Saved before annualFee runs at the end of this callback, which
                            // depends on it.
                            time = apiSJZX.getExpire_time();


                            tvYe.setText(DataUtils.mprice(apiSJZX.getMerchant_cash()));
                            tvLjtx.setText("累计提现(元):" + DataUtils.mprice(apiSJZX.getTotal_extract_cash()));
                            tvTxz.setText("提现中(元):" + DataUtils.mprice(apiSJZX.getExtract_cash()));


                            tvJrys.setText(DataUtils.mprice(apiSJZX.getToday_revenue()));
                            tvByys.setText(DataUtils.mprice(apiSJZX.getMonth_revenue()));
                            tvLjys.setText(DataUtils.mprice(apiSJZX.getSum_revenue()));


                            // A null message list hides the news row; a non-null list, even an
                            // empty one, leaves its visibility as it was and feeds the ticker.
                            if (apiSJZX.getMessage() == null) {

                                llXx.setVisibility(View.GONE);

                            } else {

                                addNewData(apiSJZX.getMessage());

                            }


                            // An empty or missing warning hides the notice bar; otherwise the text
                            // goes into the running text view and the bar is shown.
                            if (RxDataTool.isEmpty(apiSJZX.getWarn())) {


                                llTz.setVisibility(View.GONE);

                            } else {
                                tvRuntitle.setText(apiSJZX.getWarn());
                                llTz.setVisibility(View.VISIBLE);
                            }

                            if (Integer.parseInt(apiSJZX.getAgent_status()) != 1) {

                                ivDl.setVisibility(View.GONE);


                            } else {


                                ivDl.setVisibility(View.GONE);

                            }


                            // The server's "0" maps to an open shop (switch on) and anything else
                            // to closed, matching the type values offMerchant sends back.
                            if ("0".equals(apiSJZX.getIs_work_time())) {
                                switch2.setChecked(true);
                                switch2.setText("营业中");
                            } else {
                                switch2.setChecked(false);
                                switch2.setText("打烊了");

                            }
                            // Each successful load sets a new listener; turning the switch on
                            // sends "0" and off sends "1", and the label changes at once without
                            // waiting for the server.
                            switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    if (isChecked) {
                                        switch2.setText("营业中");
                                        offMerchant("0");
                                    } else {
                                        switch2.setText("打烊了");
                                        offMerchant("1");
                                    }
                                }
                            });

                            // A check status of "3" opens ActivityDPDY once; clearing folg here
                            // also stops the is_work_time check below from launching it a second
                            // time in the same response.
                            if (folg && "3".equals(apiSJZX.getCheck_status())) {

                                startActivity(new Intent(mContext, ActivityDPDY.class));
                                folg=false;

                            }


                            MyLogin.e("ActivitySJZX","apiSJZX.getIs_work_time()=="+apiSJZX.getIs_work_time());


                            // The same one-time launch applies when is_work_time is "1"; because
                            // folg is shared, at most one of the two checks ever fires per
                            // activity instance.
                            if (folg && "1".equals(apiSJZX.getIs_work_time())) {

                                startActivity(new Intent(mContext, ActivityDPDY.class));
                                folg=false;

                            }

                            mMsgNumBv1 = new BadgeView(instance, btnDjd);
                            mMsgNumBv1.setText("12");
                            mMsgNumBv1.setExactMode(true);
                            mMsgNumBv1.setBadgePosition(2);
                            mMsgNumBv1.setBadgeCornerRadius(7);
                            mMsgNumBv1.setTextSize(7);
                            mMsgNumBv1.setPadding(4, 1, 4, 1);
                            mMsgNumBv1.setBadgeBackgroundColor(Color.parseColor("#ff0000"));
                            mMsgNumBv1.toggle();

                            mMsgNumBv1.show();


                            // Runs last because it reads time, which was assigned earlier in this
                            // callback.
                            annualFee();


                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    // Network failures leave the views showing whatever the previous load put
                    // there.
                    @Override
                    public void myError(Call call, Exception e, int id) {
                        swipeLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Titles for the vertical news ticker, cleared and rebuilt on each call to addNewData.
     */
    ArrayList<String> titleList = new ArrayList<>();

    /**
     * Copies each message title into titleList in order. When the vertical view already has two or
     * more children it is taken as configured and only the list contents are rebuilt; otherwise it
     * sets text size 13, padding 5 and dark grey text, a 3000 ms pause per title and a 220 ms
     * animation, then wires the click and starts scrolling.
     */
    private void addNewData(List<ApiSJZX.MessageBean> list) {

        titleList.clear();
        for (int i = 0; i < list.size(); i++) {

            titleList.add(list.get(i).getTitle());

        }

        if (tvXx.getChildCount() >= 2) {
        } else {

            tvXx.setText(13, 5, 0xff333333);
            tvXx.setTextStillTime(3000);
            tvXx.setAnimTime(220);

            tvXx.setTextList(titleList);
            // Any title opens the same news list page; the clicked position is not used.
            tvXx.setOnItemClickListener(new RxTextViewVertical.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    DataUtils.web(mContext, Cofig.XWLB, "新闻列表");

                }
            });
            tvXx.startAutoScroll();
        }
    }

    /**
     * Formats the annual-fee line from time: "-1" means permanent and hides the renewal link, "0"
     * means unpaid and shows it, and any other value is treated as a Unix timestamp in seconds.
     * Other values are never tested against the link, so its visibility stays as the layout or an
     * earlier call left it.
     */
    private void annualFee() {

        switch (time) {

            case "-1":

                tvTime.setText("年费到期时间：永久");
                tvTimeOut.setVisibility(View.GONE);


                break;
            case "0":


                tvTime.setText("年费到期时间：未缴纳");

                tvTimeOut.setVisibility(View.VISIBLE);


                break;
            default:

                tvTime.setText("年费到期时间：" + DateUtils.timesTwo(time));


                // The current time is turned into seconds (currentTimeMillis / 1000) and passed
                // through the same two DateUtils conversions as the expiry, so both sides compare
                // alike; a positive result means the expiry has passed and the line turns red,
                // otherwise it stays grey.
                if (DateUtils.dataTow(DateUtils.timesTwo("" + System.currentTimeMillis() / 1000)).compareTo(DateUtils.dataTow(DateUtils.timesTwo(time))) > 0) {
                    tvTime.setTextColor(Color.parseColor("#FF4848"));
                } else {
                    tvTime.setTextColor(Color.parseColor("#999999"));
                }
                break;
        }
    }

    /**
     * s is "0" when the switch is turned on and "1" when it is turned off. A rejected change or a
     * network error shows a toast and reloads the summary so the switch shows the server state.
     */
    public void offMerchant(String s) {
        // merchant_id comes from DataUtils.SJXX rather than from apiSJZX; type carries the "0" or
        // "1" chosen by the switch listener.
        OkHttpUtils.post()
                .url(Cofig.url("offMerchant"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("type", s)
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // A successful reply does nothing further, so the switch keeps the state
                        // the user picked.
                        if (!bean.isSuccess()) {
                            ToastUtils.show(bean.getMsg());
                            initdata();
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        ToastUtils.show("操作失败");
                        initdata();
                    }
                });

    }

    @OnClick({R.id.tv_time_out,
            R.id.ll_wdye,
            R.id.iv_dl,
            R.id.btn_spgl,
            R.id.btn_czjl,
            R.id.iv_setting,
            R.id.btn_xlph,
            R.id.btn_dps,
            R.id.btn_ddywc,
            R.id.sjystj,
            R.id.btn_ddtk,
            R.id.btn_yxgl,
            R.id.btn_fbcp,
            R.id.btn_zlgl,
            R.id.btn_zhgl,
            R.id.btn_dcd,
            R.id.fl_xsddgl,
            R.id.fl_ddddgl,
            R.id.btn_pjgl,
            R.id.btn_hbj,
            R.id.btn_fxsz,
            R.id.btn_yuhui,
            R.id.btn_ywc,
            R.id.btn_psz,
            R.id.btn_tk,
            R.id.btn_dyj,
            R.id.btn_skm,
            R.id.btn_dygl,
            R.id.btn_tcsz,
            R.id.btn_yyjl,
            R.id.btn_yygl,
            R.id.btn_ylb,
            R.id.btn_zfcs,
            R.id.btn_djd,
            R.id.btn_xcx
    })
    public void onViewClicked(View view) {
        // Every branch checks NoDoubleClickUtils first so a rapid second tap does not open a
        // screen twice. ActivityXSDDGL gets an integer "number" extra from 1 to 5 depending on the
        // button, ActivityDDLB gets 1 to 3, and fl_ddddgl opens ActivityDDLB with no extra.
        switch (view.getId()) {

            case R.id.tv_time_out:

                // Reads logo and name from apiSJZX with no null check, so this branch assumes a
                // load has already succeeded.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(mContext, DredgeActivity.class);
                    intent.putExtra("logo", apiSJZX.getLogo());
                    intent.putExtra("merchant_name", apiSJZX.getMerchant_name());
                    intent.putExtra("merchant_time", time);

                    startActivity(intent);
                }
                break;
            case R.id.ll_wdye:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, ActivityWDYE.class));
                }

                break;
            case R.id.iv_dl:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(mContext, ActivityDLZX.class);
                    // The agent id is the fixed string "2", not a value from the response.
                    intent.putExtra("agent_id", "2");
                    startActivity(intent);
                }


                break;
            case R.id.btn_spgl:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, ActivitySPGL.class));
                }


                break;
            case R.id.btn_fbcp:


                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, ActivitySPFB.class));
                }


                break;
            case R.id.btn_yxgl:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, ActivityYXGL.class));
                }


                break;
            case R.id.btn_zlgl:

                // Needs the loaded merchant id, so a tap before the first successful load is
                // ignored.
                if (apiSJZX != null && !NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(mContext, ActivityZLGL.class);
                    intent.putExtra("merchant_id", apiSJZX.getMerchant_id());
                    startActivity(intent);
                }


                break;
            case R.id.iv_setting:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, ActivitySetting.class));
                }

                break;


            case R.id.btn_czjl:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, AddBanlanceActivity.class));
                }
                break;
            case R.id.sjystj:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, ActivityYSTJ.class));
                }


                break;
            case R.id.btn_xlph:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, ActivityPHLB.class));
                }


                break;
            case R.id.btn_zhgl:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, ActivityCZGL.class));
                }


                break;
            case R.id.btn_dcd:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(mContext, ActivityDDLB.class);
                    intent.putExtra("number", 1);
                    startActivity(intent);
                }


                break;
            case R.id.fl_xsddgl:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, ActivityXSDDGL.class));
                }

                break;
            case R.id.fl_ddddgl:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, ActivityDDLB.class));
                }


                break;

            case R.id.btn_pjgl:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, EvaluationeAuditActivity.class));
                }
                break;
            case R.id.btn_hbj:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, RedPacketRecordActivity.class));
                }
                break;
            case R.id.btn_yuhui:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, DiscountsRecordActivity.class));
                }
                break;
            case R.id.btn_fxsz:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, ShareSetActivity.class));
                }
                break;
            case R.id.btn_dps:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(mContext, ActivityXSDDGL.class);
                    intent.putExtra("number", 2);
                    startActivity(intent);
                }
                break;
            case R.id.btn_ywc:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(mContext, ActivityXSDDGL.class);
                    intent.putExtra("number", 4);
                    startActivity(intent);
                }
                break;
            case R.id.btn_ddywc:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(mContext, ActivityDDLB.class);
                    intent.putExtra("number", 2);
                    startActivity(intent);
                }
                break;
            case R.id.btn_ddtk:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(mContext, ActivityDDLB.class);
                    intent.putExtra("number", 3);
                    startActivity(intent);
                }
                break;
            case R.id.btn_djd:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(mContext, ActivityXSDDGL.class);
                    intent.putExtra("number", 1);
                    startActivity(intent);
                }
                break;
            case R.id.btn_psz:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(mContext, ActivityXSDDGL.class);
                    intent.putExtra("number", 3);
                    startActivity(intent);
                }
                break;
            case R.id.btn_tk:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(mContext, ActivityXSDDGL.class);
                    intent.putExtra("number", 5);
                    startActivity(intent);
                }
                break;
            case R.id.btn_dyj:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, ActivityDYJLB.class));
                }
                break;

            case R.id.btn_skm:

                // Needs both merchant id and name from the loaded data, so a tap before the first
                // successful load is ignored.
                if (apiSJZX != null && !NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(mContext, ActivitySKM.class);
                    intent.putExtra("merchant_id", apiSJZX.getMerchant_id());
                    intent.putExtra("merchant_name", apiSJZX.getMerchant_name());
                    startActivity(intent);
                }
                break;


            case R.id.btn_dygl:


                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, ActivityDYGL.class));
                }

                break;

            case R.id.btn_tcsz:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, ActivityPackageSettings.class));
                }

                break;

            case R.id.btn_yyjl:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, ActivityYYJL.class));
                }
                break;

            case R.id.btn_yygl:

                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, ActivityYYGL.class));
                }
                break;
            case R.id.btn_ylb:
                if (!NoDoubleClickUtils.isDoubleClick()) {

                    startActivity(new Intent(mContext, CloudHornActivity.class));
                }
                break;
            case R.id.btn_zfcs:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(new Intent(mContext, AplayParameterActivity.class));
                }
                break;

            case R.id.btn_xcx:
                if (!NoDoubleClickUtils.isDoubleClick()) {

                    // The double-click guard only covers starting the request; the target screen
                    // is chosen after the reply arrives.
                    getApplectState();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the token with a GET to small_wechat/getAuthInfo: a success flag opens
     * AppletSubmitActivity, any other reply opens AppletActivity, and a network error opens
     * nothing.
     */
    private void getApplectState() {

        OkHttpUtils.get()
                .url(Cofig.url("small_wechat/getAuthInfo"))
                .addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()){
                            startActivity(new Intent(mContext, AppletSubmitActivity.class));
                        }else {

                            startActivity(new Intent(mContext, AppletActivity.class));
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Two back releases within 2000 ms finish the activity. firstTime starts at 0, so the first
     * press always shows the hint; a press 1500 ms after it finishes, while one 2500 ms after it
     * only shows the hint again and restarts the window.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) { // 松开的是BACK键
            long secondTime = System.currentTimeMillis(); // 获取当前时间

            if (secondTime - firstTime > 2000) { // 如果两次按键时间间隔大于2秒，则不退出
                RxToast.success("再按一次退出程序"); // 提示用户
                firstTime = secondTime;// 更新firstTime
                // Returning true consumes this release, so the default back handling does not also
                // run.
                return true;
            } else { // 两次按键不超过2秒时，退出应用
                finish();
            }

        }

        // Reached for every other key and after finish() on the second back press.
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Collects the listed permissions that are not granted yet and requests them all at once with
     * request code 123; when every permission is already granted no request is made.
     */
    private void initPermission() {

        String permissions[] = {
                android.Manifest.permission.READ_PHONE_STATE
        };


        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);

            }
        }
        // The array is sized to the list, so toArray fills it in place instead of allocating a new
        // one.
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);

        }

    }
}
