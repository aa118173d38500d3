/*
 * Renders member-level rows from item_member_level. ButterKnife first binds the six view fields to
 * the current row. convert then builds an image URL, loads it with DataUtils.MyGlide, and fills in
 * the name, discount, validity, upgrade amount and a position-based level label. Finally it
 * registers the edit and delete child clicks. As in the other ButterKnife adapters, the fields are
 * shared across rows and refer only to the row most recently bound.
 */
package com.example.xxmdb.adapter.a7_1;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.a7_1.MemberLevel;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.DataUtils;

public class MemberlevelManageAdapter extends BaseQuickAdapter<MemberLevel, BaseViewHolder> {

    @BindView(R.id.image_icon)
    ImageView imageIcon;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_scale)
    TextView textScale;
    @BindView(R.id.text_validity)
    TextView textValidity;
    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.text_show)
    TextView textShow;

    public MemberlevelManageAdapter() {
        super(R.layout.item_member_level);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MemberLevel item) {
        // Rebinding has to come first so that the writes below go to this row and not to a
        // recycled one.
        ButterKnife.bind(this,helper.itemView);
        String url=item.getRank_pic();
        // A path not starting with "http" gets the CDN base prepended. "https" links also match
        // and are left unchanged. A null rank_pic would throw here.
        if (!url.startsWith("http")){
            url= Cofig.cdn()+item.getRank_pic();
        }
        DataUtils.MyGlide(mContext,imageIcon,url,0,false);
        textName.setText("等级名称："+item.getRank_name());
        // Discount is shown as given with a percent sign appended, for example "10" becomes
        // 优惠比例：10%.
        textScale.setText("优惠比例："+item.getDiscount()+"%");
        // Per the existing comment, 0 means permanent and 1 to 3 mean years. Other values leave
        // the previous row's text, and a null rank_time throws NullPointerException.
        switch (item.getRank_time()){
            case "0":
                //有效期0 永久1 1年2 2年3 3年
                textValidity.setText("有效期：永久");
                break;
            case "1":
                textValidity.setText("有效期：1年");
                break;
            case "2":
                textValidity.setText("有效期：2年");
                break;
            case "3":
                textValidity.setText("有效期：3年");
                break;
        }
        // The amount is formatted by DataUtils.mprice and then suffixed with 元.
        textMoney.setText("累计消费升级："+DataUtils.mprice(item.getMoney())+"元");
        // The adapter position is zero-based, so the first row reads 等级1. The label follows list
        // order, not any field of the item.
        textShow.setText("等级"+(1+helper.getAdapterPosition()));
        // text_compile and text_delete taps go to the adapter's child-click callback with this
        // row's position.
        helper.addOnClickListener(R.id.text_compile,R.id.text_delete);
    }
}
