/*
 * Binds a menu of item codes ("1" to "17") to a single TextView, with a label and a top icon per
 * code, and opens one screen per code when the item is tapped. convert chooses the label and icon
 * with one switch and the tap target with a second switch on the same code, so a code added or
 * changed in one switch must be matched in the other. Icons load through the Activity passed in,
 * while screens start from the base adapter's mContext. Code "14" opens no screen directly:
 * getApplectState first queries the server, then picks one of two screens from the reply.
 */
package com.example.xxmdb.adapter.a6_9;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityCZGL;
import com.example.xxmdb.activity.ActivityDYGL;
import com.example.xxmdb.activity.ActivityDYJLB;
import com.example.xxmdb.activity.ActivityPHLB;
import com.example.xxmdb.activity.ActivityPackageSettings;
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
import com.example.xxmdb.activity.a4_12.EvaluationeAuditActivity;
import com.example.xxmdb.activity.a4_12.RedPacketRecordActivity;
import com.example.xxmdb.activity.a4_12.ShareSetActivity;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.NoDoubleClickUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

//个人中心adapter
public class CenterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Used only to reach resources for the icons; every navigation in this class goes through
     * mContext from the base adapter instead.
     */
    Activity activity;
    /**
     * Each row inflates item_center, which must contain the btn_zlgl TextView that convert writes
     * into.
     */
    public CenterAdapter(Activity activity) {
        super(R.layout.item_center);
        this.activity=activity;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The label and the icon share this one TextView: the label is its text and the icon is
        // its top compound drawable.
        final TextView tv = helper.itemView.findViewById(R.id.btn_zlgl);
        //切换
        Drawable drawable=null;
        // Matching is by string equality, so the order of the cases does not matter. For example,
        // "17" sits between "7" and "8" here and in the click switch, and still matches only the
        // string "17".
        switch (item) {
            case "1":
                tv.setText("资料管理");
                drawable = activity.getResources().getDrawable(R.mipmap.icon_zlgl);
                break;
            case "2":
                tv.setText("营销管理");
                drawable = activity.getResources().getDrawable(R.mipmap.icon_yxgl);
                break;
            case "3":
                tv.setText("销量排行");
                drawable = activity.getResources().getDrawable(R.mipmap.icon_xlph);
                break;
            case "4":
                tv.setText("桌号管理");
                drawable = activity.getResources().getDrawable(R.mipmap.icon_zhgl);
                break;
            case "5":
                tv.setText("预约管理");
                drawable = activity.getResources().getDrawable(R.mipmap.icon_yygl);
                break;
            case "6":
                tv.setText("预约记录");
                drawable = activity.getResources().getDrawable(R.mipmap.icon_yyjl);
                break;
            case "7":
                tv.setText("套餐设置");
                drawable = activity.getResources().getDrawable(R.mipmap.icon_tcgl);
                break;
            case "17":
                tv.setText("优惠记录");
                drawable = activity.getResources().getDrawable(R.mipmap.icon_yhjl);
                break;
            case "8":
                tv.setText("店员管理");
                drawable = activity.getResources().getDrawable(R.mipmap.icon_dygl);
                break;
            case "9":
                tv.setText("打印机");
                drawable = activity.getResources().getDrawable(R.mipmap.icon_dyj);
                break;
            case "10":
                tv.setText("支付参数");
                drawable = activity.getResources().getDrawable(R.mipmap.icon_zfcs);
                break;
            case "11":
                tv.setText("分享设置");
                drawable = activity.getResources().getDrawable(R.mipmap.icon_fxsz);
                break;
            case "12":
                tv.setText("评价管理");
                drawable = activity.getResources().getDrawable(R.mipmap.icon_pjgl);
                break;
            case "13":
                tv.setText("云喇叭");
                drawable = activity.getResources().getDrawable(R.mipmap.icon_ylb);
                break;
            case "14":
                tv.setText("发布小程序");
                drawable = activity.getResources().getDrawable(R.mipmap.icon_xcx);
                break;

            case "15":
                tv.setText("红包记录");
                drawable = activity.getResources().getDrawable(R.mipmap.icon_hbjl);
                break;
            case "16":
                tv.setText("余额充值记录");
                drawable = activity.getResources().getDrawable(R.mipmap.icon_czjl);
                break;
        }
        // setCompoundDrawables draws a drawable at its bounds, so the bounds must be set first or
        // the icon has zero size. For example, an icon with a minimum size of 48 by 48 gets bounds
        // (0, 0, 48, 48). The second argument is the top slot, so the icon sits above the label.
        if (null != drawable) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, drawable, null, null);
        }
        // The listener is replaced on every bind and captures this row's item code. A recycled
        // view therefore always acts on the code it was last bound to.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap navigates only when NoDoubleClickUtils.isDoubleClick() returns false;
                // otherwise the tap is dropped with no other effect.
                if (!NoDoubleClickUtils.isDoubleClick()){
                    // Must list the same codes as the display switch above. A code listed there
                    // but missing here shows a label and icon, but tapping it does nothing.
                    switch (item) {
                        //资料管理
                        case "1":
                            mContext.startActivity(new Intent(mContext,ActivityZLGL.class));
                            break;
                        //营销管理
                        case "2":
                            mContext.startActivity(new Intent(mContext,ActivityYXGL.class));
                            break;
                        //销量排行
                        case "3":
                            mContext.startActivity(new Intent(mContext,ActivityPHLB.class));
                            break;
                        //桌号管理
                        case "4":
                            mContext.startActivity(new Intent(mContext,ActivityCZGL.class));
                            break;
                        //预约管理
                        case "5":
                            mContext.startActivity(new Intent(mContext,ActivityYYGL.class));
                            break;
                        //预约记录
                        case "6":
                            mContext.startActivity(new Intent(mContext,ActivityYYJL.class));
                            break;

                        //套餐设置
                        case "7":
                            mContext.startActivity(new Intent(mContext, ActivityPackageSettings.class));
                            break;
                        // Code "17" opens the discount record screen, paired with the icon_yhjl
                        // entry in the display switch.
                        case "17":
                            mContext.startActivity(new Intent(mContext, DiscountsRecordActivity.class));
                            break;
                        
                        //店员管理
                        case "8":
                            mContext.startActivity(new Intent(mContext, ActivityDYGL.class));
                            break;
                        
                        case "9":
                            mContext.startActivity(new Intent(mContext, ActivityDYJLB.class));
                            break;
                        
                        //支付参数
                        case "10":
                            mContext.startActivity(new Intent(mContext, AplayParameterActivity.class));
                            break;
                            
                        case "11":
                            mContext.startActivity(new Intent(mContext, ShareSetActivity.class));
                            break;
                        
                        case "12":
                            mContext.startActivity(new Intent(mContext, EvaluationeAuditActivity.class));
                            break;
                            
                        case "13":
                            mContext.startActivity(new Intent(mContext, CloudHornActivity.class));
                            break;
                        
                        case "14":
                            // Unlike the other codes, this one starts an asynchronous request. The
                            // screen opens later, from the response callback, and not during the
                            // tap itself.
                            getApplectState();
                            break;
                        case "15":
                            mContext.startActivity(new Intent(mContext, RedPacketRecordActivity.class));
                            break;
                        case "16":
                            mContext.startActivity(new Intent(mContext, AddBanlanceActivity.class));
                            break;
                        
                    }
                }
            }
        });
    }

    /**
     * 获得状态
     */
    private void getApplectState() {
        // Sends a GET to small_wechat/getAuthInfo with the current token from MovieUtils.gettk().
        // MyCallBack3 parses the reply into a BaseBean and passes it to myResponse. Because the
        // request is asynchronous, the screen opens only after the reply arrives.
        OkHttpUtils.get().url(Cofig.url("small_wechat/getAuthInfo")).addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // A successful reply opens AppletSubmitActivity; any other reply opens
                        // AppletActivity. Either way, exactly one screen opens per reply that
                        // reaches this method.
                        if (bean.isSuccess()) {
                            //跳转提交小程序
                            mContext.startActivity(new Intent(mContext, AppletSubmitActivity.class));
                        }else{
                            mContext.startActivity(new Intent(mContext, AppletActivity.class));
                        }
                    }

                    // A failed request opens no screen and shows nothing from here, so the tap on
                    // code "14" has no visible result.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
