/*
 * Shows a static screen that introduces the platform, with a title bar whose left button closes
 * the activity. The fixed introduction text goes into a single TextView.
 */
package com.example.xxmdb.activity.a3_4;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.vondear.rxui.view.RxTitle;

public class PlatformIntroduceActivity extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.text_show)
    TextView textShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_introduce);
        // Binding must follow setContentView, because the binding searches the window's decor view
        // for the ids.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);

    }

    /**
     * The text is a constant, so reassigning it on every resume leaves the same result as setting
     * it once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        textShow.setText("我们是做什么的？\n\n" +
                "线下门店商家版是线下门店的相关商家使用的管理软件，商家首次进入进行注册，提交门店资质信息，我们审核通过后可进入自己门店中心。主要的功能是接收并处理用户点餐的订单，随时查看自己的营收统计数据、调整营业信息、发布菜品、商品库存、桌号管理以及打印机管理等。让你轻松管理店铺！");
    }
}
