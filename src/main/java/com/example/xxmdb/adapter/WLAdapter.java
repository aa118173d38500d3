/*
 * Draws a vertical timeline of ApiCKWL entries in item_wl rows, each showing a status text and a
 * time. The row at layout position 0 gets a red dot of 20 by 20 pixels and a line that starts
 * below the dot. Every other row gets a gray dot of 10 by 10 pixels and a line running the full
 * row height. Text is set black in both branches.
 */
package com.example.xxmdb.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiCKWL;

public class WLAdapter extends BaseQuickAdapter<ApiCKWL.ResultBean.ListBean, BaseViewHolder> {

    public WLAdapter() {
        super(R.layout.item_wl);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ApiCKWL.ResultBean.ListBean bean) {
        // The layout position picks the branch: position 0 is styled as the top entry, and every
        // later position takes the gray style.
        int postion = baseViewHolder.getLayoutPosition();
        final ImageView iv_line = baseViewHolder.getView(R.id.iv_line);
        final ImageView iv_status = baseViewHolder.getView(R.id.iv_status);
        final TextView tv_status = baseViewHolder.getView(R.id.tv_status);
        final TextView tv_time = baseViewHolder.getView(R.id.tv_time);
        tv_status.setText(bean.getStatus());
        tv_time.setText(bean.getTime());
        if (postion == 0) {
            iv_status.setImageResource(R.drawable.logistics_shape_circle_red);//设置图片
            //动态设置控件状态
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(20, 20);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            iv_status.setLayoutParams(params);

            //设置此项状态为黑色文字字体
            tv_time.setTextColor(Color.parseColor("#000000"));
            tv_status.setTextColor(Color.parseColor("#000000"));
            //动态更改竖线状态
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(1, -1);
            params2.addRule(RelativeLayout.BELOW, R.id.iv_status);
            params2.addRule(RelativeLayout.CENTER_IN_PARENT);
            iv_line.setLayoutParams(params2);
        } else {
            //设置其他条目的背景
            iv_status.setImageResource(R.drawable.shape_circle_logistics_gray);//设置图片

            //动态设置控件状态,灰色的点会占据十个像素
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(10, 10);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            iv_status.setLayoutParams(params);
            //设置此项状态为黑色文字字体
            tv_time.setTextColor(Color.parseColor("#000000"));
            tv_status.setTextColor(Color.parseColor("#000000"));

            //动态更改竖线状态
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(1, -1);
            params2.addRule(RelativeLayout.CENTER_IN_PARENT);
            iv_line.setLayoutParams(params2);
        }
    }
}
