/*
 * Shows one discount usage record per row: customer photo, name, phone, payment time, a discount
 * line and the order number. Each row has a link that copies the number and one that opens
 * ActivityDDXQ for that order. convert first points the shared view fields at the current row
 * through ButterKnife.bind, then fills them. The discount line depends on the mode set with
 * setSelect, which does not refresh the list, so a new mode only shows in rows bound afterwards.
 */
package com.example.xxmdb.adapter.a4_12;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityDDXQ;
import com.example.xxmdb.bean.a4_12.DiscountsRecord;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;

public class DiscountsRecordAdapter extends BaseQuickAdapter<DiscountsRecord, BaseViewHolder> {
    @BindView(R.id.image_icon)
    ImageView imageIcon;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_show)
    TextView textShow;
    @BindView(R.id.text_number)
    TextView textNumber;
    @BindView(R.id.text_copy)
    TextView textCopy;
    @BindView(R.id.text_look)
    TextView textLook;
    /**
     * Discount mode: 1, 2 and 3 pick which field the discount line shows. Any other value,
     * including the default 0, leaves that text as the layout or an earlier bind left it.
     */
    private int select = 0;
    public DiscountsRecordAdapter() {
        super(R.layout.item_recounts_record);
    }

    public void setSelect(int my_select) {
        this.select = my_select;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DiscountsRecord item) {
        ButterKnife.bind(this, baseViewHolder.itemView);

        // OR-ing in the underline flag keeps the other paint flags, and repeating it on later
        // binds changes nothing.
        textCopy.getPaint().setFlags(textCopy.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // photo must not be null, since startsWith is called on it; values starting with "http"
        // are used directly, others get the Cofig.cdn() prefix.
        String photo = item.getPhoto();
        String my_icon = "";
        if (photo.startsWith("http")) {
            my_icon = photo;
        } else {
            my_icon = Cofig.cdn() + item.getPhoto();
        }
        DataUtils.MyGlide(mContext, imageIcon, my_icon, 2, false);
        textName.setText(item.getName());
        textPhone.setText(item.getPhone());
        textTime.setText(DateUtils.time(item.getMer_payment_time()));
        switch (select) {
            case 1:
                //首单折扣
                textShow.setText("首单优惠：" + DataUtils.mprice(item.getFirst_cash()));
                break;
            case 2:
                //满减折扣
                textShow.setText("满减优惠：" + DataUtils.mprice(item.getMan_cash()));
                break;
            case 3:
                //赠送
                textShow.setText("赠送：" + item.getZp_name());
                break;
        }

        textNumber.setText("订单编号："+item.getMer_order_id());

        textCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataUtils.copy(mContext,item.getMer_order_id());
            }
        });

        textLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ActivityDDXQ.class);
                // The order index is passed as a String, e.g. an index of 57 becomes "57".
                intent.putExtra("order_index",""+item.getMer_order_index());
                mContext.startActivity(intent);
            }
        });

    }
}
