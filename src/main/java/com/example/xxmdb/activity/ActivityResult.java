/*
 * Shows a result page whose texts depend on the "type" intent extra, and closes when tv_next is
 * tapped. Only the value "zr" changes anything: it sets the title and content text and hides
 * tv_next. Any other value, or no extra at all, keeps the layout's own texts.
 */
package com.example.xxmdb.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xxmdb.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityResult extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_next)
    TextView tvNext;
    String type = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        type = getIntent().getStringExtra("type");
        // The literal is on the left, so a missing extra (null) skips the branch instead of
        // throwing.
        if("zr".equals(type)){
            rxTitle.setTitle("转入成功");
            tvContent.setText("转入成功");
            tvNext.setText("查看详情");
            tvNext.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        finish();
    }
}
