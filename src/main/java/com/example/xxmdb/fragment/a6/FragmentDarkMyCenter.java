/*
 * Runs the merchant-center tab of the home screen. Each time the fragment resumes, and one second
 * after a pull-to-refresh, initdata sends two independent requests. The merchantIntro reply fills
 * the header, revenue figures, news ticker, warning bar, open/closed switch and plan card. The
 * getStateInfo reply picks which mini-program onboarding step the status card shows. The parsed
 * summary stays in apiSJZX and its expiry string in time; onViewClicked reads both to decide
 * whether a gated entry opens its screen, asks for renewal or asks for an upgrade. Flipping the
 * switch reports the new open state to the server through offMerchant.
 */
package com.example.xxmdb.fragment.a6;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityCZGL;
import com.example.xxmdb.activity.ActivityDPDY;
import com.example.xxmdb.activity.ActivityDYGL;
import com.example.xxmdb.activity.ActivityDYJLB;
import com.example.xxmdb.activity.ActivityPHLB;
import com.example.xxmdb.activity.ActivityPackageSettings;
import com.example.xxmdb.activity.ActivitySKM;
import com.example.xxmdb.activity.ActivitySetting;
import com.example.xxmdb.activity.ActivityYSTJ;
import com.example.xxmdb.activity.ActivityYXGL;
import com.example.xxmdb.activity.ActivityYYGL;
import com.example.xxmdb.activity.ActivityYYJL;
import com.example.xxmdb.activity.ActivityZLGL;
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
import com.example.xxmdb.activity.a4_12.UpdataAppletDataActivity;
import com.example.xxmdb.activity.a6_8.HomeActivity;
import com.example.xxmdb.activity.a7_1.MemberLevelManagementActivity;
import com.example.xxmdb.bean.ApiSJZX;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.bean.a4_12.AppletData;
import com.example.xxmdb.dialog.SureDialog3;
import com.example.xxmdb.fragment.BaseLazyLoadFragment;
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
import com.example.xxmdb.tools.a6_8.DoubleClickHelper;
import com.example.xxmdb.tools.a6_8.GradientColorTextView;
import com.example.xxmdb.tools.a6_8.StatusBarUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxRunTextView;
import com.vondear.rxui.view.RxTextViewVertical;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 主页的 商家中心
 */

public class FragmentDarkMyCenter extends BaseLazyLoadFragment {

