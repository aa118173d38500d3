/*
 * Shows one reservation's details from values passed in the launching intent, then fetches
 * merchant info from the server to fill the store name and logo. onCreate binds the views, fills
 * them from the extras, and uses the status extra to choose which time rows to hide and how the
 * bottom button looks. Only for status "1", the button opens a confirm dialog whose confirm action
 * calls XGType with type 3. On success, XGType restyles the button the same way the status "2"
 * branch does.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiSJZX;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.hjq.toast.ToastUtils;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityDETAILS extends ActivityBase {


    /**
     * Each view field is assigned when ButterKnife.bind runs in onCreate, so they are null before
     * that call.
     */
    @BindView(R.id.deails_rxtitle)
    RxTitle mDeailsRxtitle;
    @BindView(R.id.detailds_store)
    TextView mDetaildsStore;
    @BindView(R.id.detalis_name)
    TextView mDetalisName;
    @BindView(R.id.details_image)
    ImageView mDetailsImage;
    @BindView(R.id.details_phone)
    TextView mDetailsPhone;
    @BindView(R.id.details_code)
    TextView mDetailsCode;
    @BindView(R.id.details_data)
    TextView mDetailsData;
    @BindView(R.id.details_time)
    TextView mDetailsTime;
    @BindView(R.id.details_meal)
    TextView mDetailsMeal;
    @BindView(R.id.details_information)
    TextView mDetailsInformation;
    @BindView(R.id.details_Submission)
    TextView mDetailsSubmission;
    @BindView(R.id.details_number)
    TextView mDetailsNumber;
    @BindView(R.id.detailds_gold)
    TextView mDetaildsGold;
    @BindView(R.id.details_over_time_tv)
    TextView mDetailsOverTimeTv;
    @BindView(R.id.details_over_time)
    TextView mDetailsOverTime;
    @BindView(R.id.details_delet_time_tv)
    TextView mDetailsDeletTimeTv;
    @BindView(R.id.details_delet_time)
    TextView mDetailsDeletTime;
    @BindView(R.id.details_button)
    Button mDetailsButton;
    @BindView(R.id.tips_time_details)
    TextView mTipsTimeDetails;
    /**
     * The label chosen from the Type extra, appended to the region line.
     */
    private String information;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ButterKnife.bind(this);

        mDeailsRxtitle.setLeftFinish(this);

        // Extras are read as strings. Type, Region_url and Subscribe_status must be present
        // because methods are called on them directly, and Catch_status must be present when the
        // status is "1".
        String mSubscribe_name = getIntent().getStringExtra("Subscribe_name");
        String mRegion_url = getIntent().getStringExtra("Region_url");
        String mSubscribe_phone = getIntent().getStringExtra("Subscribe_phone");
        String mSubscribe_id = getIntent().getStringExtra("Subscribe_id");
        String mSubscribe_time = getIntent().getStringExtra("Subscribe_time");
        String mRegion_name = getIntent().getStringExtra("Region_name");
        String mRegion_number = getIntent().getStringExtra("Region_number");
        String mType = getIntent().getStringExtra("Type");
        String mSubscribe_cancel = getIntent().getStringExtra("Subscribe_cancel");
        String mSubscribe_number = getIntent().getStringExtra("Subscribe_number");
        String mSubscribe_submit = getIntent().getStringExtra("Subscribe_submit");
        String mSubscribe_cash = getIntent().getStringExtra("Subscribe_cash");
        String mSubscribe_status = getIntent().getStringExtra("Subscribe_status");
        String mSubscribe_datetime = getIntent().getStringExtra("Subscribe_datetime");
        String mMeal = getIntent().getStringExtra("detailsMeal");
        String mCatch_status = getIntent().getStringExtra("Catch_status");
        String start_time = getIntent().getStringExtra("Start_time");

        // Only "1", "2" and "3" map to their own labels. Any other value, such as "4" or "", falls
        // through to the last label.
        if (mType.equals("1")) {
            information = "圆形";
        } else if (mType.equals("2")) {
            information = "方形";
        } else if (mType.equals("3")) {
            information = "包间";
        } else {
            information = "卡座";
        }

        mDetalisName.setText(mSubscribe_name);
        mDetailsPhone.setText(mSubscribe_phone);
        mDetailsCode.setText(mSubscribe_id);
        // Relative image paths are prefixed with the CDN base, so "img/a.png" becomes Cofig.cdn()
        // + "img/a.png". Any value starting with "http", including "https", is used as is.
        if (!mRegion_url.startsWith("http")) {
            mRegion_url = Cofig.cdn() + mRegion_url;
        }
        // If the merchant request in getData succeeds, its logo is loaded into this same ImageView
        // and replaces this image.
        DataUtils.MyGlide(mContext, mDetailsImage, mRegion_url,0);
        mDetailsData.setText(DateUtils.timedate3(mSubscribe_datetime));
        mDetailsTime.setText(mSubscribe_time);
        // For example, region name "A", number "5" and Type "3" give "A 5 " followed by the third
        // label.
        mDetailsInformation.setText(mRegion_name + " " + mRegion_number + " " + information);
        mDetailsSubmission.setText(DateUtils.time(mSubscribe_submit));
        mDetailsNumber.setText(mSubscribe_number + "人");
        // The cash string is formatted by DataUtils.mprice3 and prefixed with a currency sign.
        mDetaildsGold.setText("￥" + DataUtils.mprice3(mSubscribe_cash));
        mDetailsDeletTimeTv.setText(mSubscribe_cancel);
        mTipsTimeDetails.setText(DateUtils.timedate2(start_time)+"前可以取消,并退还保证金");
        mDetailsMeal.setText(mMeal);


        // Status "0" hides both time rows. Status "1" hides them too and sets up the cancel
        // button. Status "2" hides only the over-time row and styles the button as already
        // cancelled. Any other value leaves every row and the button as laid out.
        if (mSubscribe_status.equals("0")) {
            mDetailsDeletTimeTv.setVisibility(View.GONE);
            mDetailsDeletTime.setVisibility(View.GONE);
            mDetailsOverTime.setVisibility(View.GONE);
            mDetailsOverTimeTv.setVisibility(View.GONE);
        } else if (mSubscribe_status.equals("1")) {
            mDetailsDeletTimeTv.setVisibility(View.GONE);
            mDetailsDeletTime.setVisibility(View.GONE);
            mDetailsOverTime.setVisibility(View.GONE);
            mDetailsOverTimeTv.setVisibility(View.GONE);

            // The button is shown only when Catch_status is "1", but its text, background and
            // listener are set either way.
            if (mCatch_status.equals("1")) {
                mDetailsButton.setVisibility(View.VISIBLE);
            } else {
                mDetailsButton.setVisibility(View.GONE);
            }
            mDetailsButton.setText("取消预约");
            mDetailsButton.setBackgroundResource(R.drawable.yuanjiao_blue);


            // Confirming closes the dialog and sends the status change with type 3. Choosing the
            // other option only closes the dialog.
            mDetailsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DataUtils.myDialog(mContext, "取消预约", "是否取消该次预约？", "再想想", "确定", new DataUtils.MyOnClickListener() {
                        @Override
                        public void SureClick(SureDialog dialog) {
                            dialog.cancel();
                            XGType(mSubscribe_id, 3);
                        }

                        @Override
                        public void CancelClick(SureDialog dialog) {
                            dialog.cancel();
                        }
                    });
                }
            });
        } else if (mSubscribe_status.equals("2")) {
            mDetailsOverTime.setVisibility(View.GONE);
            mDetailsOverTimeTv.setVisibility(View.GONE);
            mDetailsButton.setText("已取消");
            mDetailsButton.setTextColor(ContextCompat.getColor(mContext, R.color.textbackground));
            mDetailsButton.setBackgroundResource(R.drawable.yuanjiao_quxiao);
        }

        // Runs after the intent values are shown, so the store name and logo appear later, when
        // the response arrives.
        getData();

    }

    /**
     * Posts the token and device id to the merchantIntro endpoint. The callback runs the response
     * or error handler, and only a successful response changes the views.
     */
    private void getData() {
        OkHttpUtils.post()
                .url(Cofig.url("merchantIntro"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {

                    @Override
                    protected void myResponse(BaseBean bean, int id) {

                        if (bean.isSuccess()) {
                            // The data string is parsed into ApiSJZX. Only its logo and merchant
                            // name are used here.
                            ApiSJZX info = JSON.parseObject(bean.getData(), ApiSJZX.class);
                            DataUtils.MyGlide(mContext, mDetailsImage, info.getLogo(),0);
                            mDetaildsStore.setText(info.getMerchant_name());
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // Network failures show a toast and log the exception, and the screen
                        // keeps the values taken from the intent.
                        ToastUtils.show("检查网络设置");
                        MyLogin.e("pan", "商家详情接口异常" + e.toString());
                    }


                });
    }

    /**
     * Sends a GET with the token, reservation id and type. The type is captured as final so the
     * callback can check it.
     */
    public void XGType(String id, final int type) {
        OkHttpUtils.get()
                .url(Cofig.url("subscribe/changeMerSubscribeStatus"))
                .addParams("token", MovieUtils.gettk())
                .addParams("id", id)
                .addParams("type", type + "")
                .build()
                .execute(new MyCallBack3(mContext, false, false) {

                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            RxToast.success(bean.getMsg());
                            // Only type 3 changes the screen. Any other type that succeeds just
                            // shows the success toast.
                            if (type == 3) {
                                mDetailsOverTime.setVisibility(View.GONE);
                                mDetailsOverTimeTv.setVisibility(View.GONE);
                                mDetailsButton.setText("已取消");
                                mDetailsButton.setTextColor(ContextCompat.getColor(mContext, R.color.textbackground));
                                mDetailsButton.setBackgroundResource(R.drawable.yuanjiao_quxiao);
                                // Removing the listener stops a second tap from sending the same
                                // request again.
                                mDetailsButton.setOnClickListener(null);
                            }
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        ToastUtils.show("检查网络设置");
                    }
                });
    }


}
