/*
 * Binds each merchant order in the list. A row shows the order number, the discount and the paid
 * amount, a status label chosen from mer_status, a horizontal strip of at most four dish images
 * and a refund button whose state comes from can_refund. Tapping tv_text posts a receipt-print
 * request. Tapping an enabled refund button opens RefundDialog, checks the amount and the code,
 * posts the refund and removes the row when the server reports success. The other private helpers
 * post delete or confirm requests that remove the row at a captured position, or open ActivityQRZF
 * for QR payment.
 */
package com.example.xxmdb.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityQRZF;
import com.example.xxmdb.bean.ApiDDLB;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.dialog.SureDialog;
import com.example.xxmdb.dialog.a7.RefundDialog;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DDLBAdapter extends BaseQuickAdapter<ApiDDLB, BaseViewHolder> {
    /**
     * These three fields are overwritten on every convert call, so outside it they point only at
     * the views of the row bound last. The click handlers below work from the captured bean and
     * holder instead.
     */
    TextView tv_text;
    RelativeLayout mRelative;
    TextView text_refund;

    public DDLBAdapter() {
        super(R.layout.item_ddle);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ApiDDLB bean) {
        helper.setText(R.id.tv_ddbl, "订单编号：" + bean.getMer_order_id())
                .setText(R.id.tv_yh, "优惠" + DataUtils.mprice(bean.getPreference_price()) + "元   实付：")
                .setText(R.id.tv_xf, "￥" + DataUtils.mprice3(bean.getReal_price()));
        TextView tv_state = helper.getView(R.id.tv_state);
        tv_text = helper.getView(R.id.tv_text);
        mRelative = helper.getView(R.id.relative);
        text_refund = helper.getView(R.id.tv_refund);
        try {
            // mer_status arrives as a string. A non-numeric value throws here, and the catch below
            // then skips both the status label and the print listener, leaving whatever a recycled
            // row showed before.
            int a = Integer.parseInt(bean.getMer_status());
            MyLogin.e("pan", "a==" + a);
            // Statuses 1 to 3 show the relative block, and -1, 0 and 5 hide it. Any other number,
            // such as 4, matches no case and keeps the label and visibility from the view's
            // previous use.
            switch (a) {
                case -1:
                    tv_state.setText("已取消");
                    mRelative.setVisibility(View.GONE);
                    break;
                case 0:
                    tv_state.setText("待支付");
                    mRelative.setVisibility(View.GONE);

                    break;
                case 1:
                    tv_state.setText("待出餐");
                    mRelative.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tv_state.setText("已出餐");
                    mRelative.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tv_state.setText("完成");
                    mRelative.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    tv_state.setText("退款成功");
                    mRelative.setVisibility(View.GONE);
                    break;
            }
            // The print request uses mer_order_index as its order_id.
            tv_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    print(bean.getMer_order_index());
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // A new layout manager and IMGAdapter are created on every bind, so the nested list never
        // carries images from the order this row showed before.
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        IMGAdapter imgAdapter = new IMGAdapter();
        recyclerView.setAdapter(imgAdapter);
        List<ApiDDLB.ListBean> list = bean.getList();
        List<String> arrayList = new ArrayList<>();
        // Only indices 0 to 3 are copied, so at most four image URLs are shown: an order with six
        // dishes gives four, and one with two dishes gives two.
        for (int i = 0; i < list.size(); i++) {
            if (i <= 3)
                arrayList.add(list.get(i).getDishes_url());
        }
        imgAdapter.setNewData(arrayList);
        // can_refund is parsed as an integer. 0 greys the button out and clears any listener a
        // recycled row still carries from an enabled order. Any other number restores the theme
        // colour and attaches the refund handler.
        if (Integer.parseInt(bean.getCan_refund()) == 0) {
            text_refund.setOnClickListener(null);
            text_refund.setTextColor(mContext.getResources().getColor(R.color.rgb999999));
            text_refund.setBackground(mContext.getResources().getDrawable(R.drawable.yuanjiao_blue_bk2));
        } else {
            text_refund.setTextColor(mContext.getResources().getColor(R.color.zhuti));
            text_refund.setBackground(mContext.getResources().getDrawable(R.drawable.yuanjiao_blue_bk));
            text_refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the button is tapped, so it reflects removals made
                    // since the row was bound.
                    Refund(helper.getAdapterPosition(), bean.getReal_price(), bean.getMer_order_index());
                }
            });
        }


    }

    /**
     * realPrice is the order's real price as a string. It is displayed in the dialog and also serves
     * as the upper limit for the refund amount.
     */
    private void Refund(final int position, final String realPrice, final String mer_order_index) {
        // The dialog is shown before its views are filled in. The confirm handler reads the amount
        // and the code on each tap, so a rejected entry can be corrected and sent again.
        final RefundDialog sureDialog = new RefundDialog(mContext);
        sureDialog.show();
        sureDialog.getmTextPrice().setText("订单金额：￥" + DataUtils.mprice(realPrice));
        sureDialog.getTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String price = sureDialog.getmEdit().getText().toString();
                String yzm = sureDialog.getTvYzm().getText().toString();
                // The checks run in this order: amount present and numeric, amount not above the order amount,
                // verification code present. Each failure shows a toast and leaves the dialog
                // open.
                if (TextUtils.isEmpty(price)) {
                    RxToast.success("请输入退款金额");
                    return;
                }
                double refundPrice;
                try {
                    refundPrice = Double.parseDouble(price);
                } catch (NumberFormatException e) {
                    RxToast.success("请输入退款金额");
                    return;
                }
                // The limit is the order amount after DataUtils.mprice formatting. If that gives
                // "12.50", entering 13 is rejected and 12.5 passes.
                if (refundPrice > Double.parseDouble(DataUtils.mprice(realPrice))) {
                    RxToast.success("退款金额不能大于订单金额");
                    return;
                }
                if (TextUtils.isEmpty(yzm)) {
                    RxToast.success("请输入验证码");
                    return;
                }
                // The typed amount is passed through DataUtils.mul100 and sent with the stored
                // token, the stored phone and the typed code.
                OkHttpUtils.post().url(Cofig.url("merchant/refundMerOrder"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("order_index", mer_order_index)
                        .addParams("phone", MovieUtils.getPhone())
                        .addParams("refund_money", DataUtils.mul100(price))
                        .addParams("phone_code", yzm)
                        .build().execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // The server's message is shown whatever the result. The row is removed
                        // only when isSuccess() is true, and the dialog closes in both cases, as
                        // it also does on a network error.
                        RxToast.success(bean.getMsg());
                        if (bean.isSuccess()){
                            remove(position);
                        }
                        sureDialog.dismiss();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        sureDialog.dismiss();
                    }
                });
            }
        });

    }

    /**
     * 删除订单
     */
    private void OrderDelet(final int position, final ApiDDLB bean) {
        // Asks for confirmation first, and only the confirm button posts delMerOrder. The row
        // removed on response is the one at the position passed in, which was captured before the
        // request.
        DataUtils.myDialog(mContext, "订单", "确定删除订单?", "取消", "确认", new DataUtils.MyOnClickListener() {
            @Override
            public void SureClick(SureDialog sureDialog) {
                OkHttpUtils.post().url(Cofig.url("delMerOrder"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("device", MovieUtils.getDevice())
                        .addParams("order_index", bean.getMer_order_index())
                        .build()
                        .execute(new MyCallBack3(mContext, false, true) {
                            @Override
                            protected void myResponse(BaseBean bean, int id) {
                                remove(position);
                            }

                            @Override
                            public void myError(Call call, Exception e, int id) {

                            }
                        });
                // The dialog is cancelled right after the request is queued, without waiting for
                // the reply.
                sureDialog.cancel();
            }

            @Override
            public void CancelClick(SureDialog sureDialog) {
                sureDialog.cancel();
            }
        });
    }

    /**
     * 立即支付(二维码支付)
     */
    private void startQrPay(ApiDDLB list_from) {
        // The total passed on is mer_order_price formatted by DataUtils.mprice, not the real_price
        // shown in the row.
        Intent intent = new Intent(mContext, ActivityQRZF.class);
        intent.putExtra("order_index", list_from.getMer_order_index());
        intent.putExtra("order_total_price", DataUtils.mprice(list_from.getMer_order_price()));
        mContext.startActivity(intent);
    }

    private void confirmOrder(final int position, ApiDDLB ddlb) {
        // Posts confirmMerOrder for the order. When the response arrives it removes the row at the
        // position the caller gave, and errors are ignored.
        OkHttpUtils.post().url(Cofig.url("confirmMerOrder"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("order_index", ddlb.getMer_order_index())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        remove(position);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    private void print(String order_id) {
        // Print request with type "1". The reply and any error are only logged, so the user gets
        // no feedback either way.
        OkHttpUtils.post()
                .url(Cofig.url("new/printerReceipt"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("order_id", order_id)
                .addParams("type", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyLogin.e("pan", "11111111111111111111" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogin.e("pan", "22222222222222" + response);
                    }
                });
    }

}
