/*
 * Fills red-packet record rows with a user's avatar, name, phone, the changed amount, the
 * resulting balance and a time. The adapter's @BindView fields are rebound to each row before they
 * are written.
 */
package com.example.xxmdb.adapter.a4_12;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.a4_12.RedPacket;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;

public class RedPackAdapter extends BaseQuickAdapter<RedPacket, BaseViewHolder> {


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

    public RedPackAdapter() {
        super(R.layout.item_red_packet_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacket item) {
        // The bind must run first, because the fields below otherwise refer to a previously
        // converted row.
        ButterKnife.bind(this, helper.itemView);

        String s = item.getPhoto();
        // A photo value not starting with "http" is treated as a relative path and prefixed with
        // Cofig.cdn(). For example, "/a.png" becomes Cofig.cdn() + "/a.png". A null photo throws.
        if (!s.startsWith("http")) {
            s = Cofig.cdn() + item.getPhoto();
        }

        DataUtils.MyGlide(mContext, imageIcon, s, 2, false);

        textName.setText(item.getName());//用户名

        textPhone.setText(item.getPhone());//手机号码
        // The amount is formatted with DataUtils.mprice3 and prefixed with "￥". The value from
        // getLater is shown the same way after the label "余额：".
        textUpdateMoney.setText("￥"+DataUtils.mprice3(item.getAmount()));
        textMoney.setText("余额："+DataUtils.mprice3(item.getLater()));

        textTime.setText(DateUtils.time(item.getTime()));
    }

}
