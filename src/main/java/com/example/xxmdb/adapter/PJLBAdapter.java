/*
 * Binds each review: nickname, goods name, text, formatted time, star rating and avatar, plus a
 * three-column grid of the review's images. Each image path is prefixed with Cofig.cdn() into
 * urllist, which feeds both the grid and the full-screen preview opened on tap.
 */
package com.example.xxmdb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.xxmdb.R;
import com.example.xxmdb.bean.ApiPJLB;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.DataUtils;
import com.example.xxmdb.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class PJLBAdapter extends BaseQuickAdapter<ApiPJLB, BaseViewHolder> {

    public PJLBAdapter() {
        super(R.layout.item_pjlb);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApiPJLB testBean) {


        holder.setText(R.id.tv_name, testBean.getComment_nick())
                .setText(R.id.tv_kcname, testBean.getGoods_name())
                .setText(R.id.tv_content, testBean.getComment_content())
                .setText(R.id.tv_time, DateUtils.timesTwo(testBean.getComment_time()));

        RatingBar ratingBar = holder.getView(R.id.ratingBar);
        ImageView iv_avatar = holder.getView(R.id.iv_tx);
        // The score is parsed with Float.valueOf and becomes the rating shown by the stars.
        ratingBar.setRating(Float.valueOf(testBean.getComment_score()));
        DataUtils.MyGlide(mContext, iv_avatar, testBean.getIcon(), 2, false);

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);

        // A new grid adapter is made on each bind, so the tap listener below sees only this
        // review's urllist.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Fixed size tells RecyclerView that content changes do not alter its own size.
        recyclerView.setHasFixedSize(true);

        PJLBSonAdapter pjlbSonAdapter = new PJLBSonAdapter();
        recyclerView.setAdapter(pjlbSonAdapter);

        final List<String> urllist = new ArrayList<>();

        // getCommemt_image() must not be null; with no images the list stays empty and the grid
        // shows nothing.
        for (int i = 0; i < testBean.getCommemt_image().size(); i++) {


            urllist.add(Cofig.cdn() + testBean.getCommemt_image().get(i));





        }

        pjlbSonAdapter.setNewData(urllist);

        // The tapped grid index becomes the start index, so tapping the second thumbnail opens the
        // preview at index 1 of the same urllist.
        pjlbSonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImagePreview
                        .getInstance()
                        // 上下文
                        .setContext(mContext)

                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)


                        // 图片列表
                        .setImageList(urllist)

                        // 允许拖动关闭
                        .setEnableDragClose(true)
                        // 错误占位图
                        .setErrorPlaceHolder(R.mipmap.icon_zwt)


                        // 调用显示；
                        .start();
            }
        });


    }
}
