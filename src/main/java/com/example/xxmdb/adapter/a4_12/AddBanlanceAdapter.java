/*
 * Shows each balance-change record from a list of AddBanlance items in one row of
 * item_red_packet_record. It shows a photo, the name, phone, changed amount, resulting balance and
 * payment time. For each row, convert first points the adapter's own view fields at that row's
 * views, then fills them.
 */
package com.example.xxmdb.adapter.a4_12;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.a4_12.AddBanlance;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;

public class AddBanlanceAdapter extends BaseQuickAdapter<AddBanlance, BaseViewHolder> {

    /**
     * These fields are re-bound on every convert, so between calls they hold the views of
     * whichever row was bound last.
     */
    @BindView(R.id.image_icon)
    ImageView imageIcon;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_update_money)
    TextView textUpdateMoney;
    @BindView(R.id.text_money)
    TextView textMoney;

    public AddBanlanceAdapter() {
        super(R.layout.item_red_packet_record);
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, AddBanlance addBanlance) {
        // This must run before any setText below. Otherwise the fields would still point at the
        // previous row's views, or be null on the first row.
        ButterKnife.bind(this,viewHolder.itemView);
        String photo = addBanlance.getPhoto();
        // Relative paths get the CDN base prepared by Cofig.cdn(); for example "img/a.png" becomes
        // cdn() + "img/a.png". Values starting with "http", which includes "https", are used
        // unchanged.
        if (!photo.startsWith("http")) {
            photo = Cofig.cdn() + addBanlance.getPhoto();
        }

        DataUtils.MyGlide(mContext, imageIcon, photo, 2, false);
        textName.setText(addBanlance.getName());
        textPhone.setText(addBanlance.getPhone());
        // The changed amount and the resulting balance both go through DataUtils.mprice3 before
        // the currency prefix or label is added.
        textUpdateMoney.setText("￥" + DataUtils.mprice3(addBanlance.getRecharge_cash()));
        textMoney.setText("余额：" + DataUtils.mprice3(addBanlance.getLater()));
        textTime.setText(DateUtils.time(addBanlance.getPayment_time()));
    }
}
