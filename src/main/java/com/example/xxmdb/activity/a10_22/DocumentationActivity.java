/*
 * Shows one remote help image and opens it in a full-screen preview when tapped. The URL is built
 * from the CDN base, loaded into the image view in onCreate, and added as the only entry of
 * urllist. The click handler hands that list to the preview, starting at index 0.
 */
package com.example.xxmdb.activity.a10_22;

import android.os.Bundle;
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

public class DocumentationActivity extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.image_show)
    ImageView imageShow;
    /**
     * Holds exactly one URL after onCreate, so 0 is the only valid start index.
     */
    private List<String> urllist= new ArrayList<>();

    private String url = Cofig.cdn()+"/offstore/order/20211022/2021102216003837921.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documentation);
        ButterKnife.bind(this);

        rxTitle.setLeftFinish(this);

        DataUtils.MyGlide(this,imageShow,url,0);

        urllist.add(url);
    }

    @OnClick(R.id.image_show)
    public void onViewClicked() {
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
    }
}
