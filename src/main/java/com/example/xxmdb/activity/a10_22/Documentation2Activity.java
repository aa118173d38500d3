/*
 * Shows two remote help images and opens a full-screen, swipeable preview of both when either one
 * is tapped. The URLs are built once from the CDN base, loaded into the two image views in
 * onCreate, and added to urllist in the same order. The click handler picks the start index from
 * the tapped view, so the list order and those indices must stay in step.
 */
package com.example.xxmdb.activity.a10_22;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.example.xxmdb.R;
import com.example.xxmdb.activity.ActivityBase;
import com.example.xxmdb.net.Cofig;
import com.example.xxmdb.tools.DataUtils;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class Documentation2Activity extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.image_show)
    ImageView imageShow;
    @BindView(R.id.image_show2)
    ImageView imageShow2;
    /**
     * Preview source list, where position 0 is url1 and position 1 is url2.
     */
    private List<String> urllist= new ArrayList<>();

    /**
     * Both URLs are formed when the instance is created, by appending fixed paths to the value
     * returned by Cofig.cdn().
     */
    private String url1 = Cofig.cdn()+"/offstore/order/20211022/2021102216135821080.png",url2 = Cofig.cdn()+"/offstore/order/20211022/2021102216135844645.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documentation2);
        ButterKnife.bind(this);

        rxTitle.setLeftFinish(this);

        DataUtils.MyGlide(this,imageShow,url1,0);
        DataUtils.MyGlide(this,imageShow2,url2,0);


        // Adding the URLs in this order is what makes index 0 open the first image and index 1 the
        // second.
        urllist.add(url1);
        urllist.add(url2);
    }

    @OnClick({R.id.image_show, R.id.image_show2})
    public void onViewClicked(View view) {
        // For example, tapping image_show2 starts the preview at index 1, which is url2, and the
        // user can swipe back to url1.
        switch (view.getId()) {
            case R.id.image_show:
                ImagePreview
                        .getInstance()
                        // 上下文
                        .setContext(mContext)
                        // 从第几张图片开始， 以0开头
                        .setIndex(0)
                        // 数据源
                        .setImageList(urllist)
                        // 开启预览图拖拽关闭功能
                        .setEnableDragClose(true)
                        // 设置加载失败图片的展位图
                        .setErrorPlaceHolder(R.mipmap.icon_zwt)
                        // 开始预览
                        .start();
                break;
            case R.id.image_show2:
                ImagePreview
                        .getInstance()
                        // 上下文
                        .setContext(mContext)
                        // 从第几张图片开始， 以0开头
                        .setIndex(1)
                        // 数据源
                        .setImageList(urllist)
                        // 开启预览图拖拽关闭功能
                        .setEnableDragClose(true)
                        // 设置加载失败图片的展位图
                        .setErrorPlaceHolder(R.mipmap.icon_zwt)
                        // 开始预览
                        .start();
                break;
        }
    }
}
