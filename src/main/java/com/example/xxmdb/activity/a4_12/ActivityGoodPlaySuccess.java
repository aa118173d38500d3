/*
 * Shows the result screen after a payment and checks the order's status with the server. The order
 * index, type and amount come from the launching Intent in onCreate. On each resume the screen
 * picks an endpoint by type, "1" or "2", and shows or hides the amount row. It then posts the
 * order index with the session token and writes a success or failure text for that type. The two
 * buttons close this screen and other open screens reached through their static instance fields.
 * tv_sub1 also opens the buyer order list first.
 */
package com.example.xxmdb.activity.a4_12;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.bean.BaseBean;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.net.MovieUtils;
import com.example.xxmdb.net.MyCallBack3;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.MyLogin;
import com.example.xxmdb.tools.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityGoodPlaySuccess extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.text_show)
    TextView textShow;
    /**
     * Read once from the Intent; order_type decides both the endpoint and which message pair is
     * shown.
     */
    private String order_index,order_type,order_money;
    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.tv_sub1)
    TextView tvSub1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_play_success);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        order_index = getIntent().getStringExtra("order_index");
        order_type = getIntent().getStringExtra("order_type");
        order_money = getIntent().getStringExtra("order_money");
        MyLogin.e("pan","order_type"+order_type);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Any order_type other than "1" or "2", including a missing extra, sends no request and
        // leaves the layout's default texts.
        if ("1".equals(order_type)){
            textMoney.setVisibility(View.INVISIBLE);
            tvSub1.setVisibility(View.INVISIBLE);
            initData("year_money/getOrderStatus");
        }else if ("2".equals(order_type)){
            textMoney.setVisibility(View.VISIBLE);
            tvSub1.setVisibility(View.VISIBLE);
            // Only the "2" branch shows the amount, formatted through DataUtils.mprice.
            textMoney.setText("支付金额："+ DataUtils.mprice(order_money)+"元");
            initData("pay/getOrderStatus");
        }
    }

    /**
     * The parameter is the endpoint path, not the order type; it hides the field of the same name,
     * so the callback reaches the field through ActivityGoodPlaySuccess.this.
     */
    private void initData(String order_type) {
        OkHttpUtils.post().url(Cofig.url(order_type))
                .addParams("token", MovieUtils.gettk())
                .addParams("order_index", order_index)
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            // Chooses the wording by the activity's order type, since the local
                            // parameter here is the path string.
                            if ("1".equals(ActivityGoodPlaySuccess.this.order_type)){
                                textShow.setText("缴费成功");
                            }else if ("2".equals(ActivityGoodPlaySuccess.this.order_type)){
                                textShow.setText("支付成功");
                            }
                        } else {
                            if ("1".equals(ActivityGoodPlaySuccess.this.order_type)){
                                textShow.setText("缴费失败");
                            }else if ("2".equals(ActivityGoodPlaySuccess.this.order_type)){
                                textShow.setText("支付失败");
                            }
                            // Only a failed status shows the server's message; a network error
                            // only shows a generic toast and leaves textShow unchanged.
                            RxToast.error(bean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        RxToast.error("网络异常，请稍后重试");

                    }

                });
    }

    /**
     * tv_sub1 and tv_sub2 share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_sub1, R.id.tv_sub2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sub1:
                // The order list is started before this screen finishes, so the user lands there
                // instead of on the screen below.
                startActivity(new Intent(mContext,BuyerOrderListActivity.class));
                // The static instance may be null if that screen was never opened or is already
                // gone, so it is checked before finish.
                if (BuyerGoodsDetailActivity.instance!=null){
                    BuyerGoodsDetailActivity.instance.finish();
                }
                finish();
                break;
            case R.id.tv_sub2:
                // tv_sub2 also closes DredgeActivity if it is open, but opens no new screen.
                if (DredgeActivity.instance!=null){
                    DredgeActivity.instance.finish();
                }
                if (BuyerGoodsDetailActivity.instance!=null){
                    BuyerGoodsDetailActivity.instance.finish();
                }
                finish();
                break;
        }
    }
}