    /**
     * Open/closed toggle. Checked means open and is sent as type "0" to offMerchant; unchecked is
     * sent as "1".
     */
    @BindView(R.id.switch2)
    Switch switch2;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.linear_item1)
    LinearLayout linearItem1;
    @BindView(R.id.text_show1)
    TextView textShow1;
    @BindView(R.id.linear_item2)
    LinearLayout linearItem2;
    @BindView(R.id.text_show2)
    TextView textShow2;
    @BindView(R.id.text_buttom)
    TextView textButtom;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.image_insu1)
    ImageView imgaeInsu1;
    @BindView(R.id.text_time)
    TextView textTime;
    /**
     * Shows the plan name that annualFee writes ("高级版" or "基础版").
     */
    @BindView(R.id.text_show)
    GradientColorTextView textShow;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    /**
     * Marker shown only while subscribe_count parses to a number above zero, and hidden otherwise.
     */
    @BindView(R.id.text_yyjl_number)
    ImageView imageYYJL;
    /**
     * Marker shown only while comment_count parses to a number above zero, and hidden otherwise.
     */
    @BindView(R.id.text_pjgl_number)
    ImageView imagePJGL;
    /**
     * Pull-to-refresh container. Only the merchantIntro callbacks clear its spinner; the
     * mini-program status request never touches it.
     */
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.text_updata)
    TextView textUpData;
    @BindView(R.id.text_user_time)
    TextView textUserTime;
    @BindView(R.id.text_dynamic_no_data)
    TextView textNoDat;
    @BindView(R.id.tv_jrys)
    TextView tvJrys;
    @BindView(R.id.tv_byys)
    TextView tvByys;
    @BindView(R.id.tv_ljys)
    TextView tvLjys;
    /**
     * Vertical ticker that cycles the titles addNewData collects. Its row llXx is hidden when the
     * reply has no message list.
     */
    @BindView(R.id.tv_xx)
    RxTextViewVertical tvXx;
    @BindView(R.id.ll_xx)
    LinearLayout llXx;
    /**
     * Last successfully parsed merchantIntro data, replaced on every successful reply. The click
     * handler, getApplectState and the WeChat launch all read fields from it.
     */
    ApiSJZX apiSJZX;
    /**
     * Reused title buffer; addNewData clears and refills it on every reply that carries messages.
     */
    ArrayList<String> titleList=new ArrayList();
    private BadgeView mMsgNumBv1;

    /**
     * Upgrade/renew banner. annualFee shows it for the basic plan ("0") and for a dated plan whose
     * expiry has passed, and hides it otherwise.
     */
    @BindView(R.id.show_high)
    RelativeLayout showHigh;
    @BindView(R.id.bottom_item1)
    LinearLayout bottom1;
    @BindView(R.id.sjystj)
    FrameLayout sjystj;
    /**
     * One-shot flag for opening ActivityDPDY. It starts true and is set false after the first
     * launch, and nothing here sets it back. So across any number of refreshes the screen opens at
     * most once per fragment instance.
     */
    boolean folg=true;
    /**
     * Copy of expire_time from the last reply. "-1" means a permanent advanced plan and "0" the
     * basic plan; any other value is passed to DateUtils.timesTwo in the same way as the current
     * time in seconds.
     */
    String time;
    private boolean isFolg = true;
    /**
     * Filled by addMian or addMian2, each of which clears it first.
     */
    private List<String> mainList = new ArrayList<>();

    public static FragmentDarkMyCenter newInstance() {
        return new FragmentDarkMyCenter();
    }


    @Override
    protected int setView() {
        return R.layout.frgment_sjzx;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initEvent(View view) {
        StatusBarUtil.setStatusBarMode(getActivity(), true, R.color.white);
        // Binding has to happen before any bound field is used, including swipeLayout and llXx
        // just below.
        ButterKnife.bind(this, view);
        //关闭除主页外的所有页面
        RxActivityTool.finishAllActivityExcept(HomeActivity.class);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 1000 ms before reloading; the spinner keeps turning until a merchantIntro
                // callback calls setRefreshing(false).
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
            public void onClick(View v) {
                // The news row and every ticker item open the same news-list web page.
                DataUtils.web(mContext, Cofig.XWLB, "新闻列表");

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the merchant data and the mini-program card are fresh again
        // after returning from any screen launched here.
        initdata();
    }

    /**
     * Fires merchantIntro and small_wechat/getStateInfo back to back without waiting for either.
     * Their replies can arrive in any order, and each one updates only its own part of the screen.
     */
    private void initdata() {

        OkHttpUtils.post().url(Cofig.url("merchantIntro"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int action) {
                // Cleared before the success check, so a reply that reports failure still stops
                // the spinner.
                swipeLayout.setRefreshing(false);
                if (bean.isSuccess()) {
                    // The raw data JSON is stored under "SJXX" before parsing, so the stored copy
                    // matches exactly what the server sent.
                    PreferencesManager.getInstance().putString("SJXX", bean.getData());
                    apiSJZX = JSON.parseObject(bean.getData(), ApiSJZX.class);
                    DataUtils.MyGlide(mContext,ivLogo,apiSJZX.getLogo(),0);
                    tvName.setText(apiSJZX.getMerchant_name());
                    tvTel.setText(apiSJZX.getMerchant_tel());

                    // Must be set before annualFee runs at the end of this callback; the gated
                    // click cases read it too.
                    time = apiSJZX.getExpire_time();
                    // All three revenue figures go through DataUtils.mprice before display.
                    tvJrys.setText(DataUtils.mprice(apiSJZX.getToday_revenue()));
                    tvByys.setText(DataUtils.mprice(apiSJZX.getMonth_revenue()));
                    tvLjys.setText(DataUtils.mprice(apiSJZX.getSum_revenue()));
                    PreferencesManager.getInstance().putString(Cofig.PHONE,apiSJZX.getLogin_phone());

                    // Only a null list hides the row. Any non-null list goes to addNewData, and
                    // the row's visibility is left as it was.
                    if (apiSJZX.getMessage()==null){
                        llXx.setVisibility(View.GONE);
                    }else {
                        addNewData(apiSJZX.getMessage());
                    }

                    // An empty warn string hides the warning bar; otherwise the running text shows
                    // it and the bar is made visible.
                    if (RxDataTool.isEmpty(apiSJZX.getWarn())){
                        llTz.setVisibility(View.GONE);
                    }else {
                        tvRuntitle.setText(apiSJZX.getWarn());
                        llTz.setVisibility(View.VISIBLE);

                    }
                    //0表示营业中
                    if ("0".equals(apiSJZX.getIs_work_time())){
                        // The server's is_work_time decides the switch state and label here. "0"
                        // gives a checked "营业中", and any other value gives an unchecked "打烊了".
                        switch2.setChecked(true);
                        switch2.setText("营业中");
                    }else {
                        switch2.setChecked(false);
                        switch2.setText("打烊了");
                    }



                    //评价和预约消息提示
                    if (Integer.parseInt(apiSJZX.getComment_count())>0){
                        // Counts arrive as strings and are parsed before comparison. For example,
                        // "2" shows the marker and "0" hides it.
                        imagePJGL.setVisibility(View.VISIBLE);
                    }else {
                        imagePJGL.setVisibility(View.GONE);
                    }
                    if (Integer.parseInt(apiSJZX.getSubscribe_count())>0){
                        imageYYJL.setVisibility(View.VISIBLE);
                    }else {
                        imageYYJL.setVisibility(View.GONE);
                    }

                    // Attached after setChecked above. On the first reply no listener exists yet,
                    // so loading the state does not call offMerchant. On later refreshes the
                    // previous listener is still attached, so a changed server state fires it with
                    // the matching type.
                    switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                switch2.setText("营业中");
                                // The label changes at once; offMerchant ignores the server's
                                // answer, so the switch is not reverted if the call fails.
                                offMerchant("0");

                            } else {
                                switch2.setText("打烊了");
                                offMerchant("1");
                            }
                        }
                    });

                    // A check_status of "3" opens ActivityDPDY, but only while folg is still true.
                    if (folg ==true){
                        if ("3".equals(apiSJZX.getCheck_status())){
                            startActivity(new Intent(mContext,ActivityDPDY.class));
                            folg=false;
                        }
                    }
                    MyLogin.e("ActivitySJZX","apiSJZX.getIs_work_time()=="+apiSJZX.getIs_work_time());

                    //休息状态弹窗
                    if (folg==true){
                        // An is_work_time of "1" opens the same screen, but only if the check
                        // above did not already use up folg. If both conditions hold in one reply,
                        // ActivityDPDY opens once, not twice.
                        if ("1".equals(apiSJZX.getIs_work_time())){
                            startActivity(new Intent(mContext,ActivityDPDY.class));
                            folg=false;
                        }
                    }
                    // Runs last, after time has been set from this reply.
                    annualFee();
                }
            }

            @Override
            public void myError(Call call, Exception e, int action) {
                // A transport error also stops the spinner; the screen keeps the previous reply's
                // values.
                swipeLayout.setRefreshing(false);

            }
        });

        //获取小程序状态
        OkHttpUtils.post().url(Cofig.url("small_wechat/getStateInfo"))
                .addParams("token", MovieUtils.gettk()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure is only logged, and the status card keeps whatever it showed before.
                MyLogin.e("pan","获取小程序状态失败"+e.toString());

            }

            @Override
            public void onResponse(String response, int id) {
                // The screen may have been left before the reply came; its card is gone then.
                if (!isAdded()) return;
                // The cmd field of the reply selects one of the card states below.
                JSONObject jsonObject = JSON.parseObject(response);
                MyLogin.e("pan","获取小程序状态data"+response);

                // Eight pre-release values walk the steps: to_auth and not_perfect are step 1,
                // not_param step 2, not_submit step 3, and not_release, check and error step 4.
                // Each shows linearItem1 with its own text and button label. not_version and
                // new_version switch to the finished layout. A cmd matching no case leaves the
                // card unchanged.
                switch (jsonObject.getString("cmd")) {
                    case "to_auth":
                        // to_auth is the only state that uses the suminte_bg background; the other
                        // step states use suminte_bg2 and the finished states suminte_bg3.
                        imgaeInsu1.setBackground(getResources().getDrawable(R.mipmap.suminte_bg));
                        textTitle.setText("第1/4步：绑定小程序");
                        linearItem1.setVisibility(View.VISIBLE);
                        textShow2.setVisibility(View.GONE);
                        linearItem2.setVisibility(View.GONE);
                       textShow1.setText("检测到您还没有小程序，请前往绑定");
                       textButtom.setText("立即前往");
                        break;
                    case "not_perfect":
                        imgaeInsu1.setBackground(getResources().getDrawable(R.mipmap.suminte_bg2));
                        textTitle.setText("第1/4步：完善小程序信息");
                        linearItem1.setVisibility(View.VISIBLE);
                        textShow2.setVisibility(View.GONE);
                        linearItem2.setVisibility(View.GONE);
                        textShow1.setText("法人和企业主体校验成功，请前往完善小程序信息。");
                        textButtom.setText("立即填写");
                        break;
                    case "not_param":
                        imgaeInsu1.setBackground(getResources().getDrawable(R.mipmap.suminte_bg2));
                        textTitle.setText("第2/4步：完善小程序参数");
                        linearItem1.setVisibility(View.VISIBLE);
                        textShow2.setVisibility(View.GONE);
                        linearItem2.setVisibility(View.GONE);
                        textShow1.setText("检测到您还未完善支付参数及分享参数\n为了用户体验请先完善相关参数设置。");
                        textButtom.setText("前往完善");
                        break;
                    case "not_submit":
                        imgaeInsu1.setBackground(getResources().getDrawable(R.mipmap.suminte_bg2));
                        textTitle.setText("第3/4步：提交小程序版本");
                        linearItem1.setVisibility(View.VISIBLE);
                        textShow2.setVisibility(View.GONE);
                        linearItem2.setVisibility(View.GONE);
                        textShow1.setText("您有新的小程序版本待提交审核\n（新版本的小程序功能更加完善哦）");
                        textButtom.setText("立即提交");
                        break;
                    case "not_release":
                        imgaeInsu1.setBackground(getResources().getDrawable(R.mipmap.suminte_bg2));
                        textTitle.setText("第4/4步：提交发布小程序");
                        linearItem1.setVisibility(View.VISIBLE);
                        textShow2.setVisibility(View.GONE);
                        linearItem2.setVisibility(View.GONE);
                        textShow1.setText("您提交的小程序版本已经审核通过\n发布版本后就能使用相关功能了");
                        textButtom.setText("前往发布");
                        break;
                    case "check":
                        imgaeInsu1.setBackground(getResources().getDrawable(R.mipmap.suminte_bg2));
                        textTitle.setText("第4/4步：提交发布小程序");
                        linearItem1.setVisibility(View.VISIBLE);
                        textShow2.setVisibility(View.GONE);
                        linearItem2.setVisibility(View.GONE);
                        textShow1.setText("您提交的小程序版本正在审核中，\n请耐心等待审核。");
                        textButtom.setText("前往查看");
                        break;
                    case "error":
                        imgaeInsu1.setBackground(getResources().getDrawable(R.mipmap.suminte_bg2));
                        textTitle.setText("第4/4步：提交发布小程序");
                        linearItem1.setVisibility(View.VISIBLE);
                        textShow2.setVisibility(View.GONE);
                        linearItem2.setVisibility(View.GONE);
                        textShow1.setText("您提交的小程序版本被驳回了，快\n看一下驳回原因并进行调整吧！");
                        textButtom.setText("查看原因");
                        break;
                    case "not_version":
                        // Finished states hide the step row and show textShow2 with linearItem2
                        // instead. bottom1 visibility is set only in these two branches: hidden
                        // here because no newer version exists.
                        imgaeInsu1.setBackground(getResources().getDrawable(R.mipmap.suminte_bg3));
                        textTitle.setText("已完成");
                        linearItem1.setVisibility(View.GONE);
                        textShow2.setVisibility(View.VISIBLE);
                        linearItem2.setVisibility(View.VISIBLE);
                        textShow2.setText("恭喜，您的小程序已发布成功！请点击下方按钮查看或管理自己的小程序。");
                        bottom1.setVisibility(View.GONE);

                        break;
                    case "new_version":
                        imgaeInsu1.setBackground(getResources().getDrawable(R.mipmap.suminte_bg3));
                        textTitle.setText("已完成");
                        linearItem1.setVisibility(View.GONE);
                        textShow2.setVisibility(View.VISIBLE);
                        linearItem2.setVisibility(View.VISIBLE);
                        textShow2.setText("当前小程序有新版本，新版本小程序功能更加完善");
                        // With a newer version waiting, bottom1 is shown; clicking it goes through
                        // getApplectState.
                        bottom1.setVisibility(View.VISIBLE);

                        break;
                }
            }
        });
    }

    /**
     * Copies each message title into titleList in order, then sets up the ticker.
     */
    private void addNewData(List<ApiSJZX.MessageBean> list){
        titleList.clear();
        for (int i = 0 ; i < list.size(); i++) {
            titleList.add(list.get(i).getTitle());
        }
        // Setup and startAutoScroll run only while the ticker has fewer than two child views. Once
        // setup has run, later refreshes just rebuild titleList.
        final int childCount=tvXx.getChildCount();
        if (childCount<2){

           tvXx.setText(13, 5, Color.parseColor("#333333"));
           // Each title stays for 3000 ms, and the slide in and out takes 220 ms.
           tvXx.setTextStillTime(3000);//设置停留时长
           tvXx.setAnimTime(220);//设置进入和退出的动画时长
           tvXx.setTextList(titleList);
           tvXx.setOnItemClickListener(new RxTextViewVertical.OnItemClickListener() {
               @Override
               public void onItemClick(int position) {
                   // DoubleClickHelper filters a rapid repeat tap so only one web page opens.
                   if (!DoubleClickHelper.isOnDoubleClick()){
                       DataUtils.web(mContext,Cofig.XWLB,"新闻列表");
                   }
               }
           });
           tvXx. startAutoScroll();
        }
    }
    @BindView(R.id.tv_runtitle)
    RxRunTextView tvRuntitle;
    @BindView(R.id.ll_tz)
    LinearLayout llTz;
    /**
     * Fills the plan card from time. "-1" shows a permanent advanced plan with no banner. "0"
     * shows the basic plan with the banner asking to activate. Any other value shows the formatted
     * expiry date, and shows the renew banner only once that date has passed.
     */
    private void annualFee() {
        // The default label sits before case "0", but a Java switch on strings still matches "0"
        // exactly, so "0" never reaches the default branch.
        switch (time) {
            case "-1":
                textShow.setText("高级版");
                textTime.setText("永久有效");
                textUpData.setText("立即续费");
                textUserTime.setText("(  永久有效  )");
                showHigh.setVisibility(View.GONE);
                break;
            default:
                textShow.setText("高级版");
                textTime.setText(DateUtils.timesTwo(time) + "到期");
                textUpData.setText("立即续费");
                textUserTime.setText("(  立即续费  )");
                // Current time is taken in seconds, so 1700000000123 ms becomes the string
                // "1700000000". Both it and time go through timesTwo and then dataTow before
                // compareTo. A positive result is the expired case, as the matching click dialogs
                // say ("年费已到期").
                if (DateUtils.dataTow(DateUtils.timesTwo(System.currentTimeMillis() / 1000 + "")).compareTo(DateUtils.dataTow(DateUtils.timesTwo(time))) > 0) {
                    showHigh.setVisibility(View.VISIBLE);
                    textNoDat.setText("立即续费");
                } else {
                    showHigh.setVisibility(View.GONE);
                }
                break;
            case "0":
                textShow.setText("基础版");
                textTime.setText("永久有效");
                textUpData.setText("升级版本");
                textUserTime.setText("(  立即开通  )");
                showHigh.setVisibility(View.VISIBLE);
                textNoDat.setText("立即开通");
                break;
        }
    }

    /**
     * One handler serves every view listed in the annotation; the switch below picks the action by
     * R.id.
     */
    @OnClick({2131296898, 2131296879, 2131297364, 2131297526, 2131296458, 2131296447, 2131296457, 2131296437,
            2131296441, 2131296429, 2131296449, 2131296456, 2131296432, 2131296431, 2131296439, 2131296452, 2131296444,
            2131296453, 2131296454, 2131296428, 2131296434, 2131296422, 2131296448, 2131296435, 2131297454, 2131296404,
            2131296405, 2131296406, 2131297463, 2131297528})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                // NoDoubleClickUtils drops a second quick tap so the settings screen is not
                // started twice.
                if(!NoDoubleClickUtils.isDoubleClick()){
                    startActivity(new Intent(mContext,ActivitySetting.class));
                }

                break;
            // All three renew/upgrade views open DredgeActivity, passing the logo, the merchant
            // name and the raw expiry string from the last reply.
            case R.id.text_updata:
            case R.id.text_dynamic_no_data:
            case R.id.text_user_time:
                if(!NoDoubleClickUtils.isDoubleClick()){
                    Intent intent4  = new Intent(mContext, DredgeActivity.class);
                    intent4 .putExtra("logo",apiSJZX.getLogo());
                    intent4 .putExtra("merchant_name",apiSJZX.getMerchant_name());
                    intent4 .putExtra("merchant_time",time);
                    startActivity(intent4 );
                }

                break;
            case R.id.bottom1:
            case R.id.bottom3:
            case R.id.text_buttom:
            case R.id.btn_fbxcx:

                // These four buttons skip the local card state and ask the server for the auth
                // info; getApplectState then chooses the screen.
                getApplectState();
                break;
            case R.id.btn_qwxcx://前往微信小程序
            case R.id.bottom2:
                // An all-digit user_name is treated as not yet published, and only a toast is
                // shown. Any other value is sent as the userName of a WeChat mini-program launch
                // request.
                if (!TextUtils.isDigitsOnly(apiSJZX.getUser_name())){
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = apiSJZX.getUser_name(); //mini program Id
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                    api.sendReq(req);
                }else {
                    RxToast.success("请先发布小程序,才可前往小程序");
                }

                break;
            case R.id.btn_skm: //生成收款码
                //判断是否配置支付参数
                MyLogin.e("pan","url="+Cofig.url("pay_config/getPayConfig")+"?type=1&merchant_id="+DataUtils.SJXX("merchant_id"));
                // Asks for the type "1" payment configuration of the merchant id read through
                // DataUtils.SJXX. Transport errors are ignored, so nothing is shown then.
                OkHttpUtils.post().url(Cofig.url("pay_config/getPayConfig")).addParams("token", MovieUtils.gettk())
                        .addParams("type","1").addParams("merchant_id",DataUtils.SJXX("merchant_id")).build().execute(new MyCallBack3(mContext,false,false) {
                    @Override
                    public void myError(Call call, Exception e, int action) {

                    }

                    @Override
                    protected void myResponse(BaseBean bean, int action) {
                        if (bean.isSuccess()){
                            JSONObject object=JSON.parseObject(bean.getData());
                            // Carriage returns and newlines are stripped before the emptiness
                            // test. For example, "abc\r\n" becomes "abc" and passes, while a value
                            // of just "\n" becomes empty and triggers the dialog.
                            String appid=object.getString("appid").replaceAll("\r|\n","");
                            String mchid=object.getString("mchid").replaceAll("\r|\n","");
                            if (!TextUtils.isEmpty(appid)&&!TextUtils.isEmpty(mchid)){
                                Intent intent=new Intent(mContext, ActivitySKM.class);
                                // The payment-code screen takes the merchant id from apiSJZX, not
                                // from the SJXX value used in the request.
                                intent.putExtra("merchant_id", apiSJZX.getMerchant_id());
                                intent.putExtra("merchant_name", apiSJZX.getMerchant_name());
                                startActivity(intent);
                            }else {
                                DataUtils.myDialog3(mContext, "提示","请前往小程序管理,设置完成支付参数", "知道了", new DataUtils.MyOnClickListener3() {
                                    @Override
                                    public void SureClick(SureDialog3 dialog) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }
                    }
                });


                break;
            case R.id.btn_tcsz:
                // Plan gate used by most paid entries. "-1" opens the screen directly. A dated
                // plan opens it only before expiry, and after expiry shows the renewal dialog. "0"
                // shows the upgrade-required dialog instead.
                switch (time) {
                    case "-1":
                        startActivity(new Intent(mContext,ActivityPackageSettings.class));
                        break;
                    default:
                        if (DateUtils.dataTow(DateUtils.timesTwo(System.currentTimeMillis() / 1000 + "")).compareTo(DateUtils.dataTow(DateUtils.timesTwo(time))) > 0) {
                            DataUtils.myDialog3(mContext, "提示", "年费已到期,请立即续费", "知道了", new DataUtils.MyOnClickListener3() {
                                @Override
                                public void SureClick(SureDialog3 dialog) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            startActivity(new Intent(mContext,ActivityPackageSettings.class));
                        }
                        break;
                    case "0":
                        DataUtils.myDialog3(mContext, "提示", "高级版功能需要您升级版本才能使用", "知道了", new DataUtils.MyOnClickListener3() {
                            @Override
                            public void SureClick(SureDialog3 dialog) {
                                dialog.dismiss();
                            }
                        });
                        break;
                }
                break;
            case R.id.btn_yhjl:
                // Same three-way plan gate on time, here for the discount record.
                switch (time) {
                    case "-1":
                        startActivity(new Intent(mContext,DiscountsRecordActivity.class));
                        break;
                    default:
                        if (DateUtils.dataTow(DateUtils.timesTwo(System.currentTimeMillis() / 1000 + "")).compareTo(DateUtils.dataTow(DateUtils.timesTwo(time))) > 0) {
                            DataUtils.myDialog3(mContext, "提示", "年费已到期,请立即续费", "知道了", new DataUtils.MyOnClickListener3() {
                                @Override
                                public void SureClick(SureDialog3 dialog) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            startActivity(new Intent(mContext,DiscountsRecordActivity.class));
                        }
                        break;
                    case "0":
                        DataUtils.myDialog3(mContext, "提示", "高级版功能需要您升级版本才能使用", "知道了", new DataUtils.MyOnClickListener3() {
                            @Override
                            public void SureClick(SureDialog3 dialog) {
                                dialog.dismiss();
                            }
                        });
                        break;
                }
                break;
            case R.id.btn_hbjl:
                // Same plan gate, for the red-packet record.
                switch (time) {
                    case "-1":
                        startActivity(new Intent(mContext,RedPacketRecordActivity.class));
                        break;
                    default:
                        if (DateUtils.dataTow(DateUtils.timesTwo(System.currentTimeMillis() / 1000 + "")).compareTo(DateUtils.dataTow(DateUtils.timesTwo(time))) > 0) {
                            DataUtils.myDialog3(mContext, "提示", "年费已到期,请立即续费", "知道了", new DataUtils.MyOnClickListener3() {
                                @Override
                                public void SureClick(SureDialog3 dialog) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            startActivity(new Intent(mContext,RedPacketRecordActivity.class));
                        }
                        break;
                    case "0":
                        DataUtils.myDialog3(mContext, "提示", "高级版功能需要您升级版本才能使用", "知道了", new DataUtils.MyOnClickListener3() {
                            @Override
                            public void SureClick(SureDialog3 dialog) {
                                dialog.dismiss();
                            }
                        });
                        break;
                }
                break;
            case R.id.btn_fxsz:
                // Share settings open without any plan check.
                startActivity(new Intent(mContext,ShareSetActivity.class));
                break;
            case R.id.btn_yyjl:
                // Same plan gate, for the reservation record.
                switch (time) {
                    case "-1":
                        startActivity(new Intent(mContext, ActivityYYJL.class));
                        break;
                    default:
                        if (DateUtils.dataTow(DateUtils.timesTwo(System.currentTimeMillis() / 1000 + "")).compareTo(DateUtils.dataTow(DateUtils.timesTwo(time))) > 0) {
                            DataUtils.myDialog3(mContext, "提示", "年费已到期,请立即续费", "知道了", new DataUtils.MyOnClickListener3() {
                                @Override
                                public void SureClick(SureDialog3 dialog) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            startActivity(new Intent(mContext, ActivityYYJL.class));
                        }
                        break;
                    case "0":
                        DataUtils.myDialog3(mContext, "提示", "高级版功能需要您升级版本才能使用", "知道了", new DataUtils.MyOnClickListener3() {
                            @Override
                            public void SureClick(SureDialog3 dialog) {
                                dialog.dismiss();
                            }
                        });
                        break;
                }
                break;
            case R.id.btn_dygl:
                // Same plan gate, for the screen behind btn_dygl.
                switch (time) {
                    case "-1":
                        startActivity(new Intent(mContext, ActivityDYGL.class));
                        break;
                    default:
                        if (DateUtils.dataTow(DateUtils.timesTwo(System.currentTimeMillis() / 1000 + "")).compareTo(DateUtils.dataTow(DateUtils.timesTwo(time))) > 0) {
                            DataUtils.myDialog3(mContext, "提示", "年费已到期,请立即续费", "知道了", new DataUtils.MyOnClickListener3() {
                                @Override
                                public void SureClick(SureDialog3 dialog) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            startActivity(new Intent(mContext, ActivityDYGL.class));
                        }
                        break;
                    case "0":
                        DataUtils.myDialog3(mContext, "提示", "高级版功能需要您升级版本才能使用", "知道了", new DataUtils.MyOnClickListener3() {
                            @Override
                            public void SureClick(SureDialog3 dialog) {
                                dialog.dismiss();
                            }
                        });
                        break;
                }
                break;
            case R.id.btn_ylb:
                // These five entries open through mContext without any plan or double-tap check.
                mContext.startActivity(new Intent(mContext,CloudHornActivity.class));
                break;
            case R.id.btn_dyj:
                mContext.startActivity(new Intent(mContext, ActivityDYJLB.class));
                break;
            case R.id.btn_pjgl:
                mContext.startActivity(new Intent(mContext, EvaluationeAuditActivity.class));
                break;
            case R.id.btn_xlph:
                mContext.startActivity(new Intent(mContext, ActivityPHLB.class));
                break;
            case R.id.btn_zlgl:
                mContext.startActivity(new Intent(mContext, ActivityZLGL.class));
                break;
            case R.id.btn_zhgl:// 账号管理
                // Only when is_add_wx is "1" does this query the auth info; any other value shows
                // the dialog that asks for the APPID to be set up first.
                if ("1".equals(apiSJZX.getIs_add_wx())) {
                    OkHttpUtils.get().url(Cofig.url("small_wechat/getAuthInfo"))
                            .addParams("token", MovieUtils.gettk()).build().execute(new MyCallBack3(mContext,false,false) {
                        @Override
                        public void myError(Call call, Exception e, int action) {

                        }

                        @Override
                        protected void myResponse(BaseBean bean, int action) {
                            if(bean.isSuccess()) {
                                // The data string is parsed, and its "on" field is parsed again as
                                // an OnBean. A missing "on" entry leaves beanon null, which counts
                                // as not yet published.
                                AppletData.OnBean beanon=JSON.parseObject(JSON.parseObject(bean.getData()).getString("on"), AppletData.OnBean.class);
                                MyLogin.e("pan","获取线上版本是否为空"+(beanon==null));
                                if (beanon==null){
                                    DataUtils.myDialog3(mContext, "提示", "您还未成功发布小程序", "知道了", new DataUtils.MyOnClickListener3() {
                                        @Override
                                        public void SureClick(SureDialog3 dialog) {
                                            dialog.dismiss();
                                        }
                                    });
                                }else {
                                    Intent intent=new Intent(mContext,ActivityCZGL.class);
                                    // The account screen receives the WeChat appid from the last
                                    // merchantIntro reply.
                                    intent.putExtra("authorizer_appid",apiSJZX.getWechat_appid());
                                    mContext.startActivity(intent);
                                }
                            }
                        }
                    });
                } else {
                    DataUtils.myDialog3(mContext, "提示", "请先前往小程序管理->配置支付参数->填写APPID~！", "知道了", new DataUtils.MyOnClickListener3() {
                        @Override
                        public void SureClick(SureDialog3 dialog) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.btn_zfsz:
                // Payment parameters open without any plan check.
                startActivity(new Intent(mContext, AplayParameterActivity.class));
                break;
            case R.id.btn_hydjgl:
                // Same plan gate, for member-level management.
                switch (time) {
                    case "-1":
                        startActivity(new Intent(mContext, MemberLevelManagementActivity.class));
                        break;
                    default:
                        if (DateUtils.dataTow(DateUtils.timesTwo(System.currentTimeMillis() / 1000 + "")).compareTo(DateUtils.dataTow(DateUtils.timesTwo(time))) > 0) {
                            DataUtils.myDialog3(mContext, "提示", "年费已到期,请立即续费", "知道了", new DataUtils.MyOnClickListener3() {
                                @Override
                                public void SureClick(SureDialog3 dialog) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            startActivity(new Intent(mContext, MemberLevelManagementActivity.class));
                        }
                        break;
                    case "0":
                        DataUtils.myDialog3(mContext, "提示", "高级版功能需要您升级版本才能使用", "知道了", new DataUtils.MyOnClickListener3() {
                            @Override
                            public void SureClick(SureDialog3 dialog) {
                                dialog.dismiss();
                            }
                        });
                        break;
                }
                break;
            case R.id.btn_yxgl:
                // Same plan gate, for the screen behind btn_yxgl.
                switch (time) {
                    case "-1":
                        startActivity(new Intent(mContext, ActivityYXGL.class));
                        break;
                    default:
                        if (DateUtils.dataTow(DateUtils.timesTwo(System.currentTimeMillis() / 1000 + "")).compareTo(DateUtils.dataTow(DateUtils.timesTwo(time))) > 0) {
                            DataUtils.myDialog3(mContext, "提示", "年费已到期,请立即续费", "知道了", new DataUtils.MyOnClickListener3() {
                                @Override
                                public void SureClick(SureDialog3 dialog) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            startActivity(new Intent(mContext, ActivityYXGL.class));
                        }
                        break;
                    case "0":
                        DataUtils.myDialog3(mContext, "提示", "高级版功能需要您升级版本才能使用", "知道了", new DataUtils.MyOnClickListener3() {
                            @Override
                            public void SureClick(SureDialog3 dialog) {
                                dialog.dismiss();
                            }
                        });
                        break;
                }
                break;
            case R.id.btn_czjl:
                // Same plan gate, for the balance top-up screen.
                switch (time) {
                    case "-1":
                        startActivity(new Intent(mContext, AddBanlanceActivity.class));
                        break;
                    default:
                        if (DateUtils.dataTow(DateUtils.timesTwo(System.currentTimeMillis() / 1000 + "")).compareTo(DateUtils.dataTow(DateUtils.timesTwo(time))) > 0) {
                            DataUtils.myDialog3(mContext, "提示", "年费已到期,请立即续费", "知道了", new DataUtils.MyOnClickListener3() {
                                @Override
                                public void SureClick(SureDialog3 dialog) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            startActivity(new Intent(mContext, AddBanlanceActivity.class));
                        }
                        break;
                    case "0":
                        DataUtils.myDialog3(mContext, "提示", "高级版功能需要您升级版本才能使用", "知道了", new DataUtils.MyOnClickListener3() {
                            @Override
                            public void SureClick(SureDialog3 dialog) {
                                dialog.dismiss();
                            }
                        });
                        break;
                }
                break;
            case R.id.sjystj:
                // The revenue-statistics card also drops a quick second tap.
                if(!NoDoubleClickUtils.isDoubleClick()){
                    startActivity(new Intent(mContext, ActivityYSTJ.class));
                }
                break;
            case R.id.btn_yygl:
                // Same plan gate, for the screen behind btn_yygl.
                switch (time) {
                    case "-1":
                        startActivity(new Intent(mContext, ActivityYYGL.class));
                        break;
                    default:
                        if (DateUtils.dataTow(DateUtils.timesTwo(System.currentTimeMillis() / 1000 + "")).compareTo(DateUtils.dataTow(DateUtils.timesTwo(time))) > 0) {
                            DataUtils.myDialog3(mContext, "提示", "年费已到期,请立即续费", "知道了", new DataUtils.MyOnClickListener3() {
                                @Override
                                public void SureClick(SureDialog3 dialog) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            startActivity(new Intent(mContext, ActivityYYGL.class));
                        }
                        break;
                    case "0":
                        DataUtils.myDialog3(mContext, "提示", "高级版功能需要您升级版本才能使用", "知道了", new DataUtils.MyOnClickListener3() {
                            @Override
                            public void SureClick(SureDialog3 dialog) {
                                dialog.dismiss();
                            }
                        });
                        break;
                }
                break;
        }
    }

    /**
     * 获取小程序状态
     */
    private void getApplectState() {
        // Uses the success flag of small_wechat/getAuthInfo to route the user. Success with an
        // empty nick_name opens the info-update screen with the appid. Success with a nick_name
        // opens the version-submit screen. Failure opens AppletActivity. Transport errors do
        // nothing.
        OkHttpUtils.get().url(Cofig.url("small_wechat/getAuthInfo"))
                .addParams("token", MovieUtils.gettk()).build().execute(new MyCallBack3(mContext,false,false) {
            @Override
            public void myError(Call call, Exception e, int action) {

            }

            @Override
            protected void myResponse(BaseBean bean, int action) {
                if (bean.isSuccess()) {
                    // nick_name comes from the cached merchantIntro data, not from this reply, so
                    // it reflects the last refresh.
                    if ( TextUtils.isEmpty(apiSJZX.getNick_name())){
                        Intent intent=new Intent(mContext, UpdataAppletDataActivity.class);
                        intent.putExtra("authorizer_appid", apiSJZX.getWechat_appid());
                        startActivity(intent);
                    }else {
                        mContext.startActivity(new Intent(mContext, AppletSubmitActivity.class));
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, AppletActivity.class));
                }
            }
        });
    }



    /**
     * Sends the merchant's new open state: "0" when the switch is turned on and "1" when turned
     * off. Both callbacks are empty, so neither success nor failure changes the screen.
     */
    public void offMerchant(String type) {
        OkHttpUtils.post().url(Cofig.url("offMerchant"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice()).
                addParams("merchant_id", DataUtils.SJXX("merchant_id")).
                addParams("type", type)
                .build().execute(new MyCallBack3(mContext, false, false) {

            @Override
            public void myError(Call call, Exception e, int action) {

            }

            @Override
            protected void myResponse(BaseBean bean, int action) {

            }
        });
    }

    /**
     * Fills mainList with the strings "1" through "17" in order, 17 entries.
     */
    private void addMian() {
        mainList.clear();

        mainList.add("1");
        mainList.add("2");
        mainList.add("3");
        mainList.add("4");
        mainList.add("5");
        mainList.add("6");
        mainList.add("7");
        mainList.add("8");
        mainList.add("9");
        mainList.add("10");
        mainList.add("11");
        mainList.add("12");
        mainList.add("13");
        mainList.add("14");
        mainList.add("15");
        mainList.add("16");
        mainList.add("17");
    }

    /**
     * Same as addMian but without "9" and "13", leaving 15 entries.
     */
    private void addMian2() {
        mainList.clear();

        mainList.add("1");
        mainList.add("2");
        mainList.add("3");
        mainList.add("4");
        mainList.add("5");
        mainList.add("6");
        mainList.add("7");
        mainList.add("8");
        mainList.add("10");
        mainList.add("11");
        mainList.add("12");
        mainList.add("14");
        mainList.add("15");
        mainList.add("16");
        mainList.add("17");
    }


}
