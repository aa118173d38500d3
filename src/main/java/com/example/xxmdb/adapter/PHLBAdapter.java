/*
 * Shows a sales ranking: each row gets its 1-based rank, dish name, total sales and image. The
 * first three ranks get medal icons; the rest get black rank text.
 */
package com.example.xxmdb.adapter;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiPHLB;
import com.example.xxmdb.tools.DataUtils;

public class PHLBAdapter extends BaseQuickAdapter<ApiPHLB, BaseViewHolder> {

    public PHLBAdapter() {
        super(R.layout.item_phlb);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApiPHLB testBean) {
        int position = holder.getAdapterPosition() + 1;
        holder.setText(R.id.tv_ph, "" + position)
                .setText(R.id.tv_spmc, testBean.getDishes_name())
                .setText(R.id.tv_spxl, "销量" + testBean.getTotal_sale());

        TextView tv_ph = holder.getView(R.id.tv_ph);
        ImageView iv_ph = holder.getView(R.id.iv_ph);
        ImageView iv_img = holder.getView(R.id.iv_img);

        // A null URL clears the image, so a recycled row does not show the previous dish's
        // picture.
        if (testBean.getDishes_url() != null) {
            DataUtils.MyGlide(mContext, iv_img, testBean.getDishes_url(), 1, false);
        } else {
            iv_img.setImageDrawable(null);
        }


        // The first bind of a view stores its original text colors in a tag, and each bind
        // restores them before choosing. A view that showed rank 5 in black gets its own colors
        // back when reused for rank 2.
        if (tv_ph.getTag(R.id.tv_ph) == null) {
            tv_ph.setTag(R.id.tv_ph, tv_ph.getTextColors());
        }
        tv_ph.setTextColor((ColorStateList) tv_ph.getTag(R.id.tv_ph));
        // Cleared first so that rows ranked 4 and lower show no medal.
        iv_ph.setImageDrawable(null);
        switch (position) {

            case 1:
                iv_ph.setImageResource(R.mipmap.icon_ph_1);
                break;
            case 2:
                iv_ph.setImageResource(R.mipmap.icon_ph_2);
                break;
            case 3:
                iv_ph.setImageResource(R.mipmap.icon_ph_3);
                break;
            default:
                tv_ph.setTextColor(mContext.getResources().getColor(R.color.black));
                break;

        }


    }
}
