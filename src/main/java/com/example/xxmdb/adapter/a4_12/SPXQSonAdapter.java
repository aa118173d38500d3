/*
 * Displays one image per ImgBean in a list. Each image is loaded with Glide, center-cropped at the
 * size the item itself specifies.
 */
package com.example.xxmdb.adapter.a4_12;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.a4_12.ImgBean;

public class SPXQSonAdapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> {

    public SPXQSonAdapter() {
        super(R.layout.item_spxq_son);

    }


    @Override
    protected void convert(BaseViewHolder helper, ImgBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);

        //利用Glide提供的overrride()函数来动态改变imageView的大小
        Glide.with(mContext)
                .load(item.getUrl())
                .apply(RequestOptions.centerCropTransform()
                        .placeholder(R.mipmap.icon_zwt)//默认显示的图片
                        .error(R.mipmap.icon_zwt)//报错显示的图片
                        .override(item.getImageViewWidth(), item.getImageViewHeight())//通过override()动态设置ImageView的大小
                        .priority(Priority.HIGH))//图片优先级
                .into(imageView);


    }

}
